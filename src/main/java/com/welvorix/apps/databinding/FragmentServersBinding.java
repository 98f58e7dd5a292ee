/*
 * Wraps the inflated server list. inflate creates it with no parent, and the wrapper hands back
 * the same RecyclerView as both its field and its root.
 */
package com.welvorix.apps.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvorix.apps.R;

/**
 * View binding of fragment_servers, whose root is the server list itself.
 */
public final class FragmentServersBinding implements ViewBinding {
  @NonNull
  public final RecyclerView serversRecyclerView;

  private FragmentServersBinding(@NonNull RecyclerView serversRecyclerView) {
    this.serversRecyclerView = serversRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return serversRecyclerView;
  }

  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast needs the layout's top element to be a RecyclerView; any other root type throws
    // ClassCastException here.
    return new FragmentServersBinding((RecyclerView) inflater.inflate(R.layout.fragment_servers, null, false));
  }
}
