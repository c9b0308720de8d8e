/*
 * Binds InfraredActivity's toolbar and three buttons under a root view, wiring each button's
 * debounced click to onbtnInlay, onbtnExtp or onBtnWais, and reverses this on unbind. All four
 * views are required, so a layout missing any of them fails at binding time with
 * IllegalStateException.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class InfraredActivity_ViewBinding implements Unbinder {
    private InfraredActivity target;

    private View btnInlayView;
    private View btnExtpView;
    private View btnWaisView;

    public InfraredActivity_ViewBinding(InfraredActivity target) {
        // The decor view serves as the root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public InfraredActivity_ViewBinding(final InfraredActivity target, View source) {
        this.target = target;

        target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
        View view = Utils.findRequiredView(source, R.id.btn_inlay, "field 'btnInlay' and method 'onbtnInlay'");
        target.btnInlay = Utils.castView(view, R.id.btn_inlay, "field 'btnInlay'", TextView.class);
        btnInlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtnInlay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_extp, "field 'btnExtp' and method 'onbtnExtp'");
        target.btnExtp = Utils.castView(view, R.id.btn_extp, "field 'btnExtp'", TextView.class);
        btnExtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtnExtp();
            }
        });
        // The btn_wais view is bound to the field named textWais.
        view = Utils.findRequiredView(source, R.id.btn_wais, "field 'textWais' and method 'onBtnWais'");
        target.textWais = Utils.castView(view, R.id.btn_wais, "field 'textWais'", TextView.class);
        btnWaisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnWais();
            }
        });
    }

    @Override
    public void unbind() {
        InfraredActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customToolbar = null;
        // Nulling btnExtp here is what the null check in InfraredActivity's Bluetooth listener
        // relies on when events arrive after unbind.
        target.btnInlay = null;
        target.btnExtp = null;
        target.textWais = null;

        // Detaching listeners drops the views' references to the anonymous listeners, which
        // capture target.
        btnInlayView.setOnClickListener(null);
        btnInlayView = null;
        btnExtpView.setOnClickListener(null);
        btnExtpView = null;
        btnWaisView.setOnClickListener(null);
        btnWaisView = null;
    }
}
