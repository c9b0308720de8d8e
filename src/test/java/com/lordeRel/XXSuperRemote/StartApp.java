/*
 * Drives one full run from WelcomeActivity to the main tabs inside a single test method, recording
 * each screen. After each step it taps a view and advances the main looper. Then next() builds the
 * activity the previous one started, from that recorded intent, so the flow moves by intents
 * rather than by a real task stack. show() prints the visible text tree and writes a PNG, and shot
 * numbers the files in order across the run.
 */
package com.lordeRel.XXSuperRemote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordeRel.XXSuperRemote.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as its users do (README): the launcher activity, the privacy dialog, login with
 * the SMS code from the server's log, then the tabs. Prints each screen's texts and writes
 * screenshots to target/screens/. Not part of the test run (its name is no test's).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {
    /**
     * The same number is typed into login and used to look up the SMS code on the server.
     */
    private static final String PHONE = "13912345678";
    /**
     * Incremented before each file is written, so the first screenshot is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A null dialog captures the activity itself; the next call captures the privacy dialog
        // over it.
        show(activity, null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        show(activity, privacy);
        privacy.findViewById(R.id.txt_agree).performClick();
        // Advances the clock three seconds so delayed work after agreeing runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        activity = next(activity);
        activity.findViewById(R.id.btn_img_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(PHONE);
        show(activity, null);
        activity.findViewById(R.id.btn_login).performClick();

        activity = next(activity);
        // The code exists only after the login request reaches the server, so the test polls for
        // it before reading it.
        waitUntil(() -> SERVER.lastCode(PHONE) != null);
        show(activity, null);
        String code = SERVER.lastCode(PHONE);
        int[] boxes = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4, R.id.et_code_5, R.id.et_code_6};
        // Each box gets one character; with code "123456", box 1 gets "1" and box 6 gets "6". A
        // code shorter than six characters makes substring throw.
        for (int i = 0; i < 6; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // An effectively final copy for the lambda, because activity is reassigned.
        Activity verify = activity;
        // No button is tapped; the test waits for the verify screen to start the next activity by
        // itself after the last box is filled.
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);

        activity = next(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(activity, null);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        // The first tab was captured just above; this loop captures the device tab and then the
        // settings tab.
        for (int item : new int[]{R.id.action_device, R.id.action_settings}) {
            nav.setSelectedItemId(item);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(activity, null);
        }
    }

    /**
     * Consumes the next intent started by from; with none, getComponent on null throws.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is passed along so its extras reach the new activity.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Prints the visible texts of the screen (or of the dialog over it) and writes a screenshot. */
    private void show(Activity activity, Dialog dialog) throws IOException {
        // A dialog has its own window, so its decor view is drawn instead of the activity's.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName() + (dialog != null ? "-dialog" : "");
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // A root that has not been laid out reports a size of 0, and createBitmap rejects 0, so
        // the code falls back to 1080x1920.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The third shot on LoginActivity, for example, is written as 03-LoginActivity.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; the output reads depth-first, like " [a] [b]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
