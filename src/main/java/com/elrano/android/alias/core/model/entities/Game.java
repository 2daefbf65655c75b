package com.elrano.android.alias.core.model.entities;

import android.content.Context;

import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.model.entities.vo.TeamDictionary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * A game's settings, its finished actions and the action being played. Teams play in list order;
 * a round is complete when every team has played once more.
 */
public class Game implements Serializable {

    private static final long serialVersionUID = 1L;

    List<Team> teams = new ArrayList<>();

    Dictionary dictionary;

    // The dictionaries of a versus game, found by the skus in teamDictionaries.
    List<Dictionary> dictionaries = new ArrayList<>();

    List<TeamDictionary> teamDictionaries = new ArrayList<>();

    Dictionary kidsDictionary;

    boolean withKids;

    boolean partyAlias;

    boolean lastWord4All;

    // seconds
    int roundDuration = 60;

    // points a team needs to win
    int wordsCount = 100;

    // finished actions, in play order
    List<GameAction> actions = new ArrayList<>();

    GameAction currentAction;

    Set<String> playedWords = new HashSet<>();

    public List<Team> getTeams() {
        return teams;
    }

    /**
     * Brings back the teams' names and avatars from resources after the game was stored.
     */
    public void load(Context context) {
        for (Team team : teams) {
            team.resolve(context);
        }
        List<GameAction> all = new ArrayList<>(actions);
        if (currentAction != null) {
            all.add(currentAction);
        }
        for (GameAction action : all) {
            action.getTeam().resolve(context);
            if (action.getLastWordTeam() != null) {
                action.getLastWordTeam().resolve(context);
            }
        }
    }

    public Dictionary getDictionary() {
        return dictionary;
    }

    public void setDictionary(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    public List<Dictionary> getDictionaries() {
        return dictionaries;
    }

    public List<TeamDictionary> getTeamDictionaries() {
        return teamDictionaries;
    }

    public void setKidsDictonary(Dictionary kidsDictionary) {
        this.kidsDictionary = kidsDictionary;
    }

    public boolean isWithKids() {
        return withKids;
    }

    public void setWithKids(boolean withKids) {
        this.withKids = withKids;
    }

    public boolean isPartyAlias() {
        return partyAlias;
    }

    public void setPartyAlias(boolean partyAlias) {
        this.partyAlias = partyAlias;
    }

    public boolean isLastWord4All() {
        return lastWord4All;
    }

    public void setLastWord4All(boolean lastWord4All) {
        this.lastWord4All = lastWord4All;
    }

    public int getRoundDuration() {
        return roundDuration;
    }

    public void setRoundDuration(int roundDuration) {
        this.roundDuration = roundDuration;
    }

    public void setWordsCount(int wordsCount) {
        this.wordsCount = wordsCount;
    }

    /**
     * 1-based. It moves on once the last team of a round has finished its action.
     */
    public int getCurrentRoundNumber() {
        return actions.size() / teams.size() + 1;
    }

    /**
     * The action of the team whose turn it is, made on first use since teams are added after the
     * game is created.
     */
    public GameAction getCurrentAction() {
        if (currentAction == null) {
            currentAction = new GameAction(teams.get(actions.size() % teams.size()));
        }
        return currentAction;
    }

    /**
     * A random word not played yet in this game, from the kids' dictionary while a kid plays, from
     * the team's own dictionary in a versus game, else from the game's dictionary. Once that
     * dictionary has no unplayed words left, any of its words is given.
     */
    public String getNextWord() {
        Dictionary d = getActionDictionary();
        List<String> fresh = new ArrayList<>();
        if (d.words != null) {
            for (String w : d.words) {
                if (!playedWords.contains(w)) {
                    fresh.add(w);
                }
            }
        }
        if (fresh.isEmpty()) {
            return d.getRandomWordNoExclude();
        }
        String word = fresh.get(new Random().nextInt(fresh.size()));
        playedWords.add(word);
        return word;
    }

    private Dictionary getActionDictionary() {
        GameAction action = getCurrentAction();
        if (action.isKid() && kidsDictionary != null) {
            return kidsDictionary;
        }
        for (TeamDictionary td : teamDictionaries) {
            if (td.teamName.equals(action.getTeam().getDisplayName())) {
                for (Dictionary d : dictionaries) {
                    if (td.dictionarySku.equals(d.sku)) {
                        return d;
                    }
                }
            }
        }
        return dictionary;
    }

    /**
     * Stores the current action in the history, which is where its points count from, and makes
     * the next team's action current.
     */
    public void finalizeCurrectAction() {
        actions.add(getCurrentAction());
        currentAction = new GameAction(teams.get(actions.size() % teams.size()));
    }

    /**
     * The team's points over the finished actions: its own actions' scores plus one for every
     * last word for all it got.
     */
    public int getScore(Team team) {
        int score = 0;
        for (GameAction action : actions) {
            if (action.getTeam().equals(team)) {
                score += action.getScore();
            }
            if (team.equals(action.getLastWordTeam())) {
                score++;
            }
        }
        return score;
    }

    /**
     * True once at least one round was played and every team has played the same number of
     * actions.
     */
    private boolean isRoundComplete() {
        return !actions.isEmpty() && actions.size() % teams.size() == 0;
    }

    public boolean isGameOver() {
        if (!isRoundComplete()) {
            return false;
        }
        for (Team team : teams) {
            if (getScore(team) >= wordsCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * The team with the most points, the first in play order on a tie; null before any action has
     * finished.
     */
    public Team getLeader() {
        if (actions.isEmpty()) {
            return null;
        }
        Team leader = null;
        for (Team team : teams) {
            if (leader == null || getScore(team) > getScore(leader)) {
                leader = team;
            }
        }
        return leader;
    }
}
