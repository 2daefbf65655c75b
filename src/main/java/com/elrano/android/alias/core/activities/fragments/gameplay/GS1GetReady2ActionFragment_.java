/*
 * Builds the get-ready screen over GS1GetReady2ActionFragment. onCreate registers the fragment
 * with its own view notifier, and onCreateView supplies the layout. onViewCreated then fires that
 * notifier, so onViewChanged looks up teamAvatar, teamName, iamkid and resultsList, wires
 * game_ready to ready() and runs afterViews(). The view fields hold views only from onViewChanged
 * until onDestroyView clears them.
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
 * Generated subclass that GameActivity shows: it inflates game__get_ready_2_action, injects the
 * views, binds game_ready and calls afterViews().
 */
public final class GS1GetReady2ActionFragment_
    extends GS1GetReady2ActionFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one, so the registration
        // inside init_ lands on it. The previous notifier is put back after super.onCreate, so
        // objects set up later are not bound to this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup made in either
        // window yields null rather than a stale view.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins, and the layout is inflated only when it returns
        // null. It is not attached to container because the fragment manager adds the returned
        // view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.game__get_ready_2_action, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        teamAvatar = null;
        teamName = null;
        iamkid = null;
        resultsList = null;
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
        this.teamAvatar = hasViews.internalFindViewById(R.id.team_avatar);
        this.teamName = hasViews.internalFindViewById(R.id.game_team_name);
        this.iamkid = hasViews.internalFindViewById(R.id.iamkid);
        this.resultsList = hasViews.internalFindViewById(R.id.results_list);
        View view_game_ready = hasViews.internalFindViewById(R.id.game_ready);

        if (view_game_ready!= null) {
            view_game_ready.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS1GetReady2ActionFragment_.this.ready();
                }
            }
            );
        }
        afterViews();
    }

}
