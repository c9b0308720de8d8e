/*
 * Binds FanRemoteControlActivity's views to its fields and spreads its clicks over five handlers.
 * The four buttons btn_switch, btn_one, btn_two and btn_shake all call onViewClicked with the
 * clicked view, so that method must tell them apart by view or id. text_previous, text_next and
 * linearLayoutbtn likewise share onExcessive. btn_save, ti_close and btn_switch2 each have their
 * own handler with no argument. Every lookup is required, so any missing id makes binding throw.
 * unbind nulls the 20 fields and detaches the 10 listeners it set, and may run only once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class FanRemoteControlActivity_ViewBinding implements Unbinder {
  private FanRemoteControlActivity target;

  private View btnSwitchView;

  private View btnOneView;

  private View btnTwoView;

  private View btnShakeView;

  private View btnSaveView;

  private View textPreviousView;

  private View textNextView;

  private View linearLayoutbtnView;

  private View tiCloseView;

  private View btnSwitch2View;

  public FanRemoteControlActivity_ViewBinding(FanRemoteControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FanRemoteControlActivity_ViewBinding(final FanRemoteControlActivity target, View source) {
    this.target = target;

    View view;
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    // Kept as a plain View with no cast, so its layout type can change without breaking the
    // binding.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onViewClicked'");
    // The stored field is the same object whose listener is attached, so clicks reach
    // onViewClicked with btnSwitch as p0.
    target.btnSwitch = view;
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    // The cast throws if btn_one is not a ConstraintLayout, even though the click still goes to
    // onViewClicked.
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", ConstraintLayout.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = view;
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shake, "field 'btnShake' and method 'onViewClicked'");
    target.btnShake = view;
    btnShakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Saving has its own handler and receives no view, unlike the four control buttons above.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'handleSaveClick'");
    target.btnSave = view;
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSaveClick();
      }
    });
    target.switchAct2 = Utils.findRequiredViewAsType(source, R.id.switch_act2, "field 'switchAct2'", ImageView.class);
    // The previous and next labels and linearLayoutbtn all pass the clicked view to onExcessive,
    // which has to branch on it.
    view = Utils.findRequiredView(source, R.id.text_previous, "field 'textPrevious' and method 'onExcessive'");
    target.textPrevious = Utils.castView(view, R.id.text_previous, "field 'textPrevious'", TextView.class);
    textPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExcessive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onExcessive'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExcessive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutbtn, "field 'linearLayoutbtn' and method 'onExcessive'");
    target.linearLayoutbtn = view;
    linearLayoutbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExcessive(p0);
      }
    });
    target.buttonlayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonlayout'");
    target.controltext = Utils.findRequiredViewAsType(source, R.id.controltext, "field 'controltext'", TextView.class);
    // The field controlimage is filled from the id controlimage2, so renaming either side must
    // keep this pairing.
    target.controlimage = Utils.findRequiredViewAsType(source, R.id.controlimage2, "field 'controlimage'", ImageView.class);
    target.constraintLayout = Utils.findRequiredView(source, R.id.constraintLayout_tin, "field 'constraintLayout'");
    // ti_close is stored as a plain View and calls ontiClose without an argument.
    view = Utils.findRequiredView(source, R.id.ti_close, "field 'ticlose' and method 'ontiClose'");
    target.ticlose = view;
    tiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontiClose();
      }
    });
    target.textViewx = Utils.findRequiredViewAsType(source, R.id.textViewx, "field 'textViewx'", TextView.class);
    target.layouttime = Utils.findRequiredViewAsType(source, R.id.layouttime, "field 'layouttime'", LinearLayout.class);
    target.timetext = Utils.findRequiredViewAsType(source, R.id.timetext, "field 'timetext'", TextView.class);
    target.statetiming = Utils.findRequiredViewAsType(source, R.id.statetiming, "field 'statetiming'", ImageView.class);
    // Required like the others, but no field holds it; only its listener and this binding keep a
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_switch2, "method 'onBtnSwitch2'");
    btnSwitch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitch2();
      }
    });
  }

  @Override
  public void unbind() {
    FanRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including those bound without a listener, so the
    // activity drops its views.
    target.customToolbar = null;
    target.rootView = null;
    target.btnSwitch = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnShake = null;
    target.btnSave = null;
    target.switchAct2 = null;
    target.textPrevious = null;
    target.textNext = null;
    target.linearLayoutbtn = null;
    target.buttonlayout = null;
    target.controltext = null;
    target.controlimage = null;
    target.constraintLayout = null;
    target.ticlose = null;
    target.textViewx = null;
    target.layouttime = null;
    target.timetext = null;
    target.statetiming = null;

    // Each stored listener view is detached and cleared, including btnSwitch2View, which has no
    // matching field on the activity.
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnShakeView.setOnClickListener(null);
    btnShakeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    textPreviousView.setOnClickListener(null);
    textPreviousView = null;
    textNextView.setOnClickListener(null);
    textNextView = null;
    linearLayoutbtnView.setOnClickListener(null);
    linearLayoutbtnView = null;
    tiCloseView.setOnClickListener(null);
    tiCloseView = null;
    btnSwitch2View.setOnClickListener(null);
    btnSwitch2View = null;
  }
}
