/*
 * Connects ProjectorActivity's layout to its fields and click handlers. Seven fields are filled by
 * lookups that accept a missing view. Sixteen clickable views are required, and each gets a
 * debouncing listener that calls back into the activity. Four of them call their own no-argument
 * handlers. The other twelve all call onProjectorAllClick with the clicked view, so that method
 * must branch on the view to know which key was pressed. unbind reverses both parts: it nulls the
 * activity's fields and detaches every listener.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ProjectorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so that a repeated unbind can be detected.
   */
  private ProjectorActivity target;

  /**
   * Each required click view is kept only so that unbind can remove its listener later.
   */
  private View tiCloseView;

  private View schemaView;

  private View saveView;

  private View powerSupplyView;

  private View topView;

  private View bottomView;

  private View leftView;

  private View rightView;

  private View homeView;

  private View backView;

  private View menuView;

  private View addView;

  private View reduceView;

  private View textNextView;

  private View linearLayoutBtnView;

  private View textPreviousView;

  /**
   * Uses the decor view as the search root, so this must run after the activity has set its
   * content view, or the required lookups throw.
   */
  public ProjectorActivity_ViewBinding(ProjectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls back into it.
   */
  public ProjectorActivity_ViewBinding(final ProjectorActivity target, View source) {
    this.target = target;

    View view;
    // Plain findViewById returns null when the id is absent and does no type check, unlike the
    // ButterKnife helpers used below.
    target.rootView = source.findViewById(R.id.root);
    // Optional lookups leave the field null when the layout lacks the id, so activity code that
    // reads these fields must handle null.
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.constraintLayout = Utils.findOptionalViewAsType(source, R.id.constraintLayout_tin, "field 'constraintLayout'", ConstraintLayout.class);
    target.textViewx = Utils.findOptionalViewAsType(source, R.id.textViewx, "field 'textViewx'", TextView.class);
    target.buttonlayout = source.findViewById(R.id.button_layout);
    target.controltext = Utils.findOptionalViewAsType(source, R.id.controltext, "field 'controltext'", TextView.class);
    target.controlimage = Utils.findOptionalViewAsType(source, R.id.controltextimage1, "field 'controlimage'", ImageView.class);
    // A required lookup throws IllegalStateException with this description when the id is missing,
    // so any layout used here must contain all sixteen click ids.
    view = Utils.findRequiredView(source, R.id.ti_close, "method 'ontiClose'");
    tiCloseView = view;
    // ButterKnife's debouncing listener filters a click that arrives too soon after a previous
    // debounced click, so a rapid double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontiClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_schema, "method 'onSchema'");
    schemaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchema();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onbtnSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.powerSupply, "method 'onPowerSupply'");
    powerSupplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerSupply();
      }
    });
    // From here on, twelve views share onProjectorAllClick. Passing p0 lets the handler tell
    // btn_top from btn_bottom, for example, by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_top, "method 'onProjectorAllClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'onProjectorAllClick'");
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onProjectorAllClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onProjectorAllClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onProjectorAllClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onProjectorAllClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onProjectorAllClick'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onProjectorAllClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onProjectorAllClick'");
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "method 'onProjectorAllClick'");
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    // A layout container is routed to the shared handler as well, so onProjectorAllClick can also
    // receive this view.
    view = Utils.findRequiredView(source, R.id.linearLayoutbtn, "method 'onProjectorAllClick'");
    linearLayoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_previous, "method 'onProjectorAllClick'");
    textPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectorAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectorActivity target = this.target;
    // Rejects a second unbind, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbinding is done.
    target.rootView = null;
    target.customToolbar = null;
    target.constraintLayout = null;
    target.textViewx = null;
    target.buttonlayout = null;
    target.controltext = null;
    target.controlimage = null;

    // Listeners are removed because each anonymous listener holds the activity; if they stayed
    // attached, the views would keep the activity reachable.
    tiCloseView.setOnClickListener(null);
    tiCloseView = null;
    schemaView.setOnClickListener(null);
    schemaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    powerSupplyView.setOnClickListener(null);
    powerSupplyView = null;
    topView.setOnClickListener(null);
    topView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    addView.setOnClickListener(null);
    addView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    textNextView.setOnClickListener(null);
    textNextView = null;
    linearLayoutBtnView.setOnClickListener(null);
    linearLayoutBtnView = null;
    textPreviousView.setOnClickListener(null);
    textPreviousView = null;
  }
}
