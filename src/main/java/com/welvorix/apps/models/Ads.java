/*
 * Public fields named as the config's JSON keys. The ad unit ids start as empty strings, while
 * ad_type starts null and enable_open_ads starts false.
 */
package com.welvorix.apps.models;

/**
 * The config's "ads" section: the network ("admob", "facebookAudienceNetwork" or "applovin"),
 * whether app-open ads show, and each network's ad unit ids.
 */
public class Ads {

    public String ad_type;
    public boolean enable_open_ads;

    public String admob_banner_id = "";
    public String admob_interstitial_id = "";
    public String admob_rewarded_id = "";
    public String admob_app_open_id = "";

    public String fan_banner_id = "";
    public String fan_interstitial_id = "";

    public String applovin_banner_id = "";
    public String applovin_interstitial_id = "";
}
