/*
 * Draws adapter items on a vertically scrolling wheel and reports which item settles on the centre
 * line. The position is initPosition plus totalScrollY: onDraw splits that offset into whole rows
 * and a remainder, and getCurrentItem rounds it to the nearest row, wrapping when the wheel loops
 * and clamping when it does not. A drag changes the offset directly. A fling schedules
 * InertiaTimerTask on the shared executor. A release without a fling calls smoothScroll, whose
 * SmoothScrollTask eases onto a whole row. Executor tasks change the offset and post messages to
 * handler; the redraws and listener calls happen on the main thread.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.adapter.WheelAdapter;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.interfaces.IPickerViewData;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.listener.OnItemSelectedListener;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.timer.InertiaTimerTask;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items. totalScrollY is the scroll offset in px from initPosition; the item
 * on the centre line is the current one. A drag moves the offset, a fling runs InertiaTimerTask,
 * and every gesture ends with a snap onto the nearest item, which reports the selection.
 * Handler messages: 1000 redraws, 2000 snaps to the nearest item, 3000 reports the selection.
 */
public class WheelView extends View {

    /**
     * The constructor picks the type by ordinal from the backType attribute, so this order must
     * match that attribute's integer values; an integer past the last constant throws
     * ArrayIndexOutOfBoundsException.
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE, FILLBACKANGLE
    }

    // One daemon thread drives the fling and snap tasks of all wheels.
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WheelView");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Bound to the main looper, so executor tasks only post messages while the redraw and listener
     * calls in onMessage run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this::onMessage);
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintBack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    /**
     * Holds the task that is moving the wheel now; each new task is stored here after cancelFuture
     * has stopped the previous one.
     */
    private volatile ScheduledFuture<?> mFuture;
    /**
     * Written by SmoothScrollTask on the executor thread and read by onDraw and touch handling on
     * the UI thread. Positive values bring items after initPosition to the centre.
     */
    private volatile float totalScrollY;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType;
    private String label;
    private boolean isLoop = true;
    private boolean isCenterLabel = true;
    private boolean isAlphaGradient;
    private float lineSpacingMultiplier;
    private int itemsVisible = 7;
    /**
     * Set by remeasure. While it is 0 or less, drawing, touch and snapping do nothing.
     */
    private float itemHeight;
    private float maxTextWidth;
    private int initPosition;
    /**
     * Raw screen Y of the last touch event, so a drag measures finger movement even if the view
     * itself moves.
     */
    private float previousY;
    /**
     * flung and tapped are cleared on ACTION_DOWN and set by the gesture detector. They are read
     * when the gesture ends to choose between no snap, a tap snap and a plain snap.
     */
    private boolean flung;
    private boolean tapped;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
        float textSize = a.getDimension(R.styleable.pickerview_wheelview_textSize,
                getResources().getDimension(R.dimen.pickerview_textsize));
        paintOuter.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorOut,
                ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_out)));
        paintCenter.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorCenter,
                ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_center)));
        int dividerColor = a.getColor(R.styleable.pickerview_wheelview_dividerColor,
                ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_divider));
        // 4dp, used as padding beside the text and the label. The default divider width is a
        // quarter of it, 1dp.
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, getResources().getDisplayMetrics());
        paintDivider.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, gap / 4F));
        lineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6F);
        dividerType = DividerType.values()[a.getInt(R.styleable.pickerview_pickerview_wheelview_backType, 0)];
        a.recycle();
        paintDivider.setColor(dividerColor);
        paintDivider.setStyle(Paint.Style.STROKE);
        paintBack.setColor(dividerColor);
        // An alpha of 96 out of 255 keeps the FILLBACKANGLE box translucent in the divider color.
        paintBack.setAlpha(96);
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapped = true;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Setting flung makes the end of the gesture skip its own snap and leave the
                // motion to the inertia task.
                flung = true;
                cancelFuture();
                // Starts at once and repeats every 5 ms, passing the fling's vertical velocity.
                mFuture = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        remeasure();
    }

    private boolean onMessage(Message msg) {
        if (msg.what == 1000) {
            invalidate();
        } else if (msg.what == 2000) {
            smoothScroll(0);
        } else if (msg.what == 3000 && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
        return true;
    }

    /**
     * Snaps onto the nearest item, moved by extraRows (a tap above or below the centre), then
     * reports the selection. Without loop the target stays inside the list.
     */
    private void smoothScroll(int extraRows) {
        // Any fling or earlier snap is stopped first, so only the new snap goes on moving the
        // offset.
        cancelFuture();
        if (itemHeight <= 0F) {
            return;
        }
        // Example: itemHeight 40 and totalScrollY 95 give round(2.375) = 2, so the wheel eases by
        // 2 × 40 − 95 = −15 px.
        int target = Math.round(totalScrollY / itemHeight) + extraRows;
        if (!isLoop) {
            // Keeps initPosition + target within 0..count − 1; for example, initPosition 3 with 10
            // items allows targets from −3 to 6.
            target = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, target));
        }
        mFuture = EXECUTOR.scheduleWithFixedDelay(new SmoothScrollTask(target * itemHeight - totalScrollY),
                0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * Moves a fifth of the remaining offset per tick (at least 1 px), the last step landing exactly.
     */
    private final class SmoothScrollTask implements Runnable {
        private float remaining;

        SmoothScrollTask(float offset) {
            remaining = offset;
        }

        @Override
        public void run() {
            // The remainder reaches exactly 0 because the last step equals it; the selection is
            // then reported through message 3000.
            if (remaining == 0F) {
                cancelFuture();
                handler.sendEmptyMessage(3000);
                return;
            }
            // Example: a remainder of 4.3 moves 1, 1, 1, 1 and then 0.3 px. Larger remainders move
            // a fifth per tick, so −15 moves −3 and then −2.4.
            float step = Math.abs(remaining) <= 1F ? remaining
                    : Math.copySign(Math.max(1F, Math.abs(remaining) * 0.2F), remaining);
            totalScrollY += step;
            remaining -= step;
            handler.sendEmptyMessage(1000);
        }
    }

    /**
     * mFuture is read once into a local, so the check and the cancel act on the same task.
     * cancel(true) may interrupt a tick that is already running.
     */
    public void cancelFuture() {
        ScheduledFuture<?> future = mFuture;
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            mFuture = null;
        }
    }

    /**
     * View.getHandler normally returns the attached window's handler; this one returns the
     * main-looper handler even while the view is detached.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    /**
     * Does not redraw; the caller has to invalidate or post message 1000.
     */
    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * initPosition and the scroll offset stay as they were, so callers follow this with
     * setCurrentItem when the old index no longer fits.
     */
    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        remeasure();
    }

    /**
     * Puts item index on the centre line at once, without reporting a selection.
     */
    public final void setCurrentItem(int index) {
        // Stops a running snap or fling so it cannot carry the wheel away from the new item. The
        // index is not range-checked here; getCurrentItem and onDraw wrap or skip it.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0F;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: initPosition 5, totalScrollY −130 and itemHeight 40 give 5 + round(−3.25) = 2.
        int index = initPosition + (itemHeight > 0F ? Math.round(totalScrollY / itemHeight) : 0);
        // A looping wheel wraps, so −1 becomes count − 1; otherwise the index is clamped to
        // 0..count − 1.
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /**
     * size is in sp.
     */
    public final void setTextSize(float size) {
        // A size of 0 or less is ignored and the current text size stays.
        if (size > 0F) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            paintOuter.setTextSize(px);
            paintCenter.setTextSize(px);
            remeasure();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        remeasure();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        remeasure();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0F) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            remeasure();
        }
    }

    /**
     * An even count is raised by one so that one item sits on the centre line.
     */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount > 0) {
            itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
            requestLayout();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        isAlphaGradient = alphaGradient;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    private String contentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            // Integers get at least two digits, so 7 shows as 07 while 2024 is unchanged.
            return String.format(Locale.getDefault(), "%02d", (Integer) item);
        }
        return item.toString();
    }

    private float labelWidth() {
        return label == null ? 0F : paintCenter.measureText(label);
    }

    /**
     * Item height is the text height times the line spacing; when the font reports no height the
     * text size stands in for it.
     */
    private void remeasure() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // For example, a text height of 20 px with the 1.6 multiplier gives rows of 32 px.
        itemHeight = lineSpacingMultiplier * (textHeight > 0F ? textHeight : paintCenter.getTextSize());
        maxTextWidth = 0F;
        // Every item is measured, so the width fits the widest text. The label is included only
        // when it is not drawn once at the centre.
        for (int i = 0; i < getItemsCount(); i++) {
            String text = contentText(adapter.getItem(i)) + (isCenterLabel || label == null ? "" : label);
            maxTextWidth = Math.max(maxTextWidth, paintCenter.measureText(text));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Label space is reserved on both sides so the text stays centred; text 60, label 20 and
        // gap 8 give 60 + 2 × (28 + 8) = 132 px plus padding.
        float labelSpace = isCenterLabel ? labelWidth() + gap : 0F;
        int width = (int) (maxTextWidth + 2 * (labelSpace + gap)) + getPaddingLeft() + getPaddingRight();
        // For example, 7 rows of 32 px give 224 px plus padding.
        int height = (int) (itemHeight * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0F) {
            return;
        }
        float centerY = getHeight() / 2F;
        float half = itemHeight / 2F;
        drawDivider(canvas, centerY - half, centerY + half);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Offset from a row's centre line to the text baseline, so the glyphs sit vertically
        // centred on y.
        float baseline = -(fm.ascent + fm.descent) / 2F;
        float scroll = totalScrollY;
        // change is truncated toward zero, so rest has the sign of scroll. Scroll 95 and
        // itemHeight 40 give change 2 and rest 15, which draws item initPosition + 2 at 15 px
        // above the centre.
        int change = (int) (scroll / itemHeight);
        float rest = scroll - change * itemHeight;
        // One extra row past each edge keeps partly visible rows drawn while scrolling; 7 visible
        // rows draw rows −4 to 4.
        int side = itemsVisible / 2 + 1;
        for (int i = -side; i <= side; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < half ? paintCenter : paintOuter;
            String text = contentText(adapter.getItem(index)) + (isCenterLabel || label == null ? "" : label);
            // Opacity fades linearly to 0 at side rows away from the centre; side 4 and itemHeight
            // 32 give 255 × (1 − 64/128) = 127 at a distance of 64 px.
            paint.setAlpha(isAlphaGradient ? (int) (255 * Math.max(0F, 1F - distance / (side * itemHeight))) : 255);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2F, y + baseline, paint);
        }
        // Both paints are reused in every frame and for the centre label, so full opacity is
        // restored after the loop.
        paintOuter.setAlpha(255);
        paintCenter.setAlpha(255);
        if (isCenterLabel && label != null) {
            canvas.drawText(label, (getWidth() + maxTextWidth) / 2F + gap, centerY + baseline, paintCenter);
        }
    }

    /**
     * FILL spans the width, WRAP the text; CIRCLE rings the centre item; FILLBACKANGLE fills a
     * rounded box behind it.
     */
    private void drawDivider(Canvas canvas, float top, float bottom) {
        float left = 0F;
        float right = getWidth();
        if (dividerType != DividerType.FILL) {
            float halfWidth = maxTextWidth / 2F + (isCenterLabel ? labelWidth() + gap : 0F) + gap;
            left = Math.max(0F, getWidth() / 2F - halfWidth);
            right = Math.min(getWidth(), getWidth() / 2F + halfWidth);
        }
        switch (dividerType) {
            case CIRCLE:
                canvas.drawCircle(getWidth() / 2F, (top + bottom) / 2F,
                        Math.min(getWidth() / 2F, Math.max(right - left, bottom - top) / 2F), paintDivider);
                break;
            case FILLBACKANGLE:
                float radius = (bottom - top) / 4F;
                canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paintBack);
                break;
            // FILL and WRAP both draw lines above and below the centre row; they differ only in
            // their left and right ends.
            default:
                canvas.drawLine(left, top, right, top, paintDivider);
                canvas.drawLine(left, bottom, right, bottom, paintDivider);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go elsewhere when there is nothing to scroll.
        if (getItemsCount() == 0 || itemHeight <= 0F) {
            return false;
        }
        // Cleared before the detector sees the event, so flags from the previous gesture cannot
        // carry into this one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            flung = false;
            tapped = false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers rawY and raises the offset, which brings later items
                // to the centre.
                float scroll = totalScrollY + previousY - event.getRawY();
                previousY = event.getRawY();
                if (!isLoop) {
                    // A quarter item of overscroll at either end; the snap brings it back.
                    float top = (-initPosition - 0.25F) * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition + 0.25F) * itemHeight;
                    // For example, initPosition 0, itemHeight 40 and 10 items clamp the offset to
                    // −10..370.
                    scroll = Math.max(top, Math.min(bottom, scroll));
                }
                totalScrollY = scroll;
                invalidate();
                break;
            // Every other action, including up and cancel, ends the gesture here.
            default:
                if (!flung) {
                    // A tap snaps by the number of rows between the touch and the centre; y 190 in
                    // a 224 px view with 32 px rows gives round(2.44) = 2 rows down.
                    smoothScroll(tapped ? Math.round((event.getY() - getHeight() / 2F) / itemHeight) : 0);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the executor from moving a wheel that is no longer on screen.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
