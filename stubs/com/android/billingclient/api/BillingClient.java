// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing; no Play Store here).
// Connects at once; knows the products and prices that the system property "alias.billing.products" lists
// ("sku=price,sku2=price2"; none without it); every purchase flow answers ERROR with no purchases (the
// payment does not go through) and nothing is owned. Only test code, through the package-private hook
// ownForTest (a helper under src/test/java/com/android/billingclient/api/), makes a product paid: it is
// then owned in the purchase queries and a flow for it answers OK with its Purchase.
// Every listener is called on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BillingClient {

    static final String PRODUCTS_PROPERTY = "alias.billing.products";

    public interface BillingResponseCode {
        int OK = 0;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    // Test hook state: the paid products and the acknowledged purchase tokens.
    private static final Set<String> owned = new CopyOnWriteArraySet<>();
    static final Set<String> acknowledged = new CopyOnWriteArraySet<>();

    /**
     * Test code only: the payment for this product went through.
     */
    static void ownForTest(String productId) {
        owned.add(productId);
    }

    /**
     * Test code only: nothing paid, nothing acknowledged.
     */
    static void clearOwnedForTest() {
        owned.clear();
        acknowledged.clear();
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The requested products that the setting lists, in the order asked.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        Map<String, String> prices = listedPrices();
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (prices.containsKey(product.productId)) {
                details.add(new ProductDetails(product.productId, prices.get(product.productId)));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * The launch itself answers OK; the result of the flow goes to the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        if (owned.contains(productId)) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(productId));
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), purchases));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.ERROR), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String productId : owned) {
            purchases.add(new Purchase(productId));
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (String productId : owned) {
            records.add(new PurchaseHistoryRecord(productId));
        }
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), records));
    }

    /**
     * The listener may be null.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledged.add(params.purchaseToken);
        if (listener != null) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
        }
    }

    private static Map<String, String> listedPrices() {
        Map<String, String> prices = new HashMap<>();
        String listed = System.getProperty(PRODUCTS_PROPERTY);
        if (listed == null || listed.isEmpty()) {
            return prices;
        }
        for (String entry : listed.split(",")) {
            String[] skuAndPrice = entry.split("=", 2);
            prices.put(skuAndPrice[0].trim(), skuAndPrice.length > 1 ? skuAndPrice[1].trim() : "");
        }
        return prices;
    }

    static String tokenOf(String productId) {
        return "stand-in-token-" + productId;
    }
}
