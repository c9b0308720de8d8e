/*
 * Maps vertical positions to the entries of LETTERS in both directions. onDraw and onTouchEvent
 * divide the height inside the padding into the same equal cells, so a touch picks the letter
 * drawn under it. mChoose carries the touched cell from touch handling to drawing. The listener is
 * a Kotlin function type, so a Kotlin lambda can be passed in directly, and only onTouchEvent
 * calls it.
 */
package com.lordeRel.XXSuperRemote.utils.swiperecy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lordeRel.XXSuperRemote.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @description: 右侧字母索引栏，"#" 为热门品牌，其后 A-Z
 * Letters are spread evenly over the view's height. Touching or dragging over a letter calls the
 * listener once per change of letter; the touched letter is drawn in the selected color until the
 * finger lifts.
 */
public class SideBar extends View {

    /**
     * Drawn from top to bottom in this order; the listener receives these same strings.
     */
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor;
    private int mSelectedColor;
    /**
     * -1 while no letter is touched.
     */
    private int mChoose = -1;

    private Function1<? super String, Unit> onLetterChangeListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        mTextColor = a.getColor(R.styleable.SideBar_sbTextColor, Color.GRAY);
        mSelectedColor = a.getColor(R.styleable.SideBar_sbSelectedColor, Color.BLACK);
        float textSize = a.getDimension(R.styleable.SideBar_sbTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        a.recycle();
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(Function1<? super String, Unit> listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, 540 px of height without padding gives 27 cells of 20 px.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? mSelectedColor : mTextColor);
            // 文字垂直居中于每一格
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Lifting or cancelling clears the highlight without calling the listener.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
            return true;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // Before layout, or when the padding leaves no height, touches are consumed but ignored.
        if (itemHeight <= 0) {
            return true;
        }
        // For example, y 105 with 20 px cells gives cell 5, which is "E".
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // 滑出上下边界时停在第一个或最后一个字母
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Moves within the same cell do not call the listener again.
        if (index != mChoose) {
            mChoose = index;
            invalidate();
            if (onLetterChangeListener != null) {
                onLetterChangeListener.invoke(LETTERS[index]);
            }
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }
}
