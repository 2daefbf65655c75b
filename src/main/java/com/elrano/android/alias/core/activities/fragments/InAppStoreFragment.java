/*
 * Runs the dictionary store: it lists dictionaries under a row of language tabs, shows a tapped
 * dictionary's details in a bottom sheet, and runs Google Play Billing purchases for dictionaries
 * and for ad removal. On attach it registers on the event bus and opens a billing connection. When
 * setup succeeds it loads prices and restores purchases, while onActivityCreated fills the shared
 * `dictionaries` list that the adapter draws. Buy taps travel as DictionaryRequestToBuy bus events
 * back into this fragment, which queries the product and launches the billing flow. Results arrive
 * in onPurchasesUpdated, which unlocks, announces and acknowledges purchases, and render()
 * reapplies the flags after most of these steps.
 */
package com.elrano.android.alias.core.activities.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.activities.fragments.dialogs.ManageLanguagesDialog;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.core.logic.Bus;
import com.elrano.android.alias.core.logic.DictionaryManager;
import com.elrano.android.alias.core.logic.GameManager;
import com.elrano.android.alias.core.logic.Langs;
import com.elrano.android.alias.core.logic.PackageManager;
import com.elrano.android.alias.core.views.adapters.DictioanariesListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The fragment is both the connection listener and the purchase listener, so the one BillingClient
 * built in onAttach reports every callback to this instance.
 */
