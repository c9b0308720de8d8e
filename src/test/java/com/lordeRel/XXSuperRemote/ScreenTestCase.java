package com.lordeRel.XXSuperRemote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.kongzue.dialogx.DialogX;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the shell, settings and information screen tests. */
public abstract class ScreenTestCase extends AppTestCase {

    /**
     * ButterKnife's click guard is one static flag, set again by a message on the main looper; a
     * test that ends right after a click leaves it off, as Robolectric drops that message.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * DialogX follows the resumed activity through callbacks on the Application it first met; each
     * test has a new Application, so they are registered on it again.
     */
    @Before
    public void followActivities() {
        DialogX.init(RuntimeEnvironment.getApplication());
    }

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
