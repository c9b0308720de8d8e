/*
 * Calls the test server's endpoints with form posts and checks the rules the app's account and
 * membership code depends on: one-time SMS codes, phone format checks, the 200001 code for unknown
 * or cancelled users, a single free trial, and payment that counts only once confirmed. call
 * parses a response body into JSON. ask runs a DataRepository request and waits until either
 * callback fires. One test reads NetworkUtils' static set of running requests by reflection.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.NetworkUtils;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;

import org.junit.Test;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/** The server's rules the account and membership jobs rest on. */
public class ServerTest extends AppTestCase {

    private static JsonObject call(String path, String form) {
        return JsonParser.parseString(post(path, form)).getAsJsonObject();
    }

    /**
     * is_vip is read as a string; these tests see "0" for none, "1" after payment and "3" after
     * the trial.
     */
    private static String vip(String uid) {
        return call("Login/GetUserInfo", "id=" + uid).getAsJsonObject("data").get("is_vip").getAsString();
    }

    /** Runs an app request; its data, or "error: " and the message. */
    private static <T> Object ask(Consumer<NetworkCallback<T>> request) {
        // out[1] marks completion on its own because a successful request may deliver null data,
        // as reqFreeUse does.
        Object[] out = new Object[2];
        request.accept(new NetworkCallback<T>() {
            @Override
            public void onSuccess(T data) { out[0] = data; out[1] = true; }
            @Override
            public void onError(Throwable e) { out[0] = "error: " + e.getMessage(); out[1] = true; }
        });
        waitUntil(() -> out[1] != null);
        return out[0];
    }

    @Test
    public void smsCodeLogsInOnceAndWrongCodesAreRefused() {
        String phone = "13952000001", login = "Login/redUserRegiest", form = "phone=" + phone + "&code=";
        assertEquals("请先获取验证码", call(login, form + "123456").get("message").getAsString());
        call("Login/getMsgCode", "phone=" + phone);
        String code = SERVER.lastCode(phone);
        // The wrong code is always different from the real one: if the real code is 000000, 111111
        // is sent.
        JsonObject wrong = call(login, form + ("000000".equals(code) ? "111111" : "000000"));
        assertEquals(400, wrong.get("code").getAsInt());
        assertEquals("验证码错误", wrong.get("message").getAsString());
        JsonObject first = call(login, form + code).getAsJsonObject("data");
        assertFalse(first.get("token").getAsString().isEmpty());
        // Using the same code twice fails, so a code can be used only once.
        assertEquals("请先获取验证码", call(login, form + code).get("message").getAsString());
        call("Login/getMsgCode", "phone=" + phone);
        JsonObject again = call(login, form + SERVER.lastCode(phone)).getAsJsonObject("data");
        assertEquals(first.get("id"), again.get("id"));          // the phone finds its user
        // Logging in again keeps the same id but issues a new token.
        assertNotEquals(first.get("token"), again.get("token"));
    }

    @Test
    public void malformedOrMissingPhoneGetsNoCode() {
        JsonObject bad = call("Login/getMsgCode", "phone=1395200000");
        assertEquals(400, bad.get("code").getAsInt());
        assertEquals("手机号格式不正确", bad.get("message").getAsString());
        assertNull(SERVER.lastCode("1395200000"));
        // A request with no phone field at all is refused too.
        assertEquals(400, call("Login/getMsgCode", "device=2").get("code").getAsInt());
    }

    @Test
    public void unknownOrCancelledUserAnswersSessionExpired() {
        String uid = loginAs("13952000003");
        assertEquals(200, call("Login/GetUserInfo", "id=" + uid).get("code").getAsInt());
        call("Login/cancel", "uid=" + uid);
        assertEquals(200001, call("Login/GetUserInfo", "id=" + uid).get("code").getAsInt());
        // uid 1 does not exist and gets the same code as a cancelled user.
        assertEquals(200001, call("Login/loginTime", "uid=1").get("code").getAsInt());
    }

    @Test
    public void trialIsGivenOnceAndTheTokenTellsTheServerWho() {
        String uid = loginAs("13952000004");
        // The stored token is what DataRepository's requests send to identify the user.
        SharedPrefUtils.saveToken(call("Login/GetUserInfo", "id=" + uid).getAsJsonObject("data").get("token").getAsString());
        assertEquals(true, ask(DataRepository.getInstance()::freeStatus));
        assertNull(ask(DataRepository.getInstance()::reqFreeUse));
        assertEquals("3", vip(uid));
        assertEquals(false, ask(DataRepository.getInstance()::freeStatus));
        assertEquals("error: 每位用户限领取一次，不可重复领取", ask(DataRepository.getInstance()::reqFreeUse));
    }

    /** An app request that has been answered is no longer held among the running ones. */
    @Test
    public void answeredRequestsAreNotHeld() throws ReflectiveOperationException {
        // The field is static, which is why get is called with null below.
        Field running = NetworkUtils.class.getDeclaredField("compositeDisposable");
        running.setAccessible(true);
        loginAs("13952000191");
        ask(DataRepository.getInstance()::freeStatus);
        // Polls rather than checking once, because the request may be removed after its callback
        // has run.
        waitUntil(() -> {
            try {
                return ((CompositeDisposable) running.get(null)).size() == 0;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void paymentChangesNothingUntilConfirmed() {
        String uid = loginAs("13952000005");
        // A money amount of 1 is refused, while 48 returns a payment URL.
        assertEquals(400, call("Pay/aliPay", "uid=" + uid + "&money=1&pay_type=1").get("code").getAsInt());
        String url = call("Pay/aliPay", "uid=" + uid + "&money=48&pay_type=1").getAsJsonObject("data").get("url").getAsString();
        String order = SERVER.lastOrderId(uid);
        assertTrue(url.contains(order));
        assertEquals("0", vip(uid));
        assertTrue(SERVER.confirmPayment(order));
        assertEquals("1", vip(uid));
        // Confirming an order a second time returns false.
        assertFalse(SERVER.confirmPayment(order));
    }
}
