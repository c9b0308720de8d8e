/*
 * Shows the privacy-agreement dialog until the user accepts it, and records the user's choice.
 * showStartPrivacyDialog reads the saved flag from SharedPrefUtils and returns at once when it is
 * set. As a result, the agree callback runs only when the dialog was shown and accepted. Accepting
 * stores the flag, and declining finishes the activity. The single instance is created lazily
 * through instance().
 */
package com.lordeRel.XXSuperRemote.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.activity.WebViewActivity;

public class StartUpManager {
    // 隐私协议提示弹窗
    private static StartUpManager mInstance;

    public interface OnCallBack {
        void agreeCallBack();
    }

    private StartUpManager() {
    }

    public static StartUpManager instance() {
        if (mInstance == null) {
            mInstance = new StartUpManager();
        }
        return mInstance;
    }


    public void showStartPrivacyDialog(Activity context, OnCallBack onCallBack) {
        //SharedPrefUtils中保存一个Key值key_show_start_privacy
        //每当用户点了按钮,此时Key值为true
        //当下次打开程序时,以key值判断是否需要弹出协议
        boolean agree = SharedPrefUtils.getPrivacy();
        if (agree) {
            return;
        }

        //打开自己定制的layout固定背景下的弹窗
        final Dialog dlg = new Dialog(context);
        // Back presses and outside touches can't close the dialog, so the user must pick one of
        // the two buttons.
        dlg.setCancelable(false);
        dlg.show();
        Window window = dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // These are set after show, once the window exists.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A transparent window background means only the custom layout draws, with no default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.layout_start_privacy_dialog);
        //找到dialog的布局空间
        TextView txt_xy = window.findViewById(R.id.txt_xy);
        TextView txt_agree = window.findViewById(R.id.txt_agree);
        View txt_skip =  window.findViewById(R.id.txt_skip);

        // Turns the two bracketed titles in txt_xy into links.
        setXy(context,txt_xy);

        //点击同意之后
        txt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存key值为privacy为true
                SharedPrefUtils.savePrivacy(true);
                // Agreeing also turns the yinxiao setting on.
                SharedPrefUtils.saveYinXiao(true);

                //回调,自定义
                if (onCallBack != null) {
                    onCallBack.agreeCallBack();
                }

                //关闭弹窗
                dlg.dismiss();
            }
        });


        //点击拒绝之后
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面  退出
                context.finish();
                // finish() only schedules the activity's end, so this dismiss still runs and
                // closes the dialog along with it.
                dlg.dismiss();
            }
        });
    }

    private void setXy(Activity context,TextView textView){
        // Each bracketed title is coloured and made clickable; a click opens WebViewActivity with
        // that title and its page.
        TextViewLinkUtil.setTextLink(context,textView, new String[]{"《用户协议》", "《隐私政策》"},
                "#FFFF5F21", new TextViewLinkUtil.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(String linkText) {
                        if ("《用户协议》".equals(linkText)) {
                            WebViewActivity.launch(context, "用户协议", "https://www.app-docs.example/about/userPrivacy.html");
                        } else if ("《隐私政策》".equals(linkText)) {
                            WebViewActivity.launch(context, "隐私政策", "https://www.app-docs.example/about/Privacy.html");
                        }
                    }
                });


    }

}
