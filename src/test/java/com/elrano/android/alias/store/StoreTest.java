/*
 * Exercises the dictionary store: listing by language, the language dialog, picker mode,
 * dictionaries read from a JSON file, buying and restoring through the billing client, and promo
 * codes. open hosts an InAppStoreFragment in a plain AppCompatActivity, either as a dialog or in
 * the content frame, waits until loading is done, and fills the controller, store, list and
 * adapter fields the other helpers read. Outside data comes in through the system properties
 * alias.firestore.data and alias.billing.products and through PaidForTest's owned products, all of
 * which tearDown resets. Waits poll with waitUntil, which idles the main looper between checks.
 */
package com.elrano.android.alias.store;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidForTest;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment;
import com.elrano.android.alias.core.activities.fragments.InAppStoreFragment_;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.logic.Bus;
import com.elrano.android.alias.core.logic.DictionaryManager;
import com.elrano.android.alias.core.logic.PackageManager;
import com.elrano.android.alias.core.logic.PackageManager_;
import com.elrano.android.alias.core.views.adapters.DictioanariesListAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.common.eventbus.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    AApplication app = (AApplication) RuntimeEnvironment.getApplication();
    /**
     * Null until open runs; tearDown destroys the activity only if one was built.
     */
    ActivityController<AppCompatActivity> controller;
    InAppStoreFragment store;
    ListView list;
    DictioanariesListAdapter adapter;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clears the properties and owned products the tests set, since they outlive a single test
        // otherwise.
        System.clearProperty("alias.firestore.data");
        System.clearProperty("alias.billing.products");
        PaidForTest.clear();
    }

    // Russian and English on, Russian chosen last time.
    void russianAndEnglish() {
        app.setLangEnabled("ru", true);
        app.setLangEnabled("en", true);
        app.setSelectedLanguage("ru");
    }

    // Hosts the store in a plain activity and waits until the dictionaries are loaded.
    void open(InAppStoreFragment fragment) throws InterruptedException {
        open(fragment, false);
    }

    // As a dialog, as the main menu shows it, or in the activity's content, as the picker is.
    void open(InAppStoreFragment fragment, boolean asDialog) throws InterruptedException {
        // Remote Config writes the languages' default in the background
        waitUntil(() -> app.getLangsSorted().contains("ru"));
        // A bare AppCompatActivity is enough to host the fragment, with nothing else of the app's
        // screens around it.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        store = fragment;
        if (asDialog) {
            store.show(controller.get().getSupportFragmentManager(), null);
        } else {
            // Added to the back stack so the fragment can later leave by popping it.
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, store).addToBackStack(null).commit();
        }
        // Waits until the view exists and its loading indicator is GONE, meaning the list has been
        // filled.
        waitUntil(() -> store.getView() != null
                && store.getView().findViewById(R.id.loading).getVisibility() == View.GONE);
        list = store.getView().findViewById(android.R.id.list);
        // The list carries a header and a footer, so ListView wraps the adapter in a
        // HeaderViewListAdapter; the store's own adapter sits inside it.
        adapter = (DictioanariesListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds from now; the final assertion fails the test if the condition still does not
        // hold then.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    // A second of frames, which the sheet's slide runs on.
    static void frames() {
        // Sixty steps of 16 ms, close to one second of frame time.
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    List<Dictionary> listed() {
        List<Dictionary> listed = new ArrayList<>();
        // Counts only the inner adapter's items, so the header and footer rows are left out.
        for (int i = 0; i < adapter.getCount(); i++) {
            listed.add(adapter.getItem(i));
        }
        return listed;
    }

    // Taps the dictionary's row, which opens the details sheet.
    void tap(Dictionary dictionary) {
        // A new row view is built from the adapter rather than found on screen, and its click
        // handler is what opens the sheet.
        adapter.getView(listed().indexOf(dictionary), null, list).performClick();
        shadowOf(getMainLooper()).idle();
    }

    View sheet(int id) {
        // Looks only inside the details sheet, so ids shared with other parts of the screen are
        // not matched.
        return store.getView().findViewById(R.id.dictionary_bottom_sheet).findViewById(id);
    }

    TabLayout tabs() {
        // Position 0 of the wrapped adapter is the header row holding the language tabs; a fresh
        // header view is built on each call.
        return ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list).findViewById(R.id.langs_bar_toggle);
    }

    // ids of the shipped free and paid dictionaries in this language
    List<String> shipped(String language) {
        PackageManager packageManager = PackageManager_.getInstance_(app);
        // Joins the free and paid shipped lists and sorts the ids, matching listedIds so order
        // doesn't matter in the comparison.
        return Stream.concat(packageManager.getLocalDictionaries().stream(), packageManager.getMarketDictionaries().stream())
                .filter(d -> d.language.equals(language)).map(d -> d.id).sorted().collect(Collectors.toList());
    }

    List<String> listedIds() {
        return listed().stream().map(d -> d.id).sorted().collect(Collectors.toList());
    }

    @Test
    public void listsTheShippedDictionariesOfTheChosenLanguage() throws Exception {
        russianAndEnglish();
        open(InAppStoreFragment_.builder().build());

        // Guards against a comparison of two empty lists passing by itself.
        assertFalse(shipped("ru").isEmpty());
        assertEquals(shipped("ru"), listedIds());

        // one tab per enabled language, the chosen one selected
        TabLayout tabs = tabs();
        // Two tabs, one each for the two languages enabled above.
        assertEquals(2, tabs.getTabCount());
        assertEquals("RU", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals("EN")) {
                tabs.getTabAt(i).select();
            }
        }
        // Selecting the EN tab is expected to store English as the chosen language and reload the
        // list.
        assertEquals("en", app.getSelectedLanguage());
        assertEquals(shipped("en"), listedIds());
    }

    @Test
    public void firstOpenAsksForTheLanguagesAndTheFooterAsksAgain() throws Exception {
        // No language is enabled here, so opening the store as a dialog must ask for languages
        // first.
        open(InAppStoreFragment_.builder().build(), true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // over the store's own window
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        // The most recently added root window must be the language dialog's, which puts it above
        // the store dialog.
        assertSame(dialog.getWindow().getDecorView(), WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]));

        // Ticks the item at the position of "en" in the sorted language list, and confirms.
        dialog.getListView().performItemClick(null, app.getLangsSorted().indexOf("en"), 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(app.isLangEnabled("en"));
        // Only the ticked language ends up enabled; Russian was never turned on in this test.
        assertFalse(app.isLangEnabled("ru"));
        assertEquals(1, tabs().getTabCount());
        assertEquals("EN", tabs().getTabAt(0).getText().toString());

        // The footer is the last row of the wrapping adapter, whose count includes the header and
        // footer.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.findViewById(R.id.languageSettings).performClick();
        // The footer's language settings button shows the same dialog instance again.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void pickerModeSendsTheChosenDictionaryWithTheRequestCode() throws Exception {
        russianAndEnglish();
        // A request code and a button text switch the store into picker mode.
        open(InAppStoreFragment_.builder().dictionarySelectCode(1).dictionarySelectText("Играть").build());
        List<Bus.DictionarySelected> selected = new ArrayList<>();
        // A Guava EventBus subscriber that records every DictionarySelected event posted while it
        // is registered.
        Object listener = new Object() {
            @Subscribe
            public void on(Bus.DictionarySelected event) {
                selected.add(event);
            }
        };
        Bus.instance.register(listener);
        // Bus.instance is shared by all tests, so the listener is removed in finally even if an
        // assertion fails.
        try {
            Dictionary free = listed().stream().filter(d -> d.free).findFirst().get();
            tap(free);
            assertEquals(free.name, ((TextView) sheet(android.R.id.title)).getText().toString());
            // The sheet's sample line is expected to list five words separated by ", ".
            assertEquals(5, ((TextView) sheet(R.id.wodrs_example)).getText().toString().split(", ").length);
            TextView play = (TextView) sheet(R.id.play_this_dictionary);
            assertEquals(View.VISIBLE, play.getVisibility());
            assertEquals("Играть", play.getText().toString());

            play.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(1, selected.size());
            assertEquals(1, selected.get(0).requestCode);
            assertEquals(free, selected.get(0).dictionary);
            // After the choice the store is expected to be detached from its activity.
            assertNull(store.getActivity());
        } finally {
            Bus.instance.unregister(listener);
        }
    }

    @Test
    public void listsCloudDictionariesFromTheStandInData() throws Exception {
        // Writes a JSON file laid out by collection path: a dictionaries map keyed by id, and the
        // words of c1 under the path dictionaries/c1/words.
        File data = File.createTempFile("firestore", ".json");
        data.deleteOnExit();
        // Fields shared by all three entries: published, public, for this app id, and in English.
        String published = "\"published\": true, \"type\": \"public\", \"apps\": {\"com.elrano.android.alias\": true}, \"language\": \"en\"";
        Files.write(data.toPath(), ("{\"dictionaries\": {"
                + "\"c1\": {" + published + ", \"name\": \"Space\", \"desc\": \"Stars and planets\", \"wordsCount\": 3, \"free\": true},"
                + "\"c2\": {" + published + ", \"name\": \"Hidden\", \"hidden\": true, \"free\": true},"
                + "\"c3\": {" + published + ", \"name\": \"Night\", \"disclaimer\": \"Not for kids\", \"free\": true}},"
                + "\"dictionaries/c1/words\": {\"w1\": {\"word\": \"star\"}, \"w2\": {\"word\": \"moon\"}, \"w3\": {\"word\": \"comet\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("alias.firestore.data", data.getPath());
        russianAndEnglish();
        app.setSelectedLanguage("en");
        open(InAppStoreFragment_.builder().build());

        // Exactly c1 and c3 must be listed: c2 is marked hidden and stays out.
        assertEquals(Arrays.asList("c1", "c3"), listedIds());
        Dictionary space = listed().stream().filter(d -> d.id.equals("c1")).findFirst().get();
        assertEquals(Dictionary.Origin.CLOUD, space.origin);

        tap(space);
        assertEquals("Stars and planets", ((TextView) sheet(R.id.desc)).getText().toString());
        // The word count shown comes from wordsCount, 3 here, put into the dicnt_view_n_words
        // format.
        assertEquals(String.format(app.getString(R.string.dicnt_view_n_words), 3),
                ((TextView) sheet(R.id.wp_words_count)).getText().toString());
        // c1 has no disclaimer, so its view is GONE.
        assertEquals(View.GONE, store.getView().findViewById(R.id.disclaimer).getVisibility());

        // the disclaimer hidden for the dictionary before shows for the next one that has one
        BottomSheetBehavior.from(store.getView().findViewById(R.id.dictionary_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_HIDDEN);
        // Lets the sheet's hide animation run before the next row is tapped.
        frames();
        tap(listed().stream().filter(d -> d.id.equals("c3")).findFirst().get());
        TextView disclaimer = store.getView().findViewById(R.id.disclaimer);
        assertEquals(View.VISIBLE, disclaimer.getVisibility());
        assertEquals("Not for kids", disclaimer.getText().toString());
    }

    @Test
    public void buyingAnswersUnpaidUntilThePaymentGoesThrough() throws Exception {
        // Each product is given as sku=price; dict1 and remove_ad get their prices from here.
        System.setProperty("alias.billing.products", "dict1=$1.99,remove_ad=$0.99");
        russianAndEnglish();
        open(InAppStoreFragment_.builder().build());
        Dictionary travel = listed().stream().filter(d -> "dict1".equals(d.sku)).findFirst().get();
        // Prices arrive from the billing query after the list is shown, so the test waits for
        // dict1's.
        waitUntil(() -> "$1.99".equals(travel.price));
        assertEquals("$0.99", ((TextView) store.getView().findViewById(R.id.removeAd)).getText().toString());

        // the sheet fits each dictionary, whatever the one before
        tap(listed().stream().filter(d -> d.free).findFirst().get());
        BottomSheetBehavior.from(store.getView().findViewById(R.id.dictionary_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_HIDDEN);
        frames();
        tap(travel);
        frames();
        // A paid dictionary not yet bought shows no play button.
        assertEquals(View.GONE, sheet(R.id.play_this_dictionary).getVisibility());
        View buy = sheet(R.id.buy_this_dictionary);
        Rect shown = new Rect();
        // The buy button must be wholly on screen: its visible rectangle is as tall as the button,
        // even after a free dictionary's sheet was shown before.
        assertTrue(buy.getGlobalVisibleRect(shown));
        assertEquals(buy.getHeight(), shown.height());
        assertEquals("$1.99", ((TextView) buy).getText().toString());
        buy.performClick();
        // dict1 isn't owned yet, so the purchase is expected to fail with the purchase_failed
        // toast and leave it unavailable.
        waitUntil(() -> app.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.isDictionaryAvailable("dict1"));
        assertFalse(travel.purchased);

        // Once the product is marked owned, the same button must make dict1 available and mark the
        // listed dictionary purchased.
        PaidForTest.own("dict1");
        buy.performClick();
        waitUntil(() -> app.isDictionaryAvailable("dict1"));
        assertTrue(travel.purchased);

        PaidForTest.own("remove_ad");
        store.getView().findViewById(R.id.removeAd).performClick();
        waitUntil(() -> app.wasNoAdsPurchased());
        // Buying ad removal must hide the whole removeAd block as well as record the purchase.
        waitUntil(() -> store.getView().findViewById(R.id.removeAdBlock).getVisibility() == View.GONE);
    }

    @Test
    public void restoringMakesOwnedProductsAvailable() throws Exception {
        PaidForTest.own("dict1");
        PaidForTest.own("remove_ad");
        // The listener ignores purchase updates; this test checks only the state
        // restorePurchasesV6 leaves.
        BillingClient billingClient = BillingClient.newBuilder(app).setListener((result, purchases) -> { }).build();

        DictionaryManager.restorePurchasesV6(app, billingClient);
        waitUntil(() -> app.isDictionaryAvailable("dict1") && app.wasNoAdsPurchased());
    }

    @Test
    public void promoCodesAreChecked() {
        // Both codes must be refused with an exception and must not turn off ads.
        for (String code : new String[] {"AD0", "AD0ZZZZ"}) {
            try {
                app.handlePromo(code);
                // fail throws AssertionError, which catch (Exception) does not catch, so an
                // accepted code fails the test.
                fail(code);
            } catch (Exception refused) {
                assertFalse(app.wasNoAdsPurchased());
            }
        }
    }
}
