package com.elrano.android.alias.core.model.entities.vo;

import java.io.Serializable;

/**
 * Pairs a team's display name with the sku of the dictionary it plays in a versus game.
 */
public class TeamDictionary implements Serializable {

    private static final long serialVersionUID = 1L;

    public String teamName;

    public String dictionarySku;

    public TeamDictionary(String teamName, String dictionarySku) {
        this.teamName = teamName;
        this.dictionarySku = dictionarySku;
    }
}
