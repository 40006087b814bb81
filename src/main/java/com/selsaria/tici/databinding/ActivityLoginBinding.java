/*
 * Exposes the sign-in screen's back button, title, account field and button as final fields; it
 * carries no variables, so screen code reads and writes these views directly.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View holder for activity_login: back, title, account field and sign-in button; no variables. */
public abstract class ActivityLoginBinding extends NoVariableBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final Button btnLogin;

  /**
   * The Impl subclass supplies these four views, from slots 1 to 4, in this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, EditText etAccount, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.etAccount = etAccount;
    this.btnLogin = btnLogin;
  }
}
