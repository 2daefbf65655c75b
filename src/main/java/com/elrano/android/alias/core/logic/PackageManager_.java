/*
 * Builds a PackageManager for a given context through the static getInstance_ factories. Both
 * constructors end in init_, which sets the inherited application field.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;

import com.elrano.android.alias.core.AApplication;

/**
 * Generated-bean form of PackageManager: injects the application.
 */
public final class PackageManager_
    extends PackageManager
{

    private Context context_;
    private Object rootFragment_;

    private PackageManager_(Context context) {
        context_ = context;
        init_();
    }

    private PackageManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PackageManager_ getInstance_(Context context) {
        return new PackageManager_(context);
    }

    public static PackageManager_ getInstance_(Context context, Object rootFragment) {
        return new PackageManager_(context, rootFragment);
    }

    private void init_() {
        // Using the application context rather than the given context lets an activity or service
        // context be passed in. The cast throws ClassCastException if the app's Application class
        // is not AApplication.
        application = ((AApplication) context_.getApplicationContext());
    }

}
