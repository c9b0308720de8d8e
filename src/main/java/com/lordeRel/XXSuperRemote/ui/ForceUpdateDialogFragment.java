/*
 * Wraps a plain Dialog built in the constructor, although the name says fragment. The update
 * button is the only control, and show guards against a finishing activity and against a repeat
 * show. openUpdate tries the given url first, then a market link for this package, and otherwise
 * only shows a toast.
 */
package com.lordeRel.XXSuperRemote.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.utils.AppStoreUtils;
import com.lordeRel.XXSuperRemote.utils.LinkUtils;

/**
 * 强制更新弹窗：不可取消，更新按钮打开下载地址；地址为空时打开应用市场。
 */
public class ForceUpdateDialogFragment {
    private final Activity activity;
    private final String url;
    private final Dialog dialog;

    public ForceUpdateDialogFragment(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
        dialog = new Dialog(activity, R.style.custom_dialog2);
        dialog.setContentView(R.layout.dialog_force_update);
        // Turning off cancel means back presses and taps outside the dialog cannot close it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.update_button).setOnClickListener(v -> openUpdate());
    }

    public void show() {
        // A finishing activity and a dialog that is already showing are both skipped, so repeated
        // calls do not stack dialogs.
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
    }

    /**
     * The dialog stays up: the user has to update.
     */
    private void openUpdate() {
        Intent intent;
        if (!TextUtils.isEmpty(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (AppStoreUtils.hasAppStore(activity)) {
            // This is the same market link that hasAppStore probes, so that check tells whether
            // some app can handle this intent.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        } else {
            LinkUtils.showToast(activity, "无法打开应用市场");
            return;
        }
        activity.startActivity(intent);
    }
}
