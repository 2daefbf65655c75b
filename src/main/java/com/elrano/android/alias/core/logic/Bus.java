/*
 * Holds one shared Guava EventBus and the event classes posted on it: dictionary selected,
 * dismissed, bought, downloaded or requested for purchase, and team selected, deleted or created.
 * Each event is a plain holder whose public fields are set in its constructor, and subscribers
 * pick events by class. The request code on the two selection events lets a receiver tell which
 * request a result answers.
 */
package com.elrano.android.alias.core.logic;

import com.google.common.eventbus.EventBus;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.model.entities.Team;

public class Bus {

    /**
     * One static bus for the whole process, so posters and subscribers must use this instance.
     * Guava's default EventBus calls subscribers on the posting thread.
     */
    public static EventBus instance = new EventBus();

    public static class DictionarySelected {
        public Dictionary dictionary;
        public int requestCode;
        public DictionarySelected(int requestCode, Dictionary d) {this.dictionary = d; this.requestCode = requestCode;}
    }

    public static class DictionaryDismissed {
        public int requestCode;

        public DictionaryDismissed(int requestCode) {this.requestCode = requestCode;}

    }

    public static class DictionaryBought {
        public Dictionary dictionary;
        public DictionaryBought(Dictionary dictionary) {this.dictionary = dictionary;}
    }

    public static class DictionaryDownloaded {
        public Dictionary dictionary;
        public DictionaryDownloaded(Dictionary dictionary) {this.dictionary = dictionary;}
    }

    public static class DictionaryRequestToBuy {
        public Dictionary dictionary;
        public DictionaryRequestToBuy(Dictionary dictionary) {this.dictionary = dictionary;}
    }

    public static class TeamSelected {
        public Team team;
        public TeamSelected(Team team) {this.team = team;}
    }

    public static class TeamDeleted {
        public Team team;
        public TeamDeleted(Team team) {this.team = team;}
    }

    public static class TeamCreated {
        public Team team;
        public TeamCreated(Team team) {this.team = team;}
    }
}
