/*
 * Holds App, Ads and Premium objects together; each field stays null until assigned.
 */
package com.welvorix.apps.api;

import com.welvorix.apps.models.Ads;
import com.welvorix.apps.models.App;
import com.welvorix.apps.models.Premium;

public class CallbackConfig {

    public App app = null;
    public Ads ads = null;
    public Premium premium = null;
}
