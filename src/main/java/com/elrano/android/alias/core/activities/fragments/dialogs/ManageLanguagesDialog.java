/*
 * Builds a material multi-choice dialog over the application's sorted language codes, with each
 * starting tick read from isLangEnabled; a row's index ties its shown name to its code. OK also
 * records that language setup is done, while closing any other way keeps the ticks but not that
 * mark.
 */
package com.elrano.android.alias.core.activities.fragments.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;

import java.util.List;

/**
 * Chooses the languages whose dictionaries the store shows. Each tick is saved at once.
 */
public class ManageLanguagesDialog {

    public static AlertDialog createDialogue(Context context) {
        final AApplication application = (AApplication) context.getApplicationContext();
        // getSupportedLanguagesAsNames() names these codes in this order
        final List<String> langs = application.getLangsSorted();
        // There is one flag per code, in the same order, because setMultiChoiceItems pairs its
        // names and ticks by position.
        boolean[] checked = new boolean[langs.size()];
        for (int i = 0; i < langs.size(); i++) {
            checked[i] = application.isLangEnabled(langs.get(i));
        }

        return new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.store_languages_title)
                .setMultiChoiceItems(application.getSupportedLanguagesAsNames(), checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // which is the row index in the names array, used against langs; ticking
                        // the third row, for example, enables or disables langs.get(2).
                        application.setLangEnabled(langs.get(which), isChecked);
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        application.setLangSetupDone();
                    }
                })
                .create();
    }
}
