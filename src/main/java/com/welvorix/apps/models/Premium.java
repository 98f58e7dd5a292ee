/*
 * Serializable holder for a base64 key and three subscription identifiers, one per plan length.
 */
package com.welvorix.apps.models;

import java.io.Serializable;

public class Premium implements Serializable {

    public String base64_key;

    public String one_month_subscription_id;
    public String three_months_subscription_id;
    public String one_year_subscription_id;
}
