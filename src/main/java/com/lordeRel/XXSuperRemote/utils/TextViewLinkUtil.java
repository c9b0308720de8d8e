/*
 * Turns given substrings of a TextView's current text into colored, non-underlined clickable spans
 * that pass the matched substring to a callback. It then installs LinkMovementMethod so the spans
 * receive taps. Because indexOf is used, only the first occurrence of each pattern becomes a link,
 * and patterns not found are skipped.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 用于设置TextView中特定文本为可点击的链接
 * 支持点击回调，根据需要可替换为跳转到网页或其他操作
 */
public class TextViewLinkUtil {

    /**
     * 设置文本视图中部分文本为可点击的链接
     *
     * @param context      上下文
     * @param view         需要设置链接的TextView控件
     * @param pattern      需要设置链接的文本数组，这些文本将被转换为可点击形式
     * @param color        链接文本的颜色，格式如 "#FF0000"
     * @param clickListener 点击事件的监听器，用于处理用户点击链接的事件
     */
    public static void setTextLink(Context context, TextView view, String[] pattern,
                                   String color, OnLinkClickListener clickListener) {
        // 将当前文本转换为SpannableString以便于修改其属性
        SpannableString ss = new SpannableString(view.getText());

        // 遍历要设置为链接的文本数组
        for (String targetText : pattern) {
            // 在文本中查找目标文字的位置
            int index = ss.toString().indexOf(targetText);
            // 如果找到了目标文字
            if (index != -1) {
                // 创建可点击的文本片段
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 通过接口回调处理点击事件，解耦具体的跳转逻辑
                        if (clickListener != null) {
                            // The callback receives the pattern string itself, which lets one
                            // listener tell the links apart.
                            clickListener.onLinkClick(targetText);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint tp) {
                        // The superclass applies the TextView's default link color and underline,
                        // and the two lines below then override both. Color.parseColor throws
                        // IllegalArgumentException here, at draw time, if the color string is
                        // malformed.
                        super.updateDrawState(tp);
                        // 设置链接文本的颜色
                        tp.setColor(Color.parseColor(color));
                        // 可选：设置下划线为true以显示下划线样式
                        tp.setUnderlineText(false);
                    }
                };
                // 将可点击片段应用到SpannableString的指定范围
                ss.setSpan(clickableSpan, index, index + targetText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 将处理过的SpannableString设置回TextView
        view.setText(ss);
        // 设置TextView使其能够响应点击事件
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 链接点击事件监听器接口
     * 用于解耦点击事件的处理逻辑，允许调用者在点击时执行自定义操作
     */
    public interface OnLinkClickListener {
        void onLinkClick(String linkText);
    }
}
