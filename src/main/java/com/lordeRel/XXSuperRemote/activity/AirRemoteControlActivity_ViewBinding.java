package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

/**
 * Wires the activity's views and click handlers. unbind undoes this and may run only once.
 */
public class AirRemoteControlActivity_ViewBinding implements Unbinder {
  private AirRemoteControlActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. Only the first five are
   * also stored as fields on the activity.
   */
  private View viewTop;

  private View viewBottom;

  private View viewLeft;

  private View viewRight;

  private View viewReverse;

  private View viewSwitch;

  private View viewSave;

  private View viewCool;

  private View viewHot;

  private View viewWet;

  private View viewSupplyAir;

  private View viewAutomatic;

  private View viewSleep;

  /**
   * Views are looked up from the window's decor view, so the content layout must already be set
   * when this is constructed.
   */
  public AirRemoteControlActivity_ViewBinding(AirRemoteControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirRemoteControlActivity_ViewBinding(final AirRemoteControlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // or method in the message. castView throws if the view is not of the given type.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.root, "field 'contentView'");
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", ImageView.class);
    viewTop = view;
    // ButterKnife's debouncing drops any further click, on any listener of this type, until the
    // main thread has run again. Rapid double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", ImageView.class);
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recerse, "field 'btnReverse' and method 'onViewClicked'");
    target.btnReverse = Utils.castView(view, R.id.btn_recerse, "field 'btnReverse'", ImageView.class);
    viewReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, with no click listener.
    target.layout_kt = Utils.findRequiredView(source, R.id.layout_kt, "field 'layout_kt'");
    // From here on, only the click is wired. The activity gets no field for these buttons.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onViewClicked'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kt_cool, "method 'onViewClicked'");
    viewCool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kt_hot, "method 'onViewClicked'");
    viewHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kt_wet, "method 'onViewClicked'");
    viewWet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kt_supply_air, "method 'onViewClicked'");
    viewSupplyAir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kt_automatic, "method 'onViewClicked'");
    viewAutomatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kt_sleep, "method 'onViewClicked'");
    viewSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AirRemoteControlActivity target = this.target;
    // A second unbind fails here. target is cleared before any other work, so the check holds even
    // if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views so they are not kept past unbinding.
    target.customToolbar = null;
    target.contentView = null;
    target.btnTop = null;
    target.btnBottom = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnReverse = null;
    target.layout_kt = null;

    // Each listener holds the activity through target. Removing it ensures no click can reach
    // onViewClicked after the fields above are null.
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewReverse.setOnClickListener(null);
    viewReverse = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCool.setOnClickListener(null);
    viewCool = null;
    viewHot.setOnClickListener(null);
    viewHot = null;
    viewWet.setOnClickListener(null);
    viewWet = null;
    viewSupplyAir.setOnClickListener(null);
    viewSupplyAir = null;
    viewAutomatic.setOnClickListener(null);
    viewAutomatic = null;
    viewSleep.setOnClickListener(null);
    viewSleep = null;
  }
}
