package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.core.views.FloatingActionButton;

/**
 * Get ready: the team about to play and the scores so far. In a game with kids, iamkid marks the
 * turn as a kid's, so its words come from the kids' dictionary.
 */
public class GS1GetReady2ActionFragment extends GSBaseFragment {

    ImageView teamAvatar;
    TextView teamName;
    FloatingActionButton iamkid;
    ListView resultsList;

    public void afterViews() {
        Team team = getGame().getCurrentAction().getTeam();
        teamAvatar.setImageResource(team.getAvatar());
        teamName.setText(team.getDisplayName());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(String.format(getString(R.string.game_round_team),
                getGame().getCurrentRoundNumber() + "", team.getDisplayName()));

        iamkid.setVisibility(getGame().isWithKids() ? View.VISIBLE : View.GONE);
        iamkid.setCheckable(true);
        iamkid.setChecked(getGame().getCurrentAction().isKid());
        iamkid.addOnCheckedChangeListener(new MaterialButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MaterialButton button, boolean isChecked) {
                getGame().getCurrentAction().setKid(isChecked);
            }
        });

        addBottomAd(AApplication.AD_GS1_BOTTOM, resultsList);
        resultsList.setAdapter(createScoresAdapter());
    }

    /**
     * The turn starts afresh: a turn that was left before its results were taken keeps nothing.
     */
    public void ready() {
        getGame().getCurrentAction().getResults().clear();
        getGame().getCurrentAction().setLastWordTeam(null);
        gameplay.onReady2ActionPressedFinished();
    }
}
