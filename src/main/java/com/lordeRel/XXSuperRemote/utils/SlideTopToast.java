/*
 * Shows a short message, with an optional icon, in a custom toast at the top of the screen that
 * slides in and then slides out. The toast, its view and both animations are held in static
 * fields. initToastView builds them on the first show, and later calls reuse them until cancel()
 * drops the toast. Each show replaces the text and icon, starts the slide-in, shows the toast and
 * posts the slide-out, whose end cancels the toast.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lordeRel.XXSuperRemote.R;

public class SlideTopToast {
    private static Toast toast;
    private static TextView textView;
    private static ImageView iconView;
    private static Animation slideInAnim;
    private static Animation slideOutAnim;
    private static View toastView;

    public static void show(Context context, String message) {
        show(context, message, -1, null);
    }

    public static void show(Context context, String message, int iconResId) {
        show(context, message, iconResId, null);
    }

    private static void show(Context context, String message, int iconResId, Animation.AnimationListener listener) {
        // Only toast is checked, so after cancel() the next show inflates a fresh view and reloads
        // both animations.
        if (toast == null) {
            initToastView(context);
        }

        textView.setText(message);
        // Any value of 0 or less, including the -1 passed by the two-argument show, hides the
        // icon.
        if (iconResId > 0) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // 设置入场动画和监听
        if (listener == null) {
            // The public overloads pass null, so this default is used: on end it clears the
            // animation and resets offset and alpha, so the view rests fully visible in place.
            listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    toastView.clearAnimation();
                    toastView.setTranslationY(0);
                    toastView.setAlpha(1.0f);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            };
        }
        // The listener is replaced on every call, so only the latest one runs.
        slideInAnim.setAnimationListener(listener);

        // 显示Toast并开始动画
        toastView.startAnimation(slideInAnim);
        // The exit animation starts so that it ends as the short (2 s) toast would close; its end
        // cancels the toast.
        toast.show();

        // 执行退出动画，结束后取消Toast
        new Handler().postDelayed(() -> {
            // new Handler() binds to the calling thread's Looper, so show must be called on a
            // thread that has one, such as the main thread; a 300 ms exit animation would start
            // after 1700 ms.
            slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    toast.cancel();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            toastView.startAnimation(slideOutAnim);
        }, 2000 - slideOutAnim.getDuration());
    }

    private static void initToastView(Context context) {
        toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        textView = toastView.findViewById(R.id.toast_text);
        iconView = toastView.findViewById(R.id.toast_icon);

        // 加载动画资源
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);

        toast = new Toast(context);
        toast.setView(toastView);
        // Pins the toast to the top centre, 100 px down.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
