/*
 * Holds both server lists as raw JSON arrays, to be read entry by entry.
 */
package com.welvorix.apps.models;

import com.google.gson.JsonArray;

/**
 * The config's "app" section: the server lists, each entry an object with serverName, flag_url,
 * ovpnConfiguration, vpnUserName and vpnPassword.
 */
public class App {

    public JsonArray free_servers;
    public JsonArray premium_servers;
}
