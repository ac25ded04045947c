/*
 * Binds the fragment_main_menu layout. inflate creates the tree under an optional parent, and bind
 * resolves the four TextViews by id. Callers then reach the exit, label, play and score-list views
 * without repeated lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class FragmentMainMenuBinding {
    public final TextView exit;
    public final TextView mainMenuLabel;
    public final TextView playGame;
    public final TextView scoreListMenu;
    private final ConstraintLayout rootView;

    private FragmentMainMenuBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.exit = textView;
        this.mainMenuLabel = textView2;
        this.playGame = textView3;
        this.scoreListMenu = textView4;
    }

    /**
     * Checks exit, main_menu_label, play_game and score_list_menu in that order. i always holds
     * the id of the lookup in progress, so a layout lacking only play_game throws with that
     * resource name.
     */
    public static FragmentMainMenuBinding bind(View view) {
        int i = R.id.exit;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exit);
        if (textView != null) {
            i = R.id.main_menu_label;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.main_menu_label);
            if (textView2 != null) {
                i = R.id.play_game;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.play_game);
                if (textView3 != null) {
                    i = R.id.score_list_menu;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.score_list_menu);
                    if (textView4 != null) {
                        // The root view is cast to ConstraintLayout; a layout with another root
                        // type throws ClassCastException here.
                        return new FragmentMainMenuBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentMainMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_menu, viewGroup, false);
        // attachToRoot stays false during inflation. When z is true the view is added to viewGroup
        // by hand, so viewGroup must then be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
