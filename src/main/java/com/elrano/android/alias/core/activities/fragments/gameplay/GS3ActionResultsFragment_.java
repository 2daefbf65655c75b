/*
 * Builds the turn-results screen over GS3ActionResultsFragment. onCreate registers the fragment
 * with its own notifier, and onCreateView provides game__play_action_results. onViewCreated then
 * triggers onViewChanged, which sets list and score, sends game_action_next taps to next() and
 * runs afterViews(), where both fields are used.
 */
package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrano.android.alias.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that GameActivity shows: it inflates game__play_action_results, injects the
 * views, binds game_action_next and calls afterViews().
 */
public final class GS3ActionResultsFragment_
    extends GS3ActionResultsFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes init_ register the fragment with it. The old
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null whenever no content view is held, that is before onCreateView and after
        // onDestroyView.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.game__play_action_results, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list and score are cleared after the superclass teardown, so the detached views are
        // not held.
        contentView_ = null;
        list = null;
        score = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views exist only now, so they are injected here.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // afterViews() uses both list and score, so the layout must contain android.R.id.list and
        // game_action_score.
        this.list = hasViews.internalFindViewById(android.R.id.list);
        this.score = hasViews.internalFindViewById(R.id.game_action_score);
        View view_game_action_next = hasViews.internalFindViewById(R.id.game_action_next);

        if (view_game_action_next!= null) {
            view_game_action_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS3ActionResultsFragment_.this.next();
                }
            }
            );
        }
        afterViews();
    }

}
