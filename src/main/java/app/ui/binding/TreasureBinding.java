/*
 * Binds the activity_treasure layout: a ConstraintLayout root holding one WebView, reached through
 * treasureOfEgypt. The inflate overloads build the tree, and bind checks that the WebView is
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class TreasureBinding {
    private final ConstraintLayout rootView;
    public final WebView treasureOfEgypt;

    private TreasureBinding(ConstraintLayout constraintLayout, WebView webView) {
        this.rootView = constraintLayout;
        this.treasureOfEgypt = webView;
    }

    /**
     * Throws NullPointerException naming the id when the WebView is absent, and ClassCastException
     * when the root is not a ConstraintLayout.
     */
    public static TreasureBinding bind(View view) {
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.treasure_of_egypt);
        if (webView != null) {
            return new TreasureBinding((ConstraintLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.treasure_of_egypt)));
    }

    public static TreasureBinding inflate(LayoutInflater layoutInflater) {
        // The short overload inflates without a parent and never attaches.
        return inflate(layoutInflater, null, false);
    }

    public static TreasureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_treasure, viewGroup, false);
        // Only this branch touches viewGroup, so a null parent is allowed while z is false.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
