/*
 * Connects VipWealActivity's views and click handlers to its layout by way of ButterKnife's
 * Unbinder contract. The constructor looks up each view by id under the source view, stores it in
 * the activity's fields, and attaches debouncing click listeners that call the activity's handler
 * methods. unbind() undoes all of it. The three clickable views are also kept in this class's own
 * fields, so unbind() can detach their listeners after the activity's fields have been cleared.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class VipWealActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that is how a second unbind
   * call is detected.
   */
  private VipWealActivity target;

  private View btnShdzView;

  private View layoutAdresView;

  private View betGetwealView;

  public VipWealActivity_ViewBinding(VipWealActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public VipWealActivity_ViewBinding(final VipWealActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks the id, so activity code that
    // uses these fields must handle null.
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.flexrecy = Utils.findOptionalViewAsType(source, R.id.flexrecy, "field 'flexrecy'", RecyclerView.class);
    // A required lookup throws if the id is missing; the description names the click method, so
    // the error points at what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_shdz, "method 'onbtnShdz'");
    target.btnshdz = Utils.castView(view, R.id.btn_shdz, "field 'btnshdz'", TextView.class);
    btnShdzView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the one
    // already accepted, so quick double taps call onbtnShdz once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnShdz();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutadres, "method 'onlayoutadres'");
    target.layoutadres = Utils.castView(view, R.id.layoutadres, "field 'layoutadres'", ConstraintLayout.class);
    layoutAdresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlayoutadres();
      }
    });
    target.adresname = Utils.findOptionalViewAsType(source, R.id.adres_name, "field 'adresname'", TextView.class);
    target.adresphone = Utils.findOptionalViewAsType(source, R.id.adres_phone, "field 'adresphone'", TextView.class);
    target.adressrc = Utils.findOptionalViewAsType(source, R.id.adres_src, "field 'adressrc'", TextView.class);
    target.adresdes = Utils.findOptionalViewAsType(source, R.id.adres_des, "field 'adresdes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bet_getweal, "method 'onGetweal'");
    target.betgetweal = Utils.castView(view, R.id.bet_getweal, "field 'betgetweal'", TextView.class);
    betGetwealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetweal();
      }
    });
  }

  @Override
  public void unbind() {
    VipWealActivity target = this.target;
    // The guard makes a second unbind fail loudly instead of running against a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.flexrecy = null;
    target.btnshdz = null;
    target.layoutadres = null;
    target.adresname = null;
    target.adresphone = null;
    target.adressrc = null;
    target.adresdes = null;
    target.betgetweal = null;

    // Listeners are detached through the views held here because the activity's fields are already
    // null; this drops the listeners' reference to the activity.
    btnShdzView.setOnClickListener(null);
    btnShdzView = null;
    layoutAdresView.setOnClickListener(null);
    layoutAdresView = null;
    betGetwealView.setOnClickListener(null);
    betGetwealView = null;
  }
}
