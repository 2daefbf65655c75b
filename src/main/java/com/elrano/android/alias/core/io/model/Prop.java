package com.elrano.android.alias.core.io.model;

import java.io.Serializable;

/**
 * Extra lines shown under a word: its attribute and its Russian translation.
 */
public class Prop implements Serializable {

    private static final long serialVersionUID = 1L;

    public String attr;

    public String ru;
}
