/*
 * Butter Knife binding for CodingActivity. The constructor finds the toolbar, the remote list and
 * the refresh layout by id under the given root view, or under the window's decor view for the
 * one-argument form, and assigns them to the activity's fields. It throws if a required view is
 * missing or of the wrong type. unbind clears the fields and the target, and a repeat call throws
 * IllegalStateException.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class CodingActivity_ViewBinding implements Unbinder {
  private CodingActivity target;

  public CodingActivity_ViewBinding(CodingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodingActivity_ViewBinding(CodingActivity target, View source) {
    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.rvCoding = Utils.findRequiredViewAsType(source, R.id.rv_coding, "field 'rvCoding'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CodingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.rvCoding = null;
    target.mRefreshlayout = null;
  }
}
