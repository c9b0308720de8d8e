/*
 * Draws one dot per page of a ViewPager2 and lights the dot of the current page. setViewPager
 * rebuilds every dot from the adapter's item count at that moment and registers a page change
 * callback. That callback and the first selection both go through selectIndicator, which remembers
 * mLastPosition so only the old dot and the new dot are restyled. setDot uses the styled drawable
 * resource, or a generated oval when that resource is absent. Dots are not rebuilt when the
 * adapter's count changes later; calling setViewPager again rebuilds them.
 */
package com.lordeRel.XXSuperRemote.utils.circleindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lordeRel.XXSuperRemote.R;

/**
 * @description: ViewPager2 页面指示点
 * One dot per page of the pager's adapter, read when setViewPager is called; the dot of the
 * current page uses ci_drawable (a blue dot by default), the others ci_drawable_unselected (a grey
 * dot by default). Size and spacing come from ci_width, ci_height and ci_margin (5dp each by
 * default).
 */
public class CircleIndicator3 extends LinearLayout {

    private static final int DEFAULT_SIZE_DP = 5;

    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorMargin;
    private int mDrawableRes;
    private int mUnselectedDrawableRes;
    /**
     * -1 means no dot is lit. selectIndicator ignores a position equal to this value, so it is
     * reset each time the dots are rebuilt.
     */
    private int mLastPosition = -1;
    private ViewPager2 mViewPager;

    /**
     * Kept as one final instance so setViewPager can unregister exactly the callback it registered
     * on the previous pager.
     */
    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selectIndicator(position);
        }
    };

    public CircleIndicator3(Context context) {
        this(context, null);
    }

    public CircleIndicator3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted with the display density and then truncated; for example 5dp at density 2.75
        // gives 13 px.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator);
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_width, defaultSize);
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_height, defaultSize);
        mIndicatorMargin = a.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_margin, defaultSize);
        mDrawableRes = a.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable, 0);
        mUnselectedDrawableRes = a.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable_unselected, 0);
        // Any value other than VERTICAL falls back to HORIZONTAL in setOrientation below.
        int orientation = a.getInt(R.styleable.BaseCircleIndicator_ci_orientation, HORIZONTAL);
        int gravity = a.getInt(R.styleable.BaseCircleIndicator_ci_gravity, Gravity.CENTER);
        a.recycle();
        setOrientation(orientation == VERTICAL ? VERTICAL : HORIZONTAL);
        setGravity(gravity);
    }

    public void setViewPager(ViewPager2 viewPager) {
        // Unregistering first stops the old pager from moving dots that now belong to the new one.
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = viewPager;
        removeAllViews();
        mLastPosition = -1;
        // With no pager or no adapter the indicator stays empty and no callback is registered.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(mIndicatorWidth, mIndicatorHeight);
            // The margin goes on both sides along the row or column, so neighbouring dots are 2 ×
            // ci_margin apart, which is 10dp with the default.
            if (getOrientation() == HORIZONTAL) {
                lp.leftMargin = mIndicatorMargin;
                lp.rightMargin = mIndicatorMargin;
            } else {
                lp.topMargin = mIndicatorMargin;
                lp.bottomMargin = mIndicatorMargin;
            }
            setDot(dot, false);
            addView(dot, lp);
        }
        viewPager.registerOnPageChangeCallback(mPageChangeCallback);
        // The current page's dot is lit here instead of waiting for the first page change.
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        // Skips a repeat of the lit position and any page that has no dot, such as a page past the
        // count read in setViewPager.
        if (position == mLastPosition || position < 0 || position >= getChildCount()) {
            return;
        }
        // Only a valid earlier index is turned back off; the -1 left by a rebuild skips this step.
        if (mLastPosition >= 0 && mLastPosition < getChildCount()) {
            setDot(getChildAt(mLastPosition), false);
        }
        setDot(getChildAt(position), true);
        mLastPosition = position;
    }

    private void setDot(View dot, boolean selected) {
        // A resource id of 0 means the attribute was not set, so a plain oval in a fixed color is
        // drawn instead.
        int res = selected ? mDrawableRes : mUnselectedDrawableRes;
        if (res != 0) {
            dot.setBackgroundResource(res);
            return;
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selected ? 0xFF2F6BFF : 0xFFE5E5E5);
        dot.setBackground(circle);
    }
}
