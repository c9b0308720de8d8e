/*
 * Tests the app's permission helper and its web-page fragment under Robolectric. answer() plays
 * the system's part in a runtime permission request. It reads the last request the activity's
 * shadow recorded, grants the permissions on the application shadow when told to, and passes the
 * result through Activity's hidden dispatch method so the requester's callback runs. The
 * permission test asks twice on one activity, refused and then granted, and checks the codes its
 * listener collects. The web test walks the fragment's view tree to reach its WebView.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.lordeRel.XXSuperRemote.activity.SaveBluetoothActivity;
import com.lordeRel.XXSuperRemote.fragment.WebViewFragment;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The permission and web-page libraries' replacements, as the app calls them. */
public class PermissionsWebTest extends AppTestCase {

    /** The system's permission dialog answers the last request, as the system delivers the answer. */
    static void answer(Activity activity, boolean grant) {
        // Runs posted work first, so a request made from a posted task has been recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // There is one result per requested permission, and all of them carry the same answer: two
        // permissions with grant false give {DENIED, DENIED}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Only a grant changes the application shadow, so a later permission check agrees with the
        // answer. A refusal leaves the earlier grants as they were.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // These are the extra keys that Activity's result dispatch reads the permission names and
        // results from.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The method is hidden from the public SDK, so it is called by reflection. The requestCode
        // routes the result to whichever caller made the request.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
        // Lets any callbacks posted by the result handling run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedAndRefusedBluetoothPermissionsReachTheirCallbacks() {
        Activity screen = Robolectric.buildActivity(SaveBluetoothActivity.class).setup().get();
        List<Integer> answers = new ArrayList<>();

        // answers::add records every code the listener reports, in order, across both requests.
        LimitsPermission.INSTANCE.getsXXPermissions(screen, LimitsPermission.INSTANCE.getPerlist(), answers::add);
        answer(screen, false);
        assertEquals(List.of(2), answers);
        assertEquals("被永久拒绝授权，请手动授予蓝牙权限", ShadowToast.getTextOfLatestToast());
        // After a permanent refusal the helper is expected to open this app's details page in
        // system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // Asking again on the same activity appends to answers, so the list shows the refusal
        // followed by the grant.
        LimitsPermission.INSTANCE.getsXXPermissions(screen, LimitsPermission.INSTANCE.getPerlist(), answers::add);
        answer(screen, true);
        assertEquals(List.of(2, 3), answers);
        assertEquals(true, LimitsPermission.INSTANCE.checkBluetoothPermissions());
    }

    /**
     * Searches depth first and returns the first WebView in child order, or null if there is none.
     * The WebView check comes first, so the search never descends into a WebView's own children.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void webPageFragmentLoadsItsUrlIntoAWebView() {
        String url = SERVER.baseUrl() + "/help.html";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment page = WebViewFragment.getInstance(url);
        // commitNow attaches the fragment synchronously, so getView() already returns its view on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = findWebView(page.getView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(true, web.getSettings().getJavaScriptEnabled());
    }
}
