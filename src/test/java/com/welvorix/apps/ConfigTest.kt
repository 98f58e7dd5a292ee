/*
 * Serves configs through serveConfig and checks what the app keeps from them: the server lists in
 * Constants, the network copied to each screen's adTypeStr, the open-ads flag and the premium ids.
 * The second test shows that a body that is not JSON, or one with the wrong shape, leaves the
 * config applied before it in place.
 */
package com.welvorix.apps

import com.welvorix.apps.activities.AboutActivity
import com.welvorix.apps.activities.ServersActivity
import com.welvorix.apps.adapters.FreeServerListAdapter
import com.welvorix.apps.api.ConfigClient
import com.welvorix.apps.data.Constants
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private fun assertApplied(network: String, openAds: Boolean) {
        // Index 1 is Canada, since config lists Japan and then Canada.
        assertEquals("Canada", JSONArray(Constants.PREMIUM_SERVERS).getJSONObject(1).getString("serverName"))
        assertEquals(2, JSONArray(Constants.FREE_SERVERS).length())
        assertEquals(listOf(network, network, network),
            listOf(AboutActivity.adTypeStr, ServersActivity.adTypeStr, FreeServerListAdapter.adTypeStr))
        assertEquals(openAds, MyApp.enableOpenAds)
        // Every config from TestSupport carries year_1 as the yearly id.
        assertEquals("year_1", ConfigClient.premium!!.one_year_subscription_id)
    }

    @Test
    fun aServedConfigSetsServersNetworkAndOpenAds() {
        serveConfig(config("facebookAudienceNetwork", openAds = true))
        assertApplied("facebookAudienceNetwork", true)
    }

    @Test
    fun aConfigThatCannotBeParsedLeavesTheOneApplied() {
        serveConfig(config("applovin"))
        serveConfig("<html>not found</html>")
        // Valid JSON but the wrong shape, since "app" must be an object.
        serveConfig("""{"app":[1,2]}""")
        assertApplied("applovin", false)
    }
}
