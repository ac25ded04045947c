/*
 * Binds the fragment_score_list layout: a LinearLayout root holding a back TextView and the
 * vocabularyRv RecyclerView. bind finds both by id after inflate builds the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class FragmentScoreListBinding {
    private final LinearLayout rootView;
    public final TextView scoreListBack;
    public final RecyclerView vocabularyRv;

    private FragmentScoreListBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.scoreListBack = textView;
        this.vocabularyRv = recyclerView;
    }

    /**
     * Looks up score_list_back first, then vocabulary_rv. i tracks which id was last searched, so
     * the exception names the missing view.
     */
    public static FragmentScoreListBinding bind(View view) {
        int i = R.id.score_list_back;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.score_list_back);
        if (textView != null) {
            i = R.id.vocabulary_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.vocabulary_rv);
            if (recyclerView != null) {
                // This cast throws ClassCastException unless the root is a LinearLayout.
                return new FragmentScoreListBinding((LinearLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentScoreListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_score_list, viewGroup, false);
        // Attaching happens in this step rather than in inflate; z true requires a non-null
        // viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
