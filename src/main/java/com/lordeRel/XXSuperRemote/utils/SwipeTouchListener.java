/*
 * Gives a list row a swipe-to-reveal delete action. The constructor measures the content and
 * delete views once. onTouch then follows one gesture from ACTION_DOWN to ACTION_UP or
 * ACTION_CANCEL, sliding the content left by at most the delete view's width and fading it as it
 * goes. On release the row snaps fully open or back closed depending on how far it was dragged,
 * and a touch that never became a swipe is passed on as a click. At the start of each gesture,
 * every other attached row of the enclosing RecyclerView is reset through fixed view ids.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.lordeRel.XXSuperRemote.R;

/**
 * 用于处理RecyclerView中项目的滑动删除功能
 */
public class SwipeTouchListener implements View.OnTouchListener {
    private View contentView;      // 内容部分的视图
    private View deleteView;       // 删除按钮部分的视图
    /**
     * Caps the leftward translation and sets the snap-open threshold.
     */
    private int deleteWidth;       // 删除按钮的宽度
    private int contentWidth;      // 内容区域的宽度

    private float initialX;        // 初始触摸X坐标
    private float initialY;        // 初始触摸Y坐标
    private boolean isSwiping = false;      // 是否正在拖动状态
    private boolean isDeleteVisible = false; // 删除按钮可见状态
    private boolean isClickEvent = true;    // 是否为点击事件

    private static final int MIN_SWIPE_DISTANCE = 20;      // 触发拖动的最小距离阈值（像素）
    private static final int MAX_Y_DISTANCE = 50;         // Y轴最大允许偏移，用于区分垂直滑动

    private ItemSwipeListener listener;

    /**
     * 构造函数
     * @param context 上下文
     * @param contentView 内容区域视图
     * @param deleteView 删除按钮视图
     * @param listener 滑动删除监听器
     */
    public SwipeTouchListener(Context context, View contentView, View deleteView, ItemSwipeListener listener) {
        this.contentView = contentView;
        this.deleteView = deleteView;
        this.listener = listener;

        // 测量删除按钮的宽度，用于计算滑动偏移量
        deleteView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED specs gives a width before the row has been laid out, so the
        // first drag can already be capped.
        deleteWidth = deleteView.getMeasuredWidth();

        // 测量内容区域的宽度
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentWidth = contentView.getMeasuredWidth();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getAction() is not masked, so secondary-pointer events match no case and return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸位置，用于后续计算滑动距离
                initialX = event.getX();
                initialY = event.getY();
                isSwiping = false;
                isClickEvent = true;  // 先假设是点击事件

                // 确保其他项目的操作项已关闭
                closeOtherSwipedItems();
                // Returning true for the down event is what makes this view receive the move, up
                // and cancel events that follow; it also means click detection has to be done by
                // hand on up.
                return true;

            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                // A positive deltaX means the finger moved left. For example, initialX 300 and
                // currentX 250 give 50, which passes the 20-pixel threshold as long as vertical
                // drift stays under 50.
                float deltaX = initialX - currentX;     // X轴偏移量
                float deltaY = Math.abs(initialY - currentY); // Y轴绝对偏移量

                // 当水平滑动距离超过最小阈值且垂直滑动距离小于最大允许值时，开始滑动操作
                if (!isSwiping && Math.abs(deltaX) > MIN_SWIPE_DISTANCE && deltaY < MAX_Y_DISTANCE) {
                    isSwiping = true;
                    isClickEvent = false;  // 确定是滑动事件，不是点击

                    // 禁止父视图拦截触摸事件，确保滑动操作优先被处理
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (isSwiping) {
                    if (deltaX > 0) {
                        // 向左滑动，滑动距离不超过删除按钮宽度
                        deltaX = Math.min(deltaX, deleteWidth);
                        contentView.setTranslationX(-deltaX);
                        deleteView.setVisibility(View.VISIBLE);

                        // 同时调整内容透明度，提供视觉反馈
                        float alpha = 1f - (deltaX / deleteWidth) * 0.3f;
                        contentView.setAlpha(alpha);
                    } else {
                        // 向右滑动（恢复）
                        contentView.setTranslationX(0);
                        deleteView.setVisibility(View.GONE);
                        contentView.setAlpha(1f);
                    }

                    // 如果滑动距离达到删除按钮宽度的60%，抬起后保持删除按钮显示
                    isDeleteVisible = deltaX >= deleteWidth * 0.6f;
                    return true;
                }
                // Move events that have not started a swipe are not consumed, so onTouch returns
                // false for them.
                break;

            case MotionEvent.ACTION_UP:
                if (isSwiping) {
                    // 根据是否应该显示删除按钮，使用平滑动画过渡
                    if (isDeleteVisible) {
                        // The row snaps fully open. Alpha is set to 0.7 at once rather than
                        // animated, matching the value reached at full drag.
                        contentView.animate()
                                .translationX(-deleteWidth)
                                .setDuration(200)
                                .setInterpolator(new DecelerateInterpolator())
                                .start();

                        // 内容区域的透明度变化
                        contentView.setAlpha(0.7f);
                    } else {
                        contentView.animate()
                                .translationX(0)
                                .alpha(1f)
                                .setDuration(200)
                                .setInterpolator(new DecelerateInterpolator())
                                .start();

                        // The delete view is hidden immediately while the content animates back
                        // into place.
                        deleteView.setVisibility(View.GONE);
                    }

                    // 恢复父视图对触摸事件的拦截能力
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                } else if (isClickEvent) {
                    // 如果没有滑动操作，视为点击事件
                    view.performClick();
                }
                break;
            // A cancelled gesture always closes the row, even if it had been dragged past the open
            // threshold.
            case MotionEvent.ACTION_CANCEL:
                // 处理触摸事件被取消的情况
                if (isSwiping) {
                    // 恢复到初始状态
                    contentView.animate()
                            .translationX(0)
                            .alpha(1f)
                            .setDuration(200)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                    deleteView.setVisibility(View.GONE);
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * 关闭其他项目中已打开的滑动菜单
     */
    private void closeOtherSwipedItems() {
        // 查找父RecyclerView
        ViewParent parent = contentView.getParent();
        // The loop walks up the ancestors until it finds a RecyclerView or reaches the root; if
        // none is found, nothing is reset.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }

        if (parent instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) parent;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                // findContainingItemView gives the row that holds this listener's content, so
                // every other attached row is reset at once without animation. Rows that are not
                // currently attached are not visited.
                if (child != recyclerView.findContainingItemView(contentView)) {
                    // 找到一个可能已经打开的项目，重置其状态
                    View childContent = child.findViewById(R.id.content_layout);
                    View childDelete = child.findViewById(R.id.delete_layout);
                    if (childContent != null && childDelete != null) {
                        childContent.setTranslationX(0);
                        childContent.setAlpha(1f);
                        childDelete.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // 滑动删除监听接口
    public interface ItemSwipeListener {
        void onDelete(int position);
    }
}
