package com.melnedor.offlinetranslator.helper;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

/**
 * Asks the store what is owned (in-app products, then subscriptions) and stores "removeads": true
 * when a completed purchase is owned, false otherwise. Nothing is stored when the store does not
 * answer. The connection is closed once the answer is in.
 */
public class BillingCheck {

    private final Context context;
    private final BillingClient billingClient;
    private boolean owned = false;

    public BillingCheck(Context context) {
        this.context = context;
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) -> {
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    checkOwned(BillingClient.ProductType.INAPP);
                } else {
                    billingClient.endConnection();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void checkOwned(String productType) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        billingClient.endConnection();
                        return;
                    }
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            owned = true;
                        }
                    }
                    if (BillingClient.ProductType.INAPP.equals(productType)) {
                        checkOwned(BillingClient.ProductType.SUBS);
                    } else {
                        SharedPref.getInstance(context).savePref("removeads", owned);
                        billingClient.endConnection();
                    }
                });
    }
}
