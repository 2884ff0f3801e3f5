package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.FakeStore;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;

/** Job 6: the purchase check that MainActivity starts sets "removeads" from what the store owns. */
public class BillingCheckTest extends AppTestBase {

    @Test
    public void mainStartStoresWhatTheStoreOwns() {
        returningUser(true);
        start(MainActivity.class);
        assertFalse(SharedPref.getInstance(context).getBooleanPref("removeads", true));

        FakeStore.addOwnedPurchase(BillingClient.ProductType.SUBS,
                "{\"productId\":\"com.itranslate.yearly.subscription\",\"purchaseState\":0}", "c2ln");
        start(MainActivity.class);
        assertTrue(SharedPref.getInstance(context).getBooleanPref("removeads", false));
    }
}
