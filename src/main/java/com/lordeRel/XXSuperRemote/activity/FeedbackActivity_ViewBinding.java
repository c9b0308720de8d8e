/*
 * Binds FeedbackActivity's view fields and click handlers to views under a root, and can undo that
 * binding. The constructor looks up each view by id and casts it into the matching activity field.
 * For the five clickable labels it also installs a debouncing click listener that forwards to the
 * activity's handler. It keeps those five views so unbind can detach their listeners. unbind nulls
 * every field and listener and may run only once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View btnSubmitView;
    private View fedbackRecordView;
    private View feed1View;
    private View feed2View;
    private View feed3View;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, when the id is absent or the view has a different type.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TextView.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
        // The view is looked up once and reused for both the field and the click listener, so the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        // DebouncingOnClickListener ignores any further debounced click until it re-enables itself
        // on the next main-thread pass, so a double tap calls onSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
        view = Utils.findRequiredView(source, R.id.fedbackRecord, "field 'fedbackRecord' and method 'onFedbackRecord'");
        target.fedbackRecord = Utils.castView(view, R.id.fedbackRecord, "field 'fedbackRecord'", TextView.class);
        fedbackRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFedbackRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.feed1, "field 'feed1' and method 'onfeed1'");
        target.feed1 = Utils.castView(view, R.id.feed1, "field 'feed1'", TextView.class);
        feed1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfeed1();
            }
        });
        view = Utils.findRequiredView(source, R.id.feed2, "field 'feed2' and method 'onfeed2'");
        target.feed2 = Utils.castView(view, R.id.feed2, "field 'feed2'", TextView.class);
        feed2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfeed2();
            }
        });
        view = Utils.findRequiredView(source, R.id.feed3, "field 'feed3' and method 'onfeed3'");
        target.feed3 = Utils.castView(view, R.id.feed3, "field 'feed3'", TextView.class);
        feed3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfeed3();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared so the activity no longer holds its views; any code running after
        // unbind sees null here.
        target.editContent = null;
        target.txtCountDown = null;
        target.editEmail = null;
        target.btnSubmit = null;
        target.customToolbar = null;
        target.fedbackRecord = null;
        target.feed1 = null;
        target.feed2 = null;
        target.feed3 = null;

        // Detaching listeners drops the views' references to the anonymous listeners, which
        // capture target.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        fedbackRecordView.setOnClickListener(null);
        fedbackRecordView = null;
        feed1View.setOnClickListener(null);
        feed1View = null;
        feed2View.setOnClickListener(null);
        feed2View = null;
        feed3View.setOnClickListener(null);
        feed3View = null;
    }
}
