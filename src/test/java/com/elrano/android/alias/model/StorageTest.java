/*
 * Checks that a game handed to one GameManager_ lookup comes back whole from another: its teams,
 * avatars, score, whose turn it is and round duration. newGame builds a game around a three-word
 * dictionary and the given teams. The test then plays one scored word, closes that action, stores
 * the game, reads it through a second getInstance_ call and compares.
 */
package com.elrano.android.alias.model;

import android.content.Context;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Result;
import com.elrano.android.alias.core.model.entities.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    Context context = RuntimeEnvironment.getApplication();

    /**
     * Teams are added in argument order, which the read-back assertions on positions 0 and 1 rely
     * on.
     */
    Game newGame(Team... teams) {
        Dictionary d = new Dictionary();
        d.sku = "";
        d.words = new ArrayList<>(Arrays.asList("one", "two", "three"));
        Game game = new Game();
        game.setDictionary(d);
        game.getTeams().addAll(Arrays.asList(teams));
        return game;
    }

    @Test
    public void aStoredGameIsReadBackByAnotherManager() {
        Team cats = Team.TeamNameResolver.TEAM_CATS.toTeam(context);
        Team ours = new Team("Ours", com.elrano.android.aliasimages.R.drawable.owl);
        Game game = newGame(cats, ours);
        game.setRoundDuration(90);
        // Scores one point on the first word for the cats, the team whose turn it is first; once
        // the action is finalized, the next action is expected to belong to the second team.
        game.getCurrentAction().getResults().add(new Result(game.getNextWord(), 1));
        game.finalizeCurrectAction();
        GameManager_.getInstance_(context).setCurrentGame(game);

        // A second lookup, this time with a null second argument, must return the game the first
        // lookup stored.
        Game read = GameManager_.getInstance_(context, null).getCurrentGame();

        assertEquals(Arrays.asList(cats, ours), read.getTeams());
        assertEquals(context.getString(R.string.team_cats), read.getTeams().get(0).getDisplayName());
        assertEquals(com.elrano.android.aliasimages.R.drawable.cat, read.getTeams().get(0).getAvatar());
        assertEquals(com.elrano.android.aliasimages.R.drawable.owl, read.getTeams().get(1).getAvatar());
        assertEquals(1, read.getScore(cats));
        // assertSame, not assertEquals: the read game's current action must point at the very team
        // object in its own team list.
        assertSame(read.getTeams().get(1), read.getCurrentAction().getTeam());
        assertEquals(90, read.getRoundDuration());
    }
}
