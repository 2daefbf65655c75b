package com.elrano.android.alias.model;

import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Result;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.core.model.entities.vo.TeamDictionary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    Game game;
    Team a;
    Team b;

    @Before
    public void setUp() {
        a = new Team("A", 0);
        b = new Team("B", 0);
        game = new Game();
        game.getTeams().add(a);
        game.getTeams().add(b);
        game.setDictionary(dictionary("main", "w1", "w2", "w3", "w4", "w5"));
    }

    static Dictionary dictionary(String sku, String... words) {
        Dictionary d = new Dictionary();
        d.sku = sku;
        d.words = new ArrayList<>(Arrays.asList(words));
        return d;
    }

    void play(int... codes) {
        for (int code : codes) {
            game.getCurrentAction().getResults().add(new Result(game.getNextWord(), code));
        }
    }

    @Test
    public void guessedAddsSkippedTakesAndTheRestCountNothing() {
        play(1, 1, 0, 2, -1);
        game.finalizeCurrectAction();

        assertEquals(1, game.getScore(a));
        assertEquals(0, game.getScore(b));
    }

    @Test
    public void lastWordForAllGoesToTheChosenTeamOrNobody() {
        game.setLastWord4All(true);
        play(1, 3);
        game.getCurrentAction().setLastWordTeam(b);
        game.finalizeCurrectAction();
        play(3);
        game.getCurrentAction().setLastWordTeam(null);
        game.finalizeCurrectAction();

        assertEquals(1, game.getScore(a));
        assertEquals(1, game.getScore(b));
    }

    @Test
    public void teamsTakeTurnsAndTheGameEndsOnlyWithACompleteRound() {
        game.setWordsCount(2);
        assertSame(a, game.getCurrentAction().getTeam());
        assertEquals(1, game.getCurrentRoundNumber());

        play(1, 1);
        game.finalizeCurrectAction();
        assertSame(b, game.getCurrentAction().getTeam());
        assertFalse(game.isRoundComplete());
        assertFalse(game.isGameOver());

        play(1);
        game.finalizeCurrectAction();
        assertTrue(game.isRoundComplete());
        assertTrue(game.isGameOver());
        assertSame(a, game.getLeader());
        assertEquals(2, game.getCurrentRoundNumber());
        assertSame(a, game.getCurrentAction().getTeam());
    }

    @Test
    public void aCompleteRoundBelowTheWordsCountGoesOn() {
        game.setWordsCount(3);
        assertNull(game.getLeader());
        play(1, 1);
        game.finalizeCurrectAction();
        play(0);
        game.finalizeCurrectAction();

        assertTrue(game.isRoundComplete());
        assertFalse(game.isGameOver());
    }

    @Test
    public void noWordIsGivenTwiceInAGame() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            String word = game.getNextWord();
            game.getCurrentAction().getResults().add(new Result(word, 1));
            assertTrue(word, seen.add(word));
            if (i % 2 == 1) {
                game.finalizeCurrectAction();
            }
        }
        assertEquals(new HashSet<>(game.getDictionary().words), seen);
    }

    @Test
    public void aKidPlaysTheKidsDictionary() {
        game.setWithKids(true);
        game.setKidsDictonary(dictionary("kids", "k1", "k2"));
        game.getCurrentAction().setKid(true);

        assertTrue(game.getKidsDictionary().words.contains(game.getNextWord()));

        game.finalizeCurrectAction();
        assertTrue(game.getDictionary().words.contains(game.getNextWord()));
    }

    @Test
    public void versusTeamsPlayTheirOwnDictionaries() {
        List<String> aWords = Arrays.asList("a1", "a2");
        List<String> bWords = Arrays.asList("b1", "b2");
        game.getTeamDictionaries().add(new TeamDictionary("A", "dict_a"));
        game.getTeamDictionaries().add(new TeamDictionary("B", "dict_b"));
        game.getDictionaries().add(dictionary("dict_a", "a1", "a2"));
        game.getDictionaries().add(dictionary("dict_b", "b1", "b2"));

        assertTrue(aWords.contains(game.getNextWord()));
        game.finalizeCurrectAction();
        assertTrue(bWords.contains(game.getNextWord()));
    }
}
