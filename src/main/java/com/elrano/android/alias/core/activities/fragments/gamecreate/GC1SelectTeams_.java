/*
 * Runs GC1SelectTeams through the AndroidAnnotations lifecycle, and the order of steps matters.
 * The notifier is swapped in around onCreate so that init_ registers this fragment on its own
 * notifier. Only onViewCreated, once start_game is inflated, triggers onViewChanged. Views are
 * looked up in the kept root, which onDestroyView clears along with the view fields.
 */
package com.elrano.android.alias.core.activities.fragments.gamecreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.model.entities.Team;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that is the fragment actually shown. It injects the application, the "items"
 * argument and the views of start_game, binds the create button and then calls afterViews().
 */
public final class GC1SelectTeams_
    extends GC1SelectTeams
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    public static final String ITEMS_ARG = "items";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View >T internalFindViewById(int id) {
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent supplies no view, start_game is inflated without attaching it; the
        // fragment manager attaches it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.start_game, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the view fields lets the old views go while the fragment outlives them;
        // onViewChanged sets them again for a new view.
        list = null;
        selectTeams = null;
    }

    private void init_(Bundle savedInstanceState) {
        // This registers with the notifier that is current during onCreate, which is this
        // fragment's own, so onViewChanged fires for this fragment's view only.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        app = ((AApplication) getActivity().getApplication());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(ITEMS_ARG)) {
                // The list arrives as a Serializable; its element type is not checked here.
                this.items = ((ArrayList<Team>) args_.getSerializable(ITEMS_ARG));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.list = hasViews.internalFindViewById(android.R.id.list);
        this.selectTeams = hasViews.internalFindViewById(R.id.select_teams);
        if (this.selectTeams!= null) {
            this.selectTeams.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GC1SelectTeams_.this.createTeam();
                }
            }
            );
        }
        // afterViews runs after both lookups and the click binding, so it sees the injected views.
        afterViews();
    }
}
