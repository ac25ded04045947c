/*
 * Runs a picture memory game: the player memorizes a picture, then for 75 seconds answers whether
 * each shown picture repeats the previous one. The start button calls resetRound, which shows a
 * picture and starts a 3-second countdown with the answer buttons disabled, and each countdown
 * finish reaches toggleRound through onTimerFinished. While firstRound is true that finish starts
 * the answer round, where every yes or no press scores and draws the next picture. The next finish
 * saves the score and offers a restart, which zeroes score and sets firstRound again before
 * calling resetRound.
 */
package com.lorsarix.fallen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorsarix.R;

import app.ui.binding.FragmentSideGameBinding;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.random.Random;

import picture.PictureSequence;

import kotlin.collections.CollectionsKt;

public final class SideFragmentGame extends Fragment {
    private FragmentSideGameBinding binding;
    private CountDownTimer timer;
    private int score;
    private int currentPicture;
    /**
     * Both hold drawable resource ids; 0 in lastPicture means no picture has been shown yet, which
     * forces pickNextPicture to draw a new one.
     */
    private int lastPicture;
    /**
     * True until the memorize countdown finishes; toggleRound uses it to decide whether a finish
     * starts answering or ends the game.
     */
    private boolean firstRound = true;
    private SharedPreferences sharedPrefs;
    private List<String> scoreList;

    /**
     * Bridge for CountdownTimer, which cannot call the private toggleRound directly.
     */
    public static final void onTimerFinished(SideFragmentGame game) {
        game.toggleRound();
    }

    public static final void onTimerTick(SideFragmentGame game, String time) {
        game.showTimeLeft(time);
    }

    private final void addScore(int points) {
        this.score += points;
    }

    /**
     * The first timer finish of a game starts the answer round; the next one ends the game.
     */
    private final void toggleRound() {
        if (this.firstRound) {
            this.firstRound = false;
            this.startRound();
        } else {
            final FragmentSideGameBinding binding = this.getBinding();

            this.saveScore();
            binding.matchYes.setEnabled(false);
            binding.matchNo.setEnabled(false);
            binding.actionText.setText(this.getString(R.string.finished));
            binding.matchingImage.setVisibility(View.INVISIBLE);
            binding.readyButton.setText(this.getString(R.string.restart));
            // Replaces the start listener so the next press begins a fresh game instead of
            // continuing with the old score.
            binding.readyButton.setOnClickListener((v) -> SideFragmentGame.onRestartClick(this, binding, v));
            binding.readyButton.setVisibility(View.VISIBLE);
            binding.matchYes.setVisibility(View.GONE);
            binding.matchNo.setVisibility(View.GONE);
        }
    }

    private static final void onRestartClick(SideFragmentGame game, FragmentSideGameBinding binding, View v) {
        game.score = 0;
        // Setting firstRound back to true lets the next 3-second finish open a new answer round
        // instead of ending the game.
        game.firstRound = true;
        binding.scoreText.setText(game.getString(R.string.player_current_score, 0));
        game.resetRound();
    }

    private final void onPictureChosen(boolean equal) {
        // Points are awarded when the answer matches whether the picture repeated
        if (equal == (this.currentPicture == this.lastPicture)) {
            // For example, with lastPicture and currentPicture both 7, pressing yes gives true ==
            // true and earns 5; pressing no earns nothing.
            this.addScore(5);
        }

        this.lastPicture = this.currentPicture;
        this.pickNextPicture();
        this.showPicture(this.currentPicture);
        this.getBinding().scoreText.setText(this.getString(R.string.player_current_score, this.score));
    }

    private final FragmentSideGameBinding getBinding() {
        return this.binding;
    }

    private final void pickNextPicture() {
        // Either a random picture is drawn or the last one is shown again
        final boolean pickNew = CollectionsKt.random(PictureSequence.getFlags(), Random.Default)
                || this.lastPicture == 0;

        // When lastPicture is 0, pickNew is always true, so no repeat is offered; otherwise the
        // chance of a repeat depends on how many false values PictureSequence.getFlags() holds.
        this.currentPicture = (!pickNew ? this.lastPicture :
                CollectionsKt.random(PictureSequence.getPictures(), Random.Default));
    }

