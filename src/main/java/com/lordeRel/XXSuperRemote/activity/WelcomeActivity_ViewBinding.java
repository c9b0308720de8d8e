/*
 * Connects WelcomeActivity's splash image and ad container fields to its layout and clears them in
 * unbind(). Both lookups are required, so a missing id makes construction throw. No listeners are
 * attached, so unbind() only clears the fields.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // s_image is the static placeholder that the activity hides once an ad renders;
    // mSplashContainer is where the ad view is shown.
    target.s_image = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 's_image'", ImageView.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_image = null;
    target.mSplashContainer = null;
  }
}
