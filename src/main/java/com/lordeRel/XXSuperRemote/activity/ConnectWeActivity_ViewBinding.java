/*
 * Binds ConnectWeActivity's toolbar and three clickable rows to its fields, and routes their
 * clicks to onCallClick, onEmailClick and onFeedbackClick. The constructor looks up each view,
 * casts it and stores it in the activity. It also keeps the raw view so unbind can detach the
 * listener later. unbind may run once; it clears the fields and listeners so the activity is no
 * longer referenced.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class ConnectWeActivity_ViewBinding implements Unbinder {
  private ConnectWeActivity target;

  private View btnCallView;

  private View btnEmailView;

  private View btnFeedbackView;

  public ConnectWeActivity_ViewBinding(ConnectWeActivity target) {
    // Searches the whole window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectWeActivity_ViewBinding(final ConnectWeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type; the message names the
    // field for that error.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onCallClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", LinearLayout.class);
    btnCallView = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // double tap does not start the call flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emall, "field 'btnEmail' and method 'onEmailClick'");
    target.btnEmail = Utils.castView(view, R.id.btn_emall, "field 'btnEmail'", LinearLayout.class);
    btnEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onFeedbackClick'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", LinearLayout.class);
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectWeActivity target = this.target;
    // A second unbind throws rather than dereferencing the views it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.btnCall = null;
    target.btnEmail = null;
    target.btnFeedback = null;

    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnEmailView.setOnClickListener(null);
    btnEmailView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
