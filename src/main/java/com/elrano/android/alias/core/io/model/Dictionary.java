package com.elrano.android.alias.core.io.model;

import android.graphics.Color;

import com.elrano.android.alias.R;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A word list as the store and the game see it. Read by Gson from assets and stored files, built
 * from packages by PackageManager, or made from a Firestore document. Difficulty is 1 easy,
 * 2 medium, 3 hard.
 */
public class Dictionary implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Origin { LOCAL, CLOUD }

    public String id;
    public String name;
    public String desc;
    public String language;
    public int difficulty;
    public String disclaimer;
    public int weight;
    public boolean newFlag;
    public int wordsCount;
    public Map<String, Prop> props;
    public int recommendedRoundLength = 60;
    public String sku;
    public boolean free;
    public boolean purchased;
    public boolean hidden;
    public String price;
    public List<String> words;
    public Origin origin = Origin.LOCAL;

    // Gson runs the field initialisers through this constructor.
    public Dictionary() {
    }

    /**
     * A cloud dictionary has no words yet: they are loaded from its "words" collection when it is
     * chosen. A missing sku becomes "", as for the bundled packages.
     */
    public static Dictionary fromFirebaseDocument(DocumentSnapshot document) {
        Dictionary d = new Dictionary();
        d.origin = Origin.CLOUD;
        d.id = document.getId();
        d.name = document.getString("name");
        d.desc = document.getString("desc");
        d.language = document.getString("language");
        d.disclaimer = document.getString("disclaimer");
        String sku = document.getString("sku");
        d.sku = sku == null ? "" : sku;
        d.difficulty = getInt(document, "difficulty", d.difficulty);
        d.weight = getInt(document, "weight", d.weight);
        d.wordsCount = getInt(document, "wordsCount", d.wordsCount);
        d.recommendedRoundLength = getInt(document, "recommendedRoundLength", d.recommendedRoundLength);
        d.free = Boolean.TRUE.equals(document.getBoolean("free"));
        d.hidden = Boolean.TRUE.equals(document.getBoolean("hidden"));
        d.newFlag = Boolean.TRUE.equals(document.getBoolean("newFlag"));
        return d;
    }

    private static int getInt(DocumentSnapshot document, String field, int otherwise) {
        Long value = document.getLong(field);
        return value == null ? otherwise : value.intValue();
    }

    /**
     * The words at hand when they are loaded, else the count the data states.
     */
    public int getWordsCount() {
        if (words != null && !words.isEmpty()) {
            return words.size();
        }
        return wordsCount;
    }

    public int getDifficultyAsRes() {
        if (difficulty <= 1) {
            return R.string.difficulty_easy;
        }
        if (difficulty == 2) {
            return R.string.difficulty_medium;
        }
        return R.string.difficulty_hard;
    }

    /**
     * A colour value, readable on getDifficultyColorRes().
     */
    public int getDifficultyTextColorRes() {
        return difficulty == 2 ? Color.BLACK : Color.WHITE;
    }

    public int getDifficultyColorRes() {
        if (difficulty <= 1) {
            return R.color.difficulty_easy_bg;
        }
        if (difficulty == 2) {
            return R.color.difficulty_medium_bg;
        }
        return R.color.difficulty_hard_bg;
    }

    /**
     * Any word of the dictionary, repeats allowed; "" when it holds no words.
     */
    public String getRandomWordNoExclude() {
        if (words == null || words.isEmpty()) {
            return "";
        }
        return words.get(new Random().nextInt(words.size()));
    }
}
