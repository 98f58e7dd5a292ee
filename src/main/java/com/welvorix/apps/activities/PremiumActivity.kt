/*
 * Builds the plan list from the config's three product ids. Each row is then filled from two
 * asynchronous billing queries: product details give the price, and owned purchases mark the row
 * as bought. Both queries run again after every purchase result, and each callback redraws the
 * whole list, so the rows show whatever has arrived so far.
 */
package com.welvorix.apps.activities

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.welvorix.apps.adapters.SubscriptionAdapter
import com.welvorix.apps.api.ConfigClient
import com.welvorix.apps.models.Premium
import com.welvorix.apps.models.Subscription
import com.welvorix.apps.utils.Utils

/** The premium plans: one row for each subscription of the config's premium section. */
class PremiumActivity : AppCompatActivity() {
    /**
     * Position i here labels productIds[i] and comes back on a tap, so both lists must keep the
     * same one-month, three-month, one-year order.
     */
    private val periods = listOf("1 Month", "3 Months", "1 Year")
    private val rows = ArrayList<Subscription>()
    private lateinit var productIds: List<String>
    private lateinit var adapter: SubscriptionAdapter
    private lateinit var billingClient: BillingClient
    private var details: List<ProductDetails> = emptyList()
    private var purchases: List<Purchase> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val premium = ConfigClient.premium ?: Premium()
        // A missing id becomes an empty string, so there are still three rows and the positions
        // still line up with periods.
        productIds = listOf(premium.one_month_subscription_id, premium.three_months_subscription_id,
            premium.one_year_subscription_id).map { it ?: "" }

        val list = ListView(this)
        setContentView(list)
        adapter = SubscriptionAdapter(rows, this) { position ->
            billingClient.launchBillingFlow(this, productIds[position])
        }
        list.adapter = adapter

        billingClient = BillingClient.newBuilder(this).setListener { result, _ ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Utils.customAlerter(this, "Notice!", "Purchase not completed")
            }
            refresh()
        }.build()
        refresh()
    }

    private fun refresh() {
        billingClient.queryProductDetailsAsync(productIds) { _, found -> details = found; runOnUiThread { showRows() } }
        billingClient.queryPurchasesAsync { _, owned -> purchases = owned; runOnUiThread { showRows() } }
    }

    private fun showRows() {
        rows.clear()
        productIds.forEachIndexed { i, id ->
            val price = details.firstOrNull { it.productId == id }?.formattedPrice
            // For example, a price of "$4.99" at index 0 gives "$4.99 / 1 Month"; with no matching
            // details the row reads "Price not available" and carries an empty price.
            rows.add(Subscription(periods[i], price?.let { "$it / ${periods[i]}" } ?: "Price not available",
                price ?: "", purchases.any { id in it.products }))
        }
        adapter.notifyDataSetChanged()
    }
}
