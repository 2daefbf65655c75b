// Stand-in for Google Play Billing's Purchase: a purchased product (only test code makes one; see BillingClient).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public List<String> getSkus() {
        return getProducts();
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return BillingClient.tokenOf(productId);
    }

    public boolean isAcknowledged() {
        return BillingClient.acknowledged.contains(getPurchaseToken());
    }
}
