package com.android.billingclient.api;

/**
 * Test code's way into the billing stand-in's hook: the payment for a product went through.
 */
public class PaidForTest {

    public static void own(String productId) {
        BillingClient.ownForTest(productId);
    }

    public static void clear() {
        BillingClient.clearOwnedForTest();
    }
}
