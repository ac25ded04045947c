/*
 * Feeds a list of ready-made score strings to a RecyclerView. ListAdapter compares each submitted
 * list with the current one through diffCallback. onCreateViewHolder inflates one score_item
 * binding per row, and onBindViewHolder puts the string at that position into scoreText.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScoreItemBinding;

/**
 * Shows each score row string in a score_item card.
 */
public final class ScoreAdapter extends ListAdapter<String, ScoreAdapter.ScoreViewHolder> {
    /**
     * Rows have no identity but their text, so an edited string counts as one row removed and
     * another inserted.
     */
    private static final DiffUtil.ItemCallback<String> diffCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    };

    public ScoreAdapter() {
        super(diffCallback);
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies the layout params, but attachToRoot stays false because RecyclerView
        // adds the row itself.
        return new ScoreViewHolder(ScoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        holder.binding.scoreText.setText(getItem(position));
    }

    public static final class ScoreViewHolder extends RecyclerView.ViewHolder {
        private final ScoreItemBinding binding;

        ScoreViewHolder(ScoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
