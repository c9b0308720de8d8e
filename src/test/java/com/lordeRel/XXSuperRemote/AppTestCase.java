package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.repository.NetworkUtils;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.tiqiaa.client.impl.RemoteClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * Runs the app against the replacement server, started once on a free local port; the
 * "api.base.url" setting points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public static ApiServer SERVER;

    /** Runs before the application of the first test is made, which reads the setting. */
    @BeforeClass
    public static void startServer() throws IOException {
        if (SERVER != null) return;
        SERVER = new ApiServer(0);
        SERVER.start();
        System.setProperty("api.base.url", SERVER.baseUrl());
    }

    /**
     * The app's singletons outlive one test: each test starts logged out, with no earlier test's
     * request still to answer (a late user refresh would put back that test's user), DialogX bound
     * to no old activity and ButterKnife taps let through (a test that ends right after a tap
     * leaves them blocked).
     */
    @Before
    public void resetUser() throws ReflectiveOperationException {
        NetworkUtils.clearAllRequests();
        UserManager.instance().setUserModel(new UserInfoEntity());
        UserManager.instance().setUserId(null);
        BaseDialog.cleanContext();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static List<String> catalogue;

    /**
     * For one test, brand 99 (测试) in the IR library's catalogue: count remotes of the type and key
     * set, every third one (from the first) without keys.
     */
    @SuppressWarnings("unchecked")
    static void catalogueBrand(int type, String set, String protocol, int count) throws ReflectiveOperationException {
        Field lines = RemoteClient.class.getDeclaredField("lines");
        lines.setAccessible(true);
        new RemoteClient(null).getBrandByType(type, null);              // reads the catalogue
        catalogue = (List<String>) lines.get(null);
        List<String> more = new ArrayList<>(catalogue);
        more.add("B 99 测试 Test");
        int keys = 0;
        for (String l : catalogue) if (l.startsWith("K " + set + " ")) keys = l.split(" ").length - 2;
        for (int i = 0; i < count; i++) {
            more.add("R " + type + " 99 M" + i + " " + protocol + " 01 " + set + (i % 3 == 0 ? " -".repeat(keys) : ""));
        }
        lines.set(null, more);
    }

    @After
    public void restoreCatalogue() throws ReflectiveOperationException {
        if (catalogue == null) return;
        Field lines = RemoteClient.class.getDeclaredField("lines");
        lines.setAccessible(true);
        lines.set(null, catalogue);
        catalogue = null;
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Logs a user in on the server and stores the uid the way VerifyCodeActivity does. */
    public static String loginAs(String phone) {
        post("Login/getMsgCode", "phone=" + phone);
        String reply = post("Login/redUserRegiest", "phone=" + phone + "&code=" + SERVER.lastCode(phone));
        String uid = reply.replaceAll("(?s).*\"id\":\"?(\\d+).*", "$1");
        SharedPrefUtils.saveUid(uid);
        UserManager.instance().setUserId(uid);
        return uid;
    }

    /**
     * Pays for a year's membership of the logged-in user and confirms the payment on the server,
     * as only a test may; then refreshes the app's user.
     */
    public static void becomeMember(String uid) {
        post("Pay/aliPay", "uid=" + uid + "&money=68&pay_type=1&device_id=test");
        assertTrue(SERVER.confirmPayment(SERVER.lastOrderId(uid)));
        UserManager.instance().reqUserInfo();
        waitUntil(() -> "2".equals(UserManager.instance().getIsVip()));
    }

    public static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
