/*
 * Plays turns of a game on GameActivity_ under Robolectric by moving the main looper's clock, then
 * checks the scores in the game GameManager_ stores. Each test builds a two-team game over six
 * words, stores it as the current game and starts the activity. Helpers click buttons, send raw
 * taps and move time in 16 ms steps, so animations and the round timer fire in order. setUp makes
 * sounds playable and pauses the Choreographer so frames follow the clock the test moves.
 */
package com.elrano.android.alias.gameplay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.activities.GameActivity_;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.io.model.Prop;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Result;
import com.elrano.android.alias.core.model.entities.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {

    /**
     * playTurn waits this long after the answers to run the round timer out.
     */
    static final int ROUND_SECONDS = 10;

    Context app = RuntimeEnvironment.getApplication();
    Team a = new Team("A", 0);
    Team b = new Team("B", 0);
    GameActivity_ activity;

    @Before
    public void setUp() {
        // The sounds (R.raw) play through MediaPlayer, which Robolectric plays only when it knows the media.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The hint hand loops its animation until the turn starts: frames must come from the clock
        // that the test moves, not move the clock themselves.
        ShadowChoreographer.setPaused(true);
    }

    Game newGame() {
        Dictionary d = new Dictionary();
        d.sku = "";
        d.words = new ArrayList<>(Arrays.asList("one", "two", "three", "four", "five", "six"));
        Game game = new Game();
        game.setDictionary(d);
        game.getTeams().addAll(Arrays.asList(a, b));
        game.setRoundDuration(ROUND_SECONDS);
        return game;
    }

    void start(Game game) {
        GameManager_.getInstance_(app).setCurrentGame(game);
        // The game is stored before the activity is built, so the screen finds it when it starts.
        activity = Robolectric.buildActivity(GameActivity_.class).setup().get();
        // A second of clock lets the opening animations finish before the test acts.
        waitMs(1000);
    }

    /** Moves the clock frame by frame (16 ms), as view animations advance one step per frame. */
    void waitMs(long ms) {
        // A wait is rounded up to whole 16 ms frames: 1000 ms runs 63 steps, 1008 ms of clock.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        waitMs(1000);
    }

    void tap(View view) {
        // Down and up at the same point 50 ms apart make one tap; startTurn sends two in a row as
        // a double tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Get ready and double tap the cover. */
    void startTurn() {
        click(R.id.game_ready);
        View cover = activity.findViewById(R.id.game_card_cover);
        tap(cover);
        tap(cover);
        waitMs(1000);
    }

    /** Get ready, double tap the cover, answer (true = guessed, false = skipped), then run out of time. */
    void playTurn(boolean... answers) {
        startTurn();
        for (boolean guessed : answers) {
            // Up means guessed and down means skipped.
            click(guessed ? R.id.up_arrow_btn : R.id.down_arrow_btn);
        }
        // Each answer click already spends a second of round time; waiting the full round
        // afterwards makes sure the timer runs out whatever the number of answers.
        waitMs(ROUND_SECONDS * 1000);
    }

    Game stored() {
        return GameManager_.getInstance_(app).getCurrentGame();
    }

    @Test
    public void aWholeTurnLeavesItsScoreInTheStoredGame() {
        start(newGame());

        // A guesses twice and skips once: 2 - 1 gives 1 point.
        playTurn(true, true, false);
        click(R.id.game_action_next);
        click(R.id.game_results_next);

        assertEquals(1, stored().getScore(a));
        assertEquals(0, stored().getScore(b));
        // After the results the next turn is B's.
        assertEquals("B", ((TextView) activity.findViewById(R.id.game_team_name)).getText().toString());

        // B leaves at its turn's results and resumes: the turn is played again from nothing
        playTurn(true);
        start(stored());
        playTurn(true, true);
        click(R.id.game_action_next);
        // The replay's two guesses give exactly 2, so the guess made before leaving did not count.
        assertEquals(2, stored().getScore(b));
    }

    @Test
    public void aCardStillFlyingAwayWhenTimeRunsOutKeepsItsAnswer() {
        start(newGame());

        startTurn();
        activity.findViewById(R.id.up_arrow_btn).performClick();
        // After only 100 ms the card is still flying away when endRound ends the turn.
        waitMs(100);
        activity.findViewById(R.id.endRound).performClick();
        waitMs(1000);

        // the answered word, then the next one, which timed out
        List<Integer> codes = new ArrayList<>();
        for (Result result : stored().getCurrentAction().getResults()) {
            codes.add(result.getResult());
        }
        // 1 for the guessed word and 2 for the next word cut off by time; A scores 1, so the 2
        // adds nothing.
        assertEquals(Arrays.asList(1, 2), codes);
        click(R.id.game_action_next);
        assertEquals(1, stored().getScore(a));
    }

    @Test
    public void aWordWithItsAttributeAndTranslationIsDraggedAsShown() {
        Game game = newGame();
        // Every word gets the same attribute and translation, so whichever word is drawn shows
        // them.
        game.getDictionary().props = new HashMap<>();
        for (String word : game.getDictionary().words) {
            Prop prop = new Prop();
            prop.attr = "noun";
            prop.ru = "слово";
            game.getDictionary().props.put(word, prop);
        }
        start(game);

        click(R.id.game_ready);
        String shown = ((TextView) activity.findViewById(R.id.game_action_word)).getText().toString();
        // The shown word ends with the attribute and the translation on their own lines, and the
        // copy used for dragging shows the same text.
        assertTrue(shown, shown.endsWith("noun\nслово"));
        assertEquals(shown, ((TextView) activity.findViewById(R.id.game_action_word_fake)).getText().toString());
    }

    @Test
    public void theLastWordForAllScoresTheChosenTeam() {
        Game game = newGame();
        game.setLastWord4All(true);
        start(game);

        // No answers are given; with last word for all on, running out of time opens a dialog to
        // choose a team.
        playTurn();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second team, so B gets the point and A none.
        dialog.getListView().performItemClick(null, 1, 1);
        waitMs(1000);
        click(R.id.game_action_next);

        assertEquals(0, stored().getScore(a));
        assertEquals(1, stored().getScore(b));
    }

    @Test
    public void aResultChangedInTheTurnResultsChangesTheScore() {
        start(newGame());

        playTurn(true);
        ListView list = activity.findViewById(android.R.id.list);
        // Clicking the turn's only result row changes it, and the turn's score reads -1 instead of
        // 1.
        list.getAdapter().getView(0, null, list).performClick();

        assertEquals("-1", ((TextView) activity.findViewById(R.id.game_action_score)).getText().toString());
        click(R.id.game_action_next);
        assertEquals(-1, stored().getScore(a));
    }

    @Test
    public void theGameEndsOnceATeamReachesTheWordsCount() {
        Game game = newGame();
        // One word wins: a closed action with a guess already gives A its point, so the game ends
        // after B's turn and its results.
        game.setWordsCount(1);
        game.getCurrentAction().getResults().add(new Result("seven", 1));
        game.finalizeCurrectAction();
        start(game);

        playTurn();
        click(R.id.game_action_next);
        click(R.id.game_results_next);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitMs(1000);

        // Ending clears the stored game and finishes the activity.
        assertNull(stored());
        assertTrue(activity.isFinishing());
    }
}
