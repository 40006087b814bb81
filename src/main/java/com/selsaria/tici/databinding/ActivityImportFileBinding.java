/*
 * Exposes the import-file screen's back button and title as final fields; it carries no variables.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View holder for activity_import_file: a back button and a title, no variables. */
public abstract class ActivityImportFileBinding extends NoVariableBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl subclass passes both views in, taken from slots 1 and 2.
   */
  protected ActivityImportFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }
}
