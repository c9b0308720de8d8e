/*
 * Binds HelpActivity's optional toolbar field and routes clicks on help_browser to onBrowser, then
 * clears both on unbind, which may run only once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    private View helpBrowserView;

    public HelpActivity_ViewBinding(final HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookup: if the layout has no custom_toolbar, the field is left null instead of
        // throwing, so HelpActivity code that uses customToolbar must allow null.
        target.customToolbar = Utils.findOptionalViewAsType(source,
              R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
        // help_browser is required even though no field holds it; if the view is missing the
        // lookup throws. The view is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.help_browser, "method 'onBrowser'");
        helpBrowserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBrowser();
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolbar = null;

        helpBrowserView.setOnClickListener(null);
        helpBrowserView = null;
    }
}
