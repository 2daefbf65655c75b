/*
 * Builds the round-results screen over GS4RoundResultsFragment. During onCreate, init_ registers
 * the fragment with its own notifier and fetches gameManager. onCreateView supplies
 * game__round_results, and onViewCreated triggers onViewChanged, which sets tabs and viewPager,
 * wires game_results_next to next() and runs afterViews().
 */
package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.logic.GameManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that GameActivity shows: it injects gameManager, inflates game__round_results,
 * injects the views, binds game_results_next and calls afterViews().
 */
public final class GS4RoundResultsFragment_
    extends GS4RoundResultsFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current so that init_ registers the fragment with it.
        // The previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass supplies no view. It is left unattached
        // because the fragment manager adds it to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.game__round_results, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view fields are cleared. gameManager is kept because it does not belong to the
        // view.
        contentView_ = null;
        tabs = null;
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // gameManager is fetched in onCreate, before any view exists, so it is set long before
        // next() can be tapped. getActivity() is non-null here because onCreate follows
        // attachment.
        gameManager = GameManager_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views exist only now, so they are injected here.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.tabs = hasViews.internalFindViewById(R.id.tabs);
        this.viewPager = hasViews.internalFindViewById(R.id.viewPager);
        View view_game_results_next = hasViews.internalFindViewById(R.id.game_results_next);

        if (view_game_results_next!= null) {
            view_game_results_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS4RoundResultsFragment_.this.next();
                }
            }
            );
        }
        afterViews();
    }

}
