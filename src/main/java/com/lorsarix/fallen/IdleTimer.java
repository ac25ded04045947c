/*
 * A timer whose tick and finish do nothing, kept as a placeholder until a real countdown replaces
 * it.
 */
package com.lorsarix.fallen;

import android.os.CountDownTimer;

final class IdleTimer extends CountDownTimer {

    IdleTimer() {
        super(1, 1);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

}
