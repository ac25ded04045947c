/*
 * Binds the fragment_side_game layout. bind resolves seven children by id: the action, score and
 * timer texts, the matching image, and the ready, yes and no buttons. It stores them as final
 * fields. inflate creates the tree and then delegates to bind, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class FragmentSideGameBinding {
    public final TextView actionText;
    public final Button matchNo;
    public final Button matchYes;
    public final ImageView matchingImage;
    public final Button readyButton;
    private final ConstraintLayout rootView;
    public final TextView scoreText;
    public final TextView timerText;

    /**
     * Three Button parameters share a type, so the compiler cannot catch a swap. bind passes them
     * in the order no, yes, ready, matching the field assignments below.
     */
    private FragmentSideGameBinding(ConstraintLayout view, TextView textView, Button button, Button button2, ImageView imageView, Button button3, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.actionText = textView;
        this.matchNo = button;
        this.matchYes = button2;
        this.matchingImage = imageView;
        this.readyButton = button3;
        this.scoreText = textView2;
        this.timerText = textView3;
    }

    /**
     * Seven lookups run in a fixed sequence, with i set to each id just before its lookup. If the
     * first five succeed but score_text is missing, the throw reports R.id.score_text's resource
     * name, and timer_text is never searched.
     */
    public static FragmentSideGameBinding bind(View view) {
        int i = R.id.action_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.action_text);
        if (textView != null) {
            // These ids are written fully qualified, but they refer to the same R class imported
            // above.
            i = com.lorsarix.R.id.match_no;
            Button button = (Button) ViewBindings.findChildViewById(view, com.lorsarix.R.id.match_no);
            if (button != null) {
                i = com.lorsarix.R.id.match_yes;
                Button button2 = (Button) ViewBindings.findChildViewById(view, com.lorsarix.R.id.match_yes);
                if (button2 != null) {
                    i = com.lorsarix.R.id.matching_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lorsarix.R.id.matching_image);
                    if (imageView != null) {
                        i = com.lorsarix.R.id.ready_button;
                        Button button3 = (Button) ViewBindings.findChildViewById(view, com.lorsarix.R.id.ready_button);
                        if (button3 != null) {
                            i = com.lorsarix.R.id.score_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lorsarix.R.id.score_text);
                            if (textView2 != null) {
                                i = com.lorsarix.R.id.timer_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lorsarix.R.id.timer_text);
                                if (textView3 != null) {
                                    // Each lookup only checks for null. A child with the right id
                                    // but the wrong widget type fails at its cast before reaching
                                    // this point.
                                    return new FragmentSideGameBinding((ConstraintLayout) view, textView, button, button2, imageView, button3, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSideGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.lorsarix.R.layout.fragment_side_game, viewGroup, false);
        // Inflation never attaches to viewGroup. z true adds the view afterwards and needs
        // viewGroup to be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
