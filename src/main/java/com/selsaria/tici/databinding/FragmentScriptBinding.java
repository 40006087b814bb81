/*
 * Holds the RecyclerView of the fragment_script layout and the static factories that inflate that
 * layout or bind an existing view to it. It declares no view model variable, so after construction
 * its only state is the rvItem reference. Each overload without a component passes the default
 * binding component to its deprecated twin, which supplies the layout id.
 */
package com.selsaria.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;

public abstract class FragmentScriptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; rvItem is
   * fixed for the life of the binding.
   */
  protected FragmentScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static FragmentScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScriptBinding>inflateInternal(inflater, R.layout.fragment_script, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentScriptBinding>inflateInternal(inflater, R.layout.fragment_script, null, false, component);
  }

  public static FragmentScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_script layout for the cast to hold.
    return (FragmentScriptBinding)bind(component, view, R.layout.fragment_script);
  }
}
