// Stand-in for Google Play Billing (com.android.billingclient.api), which the package registry does
// not serve. PurchasesUpdatedListener: told how a purchase flow ended (purchases is null when none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
