/*
 * Creates a separately named Firebase app for the cloud dictionary database and hands out its
 * Firestore client. initialize must run before firestore, because firestore reads the static app
 * that initialize stores.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.elrano.android.alias.R;

public class AliasCloudFbFs {

    private static String FBFS_ID = "aliac-cloud-db";

    public static FirebaseApp fbApp;

    public static FirebaseApp initialize(Context context) {
        // Call this once: Firebase rejects a second app registered under the same name, which is
        // FBFS_ID here.
        return fbApp = FirebaseApp.initializeApp(
                context,
                new FirebaseOptions.Builder()
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .setApiKey(context.getString(R.string.firebase_alias_cloud_apikey))
                        .setDatabaseUrl("https://firebase-project.example")
                        .build(),
                FBFS_ID);
    }

    /**
     * fbApp stays null until initialize has run.
     */
    public static FirebaseFirestore firestore() {
        return FirebaseFirestore.getInstance(fbApp);
    }

}
