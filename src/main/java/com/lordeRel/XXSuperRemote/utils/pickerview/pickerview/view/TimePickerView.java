/*
 * Shows a time picker made of six number wheels over the current activity. The constructor copies
 * the starting date. It gives each wheel a NumericAdapter range from FIRST and LAST and a start
 * index of value − FIRST, and it makes year and month changes rebuild the day wheel. value turns a
 * wheel index back into a field value, and getTime writes all six values onto a copy of the
 * starting date when submit is pressed. show adds the inflated root to the activity's content view
 * and dismiss removes it, so isShowing checks for a parent.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.databinding.LayoutBasepickerviewBinding;
import com.lordeRel.XXSuperRemote.databinding.PickerviewTimeBinding;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.adapter.WheelAdapter;
import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.view.WheelView;
import com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Time picker shown over the activity's content: layout_basepickerview (a dimmed outer area that
 * dismisses when tapped) holding pickerview_time. Wheels are year (1900-2100), month, day, hour
 * (0-23), minute and second; type hides the unused ones. Submit reports the wheels as a Date, where
 * hidden wheels keep the starting date's fields, then dismisses; cancel only dismisses.
 */
public class TimePickerView {

    /**
     * Indexed in the order of the wheels array: year, month counted from 1, day, hour, minute,
     * second. The day's upper end is replaced by the length of the actual month.
     */
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private static final int[] LAST = {2100, 12, 31, 23, 59, 59};
    private static final int[] LABELS = {R.string.pickerview_year, R.string.pickerview_month,
            R.string.pickerview_day, R.string.pickerview_hours, R.string.pickerview_minutes,
            R.string.pickerview_seconds};

    private final Context context;
    private final Calendar date;
    private final LayoutBasepickerviewBinding base;
    private final WheelView[] wheels;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, String title,
                          boolean[] type, int textSize, float lineSpacingMultiplier, int itemVisibleCount,
                          boolean alphaGradient, boolean centerLabel, WheelView.DividerType dividerType) {
        this.context = context;
        // A clone, so later changes to the caller's Calendar do not affect the picker; null starts
        // at the current time.
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        LayoutInflater inflater = LayoutInflater.from(context);
        base = LayoutBasepickerviewBinding.inflate(inflater);
        PickerviewTimeBinding binding = PickerviewTimeBinding.inflate(inflater, base.contentContainer, true);
        // This order must match FIRST, LAST and LABELS.
        wheels = new WheelView[]{binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second};
        // Calendar months start at 0, so 1 is added to match the month wheel's range of 1 to 12.
        int[] values = {this.date.get(Calendar.YEAR), this.date.get(Calendar.MONTH) + 1,
                this.date.get(Calendar.DAY_OF_MONTH), this.date.get(Calendar.HOUR_OF_DAY),
                this.date.get(Calendar.MINUTE), this.date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            int last = i == 2 ? this.date.getActualMaximum(Calendar.DAY_OF_MONTH) : LAST[i];
            wheel.setAdapter(new NumericAdapter(FIRST[i], last));
            // The index is the value minus FIRST, clamped; year 2024 gives index 124, 2150 gives
            // 200 and 1850 gives 0.
            wheel.setCurrentItem(Math.max(0, Math.min(last, values[i]) - FIRST[i]));
            // Every wheel except the year loops, so the year stops at 1900 and 2100.
            wheel.setCyclic(i != 0);
            wheel.setTextSize(textSize);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
            wheel.setItemsVisibleCount(itemVisibleCount);
            wheel.setAlphaGradient(alphaGradient);
            wheel.isCenterLabel(centerLabel);
            wheel.setDividerType(dividerType);
            wheel.setLabel(context.getString(LABELS[i]));
            // A null type shows every wheel.
            wheel.setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
        }
        // The listener runs only after a snap finishes, so the day wheel is resized once the new
        // year or month has settled.
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        TextView tvTitle = binding.getRoot().findViewById(R.id.tvTitle);
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        binding.btnSubmit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeSelect(getTime(), v);
            }
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        base.outmostContainer.setOnClickListener(v -> dismiss());
        // Taps on the panel itself must not reach the outer area.
        binding.getRoot().setClickable(true);
    }

    private int value(int wheel) {
        // For example, month index 1 gives 2, which is February.
        return FIRST[wheel] + wheels[wheel].getCurrentItem();
    }

    /**
     * A new year or month sets the day wheel to that month's length, keeping the day where it fits.
     */
    private void updateDays() {
        // clear drops the time fields, and setting day 1 keeps the date from rolling into the next
        // month, so the maximum is that of the chosen month.
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Moving from 31 March to February 2023 turns day index 30 into min(30, 27) = 27, which is
        // the 28th.
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumericAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    private Date getTime() {
        // Cloning keeps the starting date's time zone and other settings; only the six fields and
        // the milliseconds change.
        Calendar time = (Calendar) date.clone();
        time.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        time.set(Calendar.MILLISECOND, 0);
        return time.getTime();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // context must be an Activity; any other context makes this cast fail.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(base.getRoot());
        // Only the panel slides in; the dimmed outer area appears at once.
        base.contentContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom));
    }

    public boolean isShowing() {
        return base.getRoot().getParent() != null;
    }

    public void dismiss() {
        // Removing the root ends the picker at once, with no exit animation, and does nothing when
        // the picker is not showing.
        ViewGroup parent = (ViewGroup) base.getRoot().getParent();
        if (parent != null) {
            parent.removeView(base.getRoot());
        }
    }

    /**
     * The whole numbers first to last.
     */
    private static final class NumericAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        NumericAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            // For example, 1900 to 2100 gives 201 items.
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - first;
        }
    }
}
