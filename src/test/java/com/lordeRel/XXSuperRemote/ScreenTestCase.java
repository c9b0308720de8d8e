package com.lordeRel.XXSuperRemote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/** Helpers of the shell, settings and information screen tests. */
public abstract class ScreenTestCase extends AppTestCase {

    /** Taps the view, then lets the main looper run (which also lets the next tap through). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Presses the OK button of the DialogX message dialog shown over the activity. */
    static void confirm(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        waitUntil(() -> decor.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive) != null);
        click(decor.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
