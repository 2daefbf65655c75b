package com.elrano.android.alias.core.io;

import android.content.Context;

public class IO {

    static Context context;

    /**
     * Keeps the application context, never an activity, so nothing outlives its screen.
     */
    public static void init(Context context) {
        IO.context = context.getApplicationContext();
    }
}
