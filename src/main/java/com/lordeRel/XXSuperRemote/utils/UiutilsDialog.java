package com.lordeRel.XXSuperRemote.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.activity.VipWealActivity;

/**
 * 通用弹窗。dialogNotice 与 CommonDialogListener 继承自 Uiutils。
 */
public class UiutilsDialog extends Uiutils {

    /**
     * 居中、全宽、透明背景的弹窗，内容为 layoutId。
     */
    private static Dialog showDialog(Context context, int layoutId) {
        Dialog dlg = new Dialog(context);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(layoutId);
        return dlg;
    }

    /**
     * 提示弹窗。确定时关闭并调用 listener（可为 null）；返回的弹窗可由调用方稍后关闭。
     */
    public static Dialog showDialogTis(Context context, String info, Runnable listener) {
        return showConfirm(context, R.layout.control_layouttis, info, listener);
    }

    /**
     * 内容为 info 的确认弹窗：取消关闭；确定关闭并调用 listener（可为 null）。
     */
    private static Dialog showConfirm(Context context, int layoutId, String info, Runnable listener) {
        Dialog dlg = showDialog(context, layoutId);
        Window window = dlg.getWindow();
        ((TextView) window.findViewById(R.id.cont_content)).setText(info);
        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(v -> {
            dlg.dismiss();
            if (listener != null) {
                listener.run();
            }
        });
        return dlg;
    }

    /**
     * 红外使用须知。文中的">点击领取"打开会员福利页。
     */
    public static void dialogNoticeInfrare(Context context, String info) {
        Dialog dlg = showDialog(context, R.layout.dialog_infrare);
        Window window = dlg.getWindow();
        TextView content = window.findViewById(R.id.cont_content);
        content.setText(info);
        TextViewLinkUtil.setTextLink(context, content, new String[]{">点击领取"}, "#FF007AFF",
                new TextViewLinkUtil.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(String linkText) {
                        dlg.dismiss();
                        context.startActivity(new Intent(context, VipWealActivity.class));
                    }
                });
        window.findViewById(R.id.btn_know).setOnClickListener(v -> dlg.dismiss());
    }

    /**
     * 蓝牙未打开提示，确定后由 listener 去打开蓝牙。
     */
    public static void dialogBle(Context context, String info, BleDialogListener listener) {
        showConfirm(context, R.layout.dialog_bleinfrare, info, listener);
    }

    /**
     * 好评引导：去应用市场评价本应用。
     */
    public static void dialogGoodReputatione(Context context) {
        Dialog dlg = showDialog(context, R.layout.dialog_reputation);
        Window window = dlg.getWindow();
        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> dlg.dismiss());
        window.findViewById(R.id.btn_know).setOnClickListener(v -> {
            dlg.dismiss();
            if (AppStoreUtils.hasAppStore(context)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                LinkUtils.showToast(context, "无法打开应用市场");
            }
        });
    }

    /**
     * 蓝牙/外设弹窗的确定回调。也是 Runnable，所以 Kotlin 可直接传 Runnable。
     */
    public interface BleDialogListener extends Runnable {
        void onConfirm();

        @Override
        default void run() {
            onConfirm();
        }
    }
}
