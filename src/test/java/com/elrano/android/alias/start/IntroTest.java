/*
 * Checks the first-start intro shown by LandingActivity: that it appears only once, how its pager
 * buttons move between pages and finish, and how the gift button fades in and adds a dictionary.
 * start builds the activity and lets a second of main-looper time pass, so delayed work such as
 * animations has run. intro reads whatever fragment sits in the content frame.
 */
package com.elrano.android.alias.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.activities.LandingActivity;
import com.elrano.android.alias.intro.v3.V4IntroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    static LandingActivity start() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        idle();
        return landing;
    }

    static void idle() {
        // idleFor moves the looper clock forward one second and runs everything due in that span,
        // which also covers posted delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Fragment intro(LandingActivity landing) {
        // The intro is expected as a fragment placed straight in android.R.id.content; null means
        // no intro is showing.
        return landing.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void onlyTheFirstStartShowsTheIntro() {
        // Both starts happen in one test, so the second sees the state left by the first and must
        // skip the intro.
        assertTrue(intro(start()) instanceof V4IntroFragment);
        assertNull(intro(start()));
    }

    @Test
    public void nextPrevAndFinish() {
        LandingActivity landing = start();
        ViewPager pager = landing.findViewById(R.id.view_pager);
        // a plain page has no use for its button
        assertEquals(View.GONE, pager.findViewById(R.id.button).getVisibility());

        landing.findViewById(R.id.next).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The finish button is expected to be visible once the pager is on its second page.
        assertEquals(View.VISIBLE, landing.findViewById(R.id.finish).getVisibility());
        landing.findViewById(R.id.prev).performClick();
        assertEquals(0, pager.getCurrentItem());

        landing.findViewById(R.id.next).performClick();
        // Moves to the second page first, where finish is visible, before tapping it.
        landing.findViewById(R.id.finish).performClick();
        idle();
        assertNull(intro(landing));
        // After finish, the pager itself is gone from the layout, not merely hidden, and the main
        // menu shows.
        assertNull(landing.findViewById(R.id.view_pager));
        assertTrue(landing.findViewById(R.id.menu_new_game).isShown());
    }

    @Test
    public void giftButtonFadesInAndSaysTheDictionaryWasAdded() {
        LandingActivity landing = start();
        View gift = landing.findViewById(R.id.get_a_dictionary);
        // The gift button starts fully transparent and, after moving to the next page and a second
        // of looper time, must be fully opaque.
        assertEquals(0f, gift.getAlpha(), 0.01f);

        landing.findViewById(R.id.next).performClick();
        idle();
        assertEquals(1f, gift.getAlpha(), 0.01f);
        gift.performClick();
        // Tapping the gift shows the "dictionary added" toast and hides the button while keeping
        // its space (INVISIBLE, not GONE).
        assertEquals(landing.getString(R.string.dict_added), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, gift.getVisibility());
    }
}
