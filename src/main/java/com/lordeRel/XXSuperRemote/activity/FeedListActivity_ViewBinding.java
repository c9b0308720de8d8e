/*
 * Binds FeedListActivity's toolbar, two status labels and recycler view, and routes the labels'
 * clicks to onstatusfeed0 and onstatusfeed1. The toolbar and recycler use optional lookups and may
 * be null when missing. The two labels are required, so a layout without either id makes binding
 * throw. Both labels are cast to TextView and get debounced listeners, whose views are kept so
 * unbind can detach them. unbind runs once and then clears all four fields.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class FeedListActivity_ViewBinding implements Unbinder {
  private FeedListActivity target;

  private View statusfeed0View;

  private View statusfeed1View;

  public FeedListActivity_ViewBinding(FeedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedListActivity_ViewBinding(final FeedListActivity target, View source) {
    this.target = target;

    View view;
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    // The lookup message names only the method, but the same view is then cast and stored as the
    // statusfeed0 field.
    view = Utils.findRequiredView(source, R.id.statusfeed0, "method 'onstatusfeed0'");
    target.statusfeed0 = Utils.castView(view, R.id.statusfeed0, "field 'statusfeed0'", TextView.class);
    statusfeed0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so each label needs its own method to be told apart.
        target.onstatusfeed0();
      }
    });
    view = Utils.findRequiredView(source, R.id.statusfeed1, "method 'onstatusfeed1'");
    target.statusfeed1 = Utils.castView(view, R.id.statusfeed1, "field 'statusfeed1'", TextView.class);
    statusfeed1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onstatusfeed1();
      }
    });
    // Looked up after the labels, but being optional, a missing feedrecycler leaves the field null
    // instead of failing the binding.
    target.feedrecycler = Utils.findOptionalViewAsType(source, R.id.feedrecycler, "field 'feedrecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.statusfeed0 = null;
    target.statusfeed1 = null;
    target.feedrecycler = null;

    // Listeners are detached after the fields are cleared; the views stay reachable here through
    // the saved references.
    statusfeed0View.setOnClickListener(null);
    statusfeed0View = null;
    statusfeed1View.setOnClickListener(null);
    statusfeed1View = null;
  }
}
