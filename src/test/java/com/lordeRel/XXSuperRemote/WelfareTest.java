/*
 * Exercises the member welfare flow against SERVER: picking a model in VipWealActivity, filling
 * ReceiverInfoActivity with a region from its picker, claiming, and reading the order back in
 * VipWealDesActivity. Screens are built directly with Robolectric. When the form finishes,
 * backToWeal hands the intent it returned to the VipWealActivity that is already open, through
 * newIntent. Views are found by id or, through find, by visible label, and layout() advances the
 * main looper so lists and dialogs have children before they are searched. Several checks also ask
 * the server directly through post to confirm what it stored.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.ReceiverInfoActivity;
import com.lordeRel.XXSuperRemote.activity.VipWealActivity;
import com.lordeRel.XXSuperRemote.activity.VipWealDesActivity;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class WelfareTest extends ScreenTestCase {
    /** A model, an address with a picked region, the free claim, then the order detail. */
    @Test
    public void claimBoxWithPickedRegion() {
        becomeMember(loginAs("13970000101"));
        ActivityController<VipWealActivity> weal = Robolectric.buildActivity(VipWealActivity.class).setup();
        VipWealActivity w = weal.get();
        // This is the second model row; the order detail checked at the end must name the model
        // picked here.
        tap(((RecyclerView) w.findViewById(R.id.flexrecy)).getChildAt(1));
        tap(w.findViewById(R.id.btn_shdz));
        // The form is built from the intent the welfare screen started, so any extras carry over.
        ActivityController<ReceiverInfoActivity> form = Robolectric.buildActivity(ReceiverInfoActivity.class,
                shadowOf(w).getNextStartedActivity()).setup();
        fill(form.get(), "张三", "13812345678", "科技园1号");
        pickRegion(form.get(), "广东省", "深圳市", "南山区");
        // The three picked names are joined with single spaces.
        assertEquals("广东省 深圳市 南山区", text(form.get(), R.id.receiveraddr));
        tap(form.get().findViewById(R.id.btn_qrdz));
        backToWeal(weal, form);
        assertEquals(View.VISIBLE, w.findViewById(R.id.layoutadres).getVisibility());
        assertEquals("免费领取", text(w, R.id.bet_getweal));

        tap(w.findViewById(R.id.bet_getweal));
        tap(dialogButton(w, "确认"));
        // Finishing the welfare screen is the sign that the claim went through.
        waitUntil(w::isFinishing);
        assertEquals(VipWealDesActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserManager.instance().isWelfare());
        // Reads the raw server reply and looks for the model inside its JSON text.
        assertTrue(post("Home/Login/getOrderDetail", "uid=" + UserManager.instance().getUserId())
                .contains("\"product_model\":\"苹果 USB-C\""));
    }

    /** The rows, tap to copy, and receipt confirmed only once the order has shipped. */
    @Test
    public void orderDetailCopiesAndConfirmsReceipt() {
        String uid = loginAs("13970000102");
        becomeMember(uid);
        // The values contain non-ASCII characters and spaces, so they are URL-encoded.
        String reply = post("Home/Login/addOrderAddress", "uid=" + uid + "&product_model=1&receiver_name=" + enc("李四")
                + "&receiver_phone=13812345679&receiver_area=" + enc("北京市 北京市 海淀区") + "&receiver_address=" + enc("中关村1号"));
        // Pulls out the order_sn value; (?s) lets .* span newlines, and {"order_sn":"A1"} gives
        // "A1". With no match, replaceAll returns the whole reply unchanged.
        String sn = reply.replaceAll("(?s).*\"order_sn\":\"(\\w+)\".*", "$1");

        VipWealDesActivity des = Robolectric.buildActivity(VipWealDesActivity.class).setup().get();
        waitUntil(() -> "待发货".equals(text(des, R.id.bet_qr)));
        tap(des.findViewById(R.id.bet_qr));
        // Before shipping, tapping the button must show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());

        assertTrue(SERVER.shipOrder(sn, "顺丰速运", "SF1234567890"));
        // A new instance is built so the screen loads the shipped state from the server.
        VipWealDesActivity shipped = Robolectric.buildActivity(VipWealDesActivity.class).setup().get();
        waitUntil(() -> "确认收货".equals(text(shipped, R.id.bet_qr)));
        RecyclerView rows = shipped.findViewById(R.id.wealdesrecy);
        // The list only has children after layout.
        layout();
        // A shipped order shows ten detail rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        // Tapping row 1 copies the order number to the clipboard.
        tap(rows.getChildAt(1));
        ClipboardManager clip = (ClipboardManager) shipped.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(shipped.findViewById(R.id.bet_qr));
        waitUntil(() -> "已确认收货".equals(text(shipped, R.id.bet_qr)));
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
    }

    /** The form's own checks refuse an invalid mobile, then a missing region. */
    @Test
    public void formRefusesInvalidMobileAndMissingRegion() {
        loginAs("13970000103");
        ReceiverInfoActivity form = Robolectric.buildActivity(ReceiverInfoActivity.class).setup().get();
        // The form rejects this number; once the phone is corrected, the missing region is the
        // next refusal.
        fill(form, "张三", "12812345678", "科技园1号");
        tap(form.findViewById(R.id.btn_qrdz));
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.receiverPhone)).setText("13812345678");
        tap(form.findViewById(R.id.btn_qrdz));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // Both taps were refused, so nothing was started.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The claim checks in the code's order: membership, trial, model, address. */
    @Test
    public void claimChecksInCodeOrder() {
        String uid = loginAs("13970000104");
        VipWealActivity w = Robolectric.buildActivity(VipWealActivity.class).setup().get();
        // With no membership, the first check opens MemberActivity.
        tap(w.findViewById(R.id.bet_getweal));
        assertEquals(MemberActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());

        post("Login/FreeUse", "uid=" + uid);
        // The user info is refreshed by hand so the app sees the trial; the wait below polls for
        // "3".
        UserManager.instance().reqUserInfo();
        waitUntil(() -> "3".equals(UserManager.instance().getIsVip()));
        tap(w.findViewById(R.id.bet_getweal));
        assertEquals("试用会员不能领取，请开通高级会员", ShadowToast.getTextOfLatestToast());

        becomeMember(uid);
        // After becoming a member, the test waits for "2" before tapping again.
        waitUntil(() -> "2".equals(UserManager.instance().getIsVip()));
        tap(w.findViewById(R.id.bet_getweal));
        assertEquals("请选择设备型号", ShadowToast.getTextOfLatestToast());
        // Once a model is picked, the address is the only check left.
        tap(((RecyclerView) w.findViewById(R.id.flexrecy)).getChildAt(0));
        tap(w.findViewById(R.id.bet_getweal));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
    }

    /** An area outside free delivery asks for postage; the payment answers unpaid and nothing is claimed. */
    @Test
    public void postageAreaPaymentStaysUnpaid() {
        String uid = loginAs("13970000105");
        becomeMember(uid);
        ActivityController<VipWealActivity> weal = Robolectric.buildActivity(VipWealActivity.class).setup();
        VipWealActivity w = weal.get();
        // Built without an intent here, unlike in claimBoxWithPickedRegion.
        ActivityController<ReceiverInfoActivity> form = Robolectric.buildActivity(ReceiverInfoActivity.class).setup();
        fill(form.get(), "王五", "13812345670", "人民路2号");
        pickRegion(form.get(), "新疆维吾尔自治区", "乌鲁木齐市", "天山区");
        tap(form.get().findViewById(R.id.btn_qrdz));
        backToWeal(weal, form);
        // The button label changes to the postage text for this region.
        assertEquals("当前地址不包邮 请支付15元邮费", text(w, R.id.bet_getweal));

        tap(((RecyclerView) w.findViewById(R.id.flexrecy)).getChildAt(0));
        tap(w.findViewById(R.id.bet_getweal));
        tap(dialogButton(w, "确认"));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // No order was stored, the welfare screen stays open and the welfare flag stays false.
        assertTrue(post("Home/Login/getOrderDetail", "uid=" + uid).contains("暂无福利订单"));
        assertFalse(w.isFinishing());
        assertFalse(UserManager.instance().isWelfare());
    }

    /** VipWealActivity is singleTask: the form above it closes and the open screen receives the address. */
    private static void backToWeal(ActivityController<VipWealActivity> weal, ActivityController<ReceiverInfoActivity> form) {
        // Waits until the form has started its intent back to the welfare screen.
        waitUntil(() -> shadowOf(form.get()).peekNextStartedActivity() != null);
        Intent back = shadowOf(form.get()).getNextStartedActivity();
        assertEquals(VipWealActivity.class.getName(), back.getComponent().getClassName());
        // The form's lifecycle is ended by hand; then newIntent delivers the intent to the
        // existing welfare instance through onNewIntent.
        form.pause().stop().destroy();
        weal.newIntent(back);
    }

    private static void fill(Activity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.receiverName)).setText(name);
        ((EditText) form.findViewById(R.id.receiverPhone)).setText(phone);
        ((EditText) form.findViewById(R.id.receiverDes)).setText(detail);
    }

    /** Opens the region picker and taps each level's name. */
    private static void pickRegion(Activity form, String... names) {
        // The tap opens the picker, which is then taken as the latest dialog.
        tap(form.findViewById(R.id.layout_raddr));
        Dialog picker = ShadowDialog.getLatestDialog();
        for (String name : names) {
            // The list shows a new level after each tap, so it is laid out again before each
            // search.
            layout();
            RecyclerView list = picker.findViewById(R.id.recycler_view);
            tap(find(list, name));
        }
        // After the last level, the picker must have closed itself.
        assertFalse(picker.isShowing());
    }

    private static View dialogButton(Activity activity, String label) {
        layout();
        return find(activity.getWindow().getDecorView(), label);
    }

    private static View find(View view, String label) {
        // Matches only a TextView whose whole text equals label.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                // Inside a RecyclerView, returns the direct child row rather than the inner
                // TextView, so a tap reaches the row's click handling. The search is depth-first,
                // and the first match wins.
                if (found != null) return view instanceof RecyclerView ? group.getChildAt(i) : found;
            }
        }
        return null;
    }

    private static String enc(String s) {
        // Form encoding: a space becomes "+".
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void layout() {
        // Advances the main looper by 100 ms, running everything that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
