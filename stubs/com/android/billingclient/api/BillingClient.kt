/*
 * Stand-in for Google Play Billing, which no registry here serves: only the members the app calls.
 * It knows no products and no purchases, and a purchase flow never completes. Only a test's own
 * call to addPurchaseForTest makes it report a purchase.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int)

class ProductDetails(val productId: String, val formattedPrice: String)

class Purchase(val products: List<String>)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build() = BillingClient(listener!!)
    }

    /**
     * Always answers OK with no products, while the real client returns what Google Play holds for
     * the ids.
     */
    fun queryProductDetailsAsync(productIds: List<String>, callback: (BillingResult, List<ProductDetails>) -> Unit) {
        callback(BillingResult(BillingResponseCode.OK), emptyList())
    }

    fun queryPurchasesAsync(callback: (BillingResult, List<Purchase>) -> Unit) {
        callback(BillingResult(BillingResponseCode.OK), purchases.toList())
    }

    /**
     * Fails at once with no purchase screen, while the real client opens Google Play's purchase
     * flow.
     */
    fun launchBillingFlow(activity: Activity, productId: String): BillingResult {
        val result = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE)
        listener.onPurchasesUpdated(result, null)
        return result
    }

    companion object {
        private val purchases = ArrayList<Purchase>()

        fun newBuilder(context: Context) = Builder()

        fun addPurchaseForTest(productId: String) {
            purchases.add(Purchase(listOf(productId)))
        }
    }
}
