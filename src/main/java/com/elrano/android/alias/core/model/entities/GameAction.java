package com.elrano.android.alias.core.model.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One team's turn: the words it was shown, and with last word for all the team that got the last
 * word.
 */
public class GameAction implements Serializable {

    private static final long serialVersionUID = 1L;

    Team team;

    List<Result> results = new ArrayList<>();

    Team lastWordTeam;

    boolean kid;

    public GameAction(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }

    public List<Result> getResults() {
        return results;
    }

    public void setLastWordTeam(Team lastWordTeam) {
        this.lastWordTeam = lastWordTeam;
    }

    public Team getLastWordTeam() {
        return lastWordTeam;
    }

    public boolean isKid() {
        return kid;
    }

    public void setKid(boolean kid) {
        this.kid = kid;
    }

    /**
     * The turn's own points: guessed +1, skipped -1, the rest 0. The last-word point goes to
     * lastWordTeam and is not counted here.
     */
    public int getScore() {
        int score = 0;
        for (Result r : results) {
            if (r.getResult() == 1) {
                score++;
            } else if (r.getResult() == 0) {
                score--;
            }
        }
        return score;
    }
}
