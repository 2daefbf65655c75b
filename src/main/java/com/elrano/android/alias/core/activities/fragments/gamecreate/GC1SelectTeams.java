/*
 * Builds the team picker from the custom teams followed by the predefined ones, and checks those
 * already in the game's list. A tap toggles a team, a long press on a custom team offers deletion,
 * and the create dialog stores a new team. Each of these updates the team's selected flag and the
 * adapter, then posts TeamSelected, TeamDeleted or TeamCreated on the Bus. The row holders change
 * no state themselves; they hand their bound team to callbacks set on the adapter. afterViews
 * needs app, items, list and selectTeams injected first.
 */
package com.elrano.android.alias.core.activities.fragments.gamecreate;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.logic.Bus;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.databinding.EnterNameDialogueBinding;
import com.elrano.android.alias.databinding.TeamListItemCardBinding;

import java.util.ArrayList;
import java.util.List;

import recycler.GenericRecyclerAdapter;
import recycler.GenericViewHolder;

/**
 * Picks the teams of the game being created: the custom teams first, then the predefined ones,
 * each checked while it is in the game. Every change is posted on the Bus, where GC2SetSettings
 * (still started underneath) applies it to its own list.
 */
public class GC1SelectTeams extends Fragment {

    AApplication app;

    // The game's teams as GC2SetSettings passed them; only read, since it may be that very list.
    ArrayList<Team> items;

    RecyclerView list;
    Button selectTeams;

    /**
     * The adapter's backing list, custom teams first; afterViews clears and refills it, so a new
     * view starts again from the stored teams.
     */
    List<Team> teams = new ArrayList<>();
    /**
     * afterViews replaces this with the application's custom teams. Membership here decides which
     * teams may be deleted, and create and delete keep it in step.
     */
    List<Team> customTeams = new ArrayList<>();

    GenericRecyclerAdapter<Team> adapter;

