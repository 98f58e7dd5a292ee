/*
 * Holds one subscription option's period, two price strings and a subscribed flag, all set by the
 * constructor and read back through getters.
 */
package com.welvorix.apps.models;

public class Subscription {
    String subscriptionPeriod;
    String subscriptionPerPrice;
    String subscriptionPrice;
    /**
     * Boxed Boolean, so it can be null; a caller that unboxes a null flag from getSubscribedItem
     * gets a NullPointerException.
     */
    Boolean subscribedItem;

    public Subscription(String subscriptionPeriod, String subscriptionPerPrice, String subscriptionPrice, Boolean subscribedItem) {
        this.subscriptionPeriod = subscriptionPeriod;
        this.subscriptionPerPrice = subscriptionPerPrice;
        this.subscriptionPrice = subscriptionPrice;
        this.subscribedItem = subscribedItem;
    }

    public Boolean getSubscribedItem() {
        return subscribedItem;
    }

    public String getSubscriptionPerPrice() {
        return subscriptionPerPrice;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }
}
