/*
 * Gives the add-script screen's six views to code as final fields, so they are looked up once
 * rather than by id on each use; the Impl subclass finds them and passes them in.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View holder for activity_add_script: back, title, save, the title and text fields and the length. */
public abstract class ActivityAddScriptBinding extends NoVariableBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvSave;
  @NonNull public final EditText etTitle;
  @NonNull public final EditText etMsg;
  @NonNull public final TextView tvCount;

  /**
   * The argument order must match the casts in the Impl; swapping two TextView arguments would
   * still compile but wire up the wrong view.
   */
  protected ActivityAddScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, TextView tvSave, EditText etTitle, EditText etMsg, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.etTitle = etTitle;
    this.etMsg = etMsg;
    this.tvCount = tvCount;
  }
}
