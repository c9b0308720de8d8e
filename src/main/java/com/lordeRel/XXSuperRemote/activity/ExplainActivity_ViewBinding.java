/*
 * Binds ExplainActivity's toolbar, pager and circle indicator, and routes the back icon's clicks
 * to oniconBack. The three fields use optional lookups, so each may stay null when its id is
 * absent from the layout; code in the activity must allow for that. The back icon is required but
 * only gets a listener, not a field. unbind runs once and clears the fields and that listener.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.circleindicator.CircleIndicator3;

public final class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  private View iconBackView;

  public ExplainActivity_ViewBinding(ExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
    this.target = target;

    View view;
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CircleIndicator3.class);
    // Required even though it is stored nowhere on the activity: a layout without icon_back makes
    // binding throw here.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'oniconBack'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniconBack();
      }
    });
  }

  @Override
  public void unbind() {
    ExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Detaches the click listener so the back icon no longer holds the activity through its
    // listener.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
