/*
 * Shows the current turn's results and lets players correct them before moving on. afterViews()
 * builds an adapter over the current action's results list, so onResultClick only changes a Result
 * or the last-word team and then refreshes the adapter and calls showScore(). afterViews() must
 * run before any row can be tapped, because onResultClick uses adapter.
 */
package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.model.entities.GameAction;
import com.elrano.android.alias.core.model.entities.Result;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.databinding.ResultItemBinding;

import java.util.List;

/**
 * The turn's words with their results. Tapping a word toggles guessed and skipped; tapping the last
 * word for all asks again who guessed it. The score shown follows.
 */
public class GS3ActionResultsFragment extends GSBaseFragment {

    ListView list;
    TextView score;

    BaseAdapter adapter;

    public void afterViews() {
        // The adapter reads this same list object on every call, so changes made to its Results
        // appear after notifyDataSetChanged.
        final List<Result> results = getGame().getCurrentAction().getResults();
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return results.size();
            }

            @Override
            public Object getItem(int position) {
                return results.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound rather than inflated again. Every visibility is reset
                // below, so a reused row keeps nothing from the result it showed before.
                ResultItemBinding row = convertView == null
                        ? ResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ResultItemBinding.bind(convertView);
                final Result result = results.get(position);
                int code = result.getResult();
                row.gameResultWord.setText(result.getWord());
                row.gameResultDone.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
                row.gameResultSkipped.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
                // gameResultWrong is always hidden. A code other than 0, 1 or 3 shows only the
                // word.
                row.gameResultWrong.setVisibility(View.GONE);
                row.gameResultLastWordTeam.setVisibility(code == 3 ? View.VISIBLE : View.GONE);
                row.gameResultChangeTeam.setVisibility(code == 3 ? View.VISIBLE : View.GONE);
                if (code == 3) {
                    Team team = getGame().getCurrentAction().getLastWordTeam();
                    row.gameResultLastWordTeam.setText(team == null ? getString(R.string.gs_nobody) : team.getDisplayName());
                }
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onResultClick(result);
                    }
                };
                // The same listener is set on the row and on its badges, so a tap anywhere on the
                // row, badges included, reaches onResultClick.
                row.getRoot().setOnClickListener(click);
                row.gameResultDone.setOnClickListener(click);
                row.gameResultSkipped.setOnClickListener(click);
                row.gameResultChangeTeam.setOnClickListener(click);
                return row.getRoot();
            }
        };
        addBottomAd(AApplication.AD_GS3_BOTTOM, list);
        list.setAdapter(adapter);
        showScore();
    }

    void onResultClick(Result result) {
        if (result.getResult() == 3) {
            showLastWord4AllDialog(result.getWord(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog can outlive the fragment, so an answer that arrives after the
                    // fragment is no longer added is dropped.
                    if (!isAdded())
                        return;
                    List<Team> teams = getGame().getTeams();
                    // which indexes the teams, and teams.size() is the trailing "nobody" item. For
                    // example, with 3 teams, which = 3 clears the last-word team.
                    getGame().getCurrentAction().setLastWordTeam(which < teams.size() ? teams.get(which) : null);
                    adapter.notifyDataSetChanged();
                    showScore();
                }
            });
        } else {
            // Only 1 becomes 0, and every other code, 0 included, becomes 1. Repeated taps
            // therefore flip a row between guessed and skipped.
            result.setResult(result.getResult() == 1 ? 0 : 1);
            adapter.notifyDataSetChanged();
            showScore();
        }
    }

    void showScore() {
        GameAction action = getGame().getCurrentAction();
        Team lastWordTeam = action.getLastWordTeam();
        // With no last-word team the score shows alone, for example 7. Otherwise
        // gs_action_score_last_word is formatted with the score and that team's name.
        score.setText(lastWordTeam == null ? String.valueOf(action.getScore())
                : getString(R.string.gs_action_score_last_word, action.getScore(), lastWordTeam.getDisplayName()));
    }

    public void next() {
        gameplay.onPlayActionResultShowed();
    }
}
