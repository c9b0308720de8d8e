package com.lordeRel.XXSuperRemote.utils.swiperecy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lordeRel.XXSuperRemote.R;

/**
 * @description: 侧滑菜单行
 * Holds two children: the content (drag_item) and the hidden menu (right_view, with the delete
 * button). The content is the child with the id drag_item, or else the last child; the other child
 * is the menu. The menu sits just outside the row (past the right edge for swipe_direction left,
 * the default, past the left edge for right), so it is clipped away while the row is closed.
 * A horizontal drag moves both by the same offset; on release the row opens when the drag passed
 * need_offset (a fraction of the menu width, 0.5 by default), otherwise it closes. Taps are never
 * intercepted, so click listeners on the content and the menu still fire.
 */
public class SwipeLayout extends FrameLayout {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    private View mContentView;
    private View mMenuView;
    private boolean mSwipeEnable;
    private int mDirection;
    private float mNeedOffset;
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mDragging;
    /**
     * Current horizontal offset of the content; 0 is closed, -menuWidth (or +menuWidth for
     * swipe_direction right) is open.
     */
    private float mOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeDragLayout);
        mSwipeEnable = a.getBoolean(R.styleable.SwipeDragLayout_swipe_enable, true);
        mDirection = a.getInt(R.styleable.SwipeDragLayout_swipe_direction, DIRECTION_LEFT);
        mNeedOffset = a.getFloat(R.styleable.SwipeDragLayout_need_offset, 0.5f);
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) {
            return;
        }
        mContentView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == R.id.drag_item) {
                mContentView = getChildAt(i);
            }
        }
        if (mContentView == null) {
            mContentView = getChildAt(getChildCount() - 1);
        }
        mMenuView = mContentView == getChildAt(0) ? getChildAt(1) : getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContentView == null || mMenuView == null) {
            return;
        }
        int width = right - left;
        int menuWidth = mMenuView.getMeasuredWidth();
        int menuTop = mMenuView.getTop();
        int menuBottom = menuTop + mMenuView.getMeasuredHeight();
        // 菜单放在行外，关闭时被裁掉
        if (mDirection == DIRECTION_RIGHT) {
            mMenuView.layout(-menuWidth, menuTop, 0, menuBottom);
        } else {
            mMenuView.layout(width, menuTop, width + menuWidth, menuBottom);
        }
        setOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable || mMenuView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable || mMenuView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; keep receiving it so a drag can start here too
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag();
                    // 取消本行自身的按压/点击
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    setOffset(mStartOffset + dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (Math.abs(mOffset) > mMenuView.getWidth() * mNeedOffset) {
                        open();
                    } else {
                        close();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag() {
        mDragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Clamps the offset to the menu width and moves the content and the menu together.
     */
    private void setOffset(float offset) {
        if (mContentView == null || mMenuView == null) {
            return;
        }
        int menuWidth = mMenuView.getWidth();
        if (mDirection == DIRECTION_RIGHT) {
            offset = Math.max(0, Math.min(menuWidth, offset));
        } else {
            offset = Math.max(-menuWidth, Math.min(0, offset));
        }
        mOffset = offset;
        mContentView.setTranslationX(offset);
        mMenuView.setTranslationX(offset);
    }

    public boolean isOpen() {
        return mOffset != 0;
    }

    private void open() {
        if (mMenuView == null) {
            return;
        }
        float target = mDirection == DIRECTION_RIGHT ? mMenuView.getWidth() : -mMenuView.getWidth();
        mOffset = target;
        mContentView.animate().translationX(target).setDuration(200).start();
        mMenuView.animate().translationX(target).setDuration(200).start();
    }

    public void close() {
        if (mMenuView == null) {
            return;
        }
        mOffset = 0;
        mContentView.animate().translationX(0).setDuration(200).start();
        mMenuView.animate().translationX(0).setDuration(200).start();
    }

    /**
     * A recycled row comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mContentView != null) {
            mContentView.animate().cancel();
            mMenuView.animate().cancel();
        }
        setOffset(0);
    }
}
