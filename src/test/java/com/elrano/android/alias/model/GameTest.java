/*
 * Tests Game's word drawing and scoring without any screen. setUp makes a two-team game over a
 * five-word main dictionary, and play draws the next word for each code and records it as a result
 * of the current action. finalizeCurrectAction closes a turn and passes play to the next team,
 * which the versus and kids tests use to see the dictionary change.
 */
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
            // Each code is paired with a freshly drawn word, so the results follow the draw order.
            game.getCurrentAction().getResults().add(new Result(game.getNextWord(), code));
        }
    }

    @Test
    public void lastWordsAndUnansweredCardsScoreNothingAndALastWordForNobodyGoesToNoTeam() {
        game.setLastWord4All(true);
        // A's turn records codes 1, 2, -1 and 3 and its last word goes to no team; A ends with 1
        // and B with 0.
        play(1, 2, -1, 3);
        game.getCurrentAction().setLastWordTeam(null);
        game.finalizeCurrectAction();

        assertEquals(1, game.getScore(a));
        assertEquals(0, game.getScore(b));
    }

    @Test
    public void noWordIsGivenTwiceInAGame() {
        Set<String> seen = new HashSet<>();
        // Five draws over five words, closing a turn after the second and the fourth, so both
        // teams draw; each word must come exactly once.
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
        Dictionary kids = dictionary("kids", "k1", "k2");
        game.setKidsDictonary(kids);
        // The kid flag belongs to the current action only: after the turn closes, the next team
        // draws from the main dictionary again.
        game.getCurrentAction().setKid(true);

        assertTrue(kids.words.contains(game.getNextWord()));

        game.finalizeCurrectAction();
        assertTrue(game.getDictionary().words.contains(game.getNextWord()));
    }

    @Test
    public void versusTeamsPlayTheirOwnDictionaries() {
        List<String> aWords = Arrays.asList("a1", "a2");
        List<String> bWords = Arrays.asList("b1", "b2");
        // Team names map to dictionary skus: A draws from dict_a, and after its turn is closed B
        // draws from dict_b.
        game.getTeamDictionaries().add(new TeamDictionary("A", "dict_a"));
        game.getTeamDictionaries().add(new TeamDictionary("B", "dict_b"));
        game.getDictionaries().add(dictionary("dict_a", "a1", "a2"));
        game.getDictionaries().add(dictionary("dict_b", "b1", "b2"));

        assertTrue(aWords.contains(game.getNextWord()));
        game.finalizeCurrectAction();
        assertTrue(bWords.contains(game.getNextWord()));
    }
}
