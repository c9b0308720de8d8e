/*
 * Walks the membership screen under Robolectric against the test server: a plan purchase that
 * stays unpaid, a payment confirmed on the server, the free trial, and a repeated trial. A plan
 * click creates an order on the server, which answers unpaid until SERVER.confirmPayment marks
 * that order paid. UserManager shows the member state only after a user-info refresh. Later checks
 * on the main screen read the state that the trial left behind.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordeRel.XXSuperRemote.activity.MainActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.WebViewActivity;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MembershipTest extends ScreenTestCase {

    /** A plan gets the unpaid answer and the screen stays usable; reviews, FAQ, agreements. */
    @Test
    public void planAnswersUnpaidAndScreenStaysUsable() {
        String uid = loginAs("13970000001");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        RecyclerView reviews = member.findViewById(R.id.memrecy);
        assertEquals(6, reviews.getAdapter().getItemCount());
        ImageView gift = member.findViewById(R.id.giftu);
        // The gift image loads asynchronously, so the test waits for it.
        waitUntil(() -> gift.getDrawable() != null);

        RecyclerView faq = member.findViewById(R.id.zhankairecy);
        // Each FAQ row toggles its answer: one click shows proble_msg and a second click hides it.
        click(faq.getChildAt(0));
        View answer = faq.getChildAt(0).findViewById(R.id.proble_msg);
        assertEquals(View.VISIBLE, answer.getVisibility());
        click(faq.getChildAt(0));
        assertEquals(View.GONE, faq.getChildAt(0).findViewById(R.id.proble_msg).getVisibility());

        click(member.findViewById(R.id.layoutpay68));
        // The plan click creates an order on the server; its unpaid answer ends in the failure
        // toast.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String order = SERVER.lastOrderId(uid);
        assertNotNull(order);
        assertFalse(member.isFinishing());
        assertFalse(UserManager.instance().isMember());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Either no dialog was shown or the latest one is closed, so nothing is left covering the
        // screen.
        assertTrue(latest == null || !latest.isShowing());

        // Usable again: the other plan makes a new order.
        ShadowToast.reset();
        // The toast was reset, so this wait sees only the second plan's failure.
        click(member.findViewById(R.id.layoutpay38));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The second purchase creates a new order id.
        assertNotEquals(order, SERVER.lastOrderId(uid));

        // The agreement link opens the in-app web page.
        click(member.findViewById(R.id.memgmxy));
        Intent page = shadowOf(member).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    /** The paid path: once a payment is confirmed, the refresh after it opens membership and closes the screen. */
    @Test
    public void confirmedPaymentMakesMemberAndCloses() {
        String uid = loginAs("13970000002");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(member.findViewById(R.id.layoutpay68));
        // This test's own order and its unpaid answer (a toast alone may be an earlier test's).
        waitUntil(() -> SERVER.lastOrderId(uid) != null && ShadowToast.showedToast("支付失败"));
        // The order is marked paid on the server only; the screen learns of it through the refresh
        // below.
        assertTrue(SERVER.confirmPayment(SERVER.lastOrderId(uid)));
        // What the Alipay answer "9000" leads to in the screen.
        UserManager.instance().reqUserInfo(member);
        // The refresh that finds the membership closes the screen.
        waitUntil(member::isFinishing);
        assertTrue(ShadowToast.showedToast("开通成功"));
        // After the paid refresh, getIsVip reads "2".
        assertEquals("2", UserManager.instance().getIsVip());
    }

    /** The free trial, its notice, then the settings tab shows the trial member. */
    @Test
    public void freeTrialShowsNoticeAndTrialMember() {
        loginAs("13970000003");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        TextView trial = member.findViewById(R.id.membtn_mf);
        // The trial button becomes visible after setup, so the click waits for it.
        waitUntil(() -> trial.getVisibility() == View.VISIBLE);
        click(trial);
        waitUntil(() -> "免费试用开通成功！".equals(ShadowToast.getTextOfLatestToast()));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Acknowledging the notice closes it and finishes the member screen as well.
        click(notice.findViewById(R.id.btn_know));
        assertFalse(notice.isShowing());
        assertTrue(member.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_settings);
        // idle lets the settings tab bind its views before they are read.
        idle();
        assertEquals("试用会员", ((TextView) main.findViewById(R.id.txt_small_super_vip_state)).getText().toString());
        assertEquals("会员福利", ((TextView) main.findViewById(R.id.txt_unvip_show)).getText().toString());
    }

    /** A second trial is refused by the server and the screen says so. */
    @Test
    public void secondTrialIsRefused() {
        loginAs("13970000004");
        // The trial is claimed directly on the server first, so the screen's click is the second
        // claim.
        post("Login/FreeUse", "uid=" + UserManager.instance().getUserId());
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(member.findViewById(R.id.membtn_mf));
        // Any toast ends the wait; its exact text is checked on the next line.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("每位用户限领取一次，不可重复领取", ShadowToast.getTextOfLatestToast());
        assertFalse(member.isFinishing());
    }
}
