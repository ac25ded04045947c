/*
 * Seeds three scores in the fallen preferences and opens the score list through the menu. It then
 * reads score_text from each laid-out row, expecting the scores ordered by value, highest first,
 * and numbered from 1.
 */
package com.lorsarix.fallen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreListFragmentTest {
    @Test
    public void listsSavedScoresHighestFirst() {
        RuntimeEnvironment.getApplication().getSharedPreferences("fallen", 0).edit()
                .putStringSet("scoreList", new HashSet<>(Arrays.asList("15", "40", "5"))).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tap_here_button).performClick();
        activity.findViewById(R.id.score_list_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.vocabulary_rv);
        // getChildCount counts only laid-out rows, which is enough for three but would miss rows
        // scrolled out of view.
        String[] rows = new String[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) list.getChildAt(i).findViewById(R.id.score_text)).getText().toString();
        }
        assertEquals(Arrays.asList("1. Score: 40", "2. Score: 15", "3. Score: 5"), Arrays.asList(rows));
    }
}
