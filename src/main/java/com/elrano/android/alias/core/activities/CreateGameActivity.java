/*
 * Sets up the create-game screen with its toolbar and, only on a fresh start, puts the settings
 * fragment into game_content.
 */
package com.elrano.android.alias.core.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.activities.fragments.gamecreate.GC2SetSettings_;

/**
 * Hosts the game settings screen in game_content.
 */
public class CreateGameActivity extends ABaseActivity implements IGameCreate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_game__activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // After recreation the fragment manager restores the settings fragment itself; replacing
        // it again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.game_content, new GC2SetSettings_())
                    .commit();
        }
    }
}
