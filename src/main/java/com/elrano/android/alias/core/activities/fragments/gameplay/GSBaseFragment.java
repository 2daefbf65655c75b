package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.activities.ABaseActivity;
import com.elrano.android.alias.core.activities.IGameplay;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.databinding.RoundResultItemBinding;

import java.util.List;

/**
 * Base of the game screens: the host activity is the IGameplay that holds the game.
 */
public abstract class GSBaseFragment extends Fragment {

    IGameplay gameplay;

    // The bottom ad's unload, from addBottomAd or GS21's ad_place.
    Handler.Callback adUnload = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        gameplay = (IGameplay) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad container's unload callback is invoked with a null message once the view is gone.
        if (adUnload != null)
            adUnload.handleMessage(null);
    }

    public Game getGame() {
        return gameplay.getGame();
    }

    /**
     * Asks who guessed the last word: the items are the teams' names and then "nobody", so which is
     * a team index, and teams.size() means nobody.
     */
    public void showLastWord4AllDialog(String word, DialogInterface.OnClickListener listener) {
        List<Team> teams = getGame().getTeams();
        String[] items = new String[teams.size() + 1];
        for (int i = 0; i < teams.size(); i++) {
            items[i] = teams.get(i).getDisplayName();
        }
        items[teams.size()] = getString(R.string.gs_nobody);
        new MaterialAlertDialogBuilder(getActivity())
                .setTitle(getString(R.string.gs_last_word_4_all_title, word))
                .setItems(items, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * As GS21 does in ad_place: while the remote flag is on, an ad_view banner ends the list.
     */
    void addBottomAd(String flag, ListView list) {
        if (!FirebaseRemoteConfig.getInstance().getBoolean(flag))
            return;
        ViewGroup adView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.ad_view, list, false);
        list.addFooterView(adView, null, false);
        adUnload = ABaseActivity.manageAdAtContainer(getActivity(), adView, "small", 2).unloadCallback;
    }

    /**
     * Rows of _round_result_item: every team's total so far, the leader highlighted and the team
     * whose turn comes next checked.
     */
    BaseAdapter createScoresAdapter() {
        final Game game = getGame();
        final List<Team> teams = game.getTeams();
        final Team leader = game.getLeader();
        final Team next = game.getCurrentAction().getTeam();
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return teams.size();
            }

            @Override
            public Object getItem(int position) {
                return teams.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RoundResultItemBinding row = convertView == null
                        ? RoundResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : RoundResultItemBinding.bind(convertView);
                Team team = teams.get(position);
                row.image.setImageResource(team.getAvatar());
                row.roundResultTeamName.setText(team.getDisplayName());
                row.roundResultTotal.setText(String.valueOf(game.getScore(team)));
                row.roundOneInMind.setVisibility(View.GONE);
                row.highlighted.setVisibility(team.equals(leader) ? View.VISIBLE : View.INVISIBLE);
                row.radiobutton.setChecked(team.equals(next));
                row.radiobutton.setClickable(false);
                return row.getRoot();
            }
        };
    }
}
