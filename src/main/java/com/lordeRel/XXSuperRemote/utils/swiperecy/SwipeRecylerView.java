package com.lordeRel.XXSuperRemote.utils.swiperecy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description: 承载 SwipeLayout 行的列表
 * A touch that goes down on another row closes any row whose menu is open, so at most the touched
 * row stays open. Otherwise a plain RecyclerView.
 */
public class SwipeRecylerView extends RecyclerView {

    public SwipeRecylerView(@NonNull Context context) {
        super(context);
    }

    public SwipeRecylerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecylerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeLayout && ((SwipeLayout) child).isOpen()) {
                    ((SwipeLayout) child).close();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
