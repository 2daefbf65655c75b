/*
 * Exercises the ad slot on the game screen and the install-referrer report sent on first start,
 * under Robolectric. gameScreen stores a two-team game and opens GameActivity_, and slot and
 * banner dig the ad container and its banner out of that screen's view tree. The tests steer the
 * app through Firebase Remote Config and the system properties alias.install.referrer and
 * alias.invites.url, so clearSettings must run after each test. Background work is driven by
 * idling the main looper in short loops until a result appears.
 */
package com.elrano.android.alias.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.appodeal.ads.BannerView;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.activities.GameActivity_;
import com.elrano.android.alias.core.activities.LandingActivity;
import com.elrano.android.alias.core.logic.GameManager_;
import com.elrano.android.alias.core.logic.PackageManager_;
import com.elrano.android.alias.core.model.entities.Game;
import com.elrano.android.alias.core.model.entities.Team;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AdsReferrerTest {

    /**
     * The tests set these properties globally for the JVM, so they are removed here to keep later
     * tests from seeing them.
     */
    @After
    public void clearSettings() {
        System.clearProperty("alias.install.referrer");
        System.clearProperty("alias.invites.url");
    }

    /** The game screen, whose layout ends with the ad slot (ad_view, rooted at banner_place). */
    static ActivityController<GameActivity_> gameScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Game game = new Game();
        game.getTeams().add(Team.TeamNameResolver.TEAM_CATS.toTeam(app));
        game.getTeams().add(Team.TeamNameResolver.TEAM_FOXES.toTeam(app));
        // GameActivity_ is opened only after a current game is stored, using the first locally
        // shipped dictionary.
        game.setDictionary(PackageManager_.getInstance_(app).getLocalDictionaries().get(0));
        GameManager_.getInstance_(app).setCurrentGame(game);
        ActivityController<GameActivity_> controller = Robolectric.buildActivity(GameActivity_.class).setup();
        // Runs the work posted to the main looper during setup, such as the ad view being added.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static ViewGroup slot(ActivityController<GameActivity_> controller) {
        // The first child of the content frame is the layout root, and its last child is taken as
        // the ad slot.
        ViewGroup root = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) root.getChildAt(root.getChildCount() - 1);
    }

    static View banner(ActivityController<GameActivity_> controller) {
        // The banner is the first child of the adView holder inside the slot; which class it has
        // shows the chosen provider.
        return ((ViewGroup) slot(controller).findViewById(R.id.adView)).getChildAt(0);
    }

    @Test
    public void slotShowsTheBannerUntilNoAdsIsBought() {
        ActivityController<GameActivity_> controller = gameScreen();
        View slot = slot(controller);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(banner(controller) instanceof AdView);
        // one banner, after the start and after a pause too
        ViewGroup holder = slot(controller).findViewById(R.id.adView);
        assertEquals(1, holder.getChildCount());
        // A pause and resume must not add a second banner to the holder.
        controller.pause().resume();
        assertEquals(1, holder.getChildCount());

        ((AApplication) controller.get().getApplication()).completeAdPurchase();
        // The visibility is checked only after another pause and resume, so the slot is expected
        // to be hidden by then at the latest.
        controller.pause().resume();
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void remoteFlagChoosesAppodeal() throws Exception {
        // the app writes its own defaults in the background too: they must not land after these
        for (int i = 0; i < 1000 && !"admob".equals(FirebaseRemoteConfig.getInstance().getString(AApplication.AD_PROVIDER)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Task<Void> defaults = FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(Collections.singletonMap(AApplication.AD_PROVIDER, "appodeal"));
        // the defaults are written on a background thread that may need the main looper
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Tasks.await blocks, so it runs on a separate thread while this thread keeps idling the
        // main looper; waiting on the main thread itself could stall if the write needs that
        // looper. The wait gives up after ten seconds.
        Future<Void> written = background.submit(() -> Tasks.await(defaults, 10, TimeUnit.SECONDS));
        while (!written.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        background.shutdown();
        // Rethrows any failure or timeout from the awaited task, so a write that never finished
        // fails the test.
        written.get();
        assertEquals("appodeal", FirebaseRemoteConfig.getInstance().getString(AApplication.AD_PROVIDER));

        // With the flag now "appodeal", a freshly opened game screen must carry an Appodeal
        // BannerView instead of an AdView.
        assertTrue(banner(gameScreen()) instanceof BannerView);
    }

    @Test
    public void firstStartPostsTheReferrerOnce() throws Exception {
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            // the answer waits for the test, which waits for the main thread
            CountDownLatch answer = new CountDownLatch(1);
            AtomicBoolean answeredInTime = new AtomicBoolean();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    // Holds each response for up to five seconds until the test releases it, and
                    // records whether the release came in time; the app's request thus stays open
                    // while the test inspects it.
                    answeredInTime.set(answer.await(5, TimeUnit.SECONDS));
                    return new MockResponse();
                }
            });
            // Port 0 lets the system pick a free port, which is then written into the callback
            // URL.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            System.setProperty("alias.install.referrer", "utm_source=invite&utm_content=42");
            System.setProperty("alias.invites.url", "http://127.0.0.1:" + server.getPort() + "/invites/callback");

            Robolectric.buildActivity(LandingActivity.class).setup();
            RecordedRequest request = null;
            // Polls up to 100 times with a 50 ms wait each, about five seconds, idling the main
            // looper between waits so the request can be sent.
            for (int i = 0; i < 100 && request == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            }
            assertNotNull(request);
            // Lets the held response go out only now that the request has been seen.
            answer.countDown();
            assertEquals("POST", request.getMethod());
            assertEquals("/invites/callback", request.getPath());
            assertEquals("{\"referrerUrl\":\"utm_source=invite&utm_content=42\"}", request.getBody().readUtf8());

            // A second start must send nothing within half a second, since the referrer is
            // reported only once.
            Robolectric.buildActivity(LandingActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
            // Fails if the dispatcher's five-second wait ran out before the release.
            assertTrue(answeredInTime.get());
        }
    }
}
