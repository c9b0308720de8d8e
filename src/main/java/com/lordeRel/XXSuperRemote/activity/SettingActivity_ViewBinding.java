/*
 * Connects SettingActivity's annotated fields and click methods to its layout using ButterKnife
 * helpers. The constructor finds each id in the source view, casts it and stores it in the
 * activity. On the four clickable views it installs listeners that call onYinxiaoClick,
 * onLoginoutClick, onZxClick and onCacheClick. unbind reverses this and may run only once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null on unbind, which is how a second
   * call is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  private View btnYinxiaoView;

  private View btnLoginoutView;

  private View btnZxView;

  private View btnCacheView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so any id inside the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error raised when the id is missing or the view has the
    // wrong type, so layout and field must agree.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_yinxiao, "field 'btnYinxiao' and method 'onYinxiaoClick'");
    target.btnYinxiao = Utils.castView(view, R.id.btn_yinxiao, "field 'btnYinxiao'", ImageView.class);
    btnYinxiaoView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before forwarding to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYinxiaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginout, "field 'btnLoginout' and method 'onLoginoutClick'");
    target.btnLoginout = Utils.castView(view, R.id.btn_loginout, "field 'btnLoginout'", LinearLayout.class);
    btnLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zx, "field 'btnZx' and method 'onZxClick'");
    target.btnZx = Utils.castView(view, R.id.btn_zx, "field 'btnZx'", TextView.class);
    btnZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cache, "field 'btnCache' and method 'onCacheClick'");
    target.btnCache = Utils.castView(view, R.id.btn_cache, "field 'btnCache'", LinearLayout.class);
    btnCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCacheClick();
      }
    });
    target.bindingphone = Utils.findRequiredViewAsType(source, R.id.bindingphone, "field 'bindingphone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.btnYinxiao = null;
    target.btnLoginout = null;
    target.btnZx = null;
    target.btnCache = null;
    target.bindingphone = null;

    // Each anonymous listener holds the activity, so listeners are removed, not just fields
    // nulled, to drop that reference from the views.
    btnYinxiaoView.setOnClickListener(null);
    btnYinxiaoView = null;
    btnLoginoutView.setOnClickListener(null);
    btnLoginoutView = null;
    btnZxView.setOnClickListener(null);
    btnZxView = null;
    btnCacheView.setOnClickListener(null);
    btnCacheView = null;
  }
}
