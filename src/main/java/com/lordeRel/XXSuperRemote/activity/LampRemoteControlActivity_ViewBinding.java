/*
 * Connects the lamp remote screen's views to its activity. The constructor finds each required
 * view under a root view and stores it in a field of the activity. For the six clickable views it
 * also attaches a debouncing click listener that calls back into the activity, and keeps that view
 * in a field here. A binding must be built before the activity reads any of its view fields. After
 * unbind() those fields are null, and unbind() may run only once per binding.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.ui.ProgressSeekBar;

/**
 * Binds the lamp screen's views, sends four button clicks to onViewClicked and flip and save to
 * their own handlers. unbind() undoes both.
 */
public class LampRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared, which is how a second
   * unbind() call is detected.
   */
  private LampRemoteControlActivity target;

  /**
   * Each of these keeps the exact view that received a listener, apart from the activity's own
   * field, so unbind() can still reach it after those fields are nulled.
   */
  private View btnSwitchClickView;

  private View btnEyesClickView;

  private View btnBookClickView;

  private View btnComputerClickView;

  private View btnRecerseClickView;

  private View btnSaveClickView;

  public LampRemoteControlActivity_ViewBinding(LampRemoteControlActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LampRemoteControlActivity_ViewBinding(final LampRemoteControlActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity's field, kept for
    // unbind(), then given its listener.
    View view;
    // Each required lookup throws if the id is absent under source; the quoted text names the
    // field and method in that error.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    // The browse row gets its listeners from the activity's initWidget, so only the fields are
    // bound here.
    target.buttonlayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonlayout'");
    target.textNext = Utils.findRequiredViewAsType(source, R.id.text_next, "field 'textNext'", TextView.class);
    target.textPrevious = Utils.findRequiredViewAsType(source, R.id.text_previous, "field 'textPrevious'", TextView.class);
    target.controlimage = Utils.findRequiredView(source, R.id.controltextimage3, "field 'controlimage'");
    target.controltext = Utils.findRequiredViewAsType(source, R.id.controltext, "field 'controltext'", TextView.class);
    target.linearLayoutbtn = Utils.findRequiredView(source, R.id.linearLayoutbtn, "field 'linearLayoutbtn'");
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onViewClicked'");
    // Throws if the found view is not an ImageView; the listener below goes on this same found
    // view.
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", ImageView.class);
    btnSwitchClickView = view;
    // The debouncing base class suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this handler, so the passed view is the only thing that tells
        // them apart here.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; this binding attaches no listener to the seek bar.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", ProgressSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_eyes, "field 'btnEyes' and method 'onViewClicked'");
    target.btnEyes = Utils.castView(view, R.id.btn_eyes, "field 'btnEyes'", LinearLayout.class);
    btnEyesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", LinearLayout.class);
    btnBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_computer, "field 'btnComputer' and method 'onViewClicked'");
    target.btnComputer = Utils.castView(view, R.id.btn_computer, "field 'btnComputer'", LinearLayout.class);
    btnComputerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recerse, "field 'btnRecerse' and method 'flipView'");
    target.btnRecerse = Utils.castView(view, R.id.btn_recerse, "field 'btnRecerse'", ImageView.class);
    btnRecerseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // flipView and handleSaveClick take no argument, so the clicked view is not forwarded.
        target.flipView();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'handleSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ImageView.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    LampRemoteControlActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references into the view hierarchy; code that reads these fields after
    // unbind() gets null.
    target.customToolbar = null;
    target.rootView = null;
    target.buttonlayout = null;
    target.textNext = null;
    target.textPrevious = null;
    target.controlimage = null;
    target.controltext = null;
    target.linearLayoutbtn = null;
    target.btnSwitch = null;
    target.seekBar = null;
    target.btnEyes = null;
    target.btnBook = null;
    target.btnComputer = null;
    target.btnRecerse = null;
    target.btnSave = null;

    // Uses the kept views because the activity's fields are already null; removing each listener
    // also drops its anonymous class's captured reference to the activity.
    btnSwitchClickView.setOnClickListener(null);
    btnSwitchClickView = null;
    btnEyesClickView.setOnClickListener(null);
    btnEyesClickView = null;
    btnBookClickView.setOnClickListener(null);
    btnBookClickView = null;
    btnComputerClickView.setOnClickListener(null);
    btnComputerClickView = null;
    btnRecerseClickView.setOnClickListener(null);
    btnRecerseClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
