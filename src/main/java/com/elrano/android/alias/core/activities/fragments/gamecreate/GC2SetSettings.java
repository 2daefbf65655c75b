/*
 * Sets up a new game: round length and word target on two seek bars, a list of teams, a main
 * dictionary and an optional kids dictionary, then hands the built Game to GameManager and opens
 * the game activity. The game object and the teams list are the shared state, and render()
 * rebuilds the screen and the validation message from them after every change. Dictionary and team
 * choices made in other fragments arrive as Bus events, handled only between onStart and onStop. A
 * dictionary from the cloud gets its words from Firestore before it is set on the game.
 */
package com.elrano.android.alias.core.activities.fragments.gamecreate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.activities.GameActivity_;
import com.elrano.android.alias.core.activities.IGameCreate;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment_;
import com.elrano.android.alias.core.activities.fragments.TestFragment;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.logic.AliasCloudFbFs;
import com.elrano.android.alias.core.logic.Bus;
import com.elrano.android.alias.core.logic.DictionaryManager;
import com.elrano.android.alias.core.logic.GameManager;
import com.elrano.android.alias.core.logic.PackageManager;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.core.model.entities.vo.TeamDictionary;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import recycler.GenericRecyclerAdapter;
import recycler.RecyclerDividerDecorator;
import recycler.RecyclerItemClickListener;

import rx.functions.Action1;

