/*
 * Drives SubscriptionActivity under Robolectric against FakeStore, whose products and owned
 * purchases must be set before open so that the screen's first store query sees them. Each test
 * checks what a user would see or cause: price labels, toasts, the "removeads" preference, and
 * which activity is started or finished. open passes the "from" extra that decides where Close
 * leads, and tap clicks a view by its visible text. The last test swaps the JVM-wide default
 * uncaught exception handler and puts the platform one back in finally.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.FakeStore;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The subscription screen, its licence check, and the terms of service screen. */
public class SubscriptionTest extends AppTestBase {
    /**
     * Product ids the screen asks the store for; FakeStore entries under these ids fill the yearly
     * and lifetime labels.
     */
    private static final String YEARLY = "com.itranslate.yearly.subscription";
    private static final String LIFETIME = "com.ixnevio.alllanguagestranslator.adsfree";

    private SubscriptionActivity open(int from) {
        Intent intent = new Intent(context, SubscriptionActivity.class).putExtra("from", from);
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        // Idles after setup so that queued work, such as the store's replies, runs before the
        // caller asserts.
        idle(100);
        return activity;
    }

    /** Clicks the view showing the given text, as the user taps it. */
    private static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case. get(0)
        // throws when nothing matches, and performClick returns false when the view has no click
        // listener, which fails the assert with the text as its message.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, found.get(0).performClick());
        idle(100);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listedProductsShowPricesAndPurchasesEndUnpaid() {
        // Prices are in micros, as Play Billing gives them: 9_990_000 micros is 9.99 and 4_990_000
        // is 4.99.
        FakeStore.addProduct(YEARLY, BillingClient.ProductType.SUBS, 9_990_000, "USD");
        FakeStore.addProduct(LIFETIME, BillingClient.ProductType.INAPP, 4_990_000, "USD");
        SubscriptionActivity activity = open(1);
        assertEquals("Billed 9.99 USD/-Yearly", text(activity, R.id.tv_price_year));
        assertEquals("Billed 4.99 USD  Life Time", text(activity, R.id.tv_price_lifetim));
        // The old lifetime price is expected at twice the lifetime price: 2 × 4.99 = 9.98.
        assertEquals(" 9.98 USD ", text(activity, R.id.tv_price_lifetim_old));

        activity.findViewById(R.id.layoutlifetime).performClick();
        idle(100);
        // The store ends each purchase flow as canceled, so both buttons must show the cancel
        // toast, leave removeads false and keep this screen open.
        assertEquals("User canceled", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record means the next assert proves that the yearly button shows its
        // own toast.
        ShadowToast.reset();
        activity.findViewById(R.id.layout_yearly).performClick();
        idle(100);
        assertEquals("User canceled", ShadowToast.getTextOfLatestToast());
        // With a default of true, this passes only if false is actually stored; a missing
        // preference would fail it.
        assertFalse(SharedPref.getInstance(context).getBooleanPref("removeads", true));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyStoreFailsToLoadAndOfflineAsksForInternet() {
        SubscriptionActivity activity = open(1);
        // With no products listed, loading fails with a toast and the yearly label keeps its plain
        // "Yearly" text.
        assertTrue(ShadowToast.showedToast("Failed to load SKU details"));
        assertEquals("Yearly", text(activity, R.id.tv_price_year));

        setOnline(false);
        ShadowToast.reset();
        // No idle follows these clicks, so the offline toast must be shown within the click
        // itself.
        activity.findViewById(R.id.layoutlifetime).performClick();
        assertEquals("Check your Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.layout_yearly).performClick();
        assertEquals("Check your Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownedPurchaseWithForeignSignatureIsRefused() {
        FakeStore.addOwnedPurchase(BillingClient.ProductType.INAPP,
                "{\"productId\":\"" + LIFETIME + "\",\"purchaseState\":0}", "c2lnbmVkIGVsc2V3aGVyZQ==");
        // Stored false first so that, with the default true below, the assert fails only if the
        // refused purchase set removeads.
        SharedPref.getInstance(context).savePref("removeads", false);
        open(1);
        assertTrue(ShadowToast.showedToast("Purchase signature does not verify: [" + LIFETIME + "]"));
        assertFalse(SharedPref.getInstance(context).getBooleanPref("removeads", true));
    }

    @Test
    public void closeGoesToMainOnlyWhenFromSplash() {
        SubscriptionActivity fromSplash = open(1);
        // With from 1, Close must start MainActivity and finish; with from 0 it only finishes.
        tap(fromSplash, "Close");
        assertEquals(MainActivity.class.getName(),
                shadowOf(fromSplash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromSplash.isFinishing());

        SubscriptionActivity fromMenu = open(0);
        tap(fromMenu, "Close");
        assertNull(shadowOf(fromMenu).getNextStartedActivity());
        assertTrue(fromMenu.isFinishing());
    }

    @Test
    public void termsLinkOpensTermsAndBackClosesThem() {
        SubscriptionActivity activity = open(0);
        tap(activity, "Terms of Service");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermserviceActivity.class.getName(), next.getComponent().getClassName());

        // Built from the very intent the subscription screen started, so the terms screen gets
        // whatever extras that intent carries.
        TermserviceActivity terms = Robolectric.buildActivity(TermserviceActivity.class, next).setup().get();
        terms.findViewById(R.id.btn_back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void aCrashWhileOpenStillReachesTheHandlerBeforeItAndCloseRestoresThatHandler() {
        Thread.UncaughtExceptionHandler platform = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = (thread, error) -> crashes.add(error);
        Thread.setDefaultUncaughtExceptionHandler(before);
        try {
            // Built without an intent, so no "from" extra reaches the screen.
            ActivityController<SubscriptionActivity> screen = Robolectric.buildActivity(SubscriptionActivity.class).setup();
            RuntimeException crash = new RuntimeException();
            // Whatever handler is the default while the screen is open must forward the crash,
            // exactly once, to the handler set before it.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(Collections.singletonList(crash), crashes);
            // Destroying the screen must make that same earlier instance the default again.
            screen.destroy();
            assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(platform);
        }
    }
}
