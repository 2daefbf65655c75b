/*
 * Intro sequence of two pages: a plain base page, then the dictionary gift page. Each page is
 * built from a title, a description and an image resource. Activity results are passed on to
 * whichever page is currently shown.
 */
package com.elrano.android.alias.intro.v3;

import android.content.Intent;
import android.os.Bundle;

import com.elrano.android.alias.R;
import com.elrano.android.alias.intro.IntroFragment;
import com.elrano.android.alias.intro.IntroPageFragment;

public class V4IntroFragment extends IntroFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void provideFragments() {
        // Pages appear in the order they are added. getArgsBundle takes the title, description and
        // drawable ids in that order.
        addFragmentPage(IntroPageFragment.class, IntroPageFragment.getArgsBundle(R.string.intro_v4_slide_1_title, R.string.intro_v4_slide_1_desc, R.drawable.ic_intro_new_design));
        addFragmentPage(DictionaryGiftFragment.class, IntroPageFragment.getArgsBundle(R.string.intro_v4_slide_2_title, R.string.intro_v4_slide_2_desc, R.drawable.ic_intro_langs));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips forwarding when no page is visible.
        if (getCurrentVisibleFragment() != null) {
            getCurrentVisibleFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}
