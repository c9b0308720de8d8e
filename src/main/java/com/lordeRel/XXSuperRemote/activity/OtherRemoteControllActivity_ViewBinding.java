/*
 * Connects the views of a remote-control screen to fields and click handlers of
 * OtherRemoteControllActivity, using ButterKnife's runtime helpers. The constructor looks up views
 * by resource ID in a source view tree. It stores twelve of them into the activity's fields and
 * attaches debounced click listeners to forty views. Those listeners forward to five activity
 * methods, and most buttons go to onChannel with the clicked view. Each clickable view is also
 * kept in a private field here so that unbind can later strip its listener. unbind may run only
 * once; it leaves the activity's bound fields null.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding through unbind alone,
 * without knowing this concrete class.
 */
public class OtherRemoteControllActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and cleared by unbind, which uses its null
   * state to detect a second call.
   */
  private OtherRemoteControllActivity target;

  /**
   * These view references exist only so unbind can remove the listeners. The views from
   * tvPatternView onward have no matching field in the activity, so this class is the only holder
   * of them.
   */
  private View textPreviousView;

  private View textNextView;

  private View linearLayoutbtnView;

  private View iconBackView;

  private View ticloseView;

  private View tvPatternView;

  private View btnSwitchView;

  private View btnMuteView;

  private View btnMenuView;

  private View btnBackView;

  private View btnSaveView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View tv0View;

  private View tvsignalView;

  private View tvsoundView;

  private View tvchannelUpView;

  private View tvcheannelNextView;

  private View tvselectivetView;

  private View tvscoverView;

  private View tvsdjView;

  private View tvvolumeAddView;

  private View tvvolumeMinusView;

  private View tvinformationView;

  private View tvsubtitleView;

  private View tvluminanceView;

  private View tvplueView;

  private View tvlanguageView;

  private View tvscreenView;

  private View tvsystemView;

  private View tvresetView;

  private View tvvideoView;

  private View tvkeyView;

  /**
   * Binds against the window's decor view, which holds the content set by setContentView, so this
   * must run after the layout is set or the required lookups fail.
   */
  public OtherRemoteControllActivity_ViewBinding(OtherRemoteControllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in the given tree. An ID missing from it makes ButterKnife's Utils throw
   * an IllegalStateException whose message includes the quoted description string, and fields
   * assigned before that point stay set on the activity.
   */
  public OtherRemoteControllActivity_ViewBinding(final OtherRemoteControllActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType locates and casts in one step, so a layout element of another class
    // fails here instead of at first use.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'customToolbar'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    // The view is found once and then cast separately because the same instance serves both as the
    // typed field and as the click target. The description names both bindings so a failed lookup
    // points to either.
    view = Utils.findRequiredView(source, R.id.text_previous, "field 'textPrevious' and method 'onExcessive'");
    target.textPrevious = Utils.castView(view, R.id.text_previous, "field 'textPrevious'", TextView.class);
    textPreviousView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click from
    // any debounced view is still waiting to be re-enabled on the main thread. Rapid taps across
    // these buttons therefore fire at most one handler per pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onExcessive receives the clicked view, so the three views wired to it (previous, next
        // and the button layout) can be told apart inside that one handler.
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
    // Stored as a plain View without a cast, so any element type is accepted for this ID.
    target.linearLayoutbtn = view;
    linearLayoutbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExcessive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onFinish'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFinish and ontiClose take no argument, so the clicked view is discarded for these two.
        target.onFinish();
      }
    });
    // This field and the next three get no click listener, so unbind only nulls them and keeps no
    // view field for them here.
    target.buttonlayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonlayout'");
    target.controltext = Utils.findRequiredViewAsType(source, R.id.controltext, "field 'controltext'", TextView.class);
    target.controlimage = Utils.findRequiredView(source, R.id.controltextimage4, "field 'controlimage'");
    target.constraintLayout = Utils.findRequiredView(source, R.id.constraintLayout_tin, "field 'constraintLayout'");
    view = Utils.findRequiredView(source, R.id.ti_close, "field 'ticlose' and method 'ontiClose'");
    target.ticlose = view;
    ticloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontiClose();
      }
    });
    target.textViewx = Utils.findRequiredViewAsType(source, R.id.textViewx, "field 'textViewx'", TextView.class);
    // From here on the views are bound for clicks only: the activity gets no field for them, and
    // the failure text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_pattern, "method 'onPattern'");
    tvPatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPattern();
      }
    });
    // Every remaining button forwards to onChannel with the clicked view, so that one method must
    // distinguish all thirty-four buttons from the view it is given.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onChannel'");
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "method 'onChannel'");
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onChannel'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onChannel'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onChannel'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onChannel'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onChannel'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onChannel'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onChannel'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onChannel'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "method 'onChannel'");
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "method 'onChannel'");
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "method 'onChannel'");
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "method 'onChannel'");
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv0, "method 'onChannel'");
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsignal, "method 'onChannel'");
    tvsignalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsound, "method 'onChannel'");
    tvsoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvchannel_up, "method 'onChannel'");
    tvchannelUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcheannel_next, "method 'onChannel'");
    tvcheannelNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvselectivet, "method 'onChannel'");
    tvselectivetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvscover, "method 'onChannel'");
    tvscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsdj, "method 'onChannel'");
    tvsdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvvolume_add, "method 'onChannel'");
    tvvolumeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvvolume_minus, "method 'onChannel'");
    tvvolumeMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvinformation, "method 'onChannel'");
    tvinformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsubtitle, "method 'onChannel'");
    tvsubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvluminance, "method 'onChannel'");
    tvluminanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvplue, "method 'onChannel'");
    tvplueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvlanguage, "method 'onChannel'");
    tvlanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvscreen, "method 'onChannel'");
    tvscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsystem, "method 'onChannel'");
    tvsystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvreset, "method 'onChannel'");
    tvresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvvideo, "method 'onChannel'");
    tvvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
    // Last binding. A view added after it also needs a private field here and a matching listener
    // removal in unbind. Otherwise its anonymous listener, which captures target, keeps the
    // activity reachable after unbinding.
    view = Utils.findRequiredView(source, R.id.tvkey, "method 'onChannel'");
    tvkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel(p0);
      }
    });
  }

  /**
   * Releases the bindings by clearing the activity's bound fields and detaching each listener this
   * class attached.
   */
  @Override
  public void unbind() {
    OtherRemoteControllActivity target = this.target;
    // A second call finds target already null and throws, so unbind must not be called twice for
    // one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call still reports
    // the bindings as cleared.
    this.target = null;

    // Only the twelve fields assigned in the constructor are cleared; any other activity fields
    // are left as they are.
    target.customToolbar = null;
    target.rootView = null;
    target.textPrevious = null;
    target.textNext = null;
    target.linearLayoutbtn = null;
    target.iconBack = null;
    target.buttonlayout = null;
    target.controltext = null;
    target.controlimage = null;
    target.constraintLayout = null;
    target.ticlose = null;
    target.textViewx = null;

    // Each listener is an anonymous class holding the activity, so removing it stops the view from
    // keeping the activity reachable. The view field is then nulled so this binder holds no views
    // either.
    textPreviousView.setOnClickListener(null);
    textPreviousView = null;
    textNextView.setOnClickListener(null);
    textNextView = null;
    linearLayoutbtnView.setOnClickListener(null);
    linearLayoutbtnView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ticloseView.setOnClickListener(null);
    ticloseView = null;
    // These views have no activity field, so this block is the only place their listeners are
    // removed.
    tvPatternView.setOnClickListener(null);
    tvPatternView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tvsignalView.setOnClickListener(null);
    tvsignalView = null;
    tvsoundView.setOnClickListener(null);
    tvsoundView = null;
    tvchannelUpView.setOnClickListener(null);
    tvchannelUpView = null;
    tvcheannelNextView.setOnClickListener(null);
    tvcheannelNextView = null;
    tvselectivetView.setOnClickListener(null);
    tvselectivetView = null;
    tvscoverView.setOnClickListener(null);
    tvscoverView = null;
    tvsdjView.setOnClickListener(null);
    tvsdjView = null;
    tvvolumeAddView.setOnClickListener(null);
    tvvolumeAddView = null;
    tvvolumeMinusView.setOnClickListener(null);
    tvvolumeMinusView = null;
    tvinformationView.setOnClickListener(null);
    tvinformationView = null;
    tvsubtitleView.setOnClickListener(null);
    tvsubtitleView = null;
    tvluminanceView.setOnClickListener(null);
    tvluminanceView = null;
    tvplueView.setOnClickListener(null);
    tvplueView = null;
    tvlanguageView.setOnClickListener(null);
    tvlanguageView = null;
    tvscreenView.setOnClickListener(null);
    tvscreenView = null;
    tvsystemView.setOnClickListener(null);
    tvsystemView = null;
    tvresetView.setOnClickListener(null);
    tvresetView = null;
    tvvideoView.setOnClickListener(null);
    tvvideoView = null;
    tvkeyView.setOnClickListener(null);
    tvkeyView = null;
  }
}
