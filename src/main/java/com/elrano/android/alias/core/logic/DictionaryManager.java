/*
 * Loads dictionaries from three sources and merges them on background threads, delivering results
 * on the Android main thread. Local and market lists come from a package manager, and published
 * public entries come from a Firestore collection. Purchases go through the Play Billing client:
 * owned items are restored into the application object and acknowledged, and product details are
 * fetched for paid dictionaries. AsyncToSync turns the callback-based details query into a
 * blocking call, so it can sit inside an Rx map step on a computation thread.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.QuerySnapshot;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.io.model.Dictionary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Static helpers only. Each loader wraps one blocking step in Observable.just("").map(...), so the
 * work starts on subscription rather than when the observable is built.
 */
public class DictionaryManager {


    public static Observable<List<Dictionary>> createLoadLocalDictionariesObservable(final Context context) {
        return Observable
            .just("")
            .map(new Func1<String, List<Dictionary>>() {
                @Override
                public List<Dictionary> call(String s) {
                    // The instance is fetched inside map, so the lookup runs on the computation
                    // scheduler. The resulting list is then observed on the main thread.
                    PackageManager packageManager = PackageManager_.getInstance_(context);
                    return packageManager.getLocalDictionaries();
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as the local loader, but it asks the package manager for its market list.
     */
    public static Observable<List<Dictionary>> createLoadMarketDictionariesObservable(final Context context) {
        return Observable
            .just("")
            .map(new Func1<String, List<Dictionary>>() {
                @Override
                public List<Dictionary> call(String s) {
                    PackageManager packageManager = PackageManager_.getInstance_(context);
                    return packageManager.getMarketDictionaries();
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Dictionary>> createLoadCloudDictionariesObservable(final Context context) {
        return Observable
            .just("")
            .map(new Func1<String, List<Dictionary>>() {
                @Override
                public List<Dictionary> call(String s) {
                    // Only documents matching all three filters are returned: published true, the
                    // app flag true and type public. FieldPath.of keeps the package name as one
                    // key under apps, so its dots are not read as nested fields.
                    Task<QuerySnapshot> task =
                            AliasCloudFbFs.firestore().collection("dictionaries")
                                    .whereEqualTo("published", Boolean.TRUE)
                                    .whereEqualTo(FieldPath.of("apps", "com.elrano.android.alias"), Boolean.TRUE)
                                    .whereEqualTo("type", "public")
                                    .get();
                    try {
                        // Tasks.await blocks until Firestore answers. This is allowed only because
                        // the map runs off the main thread; Tasks.await throws if it is called on
                        // the main thread.
                        QuerySnapshot qs = Tasks.await(task);
                        return qs.getDocuments().stream().map(d -> {
                            return Dictionary.fromFirebaseDocument(d);
                        }).collect(Collectors.toList());
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Reached only after an await failure. An empty list still lets the zip in
                    // loadAllObservable emit.
                    return new ArrayList<>();
                }
            })
            .onErrorReturn(new Func1<Throwable, List<Dictionary>>() {
                @Override
                public List<Dictionary> call(Throwable throwable) {
                    return new ArrayList<>();
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Log.i("test", "on error");
                }
            });
    }

    /**
     * Combines only the local and market lists, local entries first, with no sorting, hidden
     * filter or purchase flags.
     */
    public static Observable<List<Dictionary>> loadVersusLibs(final Context context, final BillingClient billingClient) {
        return Observable
                .zip(
                        createLoadLocalDictionariesObservable(context),
                        createLoadMarketDictionariesObservable(context),
                        new Func2<List<Dictionary>, List<Dictionary>, List<Dictionary>>() {
                            @Override
                            public List<Dictionary> call(List<Dictionary> localDictionaries, List<Dictionary> marketDictionaries) {
                                List<Dictionary> totalDictionaries = new ArrayList<>();
                                totalDictionaries.addAll(localDictionaries);
                                totalDictionaries.addAll(marketDictionaries);
                                return totalDictionaries;
                            }
                        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * zip waits for one list from each source. Every source emits a single item, so this
     * observable emits exactly one merged list.
     */
    public static Observable<List<Dictionary>> loadAllObservable(
            final Context context, final BillingClient billingClient) {

        return Observable
                .zip(
                        createLoadLocalDictionariesObservable(context),
                        createLoadMarketDictionariesObservable(context),
                        createLoadCloudDictionariesObservable(context),
                        new Func3<List<Dictionary>, List<Dictionary>, List<Dictionary>, List<Dictionary>>() {
                            @Override
                            public List<Dictionary> call(
                                    List<Dictionary> localDictionaries,
                                    List<Dictionary> marketDictionaries,
                                    List<Dictionary> cloudDictionaries) {

                                List<Dictionary> totalDictionaries = new ArrayList<>();
                                totalDictionaries.addAll(localDictionaries);
                                totalDictionaries.addAll(marketDictionaries);
                                totalDictionaries.addAll(cloudDictionaries);

                                // Sorts by weight, highest first: weights 5, 9, 1 come out as 9,
                                // 5, 1. List.sort is stable, so equal weights keep the order
                                // local, market, cloud.
                                totalDictionaries.sort(new Comparator<Dictionary>() {
                                    @Override
                                    public int compare(Dictionary o1, Dictionary o2) {
                                        if(o1.weight > o2.weight) {
                                            return -1;
                                        }
                                        if(o1.weight < o2.weight) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                });
                                // The predicate sets purchased on every entry it tests, hidden or
                                // not, and keeps only entries whose hidden flag is false.
                                return totalDictionaries.stream().filter(new Predicate<Dictionary>() {
                                    @Override
                                    public boolean test(Dictionary d) {
                                        // This cast requires the context passed in to be the
                                        // AApplication instance; an activity context would throw
                                        // ClassCastException here.
                                        d.purchased = ((AApplication) context).isDictionaryAvailable(d.sku);
                                        return !d.hidden;
                                    }
                                }).collect(Collectors.toList());
                            }
                        })
                .map(new Func1<List<Dictionary>, List<Dictionary>>() {
                    @Override
                    public List<Dictionary> call(List<Dictionary> dictionaries) {
                        // If there is no client, or the client is not ready, the merged list
                        // passes through with no billing query.
                        if (billingClient == null) {
                            return dictionaries;
                        }
                        if (!billingClient.isReady()) {
                            return dictionaries;
                        }
                        // Collects product ids of paid dictionaries, skipping null or empty skus
                        // and free entries. Unlike loadSKUObservable, this list does not include
                        // remove_ad.
                        List<String> skus = new ArrayList<>();
                        for (Dictionary d : dictionaries) {
                            if (d.sku == null || d.sku.isEmpty() || d.free) {
                                continue;
                            }
                            skus.add(d.sku);
                        }
                        // The list is emitted only after the details query has answered, or at
                        // once if no paid id was found. The same list that came in is returned.
                        AsyncToSync helper = new AsyncToSync();
                        helper.syncCallToAsyncMethod(billingClient, skus);

                        return dictionaries;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Restores one-time purchases from the purchase history. A record with exactly one product id
     * unlocks ad removal for remove_ad, or otherwise the dictionary with that id, and is then
     * acknowledged without a listener. Records with zero or several products are skipped, and a
     * null list returns without doing anything.
     */
    public static void restorePurchasesV6(final Context context, final BillingClient billingClient) {
        billingClient.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType("inapp").build(), new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                if (list == null) return;
                for(PurchaseHistoryRecord p : list){

                    Log.i("test", "onPurchaseHistoryResponse "+p.getProducts());
                    if(p.getProducts().size() == 1) {
                        String sku = p.getProducts().get(0);
                        if (sku.equals("remove_ad")) {
                            ((AApplication) context).completeAdPurchase();
                        } else {
                            ((AApplication) context).makeDictionaryAvailable(sku);
                        }

                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(p.getPurchaseToken())
                                    .build();
                        billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                                null);
                    }
                }
            }
        });
    }

    /**
     * Restores currently owned in-app purchases. Only entries in the PURCHASED state unlock
     * anything, using the first sku of each: remove_ad removes ads, and any other sku unlocks that
     * dictionary.
     */
    public static void restorePurchases(final Context context, final BillingClient billingClient) {
        Log.i("test","restore purchases "+billingClient.isReady());
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                for(Purchase purchase : purchases) {
                    if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                    if(purchase.getSkus().size() == 0) return;
                    final String sku = purchase.getSkus().get(0);
                    if (sku.equals("remove_ad")) {
                        ((AApplication) context).completeAdPurchase();
                    } else {
                        ((AApplication) context).makeDictionaryAvailable(sku);
                    }

                    // Only purchases not yet acknowledged are acknowledged, since Play needs this
                    // once per purchase.
                    if(!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        billingClient.acknowledgePurchase(
                                acknowledgePurchaseParams,
                            null);
                    }
                }
            }
        });
    }

    /**
     * Builds the product id list for the store: remove_ad first, then every paid dictionary with a
     * non-empty sku. Because remove_ad is always added, the list is never empty and the billing
     * query always runs.
     */
    public static Observable<List<ProductDetails>> loadSKUObservable(
        final Context context, final BillingClient billingClient, final List<Dictionary> dicts) {
        return Observable
            .just("")
            .map(new Func1<String, List<ProductDetails>>() {
                @Override
                public List<ProductDetails> call(String s) {
                    List<String> skus = new ArrayList<>();

                    skus.add("remove_ad");

                    for (Dictionary d : dicts) {
                        if (d.sku == null || d.sku.isEmpty() || d.free) {
                            continue;
                        }
                        skus.add(d.sku);
                    }

                    AsyncToSync helper = new AsyncToSync();
                    // Runs on the computation scheduler, so the blocking wait inside never holds
                    // up the main thread.
                    return helper.syncCallToAsyncMethod(billingClient, skus);
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
    }

    // Blocks the calling thread until the asynchronous product details query answers
    public static class AsyncToSync {
        /**
         * Monitor that guards ready: the caller waits on it and the billing callback notifies it.
         */
        private Object lock = new Object();
        /**
         * Set once by the callback. The caller loops on it, so a spurious wakeup cannot return
         * early.
         */
        private boolean ready = false;
        /**
         * Written by the callback before it takes the lock. The release of the lock and its
         * reacquisition by the waiting thread make the write visible once ready reads true.
         */
        private List<ProductDetails> list = null;

        public List<ProductDetails> syncCallToAsyncMethod(BillingClient billingClient, List<String> skus) {
            // With no ids, a new empty list is returned without querying billing or waiting.
            if(skus.size() == 0) return new ArrayList<>();
            // Every id is queried as a one-time in-app product.
            List<QueryProductDetailsParams.Product> productParams =
                    skus.stream().map(new Function<String, QueryProductDetailsParams.Product>() {
                        @Override
                        public QueryProductDetailsParams.Product apply(String sku) {
                            return QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(sku)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build();
                        }
                    }).collect(Collectors.toList());
            billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(productParams).build(),
                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                            // Stores whatever list the callback receives before signalling the
                            // waiting thread.
                            AsyncToSync.this.list = list;
                            synchronized(lock) {
                                ready = true;
                                lock.notifyAll();
                            }
                        }
                    });
            // Waits until the callback sets ready. An interrupt is printed and the loop waits
            // again, so the thread blocks until billing answers.
            synchronized (lock) {
                while(!ready) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return list;
        }
    }
}
