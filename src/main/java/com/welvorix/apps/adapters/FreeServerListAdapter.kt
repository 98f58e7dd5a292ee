/*
 * Shows countries as free servers in a RecyclerView and, on a tap, starts MainActivity with the
 * Countries object under "serverCountry" and "Free Server" under "serverType". Each bind writes
 * the companion's adTypeStr into FREE_SERVER_PREF and reads it back into adType. The click
 * listener then matches adType against "admob", "facebookAudienceNetwork" and "applovin" to pick
 * which controller may show an interstitial before MainActivity opens. The admob and FAN branches
 * use static counters that other callers also change.
 */
package com.welvorix.apps.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welvorix.apps.R
import com.welvorix.apps.activities.MainActivity
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.helper.AppLovinAdController
import com.welvorix.apps.helper.FANAdController
import com.welvorix.apps.models.Countries

/**
 * Binds free servers. Tapping a row opens MainActivity with the chosen country, after an
 * interstitial when the ad network read from FREE_SERVER_PREF shows one.
 */
class FreeServerListAdapter(private val context: Context) :
    RecyclerView.Adapter<FreeServerListAdapter.ViewHolder>() {
    /**
     * Public and mutable. Changes made without setData stay off screen until the adapter is
     * notified, because getItemCount and binding index straight into this list.
     */
    var datalist = ArrayList<Countries>()
    private var prefs: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * There is one field for the whole adapter, and every bind rewrites it. A listener reads it
     * when tapped, so every row acts on the value from the most recent bind of any row.
     */
    private var adType: String? = null


    /**
     * This is the only view type, and getItemViewType returns it for every position, so the type
     * check in onBindViewHolder always passes.
     */
    private val CONTENT_TYPE = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {


        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.server_list_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // apply() updates the in-memory preferences at once, so the getString below sees this
        // value even before it reaches disk.
        editor = context.getSharedPreferences("FREE_SERVER_PREF", Context.MODE_PRIVATE).edit()
        editor!!.putString("adType", adTypeStr)
        editor!!.apply()
        prefs = context.getSharedPreferences(
            "FREE_SERVER_PREF", Context.MODE_PRIVATE
        )
        // A null adTypeStr makes putString remove the key, so this yields the "" default. The
        // click then takes the final plain-start branch.
        adType = prefs?.getString("adType", "").toString()

        if (getItemViewType(position) == CONTENT_TYPE) {

            if (datalist[position] != null) {
                val data = datalist[position]
                holder.countryTitle.text = data.country
                Glide.with(context).load(data.flagUrl).into(holder.countryFlag)
                // The listener is set again on every bind, so a recycled holder captures the
                // current row's data and not an earlier row's.
                holder.itemView.setOnClickListener {
                    // Where an interstitial shows, this opens MainActivity once it is closed.
                    val mainIntent = Intent(context, MainActivity::class.java).putExtra("serverCountry", data)
                        .putExtra("serverType", "Free Server")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (adType == "admob") {
                        // AdController.adCounter is shared with every other caller. The
                        // interstitial shows only on the click where it equals adDisplayCounter
                        // exactly (with adDisplayCounter 3, the third click).
                        AdController.adCounter += 1

                        if (AdController.adCounter == AdController.adDisplayCounter) {
                            // This cast requires the adapter to be built with an Activity context.
                            // Any other Context throws ClassCastException on the click that shows
                            // the ad.
                            AdController.showInterAd(context as Activity, mainIntent, 0)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("serverCountry", data)
                            intent.putExtra("serverType", "Free Server")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(intent)
                        }

                    } else if (adType == "facebookAudienceNetwork") {
                        // FANAdController keeps its own counter, separate from AdController's,
                        // with the same exact-equality rule.
                        FANAdController.adCounter += 1

                        if (FANAdController.adCounter == FANAdController.adDisplayCounter) {
                            FANAdController.showInterAd(context as Activity, mainIntent, 0)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("serverCountry", data)
                            intent.putExtra("serverType", "Free Server")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(intent)
                        }

                    } else if (adType == "applovin") {


                        // No counter here. Any click while isReady is true shows the interstitial
                        // before MainActivity opens.
                        if (AppLovinAdController.interstitialAd.isReady) {
                            AppLovinAdController.showInterstitialAd { context.startActivity(mainIntent) }
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("serverCountry", data)
                            intent.putExtra("serverType", "Free Server")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(intent)
                        }

                    } else {
                        // This branch covers any other value, including "" when nothing is stored.
                        // MainActivity starts with no ad.
                        context.startActivity(mainIntent)
                    }


                }
            }
            // It is hidden on every bind, so no recycled holder in this list ever shows the pro
            // badge.
            holder.proServer.visibility = View.GONE

        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    interface RegionListAdapterInterface {
        fun onCountrySelected(item: Countries)
    }

    /**
     * servers must not be null, or the !! throws NullPointerException. Clearing first stops old
     * rows from staying on. notifyDataSetChanged rebinds every visible row, and each rebind writes
     * the preferences again.
     */
    fun setData(servers: List<Countries>?) {
        datalist.clear()
        datalist.addAll(servers!!)

        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return CONTENT_TYPE
    }

    /**
     * The three views are looked up once, when the holder is created, so each bind reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var countryTitle: TextView = view.findViewById(R.id.countryTitle)
        var countryFlag: ImageView = view.findViewById(R.id.countryFlag)
        var proServer: ImageView = view.findViewById(R.id.proServer)

    }

    companion object {
        /**
         * This is static, so it is shared by every instance, and ProServerListAdapter also stores
         * it. Whatever value it holds at bind time is what gets written to the preferences.
         */
        var adTypeStr: String? = null
    }
}
