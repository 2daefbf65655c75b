/*
 * Same sequence as the general version-four intro, with an extra page between the first page and
 * the gift page, for three pages in all. The extra page carries its own title, description and
 * flag image. Activity results are likewise forwarded to the visible page.
 */
package com.elrano.android.alias.intro.v3;

import android.content.Intent;
import android.os.Bundle;

import com.elrano.android.alias.R;
import com.elrano.android.alias.intro.IntroFragment;
import com.elrano.android.alias.intro.IntroPageFragment;

public class V4UAIntroFragment extends IntroFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void provideFragments() {
        addFragmentPage(IntroPageFragment.class, IntroPageFragment.getArgsBundle(R.string.intro_v4_slide_1_title, R.string.intro_v4_slide_1_desc, R.drawable.ic_intro_new_design));
        // Inserted second, so the dictionary gift page moves from position two to position three.
        addFragmentPage(IntroPageFragment.class, IntroPageFragment.getArgsBundle(R.string.intro_v4_ua_slide_1_title, R.string.intro_v4_ua_slide_1_desc, R.drawable.ic_ua_flag));
        addFragmentPage(DictionaryGiftFragment.class, IntroPageFragment.getArgsBundle(R.string.intro_v4_slide_2_title, R.string.intro_v4_slide_2_desc, R.drawable.ic_intro_langs));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding after super also lets the shown page handle the result. Without the null
        // check, a result arriving with no visible page would throw a NullPointerException.
        if (getCurrentVisibleFragment() != null) {
            getCurrentVisibleFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}
