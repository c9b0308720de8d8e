/*
 * Wires the login screen's views into LoginActivity's fields and routes their clicks to its
 * handler methods, then undoes both on unbind. The constructor looks up each view by id under a
 * source view and casts it to the field's type. For each clickable view it keeps the view in a
 * private field and installs a listener that calls the matching target method. unbind may run only
 * once after construction; it clears the activity's fields and removes the listeners from the kept
 * views.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.backstage.utils.view.TextTime;
import com.lordeRel.XXSuperRemote.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each *ClickView field keeps a view that got a listener so unbind can detach it; views bound
   * without a click handler get no such field.
   */
  private View latertextClickView;

  private View btnLoginClickView;

  private View btnLoginTypeClickView;

  private View btnYhxyClickView;

  private View btnYszcClickView;

  private View timeTextClickView;

  private View btnImgCheckClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, the whole window's decor view is searched, so every required id
    // must already be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the description string naming the field
    // and method in the message; castView then throws if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.latertext, "field 'latertext' and method 'onLaterTextClick'");
    target.latertext = Utils.castView(view, R.id.latertext, "field 'latertext'", TextView.class);
    latertextClickView = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not all reach the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLaterTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", LinearLayout.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only the login handler receives the clicked view; every other handler here takes no
        // argument.
        target.onLoginClick(clicked);
      }
    });
    // Looked up and typed in one call because this view has no click handler.
    target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txtLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_type, "field 'btnLoginType' and method 'onLoginTypeClick'");
    target.btnLoginType = Utils.castView(view, R.id.btn_login_type, "field 'btnLoginType'", ImageView.class);
    btnLoginTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yhxy, "field 'btnYhxy' and method 'onYhxyClick'");
    target.btnYhxy = Utils.castView(view, R.id.btn_yhxy, "field 'btnYhxy'", TextView.class);
    btnYhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYhxyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yszc, "field 'btnYszc' and method 'onYszcClick'");
    target.btnYszc = Utils.castView(view, R.id.btn_yszc, "field 'btnYszc'", TextView.class);
    btnYszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYszcClick();
      }
    });
    // These four views are field-only bindings, with no listener and no kept reference.
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", LinearLayout.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timetext, "field 'timeText' and method 'onSendCodeClick'");
    // TextTime is a project view type; the cast fails unless the layout uses that type for this
    // id.
    target.timeText = Utils.castView(view, R.id.timetext, "field 'timeText'", TextTime.class);
    timeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_check, "field 'btnImgCheck' and method 'onImgCheckClick'");
    target.btnImgCheck = Utils.castView(view, R.id.btn_img_check, "field 'btnImgCheck'", ImageView.class);
    btnImgCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgCheckClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Reading and clearing target first makes a second call fail at once instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.latertext = null;
    target.btnLogin = null;
    target.txtLogin = null;
    target.btnLoginType = null;
    target.btnYhxy = null;
    target.btnYszc = null;
    target.layoutPhone = null;
    target.editPhone = null;
    target.layoutPwd = null;
    target.editPwd = null;
    target.timeText = null;
    target.btnImgCheck = null;

    // Each listener is removed before its kept reference is dropped, so the anonymous listeners,
    // which hold the activity, are no longer attached to the views.
    latertextClickView.setOnClickListener(null);
    latertextClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    btnLoginTypeClickView.setOnClickListener(null);
    btnLoginTypeClickView = null;
    btnYhxyClickView.setOnClickListener(null);
    btnYhxyClickView = null;
    btnYszcClickView.setOnClickListener(null);
    btnYszcClickView = null;
    timeTextClickView.setOnClickListener(null);
    timeTextClickView = null;
    btnImgCheckClickView.setOnClickListener(null);
    btnImgCheckClickView = null;
  }
}
