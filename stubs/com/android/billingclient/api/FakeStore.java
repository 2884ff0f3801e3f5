// Stand-in for Google Play Billing (com.android.billingclient.api), which the package registry does
// not serve. FakeStore: the stand-in store's catalogue and owned purchases, which BillingClient reads.
// It starts (and after reset()) empty: no product is listed and nothing is owned. Only tests call it;
// no app code does.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class FakeStore {

    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> inAppPurchases = new ArrayList<>();
    private static final List<Purchase> subsPurchases = new ArrayList<>();

    private FakeStore() {
    }

    /** Lists a product; productType is BillingClient.ProductType.INAPP or SUBS. */
    public static synchronized void addProduct(String productId, String productType, long priceMicros, String currency) {
        products.add(new ProductDetails(productId, productType, priceMicros, currency));
    }

    /** Marks a purchase owned, reported for productType exactly as given (JSON and signature). */
    public static synchronized void addOwnedPurchase(String productType, String originalJson, String signature) {
        Purchase purchase;
        try {
            purchase = new Purchase(originalJson, signature);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Purchase JSON does not parse: " + originalJson, e);
        }
        (BillingClient.ProductType.SUBS.equals(productType) ? subsPurchases : inAppPurchases).add(purchase);
    }

    public static synchronized void reset() {
        products.clear();
        inAppPurchases.clear();
        subsPurchases.clear();
    }

    static synchronized ProductDetails findProduct(String productId, String productType) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId) && details.getProductType().equals(productType)) {
                return details;
            }
        }
        return null;
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        return new ArrayList<>(BillingClient.ProductType.SUBS.equals(productType) ? subsPurchases : inAppPurchases);
    }
}