public class InAppStoreFragment extends DialogFragment implements BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Passed unchanged in both the DictionarySelected and the DictionaryDismissed posts.
     */
    int dictionarySelectCode = 0;
    /**
     * When null, the play button in the sheet stays hidden; otherwise it becomes that button's
     * label.
     */
    String dictionarySelectText = null;
    boolean showInternalDictionaries = true;
    /**
     * Set from the billing setup result; while true, render hides the remove-ad block.
     */
    boolean billingDisabled = false;
    /**
     * False hides the remove-ad block whether or not ad removal was bought.
     */
    boolean showAd = true;
    /**
     * If non-null, set as the action bar title on each resume.
     */
    String title = null;
    ListView listView;
    AApplication application;
    DictioanariesListAdapter adapter;
    Handler mainHandler;
    View footer;
    BottomSheetBehavior dictBottomSheet;
    /**
     * Dim overlay whose alpha follows the sheet's slide offset.
     */
    View manualShadowView = null;
    BillingClient billingClient = null;
    /**
     * Backing list handed to the adapter once; loads clear and refill it in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    List<Dictionary> dictionaries = new ArrayList<>();
    /**
     * True from the start of the dictionary load until it succeeds or fails; render shows the
     * spinner and hides the footer while it is set.
     */
    boolean loading = false;
    boolean pricesLoaded = false;
    /**
     * Built lazily on first use and reused after that, so its dismiss listener is installed only
     * once.
     */
    AlertDialog languageDialogue;
    TabLayout langTabs;
    PackageManager packageManager;
    GameManager gameManager;

    /**
     * Row click path; detached while the sheet is expanded and restored when the sheet hides.
     */
    AdapterView.OnItemClickListener onDictionaryClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // position 0 is the language header
            if (position == 0) {
                return;
            }
            // getItemAtPosition counts the header row, so position 1 is the first dictionary.
            Dictionary dictionary = (Dictionary) listView.getItemAtPosition(position);
            onDictionaryClicked(dictionary);
        }
    };

    /**
     * Click path for views inside a row, handled by the adapter; it ends in the same method as a
     * row tap.
     */
    DictioanariesListAdapter.OnDictionaryClick onDictionaryAdapterClick = new DictioanariesListAdapter.OnDictionaryClick() {
        @Override
        public void onClick(Dictionary dictionary) {
            onDictionaryClicked(dictionary);
        }
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.in_app_store, container, false);
        manualShadowView = view.findViewById(R.id.manual_shadow);

        // The sheet starts hidden, with zero peek height and skipCollapsed, so it moves only
        // between hidden and expanded; onDictionaryClicked expands it.
        dictBottomSheet = BottomSheetBehavior.from(view.findViewById(R.id.dictionary_bottom_sheet));
        dictBottomSheet.setHideable(true);
        dictBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        dictBottomSheet.setPeekHeight(0);
        dictBottomSheet.setSkipCollapsed(true);
        dictBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // While expanded, both click paths are cut so taps on the list behind the sheet
                // open no other dictionary; hiding restores both.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    listView.setClickable(false);
                    listView.setOnItemClickListener(null);
                    adapter.setOnDictionaryClick(null);
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    listView.setClickable(true);
                    adapter.setOnDictionaryClick(onDictionaryAdapterClick);
                    listView.setOnItemClickListener(onDictionaryClickListener);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // As the sheet rises, slideOffset grows and the shadow darkens with it.
                manualShadowView.setVisibility(View.VISIBLE);
                manualShadowView.setAlpha(slideOffset);
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler on the main looper, used by onPurchasesUpdated to run render on the UI thread.
        mainHandler = new Handler(getContext().getMainLooper());
        Log.i("test", "ON CREATE");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach; while registered, the bus delivers
        // DictionaryRequestToBuy to pleaseBuyMeDictionary.
        Bus.instance.register(this);

        Log.i("test", "ON ATTACH");
        // The billing library refuses to build a client without enablePendingPurchases;
        // setListener(this) routes results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(getContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // Asynchronous: the outcome arrives later in onBillingSetupFinished.
        billingClient.startConnection(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host activity is an AppCompatActivity with a support action bar.
        if (title != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
        // Shown as a dialog, the store's window is only added in onStart: the languages dialog
        // waits for it, so that it lies on top.
        render();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dlg = getDialog();
        // getDialog is null when the fragment is embedded rather than shown as a dialog; only the
        // dialog case is stretched to full screen.
        if (dlg != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dlg.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(android.R.id.list);
        // Fills the area above the list, when it is overscrolled, with the main colour drawable.
        listView.setOverscrollHeader(getContext().getDrawable(R.drawable.bg_solid_main_color));
        view.findViewById(R.id.removeAd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyNoAds();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View header = inflater.inflate(R.layout.language_spinner_header, null);
        langTabs = header.findViewById(R.id.langs_bar_toggle);
        langTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                application.getEnabledLanguages();
                // updateLanguageFilter sets each tab's id to a Langs id, so Langs.byId maps the
                // tab back to its language; the choice updates both the adapter filter and the
                // application's selected language.
                int tabIdx = tab.getId();
                adapter.setLanguageFilter(Langs.byId(tabIdx).getLang());
                application.setSelectedLanguage(Langs.byId(tabIdx).getLang());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Not selectable, and it takes position 0, which the row click listener skips.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(adapter = new DictioanariesListAdapter(getActivity(), dictionaries));

        listView.setOnItemClickListener(onDictionaryClickListener);

        adapter.setOnDictionaryClick(onDictionaryAdapterClick);

        footer = LayoutInflater.from(getActivity()).inflate(R.layout.in_app_store_footer, null);
        footer.setVisibility(View.GONE);
        footer.findViewById(R.id.languageSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageDialogue();
            }
        });
        // not selectable: its row holds no dictionary
        listView.addFooterView(footer, null, false);
        // Starts from the application's saved language; render then rebuilds the tabs and selects
        // the matching one.
        adapter.setLanguageFilter(application.getSelectedLanguage());
        render();
    }

    /**
     * Shows the language management dialog, creating it on first use.
     */
    public void showLanguageDialogue() {
        if (languageDialogue == null) {
            languageDialogue = ManageLanguagesDialog.createDialogue(getContext());
            languageDialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // If the language being filtered was just disabled, fall back to the first
                    // enabled language; with none enabled the filter is left unchanged. render
                    // then rebuilds the tabs.
                    if (adapter.getLanguageFilter() != null) {
                        if (!application.isLangEnabled(adapter.getLanguageFilter())) {
                            if (application.getEnabledLanguages().size() > 0) {
                                adapter.setLanguageFilter(application.getEnabledLanguages().get(0));
                            }
                        }
                    }
                    render();
                }
            });

            languageDialogue.show();

        } else {
            languageDialogue.show();
        }
    }

    /**
     * Fills the bottom sheet from the dictionary and binds its buttons; it is called again after a
     * purchase so the sheet shows the bought state.
     */
    public void onDictionaryClicked(final Dictionary dictionary) {
        dictBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Local copies are what the play button's listener captures, so a tap uses the values as
        // they were when the sheet was filled.
        String dictionarySelectText = this.dictionarySelectText;
        int dictionarySelectCode = this.dictionarySelectCode;

        View root = getView().findViewById(R.id.dictionary_bottom_sheet);
        TextView title = root.findViewById(android.R.id.title);
        title.setText(dictionary.name);

        TextView desc = root.findViewById(R.id.desc);
        desc.setText(dictionary.desc);

        TextView wordsCount = root.findViewById(R.id.wp_words_count);
        wordsCount.setText(String.format(getString(R.string.dicnt_view_n_words), dictionary.getWordsCount()));

        TextView language = root.findViewById(R.id.wp_language);
        language.setText(dictionary.language);

        // The disclaimer is hidden when it is null or empty.
        if (dictionary.disclaimer == null || dictionary.disclaimer.equals("")) {
            getView().findViewById(R.id.disclaimer).setVisibility(View.GONE);
        } else {
            ((TextView) getView().findViewById(R.id.disclaimer)).setText(dictionary.disclaimer);
            getView().findViewById(R.id.disclaimer).setVisibility(View.VISIBLE);
        }
        root.findViewById(R.id.newLabel).setVisibility(dictionary.newFlag ? View.VISIBLE : View.GONE);

        // This price field is always hidden; the price is shown through the price label and the
        // buy button below.
        root.findViewById(R.id.wp_price).setVisibility(View.GONE);

        root.findViewById(R.id.wp_language).setVisibility(View.VISIBLE);

        ((TextView) root.findViewById(R.id.wp_level)).setText(getString(dictionary.getDifficultyAsRes()));
        ((TextView) root.findViewById(R.id.wp_level)).setTextColor(dictionary.getDifficultyTextColorRes());
        ((TextView) root.findViewById(R.id.wp_level)).setBackgroundResource(dictionary.getDifficultyColorRes());

        ((TextView) root.findViewById(R.id.wodrs_example)).setText(
                dictionary.getRandomWordNoExclude() + ", "
                        + dictionary.getRandomWordNoExclude() + ", "
                        + dictionary.getRandomWordNoExclude() + ", "
                        + dictionary.getRandomWordNoExclude() + ", "
                        + dictionary.getRandomWordNoExclude());

        TextView purchaseLabel = getView().findViewById(R.id.price);
        Button buyButton = getView().findViewById(R.id.buy_this_dictionary);
        purchaseLabel.setVisibility(View.VISIBLE);
        purchaseLabel.setEnabled(true);

        // Order decides: free beats purchased, and purchased beats a missing price. Example: a
        // paid, unbought dictionary whose price is "" shows neither the label nor the buy button.
        if (dictionary.free) {
            purchaseLabel.setText(R.string.free);
            purchaseLabel.setEnabled(false);
            buyButton.setVisibility(View.GONE);
        } else if (dictionary.purchased) {
            purchaseLabel.setText(R.string.dict_bought);
            purchaseLabel.setEnabled(false);
            buyButton.setVisibility(View.GONE);
        } else if (dictionary.price == null || dictionary.price.equals("")) {
            purchaseLabel.setVisibility(View.GONE);
            buyButton.setVisibility(View.GONE);
        } else {
            purchaseLabel.setText(dictionary.price);
            buyButton.setText(dictionary.price);
            buyButton.setVisibility(View.VISIBLE);
        }

        TextView playThisDictionary = getView().findViewById(R.id.play_this_dictionary);

        // Shown only when selection text was supplied and the dictionary is usable. Example: with
        // dictionarySelectText "Play" and a paid, unbought dictionary, noAction is true and the
        // button is hidden.
        boolean noAction = dictionarySelectText == null || (!dictionary.purchased && !dictionary.free);
        playThisDictionary.setVisibility(noAction ? View.GONE : View.VISIBLE);

        if (dictionarySelectText != null) {
            playThisDictionary.setText(dictionarySelectText);
        }

        playThisDictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Announces the choice, logs it, then pops the back stack to close the store.
                Bus.instance.post(new Bus.DictionarySelected(dictionarySelectCode, dictionary));

                application.logEventCount("Dictionary", dictionary.name, "select");

                getParentFragmentManager().popBackStackImmediate();

            }
        });

        // The label and the button both post DictionaryRequestToBuy, which this fragment's own
        // subscriber turns into buyBySku. setEnabled(false) above stops the label from firing for
        // free or bought dictionaries.
        purchaseLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bus.instance.post(new Bus.DictionaryRequestToBuy(dictionary));
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bus.instance.post(new Bus.DictionaryRequestToBuy(dictionary));
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before subscribing so render shows the spinner while the load runs.
        loading = true;
        render();
        DictionaryManager.loadAllObservable(getActivity().getApplicationContext(), null)
                .subscribe(new Action1<List<Dictionary>>() {
                    @Override
                    public void call(List<Dictionary> dics) {
                        // On success the contents are replaced, the tabs are rebuilt, prices are
                        // requested and loading is cleared.
                        dictionaries.clear();
                        dictionaries.addAll(dics);
                        adapter.notifyDataSetChanged();
                        updateLanguageFilter();

                        // Prices are also requested from onBillingSetupFinished; between them the
                        // two calls cover either order in which the list and the billing
                        // connection become ready.
                        loadDictionaryPrices();

                        loading = false;
                        render();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the spinner is cleared; the list keeps whatever it held.
                        loading = false;
                        render();

                    }
                });
    }

    /**
     * Matches returned products to dictionaries by product id equal to d.sku and copies in the
     * one-time formatted price. Example: a product "x" priced "1,99" gives the dictionary with sku
     * "x" that price string.
     */
    private void loadDictionaryPrices() {
        if (!isAdded()) return;

        if (billingClient == null) return;

        DictionaryManager.loadSKUObservable(getActivity().getApplicationContext(), billingClient, dictionaries)
                .subscribe(new Action1<List<ProductDetails>>() {
                    @Override
                    public void call(List<ProductDetails> skuDetails) {
                        // Results can arrive after the fragment has left its activity; the guard
                        // keeps getView and the adapter untouched then.
                        if (!isAdded()) return;

                        for (Dictionary d : dictionaries) {
                            for (ProductDetails sku : skuDetails) {
                                if (sku.getProductId().equals(d.sku)) {
                                    d.price = sku.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                    // A dictionary with a matching product counts as paid, even if
                                    // it was marked free.
                                    d.free = false;
                                }
                            }
                        }

                        // The list is refreshed and the remove-ad button gets its price only when
                        // "remove_ad" is among the results; render runs either way.
                        ProductDetails adSku = skuDetails.stream().
                                filter(new java.util.function.Predicate<ProductDetails>() {
                                    @Override
                                    public boolean test(ProductDetails sku) {
                                        return sku.getProductId().equals("remove_ad");
                                    }
                                }).
                                findFirst().orElse(null);
                        if (adSku != null) {
                            adapter.notifyDataSetChanged();
                            listView.refreshDrawableState();

                            Log.i("test", "UPDATE PRICES done");
                            Log.i("test", "AD PRICE " + adSku.getOneTimePurchaseOfferDetails().getFormattedPrice());
                            ((Button) getView().findViewById(R.id.removeAd)).setText(String.format("%s", adSku.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                        }

                        render();
                    }
                });
    }

    /**
     * Reapplies the visible state from the current flags, so it can be called any number of times.
     */
    public void render() {
        if (!isAdded()) return;

        // Visibility first follows the ad purchase; showAd being false or billingDisabled then
        // forces it to GONE.
        getView().findViewById(R.id.removeAdBlock).setVisibility(application.wasNoAdsPurchased() ? View.GONE : View.VISIBLE);

        getView().findViewById(R.id.loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        footer.setVisibility(loading ? View.GONE : View.VISIBLE);

        application.getEnabledLanguages();

        adapter.notifyDataSetChanged();
        updateLanguageFilter();

        if (!showAd) {
            getView().findViewById(R.id.removeAdBlock).setVisibility(View.GONE);
        }
        if (billingDisabled) {
            getView().findViewById(R.id.removeAdBlock).setVisibility(View.GONE);
        }

        // Because isResumed is required, render calls made before resume skip the prompt; the call
        // from onResume shows it.
        if (!application.isLangDetectionDone() && isResumed()) {
            showLanguageDialogue();
        }
    }

    /**
     * Runs only when the fragment is shown as a dialog; it reports the dismissal and ends the
     * billing connection, and onDetach ends it again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Bus.instance.post(new Bus.DictionaryDismissed(dictionarySelectCode));
        billingClient.endConnection();
    }

    /**
     * Rebuilds the tabs from the enabled languages, upper-casing each label and setting each tab's
     * id from Langs.byCode.
     */
    private void updateLanguageFilter() {
        if (!isAdded()) return;

        List<String> languages = application.getEnabledLanguages();
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // adding the first tab selects it, which changes the filter: compare with the one before
        String filter = adapter.getLanguageFilter();
        // Example: enabled ["en","de"] with filter "de". Adding "en" selects it and sets the
        // filter to "en"; "de" is then added selected, which sets it back to "de". Comparing
        // against the saved filter makes that end state correct.
        langTabs.removeAllTabs();
        for (String l : languages) {
            TabLayout.Tab tab = langTabs.newTab();
            tab.setText(l.toUpperCase());

            tab.setId(Langs.byCode(l).getId());
            if (filter.equals(l)) {
                langTabs.addTab(tab, true);
            } else {
                langTabs.addTab(tab);
            }
        }
    }

    /**
     * Bus handler for buy requests posted from the sheet; it buys by the dictionary's sku.
     */
    @Subscribe
    public void pleaseBuyMeDictionary(Bus.DictionaryRequestToBuy event) {
        Log.i("test", "buy me" + event.dictionary.sku);
        buyBySku(event.dictionary.sku);
    }

    public void buyNoAds() {
        buyBySku("remove_ad");
    }

    /**
     * Asks Play for the single in-app product; the billing flow is launched only when the response
     * is OK and exactly one product came back.
     */
    public void buyBySku(String sku) {

        Log.i("test", "buy me flow launched " + sku);

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build()))
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails>  productDetailsList) {

                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && productDetailsList.size() == 1) {

                            ImmutableList productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .build()
                                    );

                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build();

                            // The launch result only reports whether the flow started; the
                            // purchase itself arrives later in onPurchasesUpdated.
                            BillingResult responseCode = billingClient.launchBillingFlow(getActivity(), billingFlowParams);

                            // If Play says the item is already owned, it is unlocked locally
                            // without a new purchase.
                            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                application.makeDictionaryAvailable(productDetailsList.get(0).getProductId());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Undoes onAttach: it closes the billing connection and leaves the bus.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        billingClient.endConnection();
        Bus.instance.unregister(this);
    }

    //billing
    @Override
    public void onBillingServiceDisconnected() {
        try {
            if (!isAdded()) return;
            Log.i("test", "billingClient:disconnected ");
        } catch (Exception e) {
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (!isAdded()) return;
        Log.i("test", "billingClient:onBillingSetupFinished " + billingResult.getResponseCode());

        // OK clears billingDisabled, loads prices and restores earlier purchases; any other code
        // sets billingDisabled, which render reads.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.i("test", "LOAD PRICES as billing is fine");

            billingDisabled = false;
            loadDictionaryPrices();

            DictionaryManager.restorePurchasesV6(getActivity().getApplicationContext(), billingClient);

        } else {
            billingDisabled = true;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (!isAdded()) return;

        // A null list, whatever the response code, shows the failure toast and stops.
        if (list == null) {
            Toast.makeText(getActivity(), R.string.purchase_failed, Toast.LENGTH_LONG).show();
            return;
        }

        for (Purchase purchase : list) {
            // Only the first product of each purchase is used; buyBySku always sends exactly one.
            String sku = purchase.getProducts().get(0);

            // Finds the dictionary whose sku matches; dictionaries without an sku are skipped, and
            // with no match d is null.
            final Dictionary d = FluentIterable.from(dictionaries).filter(new com.google.common.base.Predicate<Dictionary>() {
                @Override
                public boolean apply(Dictionary input) {
                    return input.sku != null && input.sku.equals(sku);
                }
            }).first().orNull();

            // Only completed purchases unlock anything; any other state goes straight on to
            // acknowledgement.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (d != null) {
                    d.purchased = true;
                    application.makeDictionaryAvailable(d.sku);
                    adapter.notifyDataSetChanged();
                    Bus.instance.post(new Bus.DictionaryBought(d));

                    Bundle params = new Bundle();
                    params.putString("where", "store");
                    params.putString("id", sku);
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("dict_bought", params);

                    Toast.makeText(getActivity(), R.string.dictionary_was_bought, Toast.LENGTH_SHORT).show();
                    // Reopens the sheet for the bought dictionary, which now shows as bought.
                    onDictionaryClicked(d);
                }

                if (sku.equals("remove_ad")) {
                    application.completeAdPurchase();

                    // render is posted to the main thread through mainHandler.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            render();
                        }
                    });
                }
            }

            // Play refunds purchases that stay unacknowledged; the null listener means the
            // acknowledge result is ignored.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, null);
            }

            // isAcknowledged shows the state the purchase had when delivered, not the acknowledge
            // just sent.
            Log.i("TEST", purchase.isAcknowledged() + " " + purchase.getSkus() + " " + purchase);
        }
        Log.i("TEST", "onPurchasesUpdated DONE");

    }


}
