/*
 * Binds a WebViewFragment's mWebview field to the SCWebView with id webview inside the given root
 * view, and unbind sets it back to null. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.utils.SCWebView;

public final class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // If the layout has no webview id, the field stays null instead of the binding failing.
    target.mWebview = Utils.findOptionalViewAsType(source, R.id.webview, "field 'mWebview'", SCWebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
