/*
 * Checks MainActivity's first screen. After setup, before_layout shows and after_layout is gone,
 * and a click on tap_here_button swaps the two and puts the play_game entry of the menu in the
 * view tree.
 */
package com.lorsarix.fallen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.lorsarix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tapHereRevealsTheMainMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.before_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.after_layout).getVisibility());

        activity.findViewById(R.id.tap_here_button).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.before_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.after_layout).getVisibility());
        // findViewById only proves that play_game exists, not that it is shown.
        assertNotNull(activity.findViewById(R.id.play_game));
    }
}
