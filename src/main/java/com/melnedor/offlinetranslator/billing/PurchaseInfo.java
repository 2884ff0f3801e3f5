/*
 * Immutable holder, built in BillingProcessor.onPurchasesUpdated and passed to onProductPurchased
 * with the data that passed isSignatureValid.
 */
package com.melnedor.offlinetranslator.billing;

/**
 * A purchase whose signature verified: the store's original purchase JSON and its signature.
 */
public class PurchaseInfo {

    public final String responseData;
    public final String signature;

    PurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
    }
}
