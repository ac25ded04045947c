/*
 * Counts down the given duration, passing the remaining time to the game as mm:ss text about once
 * per second and telling the game when time runs out.
 */
package com.lorsarix.fallen;

import android.os.CountDownTimer;

final class CountdownTimer extends CountDownTimer {
    final SideFragmentGame game;

    CountdownTimer(long millisInFuture, SideFragmentGame game) {
        super(millisInFuture, 1000);
        this.game = game;
    }

    @Override
    public void onFinish() {
        SideFragmentGame.onTimerFinished(game);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final long secondsLeft = millisUntilFinished / 1000;
        final long minutes = secondsLeft / 60;
        final long seconds = (secondsLeft % 60);
        // Integer division truncates, so 74990 ms left gives 74 s, which is 1 minute and 14
        // seconds, shown as "01:14".
        final String time = (minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                + ':' + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));

        SideFragmentGame.onTimerTick(game, time);
    }
}
