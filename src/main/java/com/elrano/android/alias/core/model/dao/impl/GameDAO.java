package com.elrano.android.alias.core.model.dao.impl;

import android.content.Context;
import android.util.Log;

import com.elrano.android.alias.core.model.dao.ISingletonDAO;
import com.elrano.android.alias.core.model.entities.Game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps the current game as a serialized file in the app's private files dir, so another activity
 * or a later start reads it back.
 */
public class GameDAO implements ISingletonDAO<Game, Long> {

    private static final String LOG_TAG = GameDAO.class.getSimpleName();

    private static final String C_FILE_NAME = "current_game.ser";

    private final File file;

    public GameDAO(Context context) {
        file = new File(context.getFilesDir(), C_FILE_NAME);
    }

    /**
     * Null when no game is stored or the stored one cannot be read.
     */
    @Override
    public Game get() {
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Game) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(LOG_TAG, "read " + e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void put(Game game) {
        if (game == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(game);
        } catch (IOException e) {
            Log.e(LOG_TAG, "write " + e.getMessage(), e);
        }
    }
}
