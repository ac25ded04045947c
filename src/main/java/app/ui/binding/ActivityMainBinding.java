/*
 * Typed handles to the activity_main layout. inflate builds the view tree, and bind looks up the
 * four required children by id, failing fast if any is missing. The fields are final, so they stay
 * fixed for the binding's lifetime. getRoot returns the top CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsarix.R;

public final class ActivityMainBinding {
    public final ConstraintLayout afterLayout;
    public final LinearLayout beforeLayout;
    public final FloatingActionButton scoreFab;
    private final CoordinatorLayout rootView;
    public final TextView tapHereButton;

    private ActivityMainBinding(CoordinatorLayout view, ConstraintLayout afterLayout2, LinearLayout beforeLayout2, FloatingActionButton scoreFab2, TextView tapHereButton2) {
        this.rootView = view;
        this.afterLayout = afterLayout2;
        this.beforeLayout = beforeLayout2;
        this.scoreFab = scoreFab2;
        this.tapHereButton = tapHereButton2;
    }

    /**
     * Children are looked up in a fixed order, and i is updated before each lookup so the
     * exception names the first missing id. For example, if after_layout is found but
     * before_layout is not, i holds R.id.before_layout when the throw runs.
     */
    public static ActivityMainBinding bind(View view) {
        int i = R.id.after_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.after_layout);
        if (constraintLayout != null) {
            i = R.id.before_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.before_layout);
            if (linearLayout != null) {
                i = R.id.score_fab;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.score_fab);
                if (floatingActionButton != null) {
                    i = R.id.tap_here_button;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tap_here_button);
                    if (textView != null) {
                        // The root itself must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityMainBinding((CoordinatorLayout) view, constraintLayout, linearLayout, floatingActionButton, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // This inflates with no parent and does not attach, so the root gets no layout params from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        // Inflation never attaches because attachToRoot is false. z adds the view afterwards, and
        // z true with a null viewGroup throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
