/*
 * Drives GC2SetSettings through the fragment lifecycle. onCreate first swaps in this fragment's
 * notifier, registers this fragment as its listener and sets the application and both managers, so
 * they exist before the parent's onCreate. onCreateView keeps the root, inflating game__settings
 * if the parent returns none. onViewChanged then resolves thirteen view fields and six further
 * click targets from that root, binds each one that is present, and runs afterViews last.
 * onDestroyView clears the root and the view fields, so lookups return null until a new view is
 * made.
 */
package com.elrano.android.alias.core.activities.fragments.gamecreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.logic.PackageManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that is the fragment actually shown. It injects the application, the
 * managers and the views of game__settings, binds the clicks and then calls afterViews().
 */
public final class GC2SetSettings_
    extends GC2SetSettings
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around onCreate and restored afterwards, so the
        // registration in init_ goes to this fragment's notifier and not to whichever one was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View >T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching to the container; the fragment manager adds it.
            contentView_ = inflater.inflate(R.layout.game__settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing every view field lets the old views go while the fragment lives on without a
        // view. Any parent code that touches these fields before the next onViewChanged sees null.
        time = null;
        timeMin = null;
        timeSec = null;
        words = null;
        wordsLabel = null;
        lastWordCheckbox = null;
        withKidsAlias = null;
        partyAlias = null;
        teamListView = null;
        dictionaryLabel = null;
        kidDictionaryLabel = null;
        startGame = null;
        startGameFake = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is available here because onCreate runs only on an attached fragment.
        app = ((AApplication) getActivity().getApplication());
        packageManager = PackageManager_.getInstance_(getActivity(), this);
        gameManager = GameManager_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views exist only from here on, so injection and afterViews() run now.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the id is absent from the layout. The click bindings below
        // check for that, but afterViews receives the fields as they are.
        this.time = hasViews.internalFindViewById(R.id.seek_time);
        this.timeMin = hasViews.internalFindViewById(R.id.time_min);
        this.timeSec = hasViews.internalFindViewById(R.id.time_sec);
        this.words = hasViews.internalFindViewById(R.id.seek_words);
        this.wordsLabel = hasViews.internalFindViewById(R.id.words_count);
        this.lastWordCheckbox = hasViews.internalFindViewById(R.id.last_word_4_all);
        this.withKidsAlias = hasViews.internalFindViewById(R.id.with_kids_alias);
        this.partyAlias = hasViews.internalFindViewById(R.id.party_alias);
        this.teamListView = hasViews.internalFindViewById(R.id.teamsList);
        this.dictionaryLabel = hasViews.internalFindViewById(R.id.dictionary);
        this.kidDictionaryLabel = hasViews.internalFindViewById(R.id.kid_dictionary);
        this.startGame = hasViews.internalFindViewById(R.id.start_game);
        this.startGameFake = hasViews.internalFindViewById(R.id.start_game_fake);
        // These six views are needed only to attach clicks, so they stay local instead of becoming
        // fields.
        View view_del30sec = hasViews.internalFindViewById(R.id.del30sec);
        View view_add30sec = hasViews.internalFindViewById(R.id.add30sec);
        View view_del10words = hasViews.internalFindViewById(R.id.del10words);
        View view_add10words = hasViews.internalFindViewById(R.id.add10words);
        View view_select_dictionary = hasViews.internalFindViewById(R.id.select_dictionary);
        View view_add_team = hasViews.internalFindViewById(R.id.add_team);

        // A missing view is skipped, so its action simply has no trigger.
        if (view_del30sec!= null) {
            view_del30sec.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // GC2SetSettings_.this is needed because inside the anonymous listener a plain
                    // this would be the listener.
                    GC2SetSettings_.this.del30();
                }
            }
            );
        }
        if (view_add30sec!= null) {
            view_add30sec.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.add30();
                }
            }
            );
        }
        if (view_del10words!= null) {
            view_del10words.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.del10w();
                }
            }
            );
        }
        if (view_add10words!= null) {
            view_add10words.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.add10w();
                }
            }
            );
        }
        if (view_select_dictionary!= null) {
            view_select_dictionary.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.selectDictionary();
                }
            }
            );
        }
        if (view_add_team!= null) {
            view_add_team.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.openTeamManageFragment();
                }
            }
            );
        }
        // Unlike the six locals above, both start buttons are also kept as fields, so the parent
        // can reach them after binding.
        if (this.startGame!= null) {
            this.startGame.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.next();
                }
            }
            );
        }
        if (this.startGameFake!= null) {
            this.startGameFake.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC2SetSettings_.this.nextNotValid();
                }
            }
            );
        }
        // afterViews runs last, after every field and click is in place, so it may rely on all
        // injection having happened.
        afterViews();
    }
}
