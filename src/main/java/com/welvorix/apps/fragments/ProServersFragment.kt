/*
 * Shows the premium server list and puts an ad in front of connecting to a chosen server. On each
 * resume, loadServers parses Constants.PREMIUM_SERVERS into the ProServerListAdapter. A click
 * reaches the companion's onItemClick, which builds a MainActivity intent carrying the chosen
 * Countries and "Pro Server". If a rewarded ad is loaded, the user is asked to watch it. Otherwise
 * the first three clicks only show a notice, and later clicks hand the intent to the interstitial
 * path. Companion state is shared by all instances: it is set in onAttach and onCreateView, and
 * mActivity is cleared on detach.
 */
package com.welvorix.apps.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.tapadoo.alerter.Alerter
import com.welvorix.apps.R
import com.welvorix.apps.activities.AboutActivity
import com.welvorix.apps.activities.MainActivity
import com.welvorix.apps.adapters.ProServerListAdapter
import com.welvorix.apps.data.Constants
import com.welvorix.apps.databinding.FragmentServersBinding
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.models.Countries
import com.welvorix.apps.utils.Utils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProServersFragment : Fragment(), ProServerListAdapter.RegionListAdapterInterface {

    /**
     * Set only if the host implements RegionChooserInterface; cleared in onDetach.
     */
    private var regionChooserInterface: RegionChooserInterface? = null
    private lateinit var binding: FragmentServersBinding
    private var adapter: ProServerListAdapter? = null

    /**
     * This state is shared by every instance, so onItemClick can run without a fragment reference.
     * mActivity holds the most recently attached activity until its fragment detaches.
     */
    companion object {
        private var mActivity: Activity? = null
        private var countries: Countries? = null

        private var prefs: SharedPreferences? = null
        private var editor: SharedPreferences.Editor? = null
        var adTypeStr: String? = null
        /**
         * Holds the "adType" value that contentViews writes and then reads back.
         */
        private var adType:String? = null

        /**
         * Counts "not ready" notices across all instances and is never reset here. Clicks 1 to 3
         * without a rewarded ad show the notice (0→3); click 4 and later take the interstitial
         * branch.
         */
        var countLoadreward = 0

        /**
         * Static, so the adapter can call it without a fragment reference. It uses whichever
         * activity was attached last.
         */
        fun onItemClick(country: Countries) {
            countries = country
            val vpnIntent = Intent(mActivity, MainActivity::class.java)
            vpnIntent.putExtra("serverCountry", country)
            vpnIntent.putExtra("serverType", "Pro Server")
            // CLEAR_TOP removes any activities above an existing MainActivity in the task.
            vpnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            vpnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (AdController.mRewardedAd != null) {
                // When no fragment is attached, mActivity is null and the click does nothing.
                if (mActivity != null) {
                    // Infinite duration keeps the alert up until one of its buttons hides it.
                    Alerter.create(mActivity!!).setTitle("Attention ")
                        .setText("Show video reward to connect pro server")
                        .setBackgroundColorRes(R.color.tint_color)
                        .setIcon(R.drawable.baseline_ondemand_video_24)
                        .enableInfiniteDuration(true)
                        .addButton("Show Ads", R.style.AlertButton) { Alerter.hide()
                            // The intent is passed on to showReward rather than started here.
                            AdController.showReward(mActivity, vpnIntent, 0)
                        }
                        .addButton("Cancel", R.style.AlertButton) { Alerter.hide() }
                        .show()
                }
            } else {
                // The counter grows only when a notice is actually shown, i.e. when mActivity is
                // non-null.
                if( countLoadreward<3 ) {
                    if (mActivity != null) {
                        Utils.customAlerter(
                            mActivity!!,
                            "Notice!",
                            "Reward ads not ready, please wait in a moment..."
                        )
                        countLoadreward++
                    }
                }else {
                    // Interstitial Ad
                    if (mActivity != null) {
                        // Fallback once three notices have been shown.
                        AdController.showInterAd(mActivity!!, vpnIntent, 0)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflate the layout for this fragment
        binding = FragmentServersBinding.inflate(layoutInflater)
        val root = binding.root
        ButterKnife.bind(this, root)

        // Refreshes the shared activity in case another instance replaced it since onAttach.
        mActivity = getActivity()
        contentViews()

        return root
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity, or this cast throws.
        mActivity = context as Activity
        if (context is RegionChooserInterface) {
            regionChooserInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        regionChooserInterface = null
        // Clears the shared reference only if it is still this fragment's activity, compared by
        // identity, so another attached instance keeps its activity.
        if (mActivity === activity) mActivity = null
    }

    private fun contentViews() {

        // Copies AboutActivity.adTypeStr into this activity's private preferences. apply() updates
        // the in-memory values at once, so the read below sees the new value. A null adTypeStr
        // removes the key, and the read then returns "".
        editor = requireActivity().getPreferences(Context.MODE_PRIVATE).edit()
        editor!!.putString("adType", AboutActivity.adTypeStr)
        editor!!.apply()
        prefs = requireActivity().getPreferences(Context.MODE_PRIVATE)
        adType = prefs?.getString("adType", "").toString()

        binding.serversRecyclerView.setHasFixedSize(true)
        binding.serversRecyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = ProServerListAdapter(requireActivity())
        binding.serversRecyclerView.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        loadServers()
    }

    /**
     * Same parsing as the free list: a JSONException keeps the entries read before it, and text
     * that is not an array gives an empty list.
     */
    private fun loadServers() {
        val mcountryArrayList: ArrayList<Countries> = ArrayList()
        try {
            val vpnServers = JSONArray(Constants.PREMIUM_SERVERS)
            for (i in 0 until vpnServers.length()) {
                val item: JSONObject = vpnServers[i] as JSONObject
                mcountryArrayList.add(Countries(
                    item.getString("serverName"),
                    item.getString("flag_url"),
                    item.getString("ovpnConfiguration"),
                    item.getString("vpnUserName"),
                    item.getString("vpnPassword")
                ))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        adapter!!.setData(mcountryArrayList)
    }
    /**
     * Forwards the selection to the host, which must implement RegionChooserInterface.
     */
    override fun onCountrySelected(item: Countries) {
        regionChooserInterface!!.onRegionSelected(item)
    }

    /**
     * Implemented by the host activity; both server fragments send the chosen server through it.
     */
    fun interface RegionChooserInterface {
        fun onRegionSelected(item: Countries)
    }
}
