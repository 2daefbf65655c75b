/*
 * Keeps the current game in a single-slot store and prepares it on read. A stored game with no
 * teams gets two generated teams, then loads its context-dependent data. afterInject must run
 * after context is set and before any other call, because it builds the store.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;

import com.elrano.android.alias.core.model.dao.ISingletonDAO;
import com.elrano.android.alias.core.model.dao.impl.GameDAO;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Team;

public class GameManager extends BaseManager {

    Context context;

    ISingletonDAO<Game, Long> gameDAO;

    public void afterInject() {
        gameDAO = new GameDAO(context);
    }

    public Game getCurrentGame() {
        Game game = gameDAO.get();
        if(game != null) {
            if (game.getTeams().size() == 0) {
                // Teams are added one at a time, and each call sees the list including the team
                // added before it.
                game.getTeams().add(Team.TeamNameResolver.getTeamExcept(game.getTeams(), context));
                game.getTeams().add(Team.TeamNameResolver.getTeamExcept(game.getTeams(), context));
            }
            game.load(context);
        }

        return game;
    }

    public void setCurrentGame(Game game) {
        gameDAO.put(game);
    }
}
