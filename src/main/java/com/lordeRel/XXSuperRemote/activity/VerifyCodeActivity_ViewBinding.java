/*
 * Binds VerifyCodeActivity's eight view fields by id: the toolbar, six code EditTexts and the
 * resend TextView. No click listeners are attached here, since the activity installs its own
 * watchers and listeners. unbind nulls the eight fields and may run only once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // Searches from the window's decor view, which contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
    target.etCode1 = Utils.findRequiredViewAsType(source, R.id.et_code_1, "field 'etCode1'", EditText.class);
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.et_code_2, "field 'etCode2'", EditText.class);
    target.etCode3 = Utils.findRequiredViewAsType(source, R.id.et_code_3, "field 'etCode3'", EditText.class);
    target.etCode4 = Utils.findRequiredViewAsType(source, R.id.et_code_4, "field 'etCode4'", EditText.class);
    target.etCode5 = Utils.findRequiredViewAsType(source, R.id.et_code_5, "field 'etCode5'", EditText.class);
    target.etCode6 = Utils.findRequiredViewAsType(source, R.id.et_code_6, "field 'etCode6'", EditText.class);
    target.tv_resend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tv_resend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_toolbar = null;
    target.etCode1 = null;
    target.etCode2 = null;
    target.etCode3 = null;
    target.etCode4 = null;
    target.etCode5 = null;
    target.etCode6 = null;
    target.tv_resend = null;
  }
}
