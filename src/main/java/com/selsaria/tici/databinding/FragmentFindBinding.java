package com.selsaria.tici.databinding;

import android.view.View;


/** View holder for fragment_find: an empty page, no views or variables. */
public abstract class FragmentFindBinding extends NoVariableBinding {
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
