package com.lordeRel.XXSuperRemote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

/** Helpers of the screen tests: taps, texts, the main looper. */
public abstract class ScreenTestCase extends AppTestCase {

    /** Taps the view, then lets the main looper run (which also lets the next tap through). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A tap after the screens' 300 ms double-click guard (it reads the wall clock); the looper runs 400 ms either side. */
    static void tap(View view) {
        tap(view, 310);
    }

    static void tap(View view, long guard) {
        settle();
        try {
            Thread.sleep(guard);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        settle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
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

    /** Lets the main looper run 400 ms (animations, a timer's first tick). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
