/*
 * Binds the score_item layout: a CardView root with one required scoreText TextView, which bind
 * finds after inflate builds the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class ScoreItemBinding {
    private final CardView rootView;
    public final TextView scoreText;

    private ScoreItemBinding(CardView cardView, TextView textView) {
        this.rootView = cardView;
        this.scoreText = textView;
    }

    /**
     * With a single lookup there is no id to track, so the exception names score_text directly. A
     * root that is not a CardView throws ClassCastException.
     */
    public static ScoreItemBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.score_text);
        if (textView != null) {
            return new ScoreItemBinding((CardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.score_text)));
    }

    public static ScoreItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.score_item, viewGroup, false);
        // z true with a null viewGroup throws NullPointerException; otherwise the row is returned
        // unattached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final CardView getRoot() {
        return this.rootView;
    }
}
