package com.elrano.android.alias.core.model.entities;

import android.content.Context;

import com.elrano.android.alias.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A team is either predefined (it keeps its resolver key, and its name and avatar come from
 * resources) or custom (its own name and avatar, no resolver key). Teams are equal by display
 * name.
 */
public class Team implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean selected;

    public boolean canBeDeleted = true;

    // The TeamNameResolver constant's name, null for a custom team.
    String resolver;

    String name;

    int avatar;

    // Gson runs the field initialisers through this constructor.
    private Team() {
    }

    public Team(String name, int avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    Team(TeamNameResolver resolver, Context context) {
        this.resolver = resolver.name();
        resolve(context);
    }

    public String getDisplayName() {
        return name;
    }

    public int getAvatar() {
        return avatar;
    }

    /**
     * Re-reads the name and avatar of a predefined team from resources, so a stored team follows
     * the current language and resource ids. A custom team keeps what it has.
     */
    public void resolve(Context context) {
        if (resolver == null) {
            return;
        }
        TeamNameResolver r = TeamNameResolver.valueOf(resolver);
        name = context.getString(r.nameRes);
        avatar = r.avatarRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Team)) {
            return false;
        }
        String other = ((Team) o).getDisplayName();
        return name == null ? other == null : name.equals(other);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    public enum TeamNameResolver {
        TEAM_CATS(R.string.team_cats, com.elrano.android.aliasimages.R.drawable.cat, true),
        TEAM_FOXES(R.string.team_foxes, com.elrano.android.aliasimages.R.drawable.fox, true),
        TEAM_PANDAS(R.string.team_pandas, com.elrano.android.aliasimages.R.drawable.panda, true),
        TEAM_TIGERS(R.string.team_tigers, com.elrano.android.aliasimages.R.drawable.tiger, true),
        TEAM_PENGUINS(R.string.team_penguins, com.elrano.android.aliasimages.R.drawable.penguin, true),
        TEAM_OWLS(R.string.team_owls, com.elrano.android.aliasimages.R.drawable.owl, true),
        TEAM_ELEPHANTS(R.string.team_elephants, com.elrano.android.aliasimages.R.drawable.elephant, true),
        TEAM_KOALAS(R.string.team_koalas, com.elrano.android.aliasimages.R.drawable.koala, true),
        TEAM_RABBITS(R.string.team_rabbits, com.elrano.android.aliasimages.R.drawable.rabbit, true),
        TEAM_MONKEYS(R.string.team_monkeys, com.elrano.android.aliasimages.R.drawable.monkey, true),
        TEAM_PARROTS(R.string.team_parrots, com.elrano.android.aliasimages.R.drawable.parrot, true),
        TEAM_SHARKS(R.string.team_sharks, com.elrano.android.aliasimages.R.drawable.shark, true),

        // The versus teams, set by the versus dictionaries only.
        TEAM_CINEMA_MAN(R.string.team_cinema_man, com.elrano.android.aliasimages.R.drawable.cinema, false),
        TEAM_MUSIC_MAN(R.string.team_music_man, com.elrano.android.aliasimages.R.drawable.headphones, false),
        TEAM_FASHION_WOMAN(R.string.team_fashion_woman, com.elrano.android.aliasimages.R.drawable.buyer, false),
        TEAM_TECH_MAN(R.string.team_tech_man, com.elrano.android.aliasimages.R.drawable.gadgets, false),
        TEAM_MAN(R.string.team_man, com.elrano.android.aliasimages.R.drawable.man, false),
        TEAM_WOMAN(R.string.team_woman, com.elrano.android.aliasimages.R.drawable.woman, false);

        final int nameRes;

        final int avatarRes;

        final boolean ordinary;

        TeamNameResolver(int nameRes, int avatarRes, boolean ordinary) {
            this.nameRes = nameRes;
            this.avatarRes = avatarRes;
            this.ordinary = ordinary;
        }

        public Team toTeam(Context context) {
            return new Team(this, context);
        }

        /**
         * A random ordinary team whose name is not in except. When every ordinary team is taken,
         * any ordinary team is returned.
         */
        public static Team getTeamExcept(List<Team> except, Context context) {
            List<Team> all = getPredefinedTeams(context);
            List<Team> free = new ArrayList<>(all);
            free.removeAll(except);
            List<Team> from = free.isEmpty() ? all : free;
            return from.get(new Random().nextInt(from.size()));
        }

        /**
         * The ordinary teams for the team picker, without the versus teams.
         */
        public static List<Team> getPredefinedTeams(Context context) {
            List<Team> teams = new ArrayList<>();
            for (TeamNameResolver r : values()) {
                if (r.ordinary) {
                    teams.add(r.toTeam(context));
                }
            }
            return teams;
        }
    }
}
