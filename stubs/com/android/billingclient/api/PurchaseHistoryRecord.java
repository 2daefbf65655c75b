// Stand-in for Google Play Billing's PurchaseHistoryRecord: an owned product (only test code makes one; see BillingClient).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class PurchaseHistoryRecord {

    private final String productId;

    PurchaseHistoryRecord(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return BillingClient.tokenOf(productId);
    }
}
