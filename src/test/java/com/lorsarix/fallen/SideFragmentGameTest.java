/*
 * Plays the memory game on Robolectric's paused main looper. @Before opens the game screen from
 * the menu, and each test presses ready_button and drives the timers by advancing the looper
 * clock. The helpers read texts, the drawable resource id behind matching_image, and the saved
 * score set. Comparing ids tells a test whether the new picture equals the last one, so it can
 * answer right or wrong on purpose.
 */
package com.lorsarix.fallen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsarix.R;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideFragmentGameTest {
    private MainActivity activity;

    @Before
    public void openGame() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tap_here_button).performClick();
        activity.findViewById(R.id.play_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void wait(int seconds) {
        // idleFor runs every task due within that span, so timers tick as if that much time had
        // passed, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int picture() {
        return shadowOf(((ImageView) activity.findViewById(R.id.matching_image)).getDrawable()).getCreatedFromResId();
    }

    private Set<String> savedScores() {
        return activity.getSharedPreferences("fallen", 0).getStringSet("scoreList", Collections.emptySet());
    }

    @Test
    public void gameScoresRightAnswersAndSavesTheScore() {
        activity.findViewById(R.id.ready_button).performClick();
        assertEquals("Remember this picture", text(R.id.action_text));
        assertTrue(activity.findViewById(R.id.matching_image).isShown());
        assertFalse(activity.findViewById(R.id.match_yes).isEnabled());
        assertFalse(activity.findViewById(R.id.match_no).isEnabled());
        // The first picture is only to be remembered, so both answer buttons stay disabled until
        // the 3-second phase ends.
        int shown = picture();

        wait(3);
        assertTrue(activity.findViewById(R.id.match_yes).isEnabled());
        // The timer reads 01:14 at 3 s and 01:04 at 13 s, one second less for each second passed.
        // The further 65 s run it past zero, matching the 78 s that the second test needs for a
        // whole game.
        assertEquals("Time left: 01:14", text(R.id.timer_text));
        boolean same = picture() == shown;
        shown = picture();
        // match_yes is pressed when the ids match and match_no otherwise, so the answer is right
        // whatever the random draw gave, and it earns 5.
        activity.findViewById(same ? R.id.match_yes : R.id.match_no).performClick();
        assertEquals("Score: 5", text(R.id.score_text));
        same = picture() == shown;
        // The choice is inverted here, giving a wrong answer, and the score must stay at 5.
        activity.findViewById(same ? R.id.match_no : R.id.match_yes).performClick();
        assertEquals("Score: 5", text(R.id.score_text));

        wait(10);
        assertEquals("Time left: 01:04", text(R.id.timer_text));
        wait(65);
        assertEquals("Finished", text(R.id.action_text));
        assertEquals(View.GONE, activity.findViewById(R.id.match_yes).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.match_no).getVisibility());
        // Only the final score is stored, as the string "5" in the scoreList set.
        assertEquals(Collections.singleton("5"), savedScores());
    }

    @Test
    public void zeroScoreIsNotSavedAndRestartPlaysAWholeGame() {
        activity.findViewById(R.id.ready_button).performClick();
        // 78 s is the 3-second memorising phase plus the 75-second countdown with no answers. The
        // score stays 0 and must not be saved.
        wait(78);
        assertEquals("Finished", text(R.id.action_text));
        assertTrue(savedScores().isEmpty());

        // ready_button works again after Finished, resetting the score to 0 and restarting the
        // memorising phase.
        activity.findViewById(R.id.ready_button).performClick();
        assertEquals("Score: 0", text(R.id.score_text));
        assertEquals("Remember this picture", text(R.id.action_text));
        wait(3);
        assertTrue(activity.findViewById(R.id.match_yes).isEnabled());
        wait(75);
        assertEquals("Finished", text(R.id.action_text));
    }
}
