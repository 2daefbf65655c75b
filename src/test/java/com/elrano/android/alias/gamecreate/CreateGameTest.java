/*
 * Drives the game creation screen under Robolectric. Each test stores the remembered teams in the
 * application, starts CreateGameActivity, then acts through clicks, dialogs and events posted on
 * the shared Bus. It checks the game GameManager_ holds, the teams the application stores, or the
 * toast shown. The main looper is idled after each step so posted work runs before asserting.
 * tearDown destroys a screen a test left alive and clears the Firestore data property, since both
 * the Bus and system properties outlive a test.
 */
package com.elrano.android.alias.gamecreate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.activities.CreateGameActivity;
import com.elrano.android.alias.core.activities.GameActivity_;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment;
import com.elrano.android.alias.core.activities.fragments.gamecreate.GC1SelectTeams;
import com.elrano.android.alias.core.activities.fragments.gamecreate.GC2SetSettings;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.logic.Bus;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.logic.PackageManager_;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Team;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recycler.GenericRecyclerAdapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateGameTest {

    AApplication app = (AApplication) RuntimeEnvironment.getApplication();
    Context context = app;
    /**
     * Three built-in teams, resolved through the context; JUnit makes a new test instance for each
     * test, so they are built anew each time.
     */
    Team cats = Team.TeamNameResolver.TEAM_CATS.toTeam(context);
    Team foxes = Team.TeamNameResolver.TEAM_FOXES.toTeam(context);
    Team pandas = Team.TeamNameResolver.TEAM_PANDAS.toTeam(context);

    ActivityController<CreateGameActivity> controller;
    CreateGameActivity activity;

    // The screen starts with the last teams used.
    void start(Team... lastTeams) {
        // Stored before the activity is built, so the screen finds them when it sets up.
        app.updateLastSelectedTeams(Arrays.asList(lastTeams));
        controller = Robolectric.buildActivity(CreateGameActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    // Stops the screen, so its fragment leaves the shared Bus.
    @After
    public void tearDown() {
        // Tests that destroy the activity themselves must not have it destroyed a second time.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Left set, the property would point later tests at this test's file.
        System.clearProperty("alias.firestore.data");
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    Dictionary dictionary() {
        // The first local dictionary; get(0) throws if none is found.
        return PackageManager_.getInstance_(context).getLocalDictionaries().get(0);
    }

    List<Team> listed(RecyclerView list) {
        // The list's adapter must be a GenericRecyclerAdapter; the cast does not check the item
        // type.
        GenericRecyclerAdapter<Team> adapter = (GenericRecyclerAdapter<Team>) list.getAdapter();
        List<Team> teams = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            teams.add(adapter.getItemByPos(i));
        }
        return teams;
    }

    View pickerRow(RecyclerView picker, String name) {
        // The picker is made 20000 px tall so every row gets laid out;
        // findViewHolderForAdapterPosition returns null for a row that has no laid-out holder.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 20000);
        List<Team> teams = listed(picker);
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getDisplayName().equals(name)) {
                return picker.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // A name not found fails the test at once rather than returning null.
        throw new AssertionError(name + " is not in the picker");
    }

    /**
     * Presses the positive button of the newest dialog, which must be an AppCompat AlertDialog,
     * then runs what the click posts.
     */
    void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aGameCreatedOnTheScreenReachesTheGameManager() throws Exception {
        // the main dictionary is a cloud one, whose words come from the Firestore stand-in
        File data = File.createTempFile("firestore", ".json");
        data.deleteOnExit();
        // Keys are collection paths: the words of dictionary c1 become star and moon, in that
        // order, as asserted below.
        Files.write(data.toPath(), "{\"dictionaries/c1/words\": {\"w1\": {\"word\": \"star\"}, \"w2\": {\"word\": \"moon\"}}}"
                .getBytes(StandardCharsets.UTF_8));
        // The property names the file to read; tearDown clears it again.
        System.setProperty("alias.firestore.data", data.getPath());
        Dictionary cloud = new Dictionary();
        cloud.id = "c1";
        cloud.sku = "";
        cloud.origin = Dictionary.Origin.CLOUD;
        start();
        List<Team> teams = listed(activity.findViewById(R.id.teamsList));
        // With no remembered teams the screen still lists two.
        assertEquals(2, teams.size());
        Dictionary dictionary = dictionary();
        // Slot 0 gets the cloud dictionary and slot 1 the local one; the asserts below find the
        // cloud words as the game's dictionary and the local one serving a kid's turn.
        Bus.instance.post(new Bus.DictionarySelected(0, cloud));
        Bus.instance.post(new Bus.DictionarySelected(1, dictionary));
        shadowOf(getMainLooper()).idle();
        // add30sec lengthens the round past the dictionary's recommended length: a recommended 60
        // s becomes 90 s.
        click(R.id.add30sec);
        click(R.id.party_alias);
        click(R.id.last_word_4_all);

        // The real start button must show once teams and a dictionary are set.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_game).getVisibility());
        click(R.id.start_game);

        Game game = GameManager_.getInstance_(context).getCurrentGame();
        assertEquals(dictionary.recommendedRoundLength + 30, game.getRoundDuration());
        assertEquals(teams, game.getTeams());
        // Starting the game also stores its teams as the remembered ones.
        assertEquals(teams, app.getLastSelectedTeams());
        assertEquals(Arrays.asList("star", "moon"), game.getDictionary().words);
        assertTrue(game.isWithKids());
        game.getCurrentAction().setKid(true);
        assertTrue(dictionary.words.contains(game.getNextWord()));
        assertTrue(game.isPartyAlias());
        assertTrue(game.isLastWord4All());
        assertEquals(GameActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVersusDictionaryGivesTheGameEachSideOnce() throws Exception {
        start();
        // The private list is filled by reflection with the two side dictionaries, so no store or
        // files are needed to supply them.
        GC2SetSettings settings = (GC2SetSettings) activity.getSupportFragmentManager().findFragmentById(R.id.game_content);
        Field all = GC2SetSettings.class.getDeclaredField("allDictionaries");
        all.setAccessible(true);
        for (String sku : new String[] {"dict_mnw_man", "dict_mnw_woman"}) {
            Dictionary side = new Dictionary();
            side.sku = sku;
            ((List<Dictionary>) all.get(settings)).add(side);
        }
        Dictionary versus = new Dictionary();
        versus.sku = "dict_mnw";
        versus.words = Arrays.asList("one", "two");
        // The versus dictionary is selected and then dismissed in slot 0; the game must end up
        // with each side dictionary exactly once, in this order, and not the versus one itself.
        Bus.instance.post(new Bus.DictionarySelected(0, versus));
        Bus.instance.post(new Bus.DictionaryDismissed(0));
        click(R.id.start_game);

        List<String> skus = new ArrayList<>();
        for (Dictionary d : GameManager_.getInstance_(context).getCurrentGame().getDictionaries()) {
            skus.add(d.sku);
        }
        assertEquals(Arrays.asList("dict_mnw_man", "dict_mnw_woman"), skus);
    }

    @Test
    public void kidsModeClosedWithoutADictionaryStaysOff() {
        start(cats, foxes);
        // Ticking kids mode brings up the in-app store; dismissing every store fragment without
        // choosing a dictionary must leave the box unticked.
        CheckBox kids = activity.findViewById(R.id.with_kids_alias);
        kids.performClick();
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InAppStoreFragment) {
                ((InAppStoreFragment) fragment).dismiss();
            }
        }
        shadowOf(getMainLooper()).idle();
        assertFalse(kids.isChecked());
    }

    @Test
    public void aCloudDictionaryThatFailsToLoadAfterTheScreenClosedIsDropped() {
        // This file does not exist, so loading the cloud dictionary fails.
        System.setProperty("alias.firestore.data", new File("missing.json").getAbsolutePath());
        Dictionary cloud = new Dictionary();
        cloud.id = "c1";
        cloud.origin = Dictionary.Origin.CLOUD;
        start(cats, foxes);
        Bus.instance.post(new Bus.DictionarySelected(0, cloud));
        // The screen is destroyed first; idling then lets the failed load finish with the screen
        // gone, and the test passes if nothing throws.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void theFakeStartButtonSaysWhatIsMissing() {
        start(cats, foxes);
        // With two teams but no dictionary, the placeholder start button toasts the missing
        // dictionary.
        click(R.id.start_game_fake);
        assertEquals(context.getString(R.string.select_dictionary), ShadowToast.getTextOfLatestToast());
        // Destroyed here so start can build a second screen; tearDown then destroys only the
        // second.
        controller.pause().stop().destroy();

        // One team with a dictionary: now the teams are what is missing, and the real button stays
        // hidden.
        start(cats);
        Bus.instance.post(new Bus.DictionarySelected(0, dictionary()));
        click(R.id.start_game_fake);
        assertEquals(context.getString(R.string.select_min_2_teams), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.start_game).getVisibility());
    }

    @Test
    public void teamsAddedAndDeletedInTheTeamScreenReachTheList() {
        start(cats, foxes);
        RecyclerView teamsList = activity.findViewById(R.id.teamsList);
        click(R.id.add_team);
        // add_team puts the team picker in game_content.
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.game_content);
        assertTrue(picker instanceof GC1SelectTeams);
        RecyclerView pickerList = picker.getView().findViewById(android.R.id.list);

        // Tapping a row toggles that team: pandas joins at the end of the list and cats leaves it.
        pickerRow(pickerList, pandas.getDisplayName()).performClick();
        pickerRow(pickerList, cats.getDisplayName()).performClick();
        assertEquals(Arrays.asList(foxes, pandas), listed(teamsList));

        // In the picker, select_teams opens the dialog for naming a new team.
        picker.getView().findViewById(R.id.select_teams).performClick();
        TextInputLayout name = ShadowDialog.getLatestDialog().findViewById(R.id.add_team_name);
        name.getEditText().setText("Ours");
        confirmLatestDialog();
        // The lists are compared with equals, so a new Team with the same name and 0 must equal
        // the one the screen created.
        Team ours = new Team("Ours", 0);
        assertEquals(Arrays.asList(foxes, pandas, ours), listed(teamsList));
        assertEquals(Arrays.asList(ours), app.getCustomTeams());

        // A long press on a custom team asks to delete it; confirming removes it both from the
        // list and from the stored custom teams.
        pickerRow(pickerList, "Ours").performLongClick();
        confirmLatestDialog();
        assertEquals(Arrays.asList(foxes, pandas), listed(teamsList));
        assertEquals(0, app.getCustomTeams().size());
    }
}
