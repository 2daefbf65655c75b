/*
 * Checks what LandingActivity's main menu leads to: the new-game flow, the store, resuming a
 * stored game and the Ukrainian intro. Started activities are not launched automatically under
 * Robolectric; the tests read the intent with getNextStartedActivity and, where needed, build the
 * target activity from it by hand. Fragment transactions and delayed posts need the main looper
 * idled before they are checked.
 */
package com.elrano.android.alias.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.activities.CreateGameActivity;
import com.elrano.android.alias.core.activities.GameActivity_;
import com.elrano.android.alias.core.activities.LandingActivity;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment;
import com.elrano.android.alias.core.activities.fragments.gamecreate.GC2SetSettings;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.intro.v3.V4UAIntroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensTheMainMenu() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.menu_new_game).getVisibility());
        // Resume is hidden here because this test stores no current game.
        assertEquals(View.GONE, landing.findViewById(R.id.menu_resume).getVisibility());

        landing.findViewById(R.id.menu_new_game).performClick();
        // Reads the intent the click produced, which Robolectric records instead of starting the
        // activity.
        Intent create = shadowOf(landing).getNextStartedActivity();
        assertEquals(CreateGameActivity.class.getName(), create.getComponent().getClassName());
        // Builds CreateGameActivity from that same intent, so any extras it carries reach it, and
        // expects the settings step in game_content.
        CreateGameActivity createGame = Robolectric.buildActivity(CreateGameActivity.class, create).setup().get();
        assertTrue(createGame.getSupportFragmentManager().findFragmentById(R.id.game_content) instanceof GC2SetSettings);

        landing.findViewById(R.id.menu_store).performClick();
        // Lets the store fragment's transaction commit before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InAppStoreFragment));
    }

    @Test
    public void resumeContinuesTheStoredGame() {
        // Any stored current game, even an empty one, is enough to make the resume entry appear.
        GameManager_.getInstance_(RuntimeEnvironment.getApplication()).setCurrentGame(new Game());
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        View resume = landing.findViewById(R.id.menu_resume);
        assertEquals(View.VISIBLE, resume.getVisibility());

        resume.performClick();
        // Resume opens GameActivity_ directly rather than the creation flow.
        assertEquals(GameActivity_.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartOnAUkrainianNetworkShowsTheUAIntro() {
        // Sets the network country reported by the telephony service before the activity starts,
        // so the first start picks the UA intro variant.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("ua");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof V4UAIntroFragment);
    }
}
