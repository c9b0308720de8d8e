/*
 * Wraps a non-cancelable Dialog holding view_loading_animation. show sets or hides the caption and
 * opens the dialog only if it is not already open; dismiss closes it only if it is showing.
 * Callers pair the two calls around their work.
 */
package com.lordeRel.XXSuperRemote.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;

/**
 * A small modal "loading" box from view_loading_animation, with an optional text.
 */
public class LoadingDialog {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView textView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.custom_dialog2);
        // A null parent is used because the Dialog supplies the window that the view goes into.
        View view = activity.getLayoutInflater().inflate(R.layout.view_loading_animation, null);
        textView = view.findViewById(R.id.loading_text_view);
        dialog.setContentView(view);
        dialog.setCancelable(false);
    }

    public void show() {
        show(null);
    }

    public void show(String text) {
        // A null or empty text hides the caption, so show() gives the loading view with no text.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
        // Calling show while the dialog is open only updates the caption.
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
