/*
 * Animates a fling on a WheelView: each run moves the wheel's total scroll offset by a hundredth
 * of the current velocity, decays the velocity by 20 toward zero and posts handler message 1000
 * for the wheel to update. The first run replaces the Integer.MAX_VALUE sentinel with the fling
 * velocity clamped to plus or minus 2000. Once the speed is 20 or less, the task cancels the
 * wheel's scheduled future and posts message 2000 instead.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.timer;

import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * This timer used on inertial scrolling, because WheelView may scroll by inertial force.<br>
 * Timer schedule on the message mHandler.
 */

public final class InertiaTimerTask extends TimerTask {
    private float mCurrentVelocityY;
    private final float mFirstVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        mCurrentVelocityY = Integer.MAX_VALUE;

    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Truncated toward zero: at 2000 the step is 20, at 1980 it is 19, and at 35 it is 0.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Without looping, a step that comes within a quarter item of the first or last item
            // makes that bound the pre-step offset, so a step toward the edge is undone; velocity
            // 40 or -40 then decays to 20 or -20 and the next run stops.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
