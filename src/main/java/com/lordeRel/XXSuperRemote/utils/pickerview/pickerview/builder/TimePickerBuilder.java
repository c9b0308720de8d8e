/*
 * Holds time picker options set through chained setters, each of which returns this, and build
 * passes every value to a new TimePickerView. No option is checked here; TimePickerView and
 * WheelView decide what a null date, a text size of 0 or an even visible count means. Each build
 * makes a new view from the current values, so one builder can produce several pickers.
 */
package com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.builder;

import android.content.Context;

import com.lordeRel.XXSuperRemote.utils.pickerview.contrarywind.view.WheelView;
import com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.listener.OnTimeSelectListener;
import com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a TimePickerView. type holds six flags, year, month, day, hour, minute
 * and second, each showing its wheel. The content text size is in sp; 0 keeps the wheel's own.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * When this stays null, TimePickerView starts at the current time.
     */
    private Calendar date;
    private String title;
    /**
     * Read by index 0 to 5 in TimePickerView, so a replacement array needs six entries; null shows
     * all wheels.
     */
    private boolean[] type = {true, true, true, true, true, true};
    private int textSize;
    private float lineSpacingMultiplier = 1.6F;
    /**
     * WheelView raises an even count by one.
     */
    private int itemVisibleCount = 7;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The wheels start at this date; fields of hidden wheels are returned unchanged.
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // Stored as given and not copied, so changes to the array before build still take effect.
        this.type = type;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int itemVisibleCount) {
        this.itemVisibleCount = itemVisibleCount;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public TimePickerView build() {
        // The argument order must match the TimePickerView constructor's parameters.
        return new TimePickerView(context, listener, date, title, type, textSize, lineSpacingMultiplier,
                itemVisibleCount, alphaGradient, centerLabel, dividerType);
    }
}
