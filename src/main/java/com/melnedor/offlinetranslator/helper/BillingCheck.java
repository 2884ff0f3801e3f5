/*
 * All work starts in the constructor and needs no further call: the BillingProcessor connects, the
 * handler records setup through initialized, and onPurchaseHistoryRestored writes the flag and
 * closes. onProductPurchased stays empty because no purchase flow is started here.
 */
package com.melnedor.offlinetranslator.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnedor.offlinetranslator.SubscriptionActivity;
import com.melnedor.offlinetranslator.billing.BillingProcessor;
import com.melnedor.offlinetranslator.billing.PurchaseInfo;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

/**
 * Asks the store, through BillingProcessor, what is owned and stores "removeads": true when a
 * product or subscription is owned whose purchase verifies against the licence key, false
 * otherwise. Nothing is stored when the store does not answer. The connection is closed once the
 * answer is in, or when it could not be made.
 */
public class BillingCheck {

    private BillingProcessor bp;
    /**
     * Tells onBillingError whether setup failed (false: the connection never came up, so release
     * now) or the error came later while loading (true: release is not called here).
     */
    private boolean initialized = false;

    public BillingCheck(Context context) {
        bp = new BillingProcessor(context, SubscriptionActivity.LICENSE_KEY, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
            }

            @Override
            public void onPurchaseHistoryRestored() {
                // Any verified product or subscription counts: owned lists [] and ["x"] store
                // true; both empty store false.
                SharedPref.getInstance(context).savePref("removeads",
                        !bp.listOwnedProducts().isEmpty() || !bp.listOwnedSubscriptions().isEmpty());
                bp.release();
            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {
                // A purchase that does not verify is left out of the owned lists and changes nothing.
                if (!initialized) {
                    bp.release();
                }
            }

            @Override
            public void onBillingInitialized() {
                initialized = true;
            }
        });
    }
}
