/*
 * Binds ReceiverInfoActivity's toolbar, text inputs and three clickable views. Each clickable view
 * is looked up once as required, cast into its field and given a debouncing listener. The
 * layout_raddr row and the receiveraddr text both call onAddre with the tapped view, and btn_qrdz
 * calls onBtnSave. unbind nulls all seven fields and detaches the three listeners.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ReceiverInfoActivity_ViewBinding implements Unbinder {
  private ReceiverInfoActivity target;

  private View layoutRaddrView;

  private View btnQrdzView;

  private View receiverAddrView;

  public ReceiverInfoActivity_ViewBinding(ReceiverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverInfoActivity_ViewBinding(final ReceiverInfoActivity target, View source) {
    this.target = target;

    View view;
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    // One required lookup serves both the click binding and the field. The description names the
    // method, and castView then checks the type, throwing if layout_raddr is not a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.layout_raddr, "method 'onAddre'");
    target.layoutraddr = Utils.castView(view, R.id.layout_raddr, "field 'layoutraddr'", ConstraintLayout.class);
    layoutRaddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddre(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrdz, "method 'onBtnSave'");
    target.btnqrdz = Utils.castView(view, R.id.btn_qrdz, "field 'btnqrdz'", TextView.class);
    btnQrdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSave(p0);
      }
    });
    // The name, phone and description inputs are optional and stay null if the layout omits them.
    target.receiverName = Utils.findOptionalViewAsType(source, R.id.receiverName, "field 'receiverName'", EditText.class);
    target.receiverPhone = Utils.findOptionalViewAsType(source, R.id.receiverPhone, "field 'receiverPhone'", EditText.class);
    // This is the second view routed to onAddre; that method receives whichever of the two views
    // was tapped.
    view = Utils.findRequiredView(source, R.id.receiveraddr, "method 'onAddre'");
    target.receiveraddr = Utils.castView(view, R.id.receiveraddr, "field 'receiveraddr'", TextView.class);
    receiverAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddre(p0);
      }
    });
    target.receiverDes = Utils.findOptionalViewAsType(source, R.id.receiverDes, "field 'receiverDes'", EditText.class);
  }

  @Override
  public void unbind() {
    ReceiverInfoActivity target = this.target;
    // Rejects a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.layoutraddr = null;
    target.btnqrdz = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiveraddr = null;
    target.receiverDes = null;

    // Detaching the listeners drops their captured reference to the activity.
    layoutRaddrView.setOnClickListener(null);
    layoutRaddrView = null;
    btnQrdzView.setOnClickListener(null);
    btnQrdzView = null;
    receiverAddrView.setOnClickListener(null);
    receiverAddrView = null;
  }
}
