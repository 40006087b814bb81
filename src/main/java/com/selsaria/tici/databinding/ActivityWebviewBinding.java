/*
 * Holds the three views of the web page screen (back image, title text and WebView) as final
 * fields. The subclass constructor sets them once from the views it finds, and there is no
 * bindable variable to set.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View holder for activity_webview: back, title and the page; no variables. */
public abstract class ActivityWebviewBinding extends NoVariableBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
