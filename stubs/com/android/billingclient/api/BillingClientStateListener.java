// Stand-in for Google Play Billing (com.android.billingclient.api), which the package registry does
// not serve. BillingClientStateListener: told when the connection to the store is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * This stub's client never calls this.
     */
    void onBillingServiceDisconnected();
}
