/*
 * Builds the main menu, hides six entries and wires new game, resume and the store dialog. A flag
 * in the STORE_STORAGE preferences lets the first-start branch run just once. That branch lays the
 * intro over the whole content and begins the install-referrer lookup, whose connection onDestroy
 * ends. onResume shows the resume entry only while the game manager holds a current game.
 */
package com.elrano.android.alias.core.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment_;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.logic.InvitesInstallReferrer;
import com.elrano.android.alias.databinding.LandingActivityBinding;
import com.elrano.android.alias.intro.v3.V4IntroFragment;
import com.elrano.android.alias.intro.v3.V4UAIntroFragment;

/**
 * The main menu. On the first start it also shows the intro over the menu and reports the install
 * referrer once.
 */
public class LandingActivity extends ABaseActivity {

    private static final String FIRST_START_DONE = "FIRST_START_DONE";

    LandingActivityBinding binding;

    InvitesInstallReferrer invitesInstallReferrer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resource id form keeps ABaseActivity's banner handling; the binding wraps the result.
        setContentView(R.layout.landing_activity);
        // The layout's root is the first child of the platform content frame, so the binding
        // attaches to the views setContentView already inflated instead of inflating a second
        // copy.
        binding = LandingActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        // No code drives these menu entries.
        for (View unused : new View[]{binding.btnContent, binding.localeChange, binding.menuRules,
                binding.profile, binding.rateUs, binding.se.getRoot()}) {
            unused.setVisibility(View.GONE);
        }

        binding.menuNewGame.setOnClickListener(v -> startActivity(new Intent(this, CreateGameActivity.class)));
        binding.menuResume.setOnClickListener(v -> startActivity(GameActivity.getIntent(this)));
        binding.menuStore.setOnClickListener(v -> InAppStoreFragment_.builder().showAd(true).build()
                .show(getSupportFragmentManager(), null));

        SharedPreferences preferences = getSharedPreferences(AApplication.STORE_STORAGE, Context.MODE_PRIVATE);
        if (!preferences.getBoolean(FIRST_START_DONE, false)) {
            // commit() writes synchronously, so the flag is stored before the intro shows; even if
            // the app dies later in this branch, the branch will not run again.
            preferences.edit().putBoolean(FIRST_START_DONE, true).commit();

            Fragment intro = ((AApplication) getApplication()).isFullUA() ? new V4UAIntroFragment() : new V4IntroFragment();
            // Added to android.R.id.content, the intro sits on top of the menu instead of
            // replacing it.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, intro).commit();

            invitesInstallReferrer = new InvitesInstallReferrer();
            invitesInstallReferrer.getInstallReferrer(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so the entry follows any change to the current game made while
        // another screen was on top.
        binding.menuResume.setVisibility(GameManager_.getInstance_(this).getCurrentGame() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the first-start branch creates the referrer; on every other start the field stays
        // null and there is nothing to end.
        if (invitesInstallReferrer != null) {
            invitesInstallReferrer.endConnection();
        }
    }
}
