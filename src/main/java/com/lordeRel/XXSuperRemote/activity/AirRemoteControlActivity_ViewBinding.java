/*
 * Connects an AirRemoteControlActivity to the views of its layout and sends their clicks to its
 * handler methods. The constructor looks up each view by resource id under a source view and casts
 * it to the field's type where needed. It stores the view on the activity and gives each clickable
 * view a debouncing listener that calls the matching handler. Clickable views are also kept in
 * this object's own fields so that unbind can detach the listeners later. Construction must come
 * first, and unbind may run only once; after it, every bound activity field is null.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.ui.ProgressSeekBar;

public class AirRemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null target marks this binding
   * as already released.
   */
  private AirRemoteControlActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. The five keys of the
   * control row are not stored as fields on the activity.
   */
  private View viewTop;

  private View viewBottom;

  private View viewLeft;

  private View viewRight;

  private View viewSwitch;

  private View viewBack;

  private View viewExplain;

  private View viewTiClose;

  private View viewNext;

  private View viewPrevious;

  private View viewLinearLayoutbtn;

  /**
   * btn_switch2 is the one key of the lower group whose handler, onBtnSwitch2, receives no view
   * argument.
   */
  private View viewSwitch2;

  /**
   * Searches from the window's decor view, the root of the whole window, so the activity's content
   * must already be set before this call or the required lookups fail.
   */
  public AirRemoteControlActivity_ViewBinding(AirRemoteControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source, and findRequiredView throws if one is absent. A missing
   * view therefore stops binding partway, leaving the fields assigned before it set and the rest
   * untouched.
   */
  public AirRemoteControlActivity_ViewBinding(final AirRemoteControlActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found once, cast into the activity field
    // if there is one, kept in a view field for unbind, then given its listener.
    View view;
    // The quoted string is used only to name the field in the exception thrown when the id is not
    // found.
    target.airTem = Utils.findRequiredViewAsType(source, R.id.air_tem, "field 'airTem'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.airseekBar, "field 'seekBar'", ProgressSeekBar.class);
    // Lookups without a type argument, like this one and switchact, store the result as a plain
    // View with no cast.
    target.constraintLayout = Utils.findRequiredView(source, R.id.constraintLayout_tin, "field 'constraintLayout'");
    // The title is the TextView txt_title, kept in the field customToolbar.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'customToolbar'", TextView.class);
    // The description names both the field and the handler, so a missing icon_back is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onBack'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // some other type.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing drops any further click, on any listener of this type, until the
    // main thread has run again. Rapid double taps therefore reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    // The view with id image_right is bound as an ImageView, even though the field is called
    // txtRight.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'txtRight' and method 'onExplain'");
    target.txtRight = Utils.castView(view, R.id.image_right, "field 'txtRight'", ImageView.class);
    viewExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExplain();
      }
    });
    target.switchact = Utils.findRequiredView(source, R.id.switch_act, "field 'switchact'");
    target.iconBrute = Utils.findRequiredViewAsType(source, R.id.imageicon_brute, "field 'iconBrute'", ImageView.class);
    target.iconSilence = Utils.findRequiredViewAsType(source, R.id.imageicon_silence, "field 'iconSilence'", ImageView.class);
    target.iconLight = Utils.findRequiredViewAsType(source, R.id.imageicon_light, "field 'iconLight'", ImageView.class);
    target.iconSaving = Utils.findRequiredViewAsType(source, R.id.imageicon_saving, "field 'iconSaving'", ImageView.class);
    target.iconComfor = Utils.findRequiredViewAsType(source, R.id.imageicon_comfor, "field 'iconComfor'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // ticlose is stored uncast as a View, yet it still gets a listener that calls ontiClose.
    view = Utils.findRequiredView(source, R.id.ti_close, "field 'ticlose' and method 'ontiClose'");
    target.ticlose = view;
    viewTiClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ontiClose();
      }
    });
    target.textViewx = Utils.findRequiredViewAsType(source, R.id.textViewx, "field 'textViewx'", TextView.class);
    // text_next, text_previous and linearLayoutbtn share onExcessive(View), which tells them apart
    // by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onExcessive'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExcessive(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_previous, "field 'textPrevious' and method 'onExcessive'");
    target.textPrevious = Utils.castView(view, R.id.text_previous, "field 'textPrevious'", TextView.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExcessive(clicked);
      }
    });
    // buttonlayout is only stored, with no listener, unlike linearLayoutbtn bound just below.
    target.buttonlayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonlayout'");
    view = Utils.findRequiredView(source, R.id.linearLayoutbtn, "field 'linearLayoutbtn' and method 'onExcessive'");
    target.linearLayoutbtn = view;
    viewLinearLayoutbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExcessive(clicked);
      }
    });
    target.contentView = Utils.findRequiredView(source, R.id.root, "field 'contentView'");
    target.controlimage = Utils.findRequiredView(source, R.id.controltextimage1, "field 'controlimage'");
    target.controltext = Utils.findRequiredViewAsType(source, R.id.controltext, "field 'controltext'", TextView.class);
    target.airT = Utils.findRequiredViewAsType(source, R.id.airT, "field 'airT'", TextView.class);
    target.layouttime = Utils.findRequiredViewAsType(source, R.id.layouttime, "field 'layouttime'", LinearLayout.class);
    target.timetext = Utils.findRequiredViewAsType(source, R.id.timetext, "field 'timetext'", TextView.class);
    // mViewPager is cast to the androidx ViewPager2 class, so the layout must use that widget for
    // this id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    target.airtab1 = Utils.findRequiredView(source, R.id.airtab1, "field 'airtab1'");
    target.airtab2 = Utils.findRequiredView(source, R.id.airtab2, "field 'airtab2'");
    // The five keys btn_switch, btn_left, btn_right, btn_bottom and btn_top have no activity
    // field. Each passes the clicked view to onViewClicked, so the handler receives whichever key
    // was pressed.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onViewClicked'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'onViewClicked'");
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top, "method 'onViewClicked'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the five keys above, this listener drops the clicked view and calls onBtnSwitch2 with
    // no arguments.
    view = Utils.findRequiredView(source, R.id.btn_switch2, "method 'onBtnSwitch2'");
    viewSwitch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSwitch2();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and nulled before anything else, so a second call finds null and
    // throws IllegalStateException. Each binding must therefore be unbound exactly once.
    AirRemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references into the view tree; any code that
    // reads these fields after unbind will see null.
    target.airTem = null;
    target.seekBar = null;
    target.constraintLayout = null;
    target.customToolbar = null;
    target.iconBack = null;
    target.txtRight = null;
    target.switchact = null;
    target.iconBrute = null;
    target.iconSilence = null;
    target.iconLight = null;
    target.iconSaving = null;
    target.iconComfor = null;
    target.imageView2 = null;
    target.ticlose = null;
    target.textViewx = null;
    target.textNext = null;
    target.textPrevious = null;
    target.buttonlayout = null;
    target.linearLayoutbtn = null;
    target.contentView = null;
    target.controlimage = null;
    target.controltext = null;
    target.airT = null;
    target.layouttime = null;
    target.timetext = null;
    target.mViewPager = null;
    target.airtab1 = null;
    target.airtab2 = null;

    // Each listener holds the activity through target. Removing it ensures no click can reach the
    // handlers after the fields above are null.
    viewTop.setOnClickListener(null);
    // Nulling the stored view once its listener is removed also frees this binding's own hold on
    // the view tree. The listeners can be removed in any order, since each view is handled on its
    // own.
    viewTop = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExplain.setOnClickListener(null);
    viewExplain = null;
    viewTiClose.setOnClickListener(null);
    viewTiClose = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewLinearLayoutbtn.setOnClickListener(null);
    viewLinearLayoutbtn = null;
    viewSwitch2.setOnClickListener(null);
    viewSwitch2 = null;
  }
}
