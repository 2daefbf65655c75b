package com.elrano.android.alias.core.model.entities;

import java.io.Serializable;

/**
 * One word shown during an action and how it ended: -1 unanswered, 0 skipped, 1 guessed,
 * 2 last word at timeout, 3 last word for all.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    String word;

    int result;

    public Result(String word, int result) {
        this.word = word;
        this.result = result;
    }

    public String getWord() {
        return word;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
