package com.lordeRel.XXSuperRemote.utils.pickerview.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called when the time picker's submit button is pressed. date holds the wheels' values; fields
 * whose wheels are hidden keep the values of the picker's starting date. v is the submit button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
