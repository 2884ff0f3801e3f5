// Stand-in for Google Play Billing (com.android.billingclient.api), which the package registry does
// not serve. ProductDetailsResponseListener: receives the details of the products the store lists.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
