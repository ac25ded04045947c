/*
 * Shows saved scores ranked from highest to lowest. onViewCreated reads the "scoreList" string set
 * from the "fallen" preferences, parses each entry to an int, sorts descending, formats ranked
 * lines and hands them to a ScoreAdapter. A back button navigates to the first fragment.
 */
package com.lorsarix.fallen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;

import adapter.ScoreAdapter;

import com.lorsarix.R;

import app.ui.binding.FragmentScoreListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ScoreListFragment extends Fragment {
    private FragmentScoreListBinding binding;

    /**
     * Throws NullPointerException if called before onCreateView has set binding.
     */
    private final FragmentScoreListBinding getBinding() {
        FragmentScoreListBinding fragmentScoreListBinding = this.binding;
        Intrinsics.checkNotNull(fragmentScoreListBinding);
        return fragmentScoreListBinding;
    }

    private static final void navigateToFirstFragment(ScoreListFragment fragment, View it) {
        FragmentKt.findNavController(fragment).navigate(R.id.action_scoreListFragment_to_FirstFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentScoreListBinding.inflate(getLayoutInflater(), container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scores are stored as a set of strings, so equal scores collapse into one entry and the
        // stored order carries no meaning; with nothing saved the default set gives an empty list.
        Set<String> savedScores = requireActivity().getSharedPreferences("fallen", Context.MODE_PRIVATE).getStringSet("scoreList", new LinkedHashSet<>());
        Intrinsics.checkNotNull(savedScores);
        List savedScoreList = CollectionsKt.toList(savedScores);
        List scores = new ArrayList();
        Iterator it = savedScoreList.iterator();
        int i = 0;
        while (it.hasNext()) {
            String next = (String) it.next();
            Intrinsics.checkNotNullExpressionValue(next, "item");
            // Integer.parseInt throws NumberFormatException on any non-numeric entry, which would
            // end onViewCreated with that exception.
            scores.add(i, Integer.valueOf(Integer.parseInt(next)));
            i++;
        }
        List scoreListSorted = new ArrayList();
        // Ranks start at 1: stored scores 40, 120 and 75 become "1. Score: 120", "2. Score: 75"
        // and "3. Score: 40".
        Iterator it2 = CollectionsKt.sortedDescending(scores).iterator();
        int position = 0;
        while (it2.hasNext()) {
            int rank = position + 1;
            Object item = it2.next();
            scoreListSorted.add(position, rank + ". Score: " + ((Number) item).intValue());
            position = rank;
        }
        // The adapter is attached to the RecyclerView first, and submitList then hands it the
        // ranked lines to display.
        ListAdapter<String, ScoreAdapter.ScoreViewHolder> listAdapter = new ScoreAdapter();
        getBinding().vocabularyRv.setAdapter(listAdapter);
        listAdapter.submitList(scoreListSorted);
        getBinding().scoreListBack.setOnClickListener(v -> {
            navigateToFirstFragment(this, v);
        });
    }
}
