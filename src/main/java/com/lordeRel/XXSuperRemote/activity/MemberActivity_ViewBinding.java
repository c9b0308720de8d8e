/*
 * Connects MemberActivity to its layout. The constructor looks up each view under a root view,
 * stores the typed view in the activity's matching field, and attaches click listeners that call
 * the activity's @OnClick handlers. Every clickable view is also kept here, so unbind can remove
 * its listener. unbind clears the activity fields and these references, and may run only once per
 * binding.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * These references exist only so unbind can detach listeners. The close button and the two price
   * layouts are reachable only through them, since the activity has no fields for them.
   */
  private View memhyxyiView;

  private View memgmxyView;

  private View memhyxyView;

  private View membtnmfView;

  private View memberCloseView;

  private View layoutPay38View;

  private View layoutPay68View;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to name the field in the error raised when the view is
    // missing or has the wrong type.
    target.memrecy = Utils.findRequiredViewAsType(source, R.id.memrecy, "field 'memrecy'", RecyclerView.class);
    target.zhankairecy = Utils.findRequiredViewAsType(source, R.id.zhankairecy, "field 'zhankairecy'", RecyclerView.class);
    target.giftu = Utils.findRequiredViewAsType(source, R.id.giftu, "field 'giftu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.memhyxyi, "field 'memhyxyi' and method 'setPayHyuan'");
    target.memhyxyi = Utils.castView(view, R.id.memhyxyi, "field 'memhyxyi'", TextView.class);
    memhyxyiView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls the handler
    // once. This also guards the payment and free-trial requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPayHyuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.memgmxy, "field 'memgmxy' and method 'setPayXyi'");
    target.memgmxy = Utils.castView(view, R.id.memgmxy, "field 'memgmxy'", TextView.class);
    memgmxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPayXyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.memhyxy, "field 'memhyxy' and method 'setPayYshi'");
    target.memhyxy = Utils.castView(view, R.id.memhyxy, "field 'memhyxy'", TextView.class);
    memhyxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPayYshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.membtn_mf, "field 'membtnmf' and method 'setMfMem'");
    target.membtnmf = Utils.castView(view, R.id.membtn_mf, "field 'membtnmf'", TextView.class);
    membtnmfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMfMem();
      }
    });
    // Bound for its click only: the activity has no field for this view, so nothing is cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.memberclose, "method 'setClose'");
    memberCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutpay38, "method 'setPay38'");
    layoutPay38View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPay38();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutpay68, "method 'setPay68'");
    layoutPay68View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPay68();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and then nulling the field makes a second unbind call fail
    // with "Bindings already cleared." instead of clearing twice.
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the activity stop holding views from its layout
    // after unbinding.
    target.memrecy = null;
    target.zhankairecy = null;
    target.giftu = null;
    target.memhyxyi = null;
    target.memgmxy = null;
    target.memhyxy = null;
    target.membtnmf = null;

    // Each listener refers to the activity, so it is removed before the view reference is dropped.
    memhyxyiView.setOnClickListener(null);
    memhyxyiView = null;
    memgmxyView.setOnClickListener(null);
    memgmxyView = null;
    memhyxyView.setOnClickListener(null);
    memhyxyView = null;
    membtnmfView.setOnClickListener(null);
    membtnmfView = null;
    memberCloseView.setOnClickListener(null);
    memberCloseView = null;
    layoutPay38View.setOnClickListener(null);
    layoutPay38View = null;
    layoutPay68View.setOnClickListener(null);
    layoutPay68View = null;
  }
}
