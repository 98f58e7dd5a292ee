/*
 * An immutable value: the constructor sets all five fields and the getters only return them, so a
 * server passed in an intent arrives with the same name, flag, configuration and credentials.
 */
package com.welvorix.apps.models;

import java.io.Serializable;

/**
 * One VPN server from the config's lists. Serializable, as it travels in the "serverCountry" intent
 * extra.
 */
public class Countries implements Serializable {
    /**
     * Shown as the server's name, as in "Germany" in the tests.
     */
    private final String country;
    private final String flagUrl;
    /**
     * The OpenVPN configuration text handed to the service, as in "remote de.test 1194".
     */
    private final String ovpn;
    private final String ovpnUserName;
    private final String ovpnUserPassword;

    public Countries(String country, String flagUrl, String ovpn, String ovpnUserName, String ovpnUserPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }
}