public class GC2SetSettings extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity must implement IGameCreate, otherwise attaching fails at once with an
        // error instead of failing later on use.
        if (context instanceof IGameCreate) {
            iGameCreate = (IGameCreate) context;
        } else {
            throw new IllegalAccessError("Parent shoud be IGamePlay");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration is tied to onStart/onStop, so Bus events posted while the fragment is
        // stopped are not handled here.
        Bus.instance.register(this);
    }

    @Override
    public void onStop() {

        Bus.instance.unregister(this);

        super.onStop();
    }

    /**
     * Needs the view and the view fields to exist, since it calls getView() and uses time, words,
     * teamListView and the labels directly.
     */
    protected void afterViews() {
        time.setOnSeekBarChangeListener (new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Splits the seek bar seconds into minutes and seconds, e.g. 90 gives 1 and 30,
                // and 120 gives 2 and 0, which hides the seconds label and its caption.
                int min = progress / 60;
                int sec = progress % 60;

                timeSec.setText(String.format("%d", sec));
                timeMin.setText(String.format("%d", min));

                timeSec.setVisibility(sec == 0 ? View.INVISIBLE : View.VISIBLE);
                getView().findViewById(R.id.time_sec_label).setVisibility(timeSec.getVisibility());
                timeSec.bringToFront();
                // The minus button works only above 30 seconds and the plus button only below the
                // max; disabled buttons are dimmed to 0.7 alpha.
                getView().findViewById(R.id.del30sec).setEnabled(time.getProgress() > 30);
                getView().findViewById(R.id.del30sec).setAlpha(time.getProgress() > 30 ? 1 : 0.7f);

                getView().findViewById(R.id.add30sec).setEnabled(time.getProgress() < time.getMax());
                getView().findViewById(R.id.add30sec).setAlpha(time.getProgress() >= time.getMax() ? 0.7f : 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        words.setOnSeekBarChangeListener (new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                wordsLabel.setText(String.format("%d", progress));

                // Same rule as for time: minus 10 needs more than 10 words, plus 10 needs room
                // below the max.
                getView().findViewById(R.id.del10words).setEnabled(progress > 10);
                getView().findViewById(R.id.del10words).setAlpha(progress > 10 ? 1 : 0.7f);

                getView().findViewById(R.id.add10words).setEnabled(progress < words.getMax());
                getView().findViewById(R.id.add10words).setAlpha(progress >= words.getMax() ? 0.7f : 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // progress is changed twice so the listeners fire and render the labels
        time.setProgress(59);
        // The values fit the SeekBar default max of 100; the real limits of 600 seconds and 300
        // words are set afterwards.
        time.setProgress(60);
        time.setMax(600);

        words.setProgress(99);
        words.setProgress(100);
        words.setMax(300);

        withKidsAlias.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking kids mode drops the kids dictionary at once; checking it only opens
                // the store with request code 1, and kids mode turns on later in
                // setSelectedDictionary.
                if (game.isWithKids()) {
                    game.setKidsDictonary(null);
                    game.setWithKids(false);
                    render();
                } else {
                    inAppStoreDialogue = InAppStoreFragment_.builder()
                            .showInternalDictionaries(true)
                            .showAd(false)
                            .title(getString(R.string.title_select_dictionary))
                            .dictionarySelectCode(1)
                            .dictionarySelectText(getString(R.string.btn_select_kids_dict)).build();
                    inAppStoreDialogue.show(getActivity().getSupportFragmentManager(), null);
                }
            }
        });

        // Only an empty list is filled, so teams already present when the views are rebuilt are
        // kept; the last saved teams come first, then two generated ones, and all are marked
        // selected.
        if (teams.size() == 0) {
            teams.addAll(app.getLastSelectedTeams());
            if (teams.size() == 0) {
                teams.add(getRandomTeam());
                teams.add(getRandomTeam());
            }
            teams.forEach(new Consumer<Team>() {
                @Override
                public void accept(Team team) {
                    team.selected = true;
                }
            });
        }

        teamListView.setLayoutManager (new LinearLayoutManager(getActivity()));

        teamListView.addOnItemTouchListener (new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            // position is captured when the row is tapped and used to remove the team once the
            // user confirms; the changed list is saved as the last selected teams.
            @Override public void onItemClick (View view, final int position, MotionEvent motionEvent) {
                new MaterialAlertDialogBuilder(getContext())
                        .setCancelable(true)
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                teams.remove(teams.get(position));
                                app.updateLastSelectedTeams(teams);
                                teamsAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).setTitle(R.string.delete_a_team).create().show();
            }
        }));

        teamListView.setHasFixedSize(false);
        teamListView.setItemAnimator(new DefaultItemAnimator());

        teamListView.addItemDecoration(new RecyclerDividerDecorator(getActivity(), R.color.divider, R.dimen.divider_height)
                .withOffsetLeft(R.dimen.left_offset)
                .withOffsetRight(R.dimen.default_margin)
                .andSkipFirstDivider(true)
                .andSkipLastDivider(true));
        // The adapter wraps the same teams list, so every change to teams needs
        // notifyDataSetChanged before it shows.
        teamsAdapter = new GenericRecyclerAdapter<>(teams, GC1SelectTeams.TeamViewHolderReadonly.class, R.layout._team_swipable_list_item);
        teamListView.setAdapter(teamsAdapter);
        teamsAdapter.notifyDataSetChanged();

        render();

        // When arguments exist, only their "id" is used, and a bundle without it selects nothing;
        // the saved last dictionary id is used only when there are no arguments.
        Bundle args = getArguments();
        if (args != null) {
            String id = args.getString("id", null);
            if (id != null) {
                setDefaultDictionaryAsync(id);
            }
        }  else {
            String id = app.getLastSelectedDictionaryId();
            if (id != null) {
                setDefaultDictionaryAsync(id);
            }
        }

        getView().findViewById(R.id.start_game).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so normal click handling on the
                // button still runs.
                return false;
            }
        });

        // Fills allDictionaries in the background; prepareVersusGame filters whatever this list
        // holds at the moment it runs.
        DictionaryManager.loadVersusLibs(getActivity().getApplicationContext(), null).subscribe(new Action1<List<Dictionary>>() {
            @Override
            public void call(List<Dictionary> dictionaries) {
                allDictionaries.addAll(dictionaries);
            }
        });
    }

    /**
     * Looks up the dictionary with this id among all dictionaries; if none matches, the game keeps
     * its current dictionary. A local dictionary is set and rendered right away, and a cloud one
     * only after its words load.
     */
    public void setDefaultDictionaryAsync(String id) {
        DictionaryManager.loadAllObservable(getActivity().getApplicationContext(), null).subscribe(new Action1<List<Dictionary>>() {
            @Override
            public void call(List<Dictionary> dictionaries) {
                Optional<Dictionary> dictionaryOptional = FluentIterable.from(dictionaries).firstMatch(new Predicate<Dictionary>() {
                    @Override
                    public boolean apply(@Nullable Dictionary input) {
                        return input.id.equals(id);
                    }
                });
                final Dictionary dictionary = dictionaryOptional.orNull();
                if (dictionary != null && !dictionary.origin.equals(Dictionary.Origin.CLOUD)) {
                    game.setDictionary(dictionary);
                    render();
                }

                // cloud dictionaries get their words loaded from Firestore first
                if (dictionary != null && dictionary.origin.equals(Dictionary.Origin.CLOUD)) {
                    loadCloudWords(dictionary, new Runnable() {
                        @Override
                        public void run() {
                            game.setDictionary(dictionary);
                            render();
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads a cloud dictionary's words from its "words" collection, then runs then. A failed fetch
     * shows a toast, while the screen is there, and runs nothing.
     */
    void loadCloudWords(final Dictionary dictionary, final Runnable then) {
        Log.i("test", "/dictionaries/"+ dictionary.id + "/words");
        AliasCloudFbFs.firestore().collection("dictionaries/"+ dictionary.id + "/words").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // Documents without a "word" field are skipped, and the new list replaces any
                // earlier words on the dictionary.
                if (task.isSuccessful()) {
                    List<String> words = new ArrayList<>();
                    Log.i("test", task.getResult().getDocuments().size() + " LOADED");
                    for (DocumentSnapshot documentSnapshot : task.getResult().getDocuments()) {
                        if (documentSnapshot.get("word") != null) {
                            words.add(documentSnapshot.getString("word"));
                        }
                    }
                    dictionary.words = words;
                    // then runs even if the fragment has been detached meanwhile; render() itself
                    // returns early in that case.
                    then.run();
                } else if (isAdded()) {
                    Toast.makeText(getContext(), "Can't load words for dictionary", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Rebuilds the screen from game and teams, and returns early when the fragment is not
     * attached, since it needs getView() and resources.
     */
    void render () {
        if (!isAdded()) {
            return;
        }
        teamsAdapter.notifyDataSetChanged();
        // a store closed with no kids dictionary chosen leaves kids mode off
        withKidsAlias.setChecked(game.isWithKids());

        renderDictionary();

        // Later checks override earlier ones, so the last failing rule wins: with no dictionary
        // and one team, the message asks for two teams.
        validation = null;
        validation = game.getDictionary() == null ? getString(R.string.select_dictionary) : validation;
        validation = teams.size() < 2 ? getString(R.string.select_min_2_teams) : validation;

        if (game.getDictionary() != null) {
            // A dictionary with null or empty words blocks the start with this hard-coded message.
            validation = game.getDictionary().words == null || game.getDictionary().words.size() == 0 ? "Словарь не загружен" : validation;
        }

        // The duration warning shows only when the dictionary recommends a round length other than
        // 60 seconds, e.g. 90 shows the warning text filled with 90.
        boolean hasCorrectDuration = game.getDictionary() == null || (game.getDictionary() != null && game.getDictionary().recommendedRoundLength == 60);

        getView().findViewById(R.id.rec_time_warn).setVisibility(hasCorrectDuration ? View.GONE : View.VISIBLE);
        if (game.getDictionary() != null) {
            String warnDuration = String.format(getContext().getString(R.string.dict_duration_warn), game.getDictionary().recommendedRoundLength);
            ((TextView) getView().findViewById(R.id.rec_time_warn_text)).setText(warnDuration);
        } else {
            getView().findViewById(R.id.rec_time_warn).setVisibility(View.GONE);
        }

        // Exactly one of the two start buttons is shown: the real one when validation is null, the
        // placeholder one otherwise.
        startGame.setVisibility(validation == null ? View.VISIBLE : View.GONE);
        startGameFake.setVisibility(validation != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the teams with a fixed pair that can't be deleted and links each team's display
     * name to one dictionary sku. game.getDictionaries gets every loaded dictionary whose sku
     * matches either one, and adding teams is hidden.
     */
    void prepareVersusGame(Team team1, String dict1, Team team2, String dict2) {
        Log.i("test", "PREPARE VERSUS GAME");
        teams.clear();
        teams.add(team1);
        teams.add(team2);
        teams.get(0).canBeDeleted = false;
        teams.get(1).canBeDeleted = false;

        teamsAdapter.notifyDataSetChanged();
        game.getTeamDictionaries().clear();
        game.getDictionaries().clear();

        game.getTeamDictionaries().add(new TeamDictionary(team1.getDisplayName(), dict1));
        game.getTeamDictionaries().add(new TeamDictionary(team2.getDisplayName(), dict2));

        game.getDictionaries().addAll(FluentIterable.from(allDictionaries).filter(new Predicate<Dictionary>() {
            @Override public boolean apply(@Nullable Dictionary input) {
                return input.sku.equals(dict1) || input.sku.equals(dict2);
            }
        }).toList());

        Log.i("test", allDictionaries.size() + " ADD ED " +  game.getDictionaries().size());
        Log.i("test", allDictionaries + " ADD ED " + game.getDictionaries().size());
        getView().findViewById(R.id.add_team).setVisibility(View.GONE);
    }

    /**
     * render() calls this on every change, so with a versus dictionary selected the fixed pair of
     * teams is rebuilt each time.
     */
    void renderDictionary () {
        if (game.getDictionary() !=null) {
            dictionaryLabel.setText(game.getDictionary().name);
        } else {
            dictionaryLabel.setText(R.string.dictionary_not_selected);
        }

        if (game.getDictionary() != null) {
            // The three versus skus each map to two teams and two sub-dictionaries; any other sku
            // clears the per-team dictionaries and makes teams addable and deletable again.
            switch (game.getDictionary().sku) {
                case "dict_cinema_music":
                    prepareVersusGame(
                            Team.TeamNameResolver.TEAM_CINEMA_MAN.toTeam(getContext()), "dict_cinema",
                            Team.TeamNameResolver.TEAM_MUSIC_MAN.toTeam(getContext()), "dict_music"
                    );
                    break;
                case "dict_fashion_tech":
                    prepareVersusGame(
                            Team.TeamNameResolver.TEAM_FASHION_WOMAN.toTeam(getContext()), "dict_fashion" ,
                            Team.TeamNameResolver.TEAM_TECH_MAN.toTeam(getContext()), "dict_tech"
                    );
                    break;
                case "dict_mnw":
                    prepareVersusGame(
                            Team.TeamNameResolver.TEAM_MAN.toTeam(getContext()), "dict_mnw_man" ,
                            Team.TeamNameResolver.TEAM_WOMAN.toTeam(getContext()), "dict_mnw_woman"
                    );
                    break;
                default:
                    game.getTeamDictionaries().clear();
                    game.getDictionaries().clear();
                    getView().findViewById(R.id.add_team).setVisibility(View.VISIBLE);
                    for (Team team : teams) {
                        team.canBeDeleted = true;
                    }
                    teamsAdapter.notifyDataSetChanged();
            }
        }
    }

    void renderKidDictionary () {
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.create_game_title);
        // teamsAdapter is null until afterViews has run.
        if (teamsAdapter != null) {
            teamsAdapter.notifyDataSetChanged();
        }
    }

    IGameCreate iGameCreate;
    AApplication app;
    PackageManager packageManager;

    SeekBar time;
    TextView timeMin;
    TextView timeSec;

    SeekBar words;
    TextView wordsLabel;

    ListView listView;

    CheckBox lastWordCheckbox;
    CheckBox withKidsAlias;
    CheckBox partyAlias;

    GameManager gameManager;
    /**
     * The game being built; dictionary picks and kids mode go into it right away, the seek bar and
     * checkbox values only in next().
     */
    Game game = new Game();

    /**
     * Teams shown on screen, shared with the adapter, the team fragment arguments and next().
     */
    ArrayList<Team> teams = new ArrayList<>();
    RecyclerView teamListView;

    GenericRecyclerAdapter<Team> teamsAdapter;

    /**
     * Message explaining why the game can't start yet; null means render() found nothing missing.
     */
    String validation;

    TextView dictionaryLabel;
    TextView kidDictionaryLabel;

    /**
     * Most recently opened store; kept so it can be dismissed on selection and can receive
     * activity results.
     */
    InAppStoreFragment inAppStoreDialogue;

    Button startGame;
    Button startGameFake;

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.i("test", "GC1 onViewStateRestored");
    }

    Team getRandomTeam () {
        // Hands the resolver the current teams, so at startup the second call sees the first
        // generated team already in the list.
        return Team.TeamNameResolver.getTeamExcept(teams, getActivity());
    }

    public void openTeamManageFragment() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        Bundle bundle = new Bundle();
        // The teams list goes along as the "items" argument; the new fragment is added over this
        // one and can be popped back.
        bundle.putSerializable("items", teams);
        Fragment fragment = new GC1SelectTeams_();
        fragment.setArguments(bundle);

        transaction.add(R.id.game_content, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public void openSelectTeamFragment() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.game_content, new TestFragment());
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public void selectDictionary() {

        // Request code 0 marks the main dictionary, unlike code 1 used for the kids one;
        // setSelectedDictionary branches on this value.
        inAppStoreDialogue = InAppStoreFragment_.builder()
                .showInternalDictionaries(true)
                .showAd(false)
                .title(getString(R.string.title_select_dictionary))
                .dictionarySelectCode(0)
                .dictionarySelectText(getString(R.string.play_this_dictionary)).build();

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

        int enter = R.anim.slide_in;
        int exit = R.anim.slide_out;

        transaction.setCustomAnimations(enter, exit);

        transaction.add(R.id.game_content, inAppStoreDialogue);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void teamSelected(final Bus.TeamSelected teamSelected) {
        // Bus events may be posted off the main thread, so the list and views are changed on the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                teams.add(teamSelected.team);
                teamsAdapter.notifyDataSetChanged();
                render();
            }
        });
    }

    @Subscribe
    public void deleteSelected (final Bus.TeamDeleted teamDeleted) {
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run () {
                // Teams are matched by display name, so every team with the deleted team's name is
                // removed.
                teams.removeIf(new java.util.function.Predicate<Team>() {
                    @Override
                    public boolean test(Team team) {
                        return team.getDisplayName().equals(teamDeleted.team.getDisplayName());
                    }
                });
                teamsAdapter.notifyDataSetChanged();
                render();
            }
        });
    }

    @Subscribe
    public void dismissed(Bus.DictionaryDismissed dictionaryDismissed) {
        render();
    }

    @Subscribe
    public void dictionarySelected(final Bus.DictionarySelected dictionarySelected) {
        // The store is closed first, so it does not stay open while cloud words load.
        if (inAppStoreDialogue != null) {
            inAppStoreDialogue.dismissAllowingStateLoss();
        }

        // A cloud dictionary comes without its words: they are loaded before it is set.
        if (dictionarySelected.dictionary.origin.equals(Dictionary.Origin.CLOUD) && dictionarySelected.dictionary.words == null) {
            loadCloudWords(dictionarySelected.dictionary, new Runnable() {
                @Override
                public void run() {
                    setSelectedDictionary(dictionarySelected);
                }
            });
        } else {
            setSelectedDictionary(dictionarySelected);
        }
    }

    void setSelectedDictionary(Bus.DictionarySelected dictionarySelected) {
        // Code 1 sets the kids dictionary and turns kids mode on; code 0 sets the main dictionary
        // and saves its id for next time; other codes change no dictionary.
        if (dictionarySelected.requestCode == 1) {
            game.setKidsDictonary(dictionarySelected.dictionary);
            game.setWithKids(true);
        } else if (dictionarySelected.requestCode == 0) {
            game.setDictionary(dictionarySelected.dictionary);
            app.setLastSelectedDictionaryId(dictionarySelected.dictionary.id);
        }

        // Only a duration still at the default 60 seconds adopts the dictionary's recommended
        // length, e.g. 90 becomes 1 min 30 sec, so a value the user changed is kept.
        if (time.getProgress() == 60) {
            time.setProgress(dictionarySelected.dictionary.recommendedRoundLength);
        }

        render();
    }

    public void del30 () {
        // SeekBar clamps the value to its range, and onProgressChanged refreshes the labels and
        // buttons.
        time.setProgress(time.getProgress() - 30);
    }

    public void add30 () {
        time.setProgress(time.getProgress() + 30);
    }

    public void add10w () {
        // Steps of 10 words; the seek bar clamps values past 0 or its max.
        words.setProgress(words.getProgress() + 10 );
    }

    public void del10w () {
        words.setProgress(words.getProgress() - 10);
    }

    List<Dictionary> allDictionaries = new ArrayList<>();

    void next () {
        // Needs at least two teams; game.getDictionary().name is read next, so a dictionary must
        // be set by then.
        if (teams.size() < 2) {
            Toast.makeText(getContext(), R.string.create_game_validat_2_teams, Toast.LENGTH_SHORT).show();
        } else {
            app.logEvent("CreateGame", "created");
            app.logEvent("CreateGame", "duration" + time.getProgress());
            app.logEvent("CreateGame", "words" + words.getProgress());
            app.logEvent("CreateGame", "teams" + teams.size());
            if (partyAlias.isChecked()) { app.logEvent("CreateGame", "party"); }
            if (lastWordCheckbox.isChecked()) { app.logEvent("CreateGame", "lastword"); }
            app.logEvent("Dictionary", game.getDictionary().name);

            // Seek bar and checkbox values are copied into the game only here, just before it is
            // handed to GameManager.
            game.setRoundDuration(time.getProgress());
            game.setWordsCount(words.getProgress());
            game.setPartyAlias(partyAlias.isChecked());
            game.setLastWord4All(lastWordCheckbox.isChecked());
            // The teams are added to the game's own list and saved as the last selection, which
            // seeds the list the next time this screen starts empty.
            game.getTeams().addAll(teams);
            app.updateLastSelectedTeams(teams);

            gameManager.setCurrentGame(game);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The creation activity finishes and the game activity starts, so back from
                    // the game does not return here.
                    getActivity().finish();
                    startActivity(GameActivity_.getIntent(getContext()));
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the last opened store so it can handle them itself.
        if (inAppStoreDialogue != null) {
            Log.i("test", "GOT RESULT - GAME FRAG " + inAppStoreDialogue);
            inAppStoreDialogue.onActivityResult(requestCode, resultCode, data);
        }
    }


    void nextNotValid() {
        // Shows the message render() stored, and does nothing when the game is ready to start.
        if (validation != null) {
            Toast.makeText(getContext(), validation, Toast.LENGTH_LONG).show();
        }
    }
}