    protected void afterViews() {
        teams.clear();
        customTeams = app.getCustomTeams();
        teams.addAll(customTeams);
        teams.addAll(Team.TeamNameResolver.getPredefinedTeams(getContext()));
        for (Team team : teams) {
            // The flag is recomputed from membership in items, which compares by Team equality
            // through contains, so every team absent from items ends unchecked. With items holding
            // one predefined team, only that row starts checked; with items null, none do.
            team.selected = items != null && items.contains(team);
        }

        adapter = new GenericRecyclerAdapter<>(teams, TeamViewHolder.class, R.layout._team_list_item_card);
        adapter.setOnUpdate(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // The row puts its bound team in msg.obj; see TeamViewHolder.
                toggleTeam((Team) msg.obj);
                return true;
            }
        });
        adapter.setOnLongClick(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                Team team = (Team) msg.obj;
                // Only custom teams can be deleted; a long press on a predefined team still
                // returns true and so is consumed, but does nothing.
                if (customTeams.contains(team)) {
                    askDeleteTeam(team);
                }
                return true;
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        // The layout's select button serves as the create button here; GC1SelectTeams_ binds its
        // click to createTeam.
        selectTeams.setText(R.string.create_team);
    }

    /**
     * A checked team leaves the game, an unchecked one joins it.
     */
    void toggleTeam(Team team) {
        team.selected = !team.selected;
        // Rebinds every row, so the check box of the toggled team is redrawn.
        adapter.notifyDataSetChanged();
        Bus.instance.post(team.selected ? new Bus.TeamSelected(team) : new Bus.TeamDeleted(team));
    }

    void askDeleteTeam(final Team team) {
        new MaterialAlertDialogBuilder(getContext())
                .setTitle(R.string.delete_a_team)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteTeam(team);
                    }
                }).show();
    }

    void deleteTeam(Team team) {
        app.deleteCustomTeam(team);
        customTeams.remove(team);
        adapter.remove(team);
        // TeamDeleted goes out only for a selected team, since only selected teams were announced
        // to the game; deleting an unselected one changes just storage and this list.
        if (team.selected) {
            Bus.instance.post(new Bus.TeamDeleted(team));
        }
    }

    /**
     * Asks for the name and avatar of a custom team. The new team is stored, shown first and
     * joins the game at once.
     */
    public void createTeam() {
        final EnterNameDialogueBinding binding = EnterNameDialogueBinding.inflate(getLayoutInflater());
        final List<Team> predefined = Team.TeamNameResolver.getPredefinedTeams(getContext());
        // The first predefined avatar is the default pick, so that list must not be empty. A
        // one-element array lets the anonymous click listeners below change the pick.
        final int[] avatar = {predefined.get(0).getAvatar()};
        int size = getResources().getDimensionPixelSize(R.dimen.avatar_pick_size);
        for (final Team sample : predefined) {
            final ImageView image = new ImageView(getContext());
            image.setImageResource(sample.getAvatar());
            // Only the current pick is drawn opaque; every other avatar is drawn at 0.4.
            image.setAlpha(sample.getAvatar() == avatar[0] ? 1 : 0.4f);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    avatar[0] = sample.getAvatar();
                    // Every child is dimmed first and then the tapped image is raised again, so it
                    // alone looks chosen.
                    for (int i = 0; i < binding.teams2.getChildCount(); i++) {
                        binding.teams2.getChildAt(i).setAlpha(0.4f);
                    }
                    image.setAlpha(1);
                }
            });
            binding.teams2.addView(image, size, size);
        }

        new MaterialAlertDialogBuilder(getContext())
                .setTitle(R.string.create_team)
                .setView(binding.getRoot())
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.create_team_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is trimmed. A blank name closes the dialog without creating
                        // anything, while "  Owls " makes a team named "Owls".
                        String name = binding.addTeamName.getEditText().getText().toString().trim();
                        if (name.isEmpty()) {
                            return;
                        }
                        Team team = new Team(name, avatar[0]);
                        app.addCustomTeam(team);
                        customTeams.add(team);
                        team.selected = true;
                        // Index 0 keeps custom teams ahead of predefined ones in the list.
                        adapter.add(team, 0);
                        // TeamCreated is posted before TeamSelected, so a receiver learns of the
                        // team before it joins.
                        Bus.instance.post(new Bus.TeamCreated(team));
                        Bus.instance.post(new Bus.TeamSelected(team));
                    }
                }).show();
    }

    /**
     * A row of the teams list on the create-game screen: avatar and name, no actions.
     */
    public static class TeamViewHolderReadonly extends GenericViewHolder<Team> {
        TextView name;
        ImageView avatar;

        public TeamViewHolderReadonly(View item) {
            super(item);
        }

        @Override
        public void onCreate(View view) {
            name = view.findViewById(R.id.name);
            avatar = view.findViewById(R.id.avatar);
        }

        @Override
        public void onBind(Team team) {
            name.setText(team.getDisplayName());
            avatar.setImageResource(team.getAvatar());
        }
    }

    /**
     * A row of the picker: a tap reports the team through onUpdate, a long press through
     * onLongClick, both with the team as the message's obj.
     */
    public static class TeamViewHolder extends GenericViewHolder<Team> {
        TeamListItemCardBinding binding;
        /**
         * The team last bound to this row. The listeners set once in onCreate read this field, so
         * after recycling they report whichever team the row now shows.
         */
        Team team;

        public TeamViewHolder(View item) {
            super(item);
        }

        @Override
        public void onCreate(View view) {
            binding = TeamListItemCardBinding.bind(view);
            // The row handles the tap, so the check box only shows the state.
            binding.teamSeleted.setClickable(false);
            binding.text2.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUpdate != null) {
                        // The message's what is 0 and its obj is the team; without an onUpdate
                        // callback the tap does nothing.
                        onUpdate.handleMessage(Message.obtain(null, 0, team));
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a callback this returns false, so the press is not consumed.
                    return onLongClick != null && onLongClick.handleMessage(Message.obtain(null, 0, team));
                }
            });
        }

        @Override
        public void onBind(Team team) {
            this.team = team;
            binding.text1.setText(team.getDisplayName());
            binding.image.setImageResource(team.getAvatar());
            // The box is not clickable, so this only changes what it shows.
            binding.teamSeleted.setChecked(team.selected);
        }
    }
}
