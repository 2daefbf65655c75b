/*
 * Builds the play screen over GS21PlayActionFragment in a fixed order. onCreate registers the
 * fragment with its own notifier, and onCreateView supplies game__play_super_action_v3.
 * onViewCreated then triggers onViewChanged, which fills the thirteen view fields, routes seven
 * clickable views to handler methods of the superclass and then runs afterViews(). onDestroyView
 * clears the fields so that no destroyed view is kept.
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
 * Generated subclass that GameActivity shows: it inflates game__play_super_action_v3, injects the
 * views, binds the answer buttons and calls afterViews().
 */
public final class GS21PlayActionFragment_
    extends GS21PlayActionFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier current, so init_ registers the fragment
        // with it. The previous notifier is restored once super.onCreate returns, so later objects
        // are not bound here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no content view, so every lookup
        // then returns null.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass returns no view. It is left unattached
        // because the fragment manager adds the returned view to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.game__play_super_action_v3, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are cleared after the superclass has done its own teardown, so code running
        // inside super.onDestroyView can still use them. Any later use before the next
        // onViewChanged sees null.
        contentView_ = null;
        doneTip = null;
        skipTip = null;
        timerText = null;
        doneCount = null;
        failedCount = null;
        word = null;
        wordFake = null;
        card = null;
        coverCard = null;
        fakeCard = null;
        hand = null;
        fakeStack = null;
        progressBar = null;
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
        // tip_done and tip_skip are looked up twice: once here for the doneTip and skipTip fields,
        // and again below for their click listeners. Each of those two views is therefore both a
        // field and a click target.
        this.doneTip = hasViews.internalFindViewById(R.id.tip_done);
        this.skipTip = hasViews.internalFindViewById(R.id.tip_skip);
        this.timerText = hasViews.internalFindViewById(R.id.timer_text);
        this.doneCount = hasViews.internalFindViewById(R.id.game_done_count);
        this.failedCount = hasViews.internalFindViewById(R.id.game_failed_count);
        this.word = hasViews.internalFindViewById(R.id.game_action_word);
        this.wordFake = hasViews.internalFindViewById(R.id.game_action_word_fake);
        this.card = hasViews.internalFindViewById(R.id.game_card);
        this.coverCard = hasViews.internalFindViewById(R.id.game_card_cover);
        this.fakeCard = hasViews.internalFindViewById(R.id.game_card_fake);
        this.hand = hasViews.internalFindViewById(R.id.guide_swing_hand);
        this.fakeStack = hasViews.internalFindViewById(R.id.fake_stack);
        this.progressBar = hasViews.internalFindViewById(R.id.progress);
        View view_up_arrow = hasViews.internalFindViewById(R.id.up_arrow);
        View view_up_arrow_btn = hasViews.internalFindViewById(R.id.up_arrow_btn);
        View view_tip_done = hasViews.internalFindViewById(R.id.tip_done);
        View view_down_arrow = hasViews.internalFindViewById(R.id.down_arrow);
        View view_down_arrow_btn = hasViews.internalFindViewById(R.id.down_arrow_btn);
        View view_tip_skip = hasViews.internalFindViewById(R.id.tip_skip);
        View view_endRound = hasViews.internalFindViewById(R.id.endRound);

        // Each binding is skipped when the layout lacks that id, so the screen still loads without
        // it. The up and down arrows and their _btn views each call a different handler.
        if (view_up_arrow!= null) {
            view_up_arrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.okPlusOne();
                }
            }
            );
        }

        if (view_up_arrow_btn!= null) {
            view_up_arrow_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.upArrowButtonPlusOne();
                }
            }
            );
        }

        if (view_tip_done!= null) {
            view_tip_done.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.doneTipPlusOne();
                }
            }
            );
        }

        if (view_down_arrow!= null) {
            view_down_arrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.downArrowMinOne();
                }
            }
            );
        }

        if (view_down_arrow_btn!= null) {
            view_down_arrow_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.downArrowButtonMinOne();
                }
            }
            );
        }

        if (view_tip_skip!= null) {
            view_tip_skip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.skipTipMinOne();
                }
            }
            );
        }

        // endRound is bound like the answer controls, and only when the layout contains it.
        if (view_endRound!= null) {
            view_endRound.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GS21PlayActionFragment_.this.onDevClickEnd();
                }
            }
            );
        }
        // afterViews() runs last, once every field is set and every listener is attached, so it
        // can rely on all of them.
        afterViews();
    }

}
