/*
 * Shows a notice dialog that cannot be canceled and spans the full width. Its buy link calls the
 * listener's onBuy and then dismisses the dialog, while the cancel and acknowledge buttons only
 * dismiss it.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;

public class Uiutils {

    /**
     * 显示不可取消的自定义提示弹窗
     *
     * @param context 上下文
     * @param listener 按钮回调接口
     */
    public static void dialogNotice(Context context, CommonDialogListener listener) {
        Dialog dlg = new Dialog(context);
        dlg.setCancelable(false);
        // The dialog is shown first; its window is then resized, given a transparent background
        // and given content, so the lookups by id below depend on setContentView having run.
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_notice);

        // 添加超链接效果到立即购买按钮
        TextView btnBuy = window.findViewById(R.id.btn_buy);
        // The link is made only if this exact pattern, angle brackets included, occurs in
        // btn_buy's text; otherwise the text stays plain and onBuy can never be reached.
        TextViewLinkUtil.setTextLink(context, btnBuy,
                new String[]{">点击购买<"},
                "#FF007AFF",
                new TextViewLinkUtil.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(String linkText) {
                        if (listener != null) {
                            listener.onBuy();
                        }
                        dlg.dismiss();
                    }
                });

        View btnCancel = window.findViewById(R.id.btn_cancel);
        View btnKnow = window.findViewById(R.id.btn_know);

        // Both buttons only dismiss the dialog and call nothing on the listener.
        btnCancel.setOnClickListener(v -> {

            dlg.dismiss();
        });

        btnKnow.setOnClickListener(v -> {

            dlg.dismiss();
        });

    }

    /**
     * 通用弹窗监听器接口
     */
    public interface CommonDialogListener {
        void onCancel();
        void onConfirm();

        void onBuy();
    }
}
