/*
 * Every billing-library callback, whatever thread it comes on, is moved to the main thread by
 * onMain before a handler or listener is called or an owned list is touched. Setup success starts
 * loadOwnedPurchases, which queries in-app items and then subscriptions one after the other.
 * purchase, subscribe and the listing lookups each ask queryProduct for a single product and act
 * on its answer. Purchases arrive through onPurchasesUpdated for launched flows and through
 * loadOwned for restores, both filtered by isVerifiedPurchase, and every failed result becomes
 * onBillingError through reportError.
 */
package com.melnedor.offlinetranslator.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the Play Billing client. On connection it calls onBillingInitialized, then loads the owned
 * purchases and, when the store answers, calls onPurchaseHistoryRestored. A purchase counts (owned,
 * or passed to onProductPurchased) only when its signature verifies against the base64 RSA public
 * licence key; otherwise it is reported through onBillingError. The handler is called on the main
 * thread.
 */
public class BillingProcessor {

    /**
     * Every method is called through onMain, so on the main thread; onBillingError gets the
     * store's response code, or ITEM_UNAVAILABLE or ERROR chosen here, with an Exception whose
     * message says why.
     */
    public interface IBillingHandler {
        void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, @Nullable Throwable error);

        void onBillingInitialized();
    }

    /**
     * Gets the products as MySkuDetails, possibly an empty list when the store knows no such id,
     * or on a failed query only the text built by message.
     */
    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(@Nullable List<MySkuDetails> products);

        void onSkuDetailsError(String error);
    }

    /**
     * Base64 text of an X.509 RSA public key, decoded afresh on every isSignatureValid call, so a
     * bad value makes every purchase fail to verify.
     */
    private final String licenseKey;
    private final IBillingHandler handler;
    private final BillingClient billingClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled only by loadOwned on the main thread; each successful load clears and refills it.
     */
    private final List<String> ownedProducts = new ArrayList<>();
    private final List<String> ownedSubscriptions = new ArrayList<>();

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.licenseKey = licenseKey;
        this.handler = handler;
        // Purchases made through launchFlow come back through onPurchasesUpdated;
        // enablePendingPurchases lets the store report pending ones, which isVerifiedPurchase
        // passes over until they are PURCHASED.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a failed setup only reportError runs, so onBillingInitialized never fires and
                // no owned purchases are loaded.
                onMain(() -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        reportError(billingResult);
                        return;
                    }
                    // Initialisation is reported before loading starts, so a handler can tell
                    // setup errors from loading errors by whether this came first, as BillingCheck
                    // does.
                    handler.onBillingInitialized();
                    loadOwnedPurchases();
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void purchase(Activity activity, String productId) {
        launchFlow(activity, productId, BillingClient.ProductType.INAPP);
    }

    public void subscribe(Activity activity, String productId) {
        launchFlow(activity, productId, BillingClient.ProductType.SUBS);
    }

    public void getSubscriptionListingDetailsAsync(String productId, ISkuDetailsResponseListener listener) {
        getListingDetails(productId, BillingClient.ProductType.SUBS, listener);
    }

    public void getPurchaseListingDetailsAsync(String productId, ISkuDetailsResponseListener listener) {
        getListingDetails(productId, BillingClient.ProductType.INAPP, listener);
    }

    /** Ids of the owned in-app products whose purchase verified, as last loaded. */
    public List<String> listOwnedProducts() {
        // A copy, so a caller can keep or change it while a later load clears the field.
        return new ArrayList<>(ownedProducts);
    }

    /** Ids of the owned subscriptions whose purchase verified, as last loaded. */
    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>(ownedSubscriptions);
    }

    public void release() {
        billingClient.endConnection();
    }

    private void getListingDetails(String productId, String productType, ISkuDetailsResponseListener listener) {
        // Failures go to this listener, not to the handler, unlike launchFlow.
        queryProduct(productId, productType, (billingResult, productDetailsList) -> onMain(() -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onSkuDetailsError(message(billingResult));
                return;
            }
            List<MySkuDetails> products = new ArrayList<>();
            for (ProductDetails details : productDetailsList) {
                products.add(new MySkuDetails(details));
            }
            listener.onSkuDetailsResponse(products);
        }));
    }

    /**
     * The product is looked up first and the flow starts only with its details; an OK launch
     * result means just that the store screen opened, and the outcome arrives later through
     * onPurchasesUpdated.
     */
    private void launchFlow(Activity activity, String productId, String productType) {
        queryProduct(productId, productType, (billingResult, productDetailsList) -> onMain(() -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                reportError(billingResult);
                return;
            }
            if (productDetailsList.isEmpty()) {
                handler.onBillingError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                        new Exception("Product not available: " + productId));
                return;
            }
            ProductDetails details = productDetailsList.get(0);
            BillingFlowParams.ProductDetailsParams.Builder params =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            if (BillingClient.ProductType.SUBS.equals(productType)) {
                // The first offer's token, the same offer whose last pricing phase MySkuDetails
                // shows as the price.
                params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
            }
            BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build()))
                    .build());
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                reportError(result);
            }
        }));
    }

    /**
     * The listener is called on the library's thread, which is why every caller wraps its work in
     * onMain.
     */
    private void queryProduct(String productId, String productType,
                              ProductDetailsResponseListener listener) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build();
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build(), listener);
    }

    private void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        onMain(() -> {
            // A cancelled flow also lands here with its own response code, as does an OK result
            // with no purchase list.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
                reportError(billingResult);
                return;
            }
            for (Purchase purchase : purchases) {
                if (isVerifiedPurchase(purchase)) {
                    // Only the first product id of each purchase is passed on, while loadOwned
                    // records all of them.
                    handler.onProductPurchased(purchase.getProducts().get(0),
                            new PurchaseInfo(purchase.getOriginalJson(), purchase.getSignature()));
                }
            }
        });
    }

    private void loadOwnedPurchases() {
        // Subscriptions are queried only after in-app products succeed, and
        // onPurchaseHistoryRestored runs only after both, so it always sees two freshly filled
        // lists; a failure at either step stops the chain there.
        loadOwned(BillingClient.ProductType.INAPP, ownedProducts,
                () -> loadOwned(BillingClient.ProductType.SUBS, ownedSubscriptions,
                        handler::onPurchaseHistoryRestored));
    }

    private void loadOwned(String productType, List<String> owned, Runnable next) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (billingResult, purchases) -> onMain(() -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        reportError(billingResult);
                    } else {
                        // Cleared only on success, so a failed query keeps the last loaded ids,
                        // and a purchase the store no longer returns drops out on the next good
                        // load.
                        owned.clear();
                        for (Purchase purchase : purchases) {
                            if (isVerifiedPurchase(purchase)) {
                                owned.addAll(purchase.getProducts());
                            }
                        }
                        next.run();
                    }
                }));
    }

    /**
     * True for a completed purchase whose signature verifies; a purchase that does not verify is
     * reported through onBillingError, a pending one is passed over.
     */
    private boolean isVerifiedPurchase(Purchase purchase) {
        // Signature is checked before state, so a pending purchase that does not verify is still
        // reported.
        if (!isSignatureValid(purchase)) {
            handler.onBillingError(BillingClient.BillingResponseCode.ERROR,
                    new Exception("Purchase signature does not verify: " + purchase.getProducts()));
            return false;
        }
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    /** SHA1withRSA over the original purchase JSON, against the licence key; any failure is false. */
    private boolean isSignatureValid(Purchase purchase) {
        try {
            // Bad Base64 or a key that is not X.509 RSA throws here and, like a malformed purchase
            // signature, ends in the catch as false, which isVerifiedPurchase reports as not
            // verifying.
            byte[] keyBytes = Base64.decode(licenseKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(purchase.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    private void reportError(BillingResult billingResult) {
        handler.onBillingError(billingResult.getResponseCode(), new Exception(message(billingResult)));
    }

    private static String message(BillingResult billingResult) {
        String debugMessage = billingResult.getDebugMessage();
        // For example, code 6 with an empty debug message gives "Billing error 6"; a non-empty
        // message is used as is.
        return debugMessage == null || debugMessage.isEmpty()
                ? "Billing error " + billingResult.getResponseCode() : debugMessage;
    }

    private void onMain(Runnable action) {
        // On the main thread the action runs at once, inside the caller; otherwise it is queued
        // and runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
