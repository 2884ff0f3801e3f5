/*
 * Starts MainActivity twice, each time after storing "removeads" as true. The first start has no
 * owned purchases; the second comes after FakeStore holds an owned in-app product and an owned
 * subscription. Both times the purchase check ends with "removeads" false.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertFalse;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.FakeStore;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;

/**
 * The purchase check that MainActivity starts sets "removeads" from the owned purchases that
 * verify against the licence key; with the code's key none does.
 */
public class BillingCheckTest extends AppTestBase {

    @Test
    public void mainStartStoresFalseUnlessAPurchaseVerifies() {
        returningUser(true);
        start(MainActivity.class);
        // With a default of true, this assertion passes only if false was actually stored.
        assertFalse(SharedPref.getInstance(context).getBooleanPref("removeads", true));

        returningUser(true);
        // Purchases are added under both INAPP and SUBS, so neither kind of product query finds
        // one that verifies.
        FakeStore.addOwnedPurchase(BillingClient.ProductType.INAPP,
                "{\"productId\":\"com.ixnevio.alllanguagestranslator.adsfree\",\"purchaseState\":0}", "c2ln");
        FakeStore.addOwnedPurchase(BillingClient.ProductType.SUBS,
                "{\"productId\":\"com.itranslate.yearly.subscription\",\"purchaseState\":0}", "c2ln");
        start(MainActivity.class);
        assertFalse(SharedPref.getInstance(context).getBooleanPref("removeads", true));
    }
}
