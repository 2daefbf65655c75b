/*
 * Ends a round with the totals screen and decides what follows. afterViews() hides the tabs and
 * gives the pager a single page, a list filled by createScoresAdapter(). next() either asks
 * gameplay for a new round or, when the game is over, clears gameManager's current game and ends
 * the activity after a winner dialog.
 */
package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.logic.GameManager;

/**
 * Every team's total, the leader marked. "Next" starts the next turn, or, once the game is over,
 * shows the winner, forgets the stored game and closes the game screen.
 */
public class GS4RoundResultsFragment extends GSBaseFragment {

    GameManager gameManager;

    TabLayout tabs;
    ViewPager viewPager;

    public void afterViews() {
        // The game keeps totals only, so the one page is the totals list.
        tabs.setVisibility(View.GONE);
        // The page is built in instantiateItem, and the list itself is returned as the page key.
        // That is why isViewFromObject compares by identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ListView list = new ListView(container.getContext());
                // The ad footer is added before the adapter is set, as older ListView versions
                // require.
                addBottomAd(AApplication.AD_GS4_BOTTOM, list);
                list.setAdapter(createScoresAdapter());
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void next() {
        if (!getGame().isGameOver()) {
            gameplay.startNewRound();
            return;
        }
        // The stored game is cleared before the dialog, so it is gone even if the dialog is never
        // closed. The winner's name still comes from getGame(), which reads through gameplay.
        gameManager.setCurrentGame(null);
        // The activity is captured now so that the dismiss listener finishes this activity even if
        // getActivity() returns null later. Any dismissal, the OK button included, closes the
        // screen.
        final Activity activity = getActivity();
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.gs_game_over)
                .setMessage(getString(R.string.gs_winner, getGame().getLeader().getDisplayName()))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.finish();
                    }
                })
                .show();
    }
}
