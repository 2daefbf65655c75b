/*
 * Intro page that keeps all inherited behaviour and only supplies its own view. The view is
 * inflated from the generic intro_page layout without attaching it to the container, since the
 * framework attaches fragment views itself.
 */
package com.elrano.android.alias.intro.v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrano.android.alias.R;
import com.elrano.android.alias.intro.IntroPageFragment;

public class IntroWinterPageFragment extends IntroPageFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_page, container, false);
    }
}
