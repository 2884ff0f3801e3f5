/*
 * Built only inside the billing package from a ProductDetails; the price fields are copied once
 * into final public fields, so screens read them without touching the library types.
 */
package com.melnedor.offlinetranslator.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The listing of one store product: an in-app product's one-time price, or a subscription's
 * recurring price (the last pricing phase of its first offer).
 */
public class MySkuDetails {

    public final String productId;
    public final String title;
    public final boolean isSubscription;
    public final String priceText;
    public final long priceLong;
    public final double priceValue;
    public final String currency;

    MySkuDetails(ProductDetails details) {
        productId = details.getProductId();
        title = details.getTitle();
        isSubscription = BillingClient.ProductType.SUBS.equals(details.getProductType());
        if (isSubscription) {
            List<ProductDetails.PricingPhase> phases =
                    details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
            // With phases [free trial, 0.99 intro, 4.99 regular] the last, 4.99, is taken, so any
            // trial or intro phase is skipped.
            ProductDetails.PricingPhase phase = phases.get(phases.size() - 1);
            priceText = phase.getFormattedPrice();
            priceLong = phase.getPriceAmountMicros();
            currency = phase.getPriceCurrencyCode();
        } else {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            priceText = offer.getFormattedPrice();
            priceLong = offer.getPriceAmountMicros();
            currency = offer.getPriceCurrencyCode();
        }
        // Micros to units: 4990000 becomes 4.99, while priceLong keeps the exact integer.
        priceValue = priceLong / 1000000.0;
    }
}
