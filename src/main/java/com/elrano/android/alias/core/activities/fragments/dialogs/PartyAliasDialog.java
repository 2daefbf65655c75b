/*
 * Shows a party alias task in a material dialog that has only an OK button; the task travels in
 * the fragment arguments, so it survives recreation.
 */
package com.elrano.android.alias.core.activities.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elrano.android.alias.databinding.PartyAliasDialogBinding;

/**
 * Shows a party alias task before the turn starts.
 */
public class PartyAliasDialog extends DialogFragment {

    private static final String ARG_TASK = "task";

    /**
     * Create the dialog through this factory rather than the constructor: onCreateDialog reads the
     * task from the arguments and needs them to be set.
     */
    public static PartyAliasDialog newInstance(String task) {
        PartyAliasDialog dialog = new PartyAliasDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TASK, task);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PartyAliasDialogBinding binding = PartyAliasDialogBinding.inflate(LayoutInflater.from(getActivity()));
        binding.partyAliasTask.setText(getArguments().getString(ARG_TASK));
        return new MaterialAlertDialogBuilder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
