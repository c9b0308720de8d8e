/*
 * Tests the My devices tab. A catalogue remote is saved to the room, listed, opened and deleted by
 * a swipe, and a non-member is sent to membership instead. saveRemote downloads and stores a
 * remote before the tab is opened, row forces a layout so that view holders exist, and swipeLeft
 * feeds a synthetic drag to a row. The Bluetooth tests reuse these static helpers.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.OtherRemoteControllActivity;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SwipeLayout;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My devices tab: the remotes saved in the room. */
public class DevicesTest extends AppTestCase {

    /** Saves a catalogue remote to the current room as the remote screens' save button does. */
    static Remote saveRemote(String id) {
        // A one-element array holds the result because the lambda can capture only effectively
        // final variables; waitUntil polls until the download callback has filled it.
        Remote[] got = new Remote[1];
        new RemoteClient(null).download_remote(id, (code, remote) -> got[0] = remote);
        waitUntil(() -> got[0] != null);
        // addRemoteToRoom must report success for the room held by MyApplication.
        assertTrue(new RemoteManager().addRemoteToRoom(got[0], MyApplication.getInstance().room));
        return got[0];
    }

    static RecyclerView openMyDevices(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_device);
        // Idling the main looper after the tab switch lets the device fragment create rv_device
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.rv_device);
    }

    /** The list laid out on a phone-sized screen, and one of its rows. */
    static View row(RecyclerView list, int position) {
        // Measuring at 1080 by 1920 and laying out makes the RecyclerView bind its visible rows.
        // Before a layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void swipeLeft(View row) {
        // Down at x 900, then eight moves from 850 to 500 in steps of 50, then up at 500. The
        // result is a 400-pixel leftward drag at mid-height within 20 ms.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int x = 850; x >= 500; x -= 50) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, y, 0));
    }

    @Test
    public void savedRemoteIsListedOpenedAndSwipedAway() {
        becomeMember(loginAs("13911000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Remote tv = saveRemote("1-4-1");

        RecyclerView list = openMyDevices(main);
        View row = row(list, 0);
        assertEquals(RemoteUtils.getRemoteName(tv), ((TextView) row.findViewById(R.id.txt_device_name)).getText().toString());
        assertEquals("1-4-1", ((TextView) row.findViewById(R.id.txt_device_id)).getText().toString());

        row.findViewById(R.id.drag_item).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherRemoteControllActivity.class.getName(), open.getComponent().getClassName());
        // The remote opens with ApplianceType -1 and its id as LongId. The remote screen's static
        // mRemote already holds it, before that screen is built.
        assertEquals(-1, open.getIntExtra("ApplianceType", 0));
        assertEquals("1-4-1", open.getStringExtra("LongId"));
        assertEquals("1-4-1", OtherRemoteControllActivity.mRemote.getId());

        // The row is a SwipeLayout, and the drag opens it to reveal delete. Delete removes both
        // the list item and the stored remote.
        swipeLeft(row);
        assertTrue(((SwipeLayout) row).isOpen());
        row.findViewById(R.id.delete_layout).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().isEmpty());
        assertNull(new RemoteManager().getRemoteByID("1-4-1"));
    }

    @Test
    public void nonMemberIsSentToMembershipInsteadOfOpeningOrDeleting() {
        // Logged in without becomeMember, so opening and deleting both start MemberActivity
        // instead, and the remote stays stored.
        loginAs("13911000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        saveRemote("1-5-1");
        View row = row(openMyDevices(main), 0);
        row.findViewById(R.id.drag_item).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.delete_layout).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new RemoteManager().getRemoteByID("1-5-1") != null);
    }
}
