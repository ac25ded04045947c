/*
 * Walks the main menu reached through tap_here_button. play_game opens the game screen and back
 * removes it, and score_list_menu opens an empty score list that its back button removes. exit
 * finishes the activity.
 */
package com.lorsarix.fallen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentMenuTest {
    @Test
    public void menuOpensGameAndScoreListAndExits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tap_here_button).performClick();

        activity.findViewById(R.id.play_game).performClick();
        // The main looper is idled after each click so pending work, such as screen changes, runs
        // before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.ready_button).isShown());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Null rather than hidden: the game screen's views must leave the tree.
        assertNull(activity.findViewById(R.id.ready_button));

        activity.findViewById(R.id.score_list_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero rows is expected because this test saved no scores, and Robolectric gives each test
        // fresh preferences.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.vocabulary_rv)).getAdapter().getItemCount());
        activity.findViewById(R.id.score_list_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.vocabulary_rv));

        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
