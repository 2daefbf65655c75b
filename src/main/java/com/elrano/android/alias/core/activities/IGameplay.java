package com.elrano.android.alias.core.activities;

import com.elrano.android.alias.core.model.entities.Game;

/**
 * The host of the gameplay fragments (GameActivity): it holds the game and chains the screens.
 */
public interface IGameplay {

    Game getGame();

    void startNewRound();

    void onReady2ActionPressedFinished();

    void onPlayActionFinished();

    void onPlayActionResultShowed();

    void onActionTimeOver();

    void onTimerTick(int timeLeft);
}
