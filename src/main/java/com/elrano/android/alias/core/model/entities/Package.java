/*
 * Plain data for one word package. Public fields plus the package-private name, description and
 * words are filled by field reflection, and the last three are readable only through their
 * getters.
 */
package com.elrano.android.alias.core.model.entities;

import com.elrano.android.alias.core.io.model.Prop;

import java.util.List;
import java.util.Map;

/**
 * A word package bundled in assets/packages, read by Gson. PackageManager turns it into a
 * Dictionary.
 */
public class Package {

    public String descriptor;
    public String language;
    public int difficulty;
    public String disclaimer;
    public int weight;
    public boolean newFlag;
    public int wordsCount;
    public Map<String, Prop> props;
    /**
     * Stays 60 when the source omits it, because the default constructor runs this initialiser
     * before the fields are filled.
     */
    public int recommendedRoundLength = 60;

    String name;

    String description;

    List<String> words;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getWords() {
        return words;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }
}
