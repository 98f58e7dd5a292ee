/*
 * Shows the free server list in a RecyclerView by parsing Constants.FREE_SERVERS into Countries
 * objects and giving them to a FreeServerListAdapter. The list is rebuilt on every resume, so
 * changes to that string show up when the user comes back. A pick made in the adapter comes back
 * through onCountrySelected and is forwarded to the host activity as a
 * ProServersFragment.RegionChooserInterface. contentViews must run in onCreateView before
 * onResume, because loadServers writes to the adapter it creates.
 */
package com.welvorix.apps.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.welvorix.apps.adapters.FreeServerListAdapter
import com.welvorix.apps.data.Constants
import com.welvorix.apps.databinding.FragmentServersBinding
import com.welvorix.apps.helper.AdController
import com.welvorix.apps.models.Countries
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FreeServersFragment : Fragment(), FreeServerListAdapter.RegionListAdapterInterface  {

    private lateinit var binding: FragmentServersBinding
    private var adapter: FreeServerListAdapter? = null
    /**
     * Set in onAttach and again in onCreateView; used as the layout manager's context.
     */
    private var activity: Activity? = null

    private var countryArrayList: ArrayList<Countries>? = null
    /**
     * Stays null unless the host activity implements the interface.
     */
    private var regionChooserInterface: ProServersFragment.RegionChooserInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflate the layout for this fragment
        binding = FragmentServersBinding.inflate(layoutInflater)
        val root = binding.root
        ButterKnife.bind(this, root)

        activity = getActivity()
        // Runs on every view creation, before the list is built.
        AdController.loadReward(requireActivity())
        contentViews()

        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        if (context is ProServersFragment.RegionChooserInterface) {
            regionChooserInterface = context
        }
    }

    /**
     * Creates the adapter that loadServers later fills.
     */
    private fun contentViews() {

        binding.serversRecyclerView.setHasFixedSize(true)
        binding.serversRecyclerView.layoutManager = LinearLayoutManager(activity)
        countryArrayList = ArrayList<Countries>()
        adapter = FreeServerListAdapter(requireActivity())
        binding.serversRecyclerView.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        loadServers()
    }

    /**
     * Builds a fresh list each call. A JSONException stops the loop but keeps the entries parsed
     * so far. For example, if the third object lacks "vpnPassword", the first two servers are
     * still shown. Text that is not a JSON array gives an empty list.
     */
    private fun loadServers() {
        val mcountryArrayList: ArrayList<Countries> = ArrayList()
        try {
            val vpnServers = JSONArray(Constants.FREE_SERVERS)

            for (i in 0 until vpnServers.length()) {
                // Each element must be a JSON object. A failed cast is not a JSONException and is
                // not caught here.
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
        // The adapter replaces its data with this list, even when it is empty.
        adapter!!.setData(mcountryArrayList)
    }

    /**
     * Passes the adapter's selection straight to the host activity.
     */
    override fun onCountrySelected(item: Countries) {
        regionChooserInterface!!.onRegionSelected(item)
    }

}
