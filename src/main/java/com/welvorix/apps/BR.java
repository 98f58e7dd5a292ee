/*
 * Holds the one binding id, _all, that bindings and the mapper compare against.
 */
package com.welvorix.apps;

public class BR {
  public static final int _all = 0;
}
