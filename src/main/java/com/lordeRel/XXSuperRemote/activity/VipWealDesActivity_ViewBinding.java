/*
 * Connects VipWealDesActivity's toolbar, list and text views to its layout and clears them again
 * in unbind(). Only the bet_qr view is required and clickable; its debouncing listener forwards to
 * onQr. All other lookups are optional and leave their field null when the id is absent. The
 * bet_qr view is kept in a field of this class so unbind() can remove its listener.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class VipWealDesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which makes any later unbind throw.
   */
  private VipWealDesActivity target;

  private View betQrView;

  public VipWealDesActivity_ViewBinding(VipWealDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipWealDesActivity_ViewBinding(final VipWealDesActivity target, View source) {
    this.target = target;

    View view;
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.wealdesrecy = Utils.findOptionalViewAsType(source, R.id.wealdesrecy, "field 'wealdesrecy'", RecyclerView.class);
    target.wealdesstar = Utils.findOptionalViewAsType(source, R.id.wealdesstar, "field 'wealdesstar'", TextView.class);
    target.cancelreason = Utils.findOptionalViewAsType(source, R.id.cancel_reason, "field 'cancelreason'", TextView.class);
    target.cancelt = Utils.findOptionalViewAsType(source, R.id.cancel_t, "field 'cancelt'", TextView.class);
    // The ids textView6 to textView8 feed nameText, timeText and typeText; because these lookups
    // are optional, a renamed id only leaves the field null, with no error.
    target.nameText = Utils.findOptionalViewAsType(source, R.id.textView6, "field 'nameText'", TextView.class);
    target.timeText = Utils.findOptionalViewAsType(source, R.id.textView7, "field 'timeText'", TextView.class);
    target.typeText = Utils.findOptionalViewAsType(source, R.id.textView8, "field 'typeText'", TextView.class);
    // This is the only lookup here that throws when the id is missing, because a click handler
    // must be attached to it.
    view = Utils.findRequiredView(source, R.id.bet_qr, "method 'onQr'");
    target.betqr = Utils.castView(view, R.id.bet_qr, "field 'betqr'", TextView.class);
    betQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQr();
      }
    });
    target.betqrtext = Utils.findOptionalViewAsType(source, R.id.bet_qrtext, "field 'betqrtext'", TextView.class);
  }

  @Override
  public void unbind() {
    VipWealDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.wealdesrecy = null;
    target.wealdesstar = null;
    target.cancelreason = null;
    target.cancelt = null;
    target.nameText = null;
    target.timeText = null;
    target.typeText = null;
    target.betqr = null;
    target.betqrtext = null;

    // The listener is removed through the view held here, since the activity's betqr field was
    // cleared just above.
    betQrView.setOnClickListener(null);
    betQrView = null;
  }
}
