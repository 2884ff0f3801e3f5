/*
 * Runs the purchase screen that sells a yearly subscription and a one-time lifetime product
 * through BillingProcessor. onCreate installs a crash handler, reads the "from" extra and builds
 * the billing processor. The processor's callbacks store the ad-removal flag in SharedPref and,
 * once billing is initialized, load prices into the layout. The two price rows start a purchase
 * only while the device is online. A successful purchase or the close button goes through
 * closeapp, and onDestroy releases billing and restores the earlier crash handler.
 */
package com.melnedor.offlinetranslator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivitySubscriptionBinding;
import com.melnedor.offlinetranslator.billing.BillingProcessor;
import com.melnedor.offlinetranslator.billing.MySkuDetails;
import com.melnedor.offlinetranslator.billing.PurchaseInfo;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import java.util.List;

public class SubscriptionActivity extends AppCompatActivity {

    private ActivitySubscriptionBinding binding;
    private boolean islifetime = false;
    private BillingProcessor bp;
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    // Yearly subscription product id
    private static final String PURCHASE_KEY_MONTHLY = "com.itranslate.yearly.subscription";
    private boolean readyToPurchase = false;
    // Lifetime (managed product) id
    private static final String PURCHASE_KEY_IMAP = "com.ixnevio.alllanguagestranslator.adsfree";

