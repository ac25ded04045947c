/*
 * Main menu fragment whose three buttons either navigate through the navigation graph to the game
 * or score list screen or finish the host activity. The binding lives only between onCreateView
 * and onDestroyView, and getBinding is the single access point for it.
 */
package com.lorsarix.fallen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.lorsarix.R;

import app.ui.binding.FragmentMainMenuBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentMenu extends Fragment {
    private FragmentMainMenuBinding binding;

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView, while
     * binding is null.
     */
    private final FragmentMainMenuBinding getBinding() {
        FragmentMainMenuBinding fragmentMainMenuBinding = this.binding;
        Intrinsics.checkNotNull(fragmentMainMenuBinding);
        return fragmentMainMenuBinding;
    }

    /**
     * Navigates by action id, so the action must exist from this fragment's destination in the
     * graph, or the NavController throws.
     */
    private final void navigateTo(int destinationId) {
        FragmentKt.findNavController(this).navigate(destinationId);
    }

    private static final void openSecondFragment(MainFragmentMenu menu, View it) {
        menu.navigateTo(R.id.action_FirstFragment_to_SecondFragment);
    }

    private static final void openScoreList(MainFragmentMenu menu, View it) {
        menu.navigateTo(R.id.action_FirstFragment_to_scoreListFragment);
    }

    /**
     * Finishing the activity closes every screen it hosts, not just this fragment.
     */
    private static final void exitHostActivity(MainFragmentMenu menu, View it) {
        menu.requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentMainMenuBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentMainMenuBinding binding = getBinding();
        binding.playGame.setOnClickListener(it -> openSecondFragment(this, it));
        binding.scoreListMenu.setOnClickListener(it -> openScoreList(this, it));
        binding.exit.setOnClickListener(it -> exitHostActivity(this, it));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment itself may
        // stay on the back stack.
        this.binding = null;
    }
}
