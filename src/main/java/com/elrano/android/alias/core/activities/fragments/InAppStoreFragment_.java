/*
 * Puts InAppStoreFragment through the AndroidAnnotations lifecycle. The builder packs options into
 * the arguments bundle, and onCreate copies them into the fields and sets the application and both
 * managers before the parent's onCreate runs. onCreateView keeps the parent's root so
 * internalFindViewById can search it, and onDestroyView drops it again. onViewCreated then
 * notifies whatever registered on this fragment's own notifier, which is current only during
 * onCreate.
 */
package com.elrano.android.alias.core.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.logic.PackageManager_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that is the fragment actually shown. It reads the builder's arguments and
 * injects the application and the managers; InAppStoreFragment looks up its views itself.
 */
public final class InAppStoreFragment_
    extends InAppStoreFragment
    implements HasViews
{

    /**
     * This fragment's own notifier; listeners registered while it is current get onViewChanged
     * once onViewCreated runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    public static final String SHOW_INTERNAL_DICTIONARIES_ARG = "showInternalDictionaries";
    public static final String SHOW_AD_ARG = "showAd";
    public static final String TITLE_ARG = "title";
    public static final String DICTIONARY_SELECT_CODE_ARG = "dictionarySelectCode";
    public static final String DICTIONARY_SELECT_TEXT_ARG = "dictionarySelectText";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped in only for the length of onCreate and put back
        // afterwards, so registrations made elsewhere still reach the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate: onViewCreated reads application.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View >T internalFindViewById(int id) {
        // Yields null while no view exists, before onCreateView or after onDestroyView. The cast
        // is unchecked, so a wrong type only fails where the caller assigns the result.
        return ((T)((contentView_ == null)?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no layout fallback here: whatever the parent returns, even null, becomes the
        // view that internalFindViewById searches.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        // getActivity() is available here because onCreate runs only on an attached fragment.
        application = ((AApplication) getActivity().getApplication());
        packageManager = PackageManager_.getInstance_(getActivity(), this);
        gameManager = GameManager_.getInstance_(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Used as builder().showAd(true).build() by the landing menu; every option left unset stays
     * out of the bundle, so the field default applies.
     */
    public static InAppStoreFragment_.FragmentBuilder_ builder() {
        return new InAppStoreFragment_.FragmentBuilder_();
    }

    /**
     * An argument absent from the bundle leaves the field's default.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A fragment made without the builder has no arguments, and every field keeps its default.
        if (args_!= null) {
            if (args_.containsKey(SHOW_INTERNAL_DICTIONARIES_ARG)) {
                this.showInternalDictionaries = args_.getBoolean(SHOW_INTERNAL_DICTIONARIES_ARG);
            }
            if (args_.containsKey(SHOW_AD_ARG)) {
                this.showAd = args_.getBoolean(SHOW_AD_ARG);
            }
            if (args_.containsKey(TITLE_ARG)) {
                this.title = args_.getString(TITLE_ARG);
            }
            if (args_.containsKey(DICTIONARY_SELECT_CODE_ARG)) {
                this.dictionarySelectCode = args_.getInt(DICTIONARY_SELECT_CODE_ARG);
            }
            if (args_.containsKey(DICTIONARY_SELECT_TEXT_ARG)) {
                this.dictionarySelectText = args_.getString(DICTIONARY_SELECT_TEXT_ARG);
            }
        }
    }

    /**
     * Each setter writes one key into the inherited args bundle and returns the builder for
     * chaining. build() hands that bundle to a new InAppStoreFragment_, so the result is typed as
     * the parent class but runs this wrapper's injection. Setting an option twice keeps the last
     * value.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<InAppStoreFragment_.FragmentBuilder_, InAppStoreFragment>
    {

        @Override
        public InAppStoreFragment build() {
            InAppStoreFragment_ fragment_ = new InAppStoreFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public InAppStoreFragment_.FragmentBuilder_ showInternalDictionaries(boolean showInternalDictionaries) {
            args.putBoolean(SHOW_INTERNAL_DICTIONARIES_ARG, showInternalDictionaries);
            return this;
        }

        public InAppStoreFragment_.FragmentBuilder_ showAd(boolean showAd) {
            args.putBoolean(SHOW_AD_ARG, showAd);
            return this;
        }

        public InAppStoreFragment_.FragmentBuilder_ title(String title) {
            args.putString(TITLE_ARG, title);
            return this;
        }

        public InAppStoreFragment_.FragmentBuilder_ dictionarySelectCode(int dictionarySelectCode) {
            args.putInt(DICTIONARY_SELECT_CODE_ARG, dictionarySelectCode);
            return this;
        }

        public InAppStoreFragment_.FragmentBuilder_ dictionarySelectText(String dictionarySelectText) {
            args.putString(DICTIONARY_SELECT_TEXT_ARG, dictionarySelectText);
            return this;
        }

    }

}
