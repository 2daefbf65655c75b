/*
 * Builds a GameManager for a given context through the static getInstance_ factories. Both
 * constructors end in init_, which fills the inherited context field before afterInject() runs, so
 * that hook already sees the context.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;

/**
 * Generated-bean form of GameManager: injects the context and runs afterInject().
 */
public final class GameManager_
    extends GameManager
{

    private Context context_;
    private Object rootFragment_;

    private GameManager_(Context context) {
        context_ = context;
        init_();
    }

    private GameManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call makes a new instance and nothing is cached, so callers that need shared state must
     * share the returned object.
     */
    public static GameManager_ getInstance_(Context context) {
        return new GameManager_(context);
    }

    public static GameManager_ getInstance_(Context context, Object rootFragment) {
        return new GameManager_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
        afterInject();
    }

}