    /**
     * Holds the "from" intent extra. A value of 1 makes closeapp open MainActivity before
     * finishing; any other value only finishes.
     */
    private int from;
    private Thread.UncaughtExceptionHandler previousHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);


        // The handler that was set before this screen still gets every crash, and is set back when
        // the screen is destroyed.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // For any uncaught crash in the process while this screen exists, the handler logs the
        // message, closes this screen and launches MainActivity. It then passes the crash on.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Log.e("Error" + Thread.currentThread().getStackTrace()[2], String.valueOf(e.getLocalizedMessage()));


            finish();
            Intent intent = new Intent(SubscriptionActivity.this, MainActivity.class);
            startActivity(intent);
            // There may have been no default handler before this screen, so the chain is only
            // called when one was saved.
            if (previousHandler != null) {
                previousHandler.uncaughtException(t, e);
            }
        });


        // Defaults to 0 when the caller sent no extra, which gives the plain finish path in
        // closeapp.
        from = getIntent().getIntExtra("from", 0);

        bp = new BillingProcessor(SubscriptionActivity.this, LICENSE_KEY, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, PurchaseInfo details) {
                Toast.makeText(SubscriptionActivity.this, "Payment Successful", Toast.LENGTH_SHORT).show();
                // The same flag is set whichever product was bought, so the lifetime product and
                // the subscription both remove ads.
                SharedPref.getInstance(SubscriptionActivity.this).savePref("removeads", true);
                closeapp();
            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {
                Toast.makeText(SubscriptionActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                // A billing error clears the stored flag even if an earlier purchase had set it.
                SharedPref.getInstance(SubscriptionActivity.this).savePref("removeads", false);
            }

            @Override
            public void onBillingInitialized() {
                // Price lookups start here so they run only after the billing processor reports it
                // is initialized.
                readyToPurchase = true;
                getPricesSub();
                getPricesImap();
            }

            @Override
            public void onPurchaseHistoryRestored() {
                try {
                    // Any owned product or subscription sets the flag to true. If nothing is
                    // owned, the stored value is left as it was. Exceptions from the listing calls
                    // are swallowed.
                    for (String sku : bp.listOwnedProducts()) {
                        Log.e("LOG_TAG", "Owned Managed Product: " + sku);
                        SharedPref.getInstance(SubscriptionActivity.this).savePref("removeads", true);
                    }

                    for (String sku : bp.listOwnedSubscriptions()) {
                        SharedPref.getInstance(SubscriptionActivity.this).savePref("removeads", true);
                    }

                } catch (Exception e) {

                }
            }
        });

        // The lifetime row uses the one-time purchase flow. When the device is offline, only a
        // toast is shown and no billing call is made.
        binding.layoutlifetime.setOnClickListener(view -> {
            if (Constants.isNetworkConnected(this)) {
                islifetime = true;
                bp.purchase(SubscriptionActivity.this, PURCHASE_KEY_IMAP);
            }
            else {
                Toast.makeText(this, "Check your Internet", Toast.LENGTH_SHORT).show();
            }


        });

        binding.layoutYearly.setOnClickListener(view -> {
            if (Constants.isNetworkConnected(this)) {
                islifetime = false;
                // The yearly row uses the subscription flow, with the same network check as the
                // lifetime row.
                bp.subscribe(SubscriptionActivity.this, PURCHASE_KEY_MONTHLY);
            }else {
                Toast.makeText(this, "Check your Internet", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Takes a View so it can serve as a layout click handler. It opens the terms screen on top of
     * this one.
     */
    public void OntermService(View view) {
        startActivity(new Intent(this, TermserviceActivity.class));
    }

    @Override
    public void onDestroy() {
        // Billing is released before the activity finishes tearing down. The null check covers a
        // destroy that happens before onCreate built the processor.
        if (bp != null)
            bp.release();
        // Puts back the handler saved in onCreate, so crashes after this screen closes no longer
        // redirect to MainActivity.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        super.onDestroy();
    }


    /**
     * Only the first returned product is used. For example, a priceValue of 30 with currency USD
     * gives "Billed 30 USD/-Yearly", with the number written as Java prints its type.
     */
    public void getPricesSub() {
        bp.getSubscriptionListingDetailsAsync("com.itranslate.yearly.subscription",
                new BillingProcessor.ISkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(final List<MySkuDetails> products) {
                        // With no details, a toast is shown and the price text keeps whatever the
                        // layout set.
                        if (products == null || products.isEmpty()) {

                            Toast.makeText(SubscriptionActivity.this, "Failed to load SKU details", Toast.LENGTH_SHORT).show();

                            return;
                        }

                        try {
                            if (products.size() > 0) {
                                String priceValue = products.get(0).priceValue + "";
                                if (!priceValue.isEmpty()) {
                                    binding.tvPriceYear.setText("Billed " + priceValue + " " + products.get(0).currency + "/-Yearly");

                                }
                            }
                        } catch (Exception e) {

                        }


                    }

                    @Override
                    public void onSkuDetailsError(String error) {

                        Toast.makeText(SubscriptionActivity.this, error, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Every returned product overwrites the same two text views, so the last product in the list
     * decides what is shown.
     */
    public void getPricesImap() {
        try {

            bp.getPurchaseListingDetailsAsync("com.ixnevio.alllanguagestranslator.adsfree",
                    new BillingProcessor.ISkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(final List<MySkuDetails> products) {
                            if (products == null || products.isEmpty()) {


                                Toast.makeText(SubscriptionActivity.this, "Failed to load SKU details", Toast.LENGTH_SHORT).show();

                                return;
                            }

                            try {
                                for (int j = 0; j < products.size(); j++) {
                                    String priceValue = products.get(j).priceValue + "";
                                    if (!priceValue.isEmpty()) {
                                        // Shown as the crossed-out "old" price
                                        double d = products.get(j).priceValue * 2.0;

                                        binding.tvPriceLifetimOld.setText(" " + d + " " + products.get(j).currency + " ");
                                        binding.tvPriceLifetim.setText("Billed " + priceValue + " " + products.get(j).currency + "  Life Time");


                                    }
                                }

                            } catch (Exception e) {

                            }


                        }

                        @Override
                        public void onSkuDetailsError(String error) {

                            Toast.makeText(SubscriptionActivity.this, error, Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (Exception e) {

        }

    }

    public void onCloseClik(View view) {
        closeapp();
    }

    public void closeapp() {
        // When this screen was opened with from == 1, MainActivity is started without a transition
        // animation before finishing. Otherwise it only finishes and returns to whatever is below
        // it.
        if (from == 1) {

            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(0, 0);
            finish();

        } else
            finish();
    }
}
