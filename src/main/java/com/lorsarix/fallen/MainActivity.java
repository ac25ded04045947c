/*
 * Shows a layout whose tap button, when pressed, hides beforeLayout and shows afterLayout.
 * onCreate inflates the view binding, sets it as content and wires the button to revealPanel,
 * which reads the stored binding.
 */
package com.lorsarix.fallen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    /**
     * Swaps the two panels: GONE removes beforeLayout from layout entirely rather than only hiding
     * it, so afterLayout can take its space.
     */
    private static final void revealPanel(MainActivity activity, View it) {
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding = null;
        }
        activityMainBinding.beforeLayout.setVisibility(View.GONE);
        ActivityMainBinding activityMainBinding2 = activity.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding2 = null;
        }
        activityMainBinding2.afterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ActivityMainBinding activityMainBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMainBinding = activityMainBinding2;
        }
        // The listener captures this activity, and revealPanel reads binding at click time, by
        // which point onCreate has set it.
        activityMainBinding.tapHereButton.setOnClickListener(view -> revealPanel(this, view));
    }
}
