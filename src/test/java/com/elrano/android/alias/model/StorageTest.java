package com.elrano.android.alias.model;

import android.content.Context;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.logic.GameManager;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.logic.PackageManager;
import com.elrano.android.alias.core.logic.PackageManager_;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Result;
import com.elrano.android.alias.core.model.entities.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    Context context = RuntimeEnvironment.getApplication();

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
        game.getCurrentAction().getResults().add(new Result(game.getNextWord(), 1));
        game.finalizeCurrectAction();
        GameManager_.getInstance_(context).setCurrentGame(game);

        Game read = GameManager_.getInstance_(context, null).getCurrentGame();

        assertEquals(Arrays.asList(cats, ours), read.getTeams());
        assertEquals(context.getString(R.string.team_cats), read.getTeams().get(0).getDisplayName());
        assertEquals(com.elrano.android.aliasimages.R.drawable.cat, read.getTeams().get(0).getAvatar());
        assertEquals(com.elrano.android.aliasimages.R.drawable.owl, read.getTeams().get(1).getAvatar());
        assertEquals(1, read.getScore(cats));
        assertSame(read.getTeams().get(1), read.getCurrentAction().getTeam());
        assertEquals(90, read.getRoundDuration());
    }

    @Test
    public void thereIsNoCurrentGameOnceItIsCleared() {
        GameManager manager = GameManager_.getInstance_(context);
        manager.setCurrentGame(newGame(new Team("A", 0), new Team("B", 0)));
        manager.setCurrentGame(null);

        assertNull(GameManager_.getInstance_(context).getCurrentGame());
    }

    @Test
    public void theShippedDictionariesAreListed() {
        PackageManager packageManager = PackageManager_.getInstance_(context);

        List<Dictionary> local = packageManager.getLocalDictionaries();
        assertFalse(local.isEmpty());
        for (Dictionary d : local) {
            assertFalse(d.id, d.words.isEmpty());
            assertEquals(Dictionary.Origin.LOCAL, d.origin);
        }
        assertFalse(packageManager.getMarketDictionaries().isEmpty());
    }

    @Test
    public void aDictionaryWrittenLocallyIsReadBack() {
        PackageManager packageManager = PackageManager_.getInstance_(context);
        packageManager.writeDictionaryLocally("dict_test",
                "{\"name\":\"Test\",\"sku\":\"dict_test\",\"words\":[\"cat\",\"house\"]}");

        assertTrue(packageManager.checkIfDictionaryDownloaded("dict_test"));
        Dictionary d = packageManager.readDictionaryStoredLocally("dict_test");
        assertEquals("Test", d.name);
        assertEquals(Arrays.asList("cat", "house"), d.words);
        assertEquals(60, d.recommendedRoundLength);
        assertEquals(Dictionary.Origin.LOCAL, d.origin);
    }
}