    private final void createTimer() {
        // Placeholder so timer is never null before the first countdown and onDestroyView can always
        // cancel it.
        this.timer = new IdleTimer();
    }

    private final void loadScores() {
        // A missing key yields an empty set, which is copied into a mutable list so saveScore can
        // append to it.
        final Set<String> scores = this.sharedPrefs.getStringSet("scoreList", new LinkedHashSet<>());
        this.scoreList = CollectionsKt.toMutableList(scores);
    }

    private static final void onStartClicked(SideFragmentGame game, View it) {
        game.resetRound();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        FragmentSideGameBinding binding = this.getBinding();
        // The first press goes through resetRound; toggleRound later swaps this listener for the
        // restart one.
        binding.readyButton.setOnClickListener((v) -> SideFragmentGame.onStartClicked(this, v));
        binding.readyButton.setText(this.getString(R.string.start));
        binding.scoreText.setText(this.getString(R.string.player_current_score, this.score));
        binding.timerText.setText(this.getString(R.string.time_left, "0:00"));
    }

    private final void showTimeLeft(String time) {
        this.getBinding().timerText.setText(this.getString(R.string.time_left, time));
    }

    private final void resetRound() {
        FragmentSideGameBinding binding = this.getBinding();

        binding.timerText.setText(this.getString(R.string.time_left, "0:00"));
        binding.actionText.setText(this.getString(R.string.remember_picture));
        binding.scoreText.setText(this.getString(R.string.player_current_score, this.score));
        binding.matchingImage.setVisibility(View.VISIBLE);
        binding.readyButton.setVisibility(View.GONE);
        binding.matchYes.setVisibility(View.VISIBLE);
        binding.matchNo.setVisibility(View.VISIBLE);
        // The answer buttons stay disabled through the 3-second memorize phase, and startRound
        // enables them.
        binding.matchYes.setEnabled(false);
        binding.matchNo.setEnabled(false);
        this.pickNextPicture();
        this.showPicture(this.currentPicture);
        this.startCountdown(3000L);
    }

    private final void saveScore() {
        if(this.score == 0) {
            return;
        }

        // The list is written back as a set, so two games with equal scores keep only one stored
        // entry.
        this.scoreList.add(String.valueOf(this.score));
        this.sharedPrefs.edit().putStringSet("scoreList",
                CollectionsKt.toSet(this.scoreList)).apply();
    }

    private final void showPicture(int drawableId) {
        this.getBinding().matchingImage.setImageResource(drawableId);
    }

    private final void startRound() {
        // The 75-second countdown finishes with firstRound already false, so its finish ends the
        // game.
        this.startCountdown(75000L);

        // The memorized picture becomes the reference, so the first answer is compared against it.
        this.lastPicture = this.currentPicture;
        this.pickNextPicture();
        this.showPicture(this.currentPicture);

        FragmentSideGameBinding binding = this.getBinding();
        binding.matchYes.setEnabled(true);
        binding.matchNo.setEnabled(true);
        this.getBinding().matchYes.setOnClickListener((v) ->
                SideFragmentGame.onYesClicked(this, v));
        this.getBinding().matchNo.setOnClickListener((v) ->
                SideFragmentGame.onNoClicked(this, v));
    }

    private static final void onYesClicked(SideFragmentGame game, View it) {
        game.onPictureChosen(true);
    }

    private static final void onNoClicked(SideFragmentGame game, View it) {
        game.onPictureChosen(false);
    }

    private final void startCountdown(long millis) {
        this.timer = new CountdownTimer(millis, this);
        this.timer.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        this.createTimer();
        this.binding = FragmentSideGameBinding.inflate(inflater, container, false);
        sharedPrefs = this.requireActivity().getSharedPreferences("fallen", Context.MODE_PRIVATE);
        this.loadScores();
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before binding is cleared so that no tick or finish callback
        // reaches a null binding.
        this.timer.cancel();
        this.binding = null;
    }
}
