/*
 * Replacement for the app's own API server (not served): ApiConstants.BASE_URL points at a server
 * that can't be had, so this small in-memory server answers every ApiService endpoint instead.
 * Every endpoint takes a form-urlencoded POST and answers HTTP 200 with the envelope the app reads
 * as BaseResponse: {"code":int,"message":string,"data":...}. code 200 = success; 200001 = session
 * expired (sent for a uid/id that names no user); 400 bad input, 403 not allowed, 404 not found.
 * State (users, SMS codes, payments, welfare orders, feedback threads, remotes) lives in memory
 * while it runs. No SMS gateway: each code is logged ("SMS code for <phone>: <code>") and kept for
 * lastCode(phone). No payment notification comes from outside: an Alipay order stays unpaid until
 * confirmPayment(orderId) is called in-process. Start: java -cp gson.jar:. server.ApiServer [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request goes through serve. serve answers /static/promo.png with a generated PNG. For any
 * other path it merges the raw query and the body into one form map, and a body key replaces the
 * same query key because it is put later. dispatch then looks up the handler that routes
 * registered through on and wraps its result, or its ApiError, in the envelope. An unknown path
 * gives 404 before the method is checked. dispatch, promoPng and the test-facing methods all
 * synchronize on the server, so none of them touch the shared state maps at the same time.
 * Membership is always read through vip, which resets a monthly or trial membership once
 * vip_end_time has passed.
 */
public class ApiServer {
    public static final int OK = 200, SESSION_EXPIRED = 200001, BAD_INPUT = 400, FORBIDDEN = 403, NOT_FOUND = 404;
    /** Days of membership the one-time free trial (is_vip "3") gives. */
    public static final int TRIAL_DAYS = 3;
    /** Minutes an SMS code stays valid. */
    public static final int CODE_MINUTES = 5;
    /** Postage in yuan for areas that don't ship free (pay_type 2, money "15"). */
    public static final int POSTAGE = 15;
    /** Areas (matched at the start of receiver_area) that pay postage; everything else ships free. */
    public static final List<String> POSTAGE_AREAS = List.of("新疆", "西藏", "青海", "内蒙古", "宁夏", "甘肃", "海南");
    /** Areas the welfare device is not shipped to at all. */
    public static final List<String> NO_DELIVERY_AREAS = List.of("香港", "澳门", "台湾");
    /** product_model 1..3, in the order of the app's model chips. */
    static final String[] MODELS = {"安卓 Type-C", "苹果 USB-C", "苹果 Lightning"};
    static final String PERMANENT_END = "2099-12-31 23:59:59";
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter SN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    static final Logger LOG = Logger.getLogger("server.ApiServer");

    // ---- settings a test may change ----
    /** Reported by Home/Login/Version; 1 is not newer than the app, so no update dialog. */
    public volatile int versionCode = 1;
    public volatile String versionName = "1.0";
    /** checkSwitchStatus: the review switch, and the province reported (no IP geolocation here). */
    public volatile boolean reviewSwitch = true;
    public volatile String province = "";
    /** The free-trial campaign; when off, freeStatus answers false and FreeUse refuses. */
    public volatile boolean trialEnabled = true;
    public volatile String alipayAppId = "2021000000000000";
    public volatile Clock clock = Clock.systemDefaultZone();
    /** Promos for getRandomImage: {img, and_url, name}; an img starting with "/" is served from here. */
    public final List<String[]> promos = new CopyOnWriteArrayList<>(List.<String[]>of(
            new String[]{"/static/promo.png", "com.example.promo", "遥控助手"}));

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private KeyPair payKey;
    private byte[] promoPng;

    // ---- state ----
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Feedback> feedback = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> remotes = new HashMap<>();
    private int nextUser = 10001, nextFeedback = 1, nextMsg = 1;

    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static class Req {
        final Map<String, String> f; final String ip; final String token;
        Req(Map<String, String> f, String ip, String token) { this.f = f; this.ip = ip; this.token = token; }
        String opt(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        String need(String k) {
            String v = opt(k);
            if (v.isEmpty()) throw new ApiError(BAD_INPUT, "缺少参数: " + k);
            return v;
        }
        int needInt(String k) {
            try { return Integer.parseInt(need(k)); }
            catch (NumberFormatException e) { throw new ApiError(BAD_INPUT, "参数格式错误: " + k); }
        }
    }

    static class User {
        String id, phone = "", passHash, wx = "", token = "", device = "", devCode = "", ip = "", source, createTime;
        String isVip = "0", vipEnd = "", freeUse = "0", welfare = "0", orderSn = "", lastActive = "", postagePaidAt;
    }

    static class Code { String code; LocalDateTime expires; }

    static class Payment { String id, uid, money, plan; int type; boolean paid; }

    static class Order {
        String sn, uid, model, name, phone, area, address, createTime, payTime = "", status = "0";
        String expressSn = "", expressCompany = "", cancelReason = "";
    }

    static class Feedback {
        String id, uid, problemType, content, contact, createTime, replyStatus = "0";
        final List<Map<String, Object>> msgs = new ArrayList<>();
    }

    public ApiServer(int port) throws IOException { this(InetAddress.getLoopbackAddress().getHostAddress(), port); }

    public ApiServer(String host, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try { serve(ex); } finally { ex.close(); }
        });
        routes();
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public int getPort() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort(); }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("ApiServer listening on " + s.baseUrl());
    }

    // ---- test-facing methods (no HTTP route) ----

    /** The SMS code most recently issued for phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Id of the latest Alipay order made for uid (paid or not), or null. */
    public synchronized String lastOrderId(String uid) {
        String last = null;
        for (Payment p : payments.values()) if (p.uid.equals(uid)) last = p.id;
        return last;
    }

    /**
     * Marks a pending payment paid and applies it: pay_type 1 makes the user a member (money "48":
     * one month, is_vip "1"; "68": permanent, is_vip "2"), pay_type 2 records the postage paid.
     * False if the order is unknown, already paid, or its user is gone.
     */
    public synchronized boolean confirmPayment(String orderId) {
        Payment p = payments.get(orderId);
        User u = p == null ? null : users.get(p.uid);
        if (p == null || p.paid || u == null) return false;
        p.paid = true;
        if (p.type == 2) {
            u.postagePaidAt = now().format(TF);
        } else if ("2".equals(p.plan)) {
            u.isVip = "2";
            u.vipEnd = PERMANENT_END;
        } else if (!"2".equals(vip(u))) {
            LocalDateTime from = "1".equals(u.isVip) ? LocalDateTime.parse(u.vipEnd, TF) : now();
            u.isVip = "1";
            u.vipEnd = from.plusMonths(1).format(TF);
        }
        LOG.info("payment confirmed: " + orderId);
        return true;
    }

    /** Ships a welfare order (status "1"), which lets the user confirm receipt. */
    public synchronized boolean shipOrder(String orderSn, String expressCompany, String expressSn) {
        Order o = orders.get(orderSn);
        if (o == null || !"0".equals(o.status)) return false;
        o.status = "1";
        o.expressCompany = expressCompany;
        o.expressSn = expressSn;
        return true;
    }

    /** A customer-service reply to a feedback thread; marks the thread answered. */
    public synchronized boolean replyFeedback(String feedbackId, String content) {
        Feedback fb = feedback.get(feedbackId);
        if (fb == null) return false;
        fb.replyStatus = "1";
        fb.msgs.add(msg(fb, content, "", "客服回复", "1"));
        return true;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.equals("/static/promo.png")) {
            out = promoPng();
            type = "image/png";
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            out = gson.toJson(dispatch(ex.getRequestMethod(), path,
                    form(query == null ? body : query + "&" + body),
                    ex.getRemoteAddress().getAddress().getHostAddress(),
                    ex.getRequestHeaders().getFirst("token"))).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    private synchronized Map<String, Object> dispatch(String method, String path, Map<String, String> f, String ip, String token) {
        Handler h = routes.get(path);
        if (h == null) return envelope(NOT_FOUND, "接口不存在: " + path, null);
        if (!"POST".equals(method)) return envelope(405, "请使用POST请求", null);
        try {
            return envelope(OK, "success", h.handle(new Req(f, ip, token)));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            LOG.log(Level.WARNING, "error at " + path, e);
            return envelope(500, "服务器内部错误", null);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private void on(String path, Handler h) { routes.put(path.startsWith("/") ? path : "/" + path, h); }

    // ---- endpoints ----

    private void routes() {
        on("Login/getMsgCode", r -> {
            String phone = phone(r.need("phone"), "手机号格式不正确");
            Code c = new Code();
            c.code = String.format("%06d", rnd.nextInt(1_000_000));
            c.expires = now().plusMinutes(CODE_MINUTES);
            codes.put(phone, c);
            LOG.info("SMS code for " + phone + ": " + c.code);
            return null;
        });
        on("Login/redUserRegiest", r -> {
            String phone = phone(r.need("phone"), "手机号格式不正确");
            String code = r.need("code");
            Code c = codes.get(phone);
            if (c == null) throw new ApiError(BAD_INPUT, "请先获取验证码");
            if (c.expires.isBefore(now())) {
                codes.remove(phone);
                throw new ApiError(BAD_INPUT, "验证码已过期，请重新获取");
            }
            if (!c.code.equals(code)) throw new ApiError(BAD_INPUT, "验证码错误");
            codes.remove(phone);
            User u = find(x -> x.phone.equals(phone));
            if (u == null) u = newUser("phone", phone);
            return login(u, r);
        });
        on("Login/AccountLogin", r -> {
            String type = r.need("type");
            User u;
            if (type.equals("1")) {          // phone + password; an unknown phone registers
                String phone = phone(r.need("phone"), "手机号格式不正确");
                String hash = hash(r.need("password"));
                u = find(x -> x.phone.equals(phone));
                if (u == null) {
                    u = newUser("password", phone);
                    u.passHash = hash;
                } else if (u.passHash == null) {
                    throw new ApiError(BAD_INPUT, "该账号未设置密码，请使用验证码登录");
                } else if (!u.passHash.equals(hash)) {
                    throw new ApiError(BAD_INPUT, "手机号或密码错误");
                }
            } else if (type.equals("2")) {   // WeChat account
                String wx = r.need("wx_account");
                u = find(x -> x.wx.equals(wx));
                if (u == null) {
                    u = newUser("wechat", "");
                    u.wx = wx;
                }
            } else {
                throw new ApiError(BAD_INPUT, "不支持的登录方式: " + type);
            }
            return login(u, r);
        });
        on("Login/GetUserInfo", r -> userJson(user(r, "id"), true));
        on("/Login/loginTime", r -> {
            user(r, "uid").lastActive = now().format(TF);
            return null;
        });
        on("Login/cancel", r -> {
            User u = user(r, "uid");
            users.remove(u.id);
            codes.remove(u.phone);
            LOG.info("account deleted: " + u.id);
            return null;
        });
        on("Login/FreeUse", r -> {
            User u = user(r, "uid");
            if (!trialEnabled) throw new ApiError(FORBIDDEN, "免费试用活动已结束");
            if ("1".equals(u.freeUse)) throw new ApiError(FORBIDDEN, "每位用户限领取一次，不可重复领取");
            if (paidMember(u)) throw new ApiError(FORBIDDEN, "您已是会员，无需试用");
            u.freeUse = "1";
            u.isVip = "3";
            u.vipEnd = now().plusDays(TRIAL_DAYS).format(TF);
            return null;
        });
        on("Home/Login/freeStatus", r -> {
            // The app sends no uid here; a token header, when present, names the user.
            User u = r.token == null || r.token.isEmpty() ? null : find(x -> r.token.equals(x.token));
            return trialEnabled && (u == null || !"1".equals(u.freeUse) && !paidMember(u));
        });
        on("Home/Login/FreeUseSwitchStatus", r -> trialEnabled);
        on("Home/Login/Version", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("versionName", versionName);
            m.put("versionCode", versionCode);
            return m;
        });
        on("Home/Login/checkSwitchStatus", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ip", r.ip);
            m.put("province", province);
            m.put("switch", reviewSwitch);
            m.put("device", r.opt("device").matches("\\d+") ? Integer.parseInt(r.opt("device")) : 0);
            return m;
        });
        on("/Login/getRandomImage", r -> {
            if (promos.isEmpty()) return null;
            String[] p = promos.get(rnd.nextInt(promos.size()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img", p[0].startsWith("/") ? baseUrl() + p[0] : p[0]);
            m.put("and_url", p[1]);
            m.put("name", p[2]);
            return m;
        });
        on("Pay/aliPay", r -> {
            User u = user(r, "uid");
            int type = r.needInt("pay_type");
            String money = r.need("money");
            Payment p = new Payment();
            String subject;
            if (type == 1) {
                p.plan = money.equals("48") ? "1" : money.equals("68") ? "2" : null;
                if (p.plan == null) throw new ApiError(BAD_INPUT, "支付金额不正确");
                if ("2".equals(vip(u))) throw new ApiError(FORBIDDEN, "您已是永久会员，无需重复购买");
                subject = p.plan.equals("1") ? "高级包月会员" : "高级永久会员";
            } else if (type == 2) {
                if (!money.equals(String.valueOf(POSTAGE))) throw new ApiError(BAD_INPUT, "邮费金额不正确");
                if (!paidMember(u)) throw new ApiError(FORBIDDEN, "请先开通高级会员");
                if ("1".equals(u.welfare)) throw new ApiError(FORBIDDEN, "您已领取过当前福利");
                subject = "会员福利邮费";
            } else {
                throw new ApiError(BAD_INPUT, "支付类型不正确");
            }
            p.id = "P" + now().format(SN) + String.format("%06d", rnd.nextInt(1_000_000));
            p.uid = u.id;
            p.type = type;
            p.money = money;
            payments.put(p.id, p);
            LOG.info("payment pending: " + p.id + " uid=" + u.id + " pay_type=" + type + " money=" + money);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", orderString(p, subject));
            return m;
        });
        on("/Home/Login/CheckDeliveryFee", r -> {
            user(r, "uid");
            String area = r.need("receiver_area");
            int fee = deliveryFee(area);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("can_deliver", true);
            m.put("delivery_fee", fee);
            m.put("msg", fee == 0 ? "该地区包邮" : "当前地址不包邮，需支付" + fee + "元邮费");
            m.put("receiver_area", area);
            return m;
        });
        on("/Home/Login/addOrderAddress", r -> {
            User u = user(r, "uid");
            int model = r.needInt("product_model");
            if (model < 1 || model > MODELS.length) throw new ApiError(BAD_INPUT, "请选择设备型号");
            Order o = new Order();
            o.name = r.need("receiver_name");
            o.phone = phone(r.need("receiver_phone"), "收货人手机号格式不正确");
            o.area = r.need("receiver_area");
            o.address = r.need("receiver_address");
            if (!paidMember(u)) {
                throw new ApiError(FORBIDDEN, "3".equals(vip(u)) ? "试用会员不能领取，请开通高级会员" : "请先开通高级会员");
            }
            if ("1".equals(u.welfare)) throw new ApiError(FORBIDDEN, "您已领取过当前福利");
            if (deliveryFee(o.area) > 0) {
                if (u.postagePaidAt == null) throw new ApiError(FORBIDDEN, "当前地址不包邮，请先支付" + POSTAGE + "元邮费");
                o.payTime = u.postagePaidAt;
            }
            o.sn = "W" + now().format(SN) + String.format("%04d", rnd.nextInt(10_000));
            o.uid = u.id;
            o.model = MODELS[model - 1];
            o.createTime = now().format(TF);
            orders.put(o.sn, o);
            u.welfare = "1";
            u.orderSn = o.sn;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_first_add", true);
            m.put("order_sn", o.sn);
            m.put("pay_time", o.payTime);
            m.put("product_model", o.model);
            m.put("receiver_address", o.address);
            m.put("receiver_area", o.area);
            m.put("receiver_name", o.name);
            m.put("receiver_phone", o.phone);
            m.put("status", 0);
            m.put("uid", Integer.parseInt(u.id));
            return m;
        });
        on("/Home/Login/getOrderDetail", r -> {
            Order o = orders.get(user(r, "uid").orderSn);
            if (o == null) throw new ApiError(NOT_FOUND, "暂无福利订单");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("create_time", o.createTime);
            m.put("detail_address", o.address);
            m.put("order_sn", o.sn);
            m.put("order_status", o.status);
            m.put("pay_time", o.payTime);
            m.put("product_model", o.model);
            m.put("receiver_area", o.area);
            m.put("receiver_name", o.name);
            m.put("receiver_phone", o.phone);
            m.put("status_text", switch (o.status) {
                case "1" -> "确认收货";
                case "2" -> "已确认收货";
                case "3" -> "已取消";
                default -> "待发货";
            });
            m.put("cancel_reason", o.cancelReason);
            m.put("express_sn", o.expressSn);
            m.put("express_company", o.expressCompany);
            return m;
        });
        on("/Home/Login/confirmReceive", r -> {
            User u = user(r, "uid");
            Order o = orders.get(r.need("order_sn"));
            if (o == null || !o.uid.equals(u.id)) throw new ApiError(NOT_FOUND, "订单不存在");
            if ("2".equals(o.status)) throw new ApiError(BAD_INPUT, "订单已确认收货");
            if (!"1".equals(o.status)) throw new ApiError(FORBIDDEN, "订单尚未发货");
            o.status = "2";
            return null;
        });
        on("Home/Login/AddFeedback", r -> {
            User u = user(r, "uid");
            int type = r.needInt("problem_type");
            if (type < 1 || type > 3) throw new ApiError(BAD_INPUT, "反馈类型不正确");
            Feedback fb = new Feedback();
            fb.content = content(r);
            fb.id = String.valueOf(nextFeedback++);
            fb.uid = u.id;
            fb.problemType = String.valueOf(type);
            fb.contact = r.opt("contact");
            fb.createTime = now().format(TF);
            fb.msgs.add(msg(fb, fb.content, fb.contact, "用户反馈", "0"));
            feedback.put(fb.id, fb);
            return null;
        });
        on("/Home/Login/GetFeedbackList", r -> {
            String uid = user(r, "uid").id;
            int status = r.needInt("reply_status");   // 0 unanswered, 1 answered, anything else all
            List<Map<String, Object>> list = new ArrayList<>();
            for (Feedback fb : feedback.values()) {
                if (!fb.uid.equals(uid) || (status == 0 || status == 1) && !fb.replyStatus.equals(String.valueOf(status))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", fb.id);
                m.put("uid", fb.uid);
                m.put("problem_type", fb.problemType);
                m.put("content", fb.content);
                m.put("reply_status", fb.replyStatus);
                m.put("create_time", fb.createTime);
                list.add(0, m);                        // newest first
            }
            return list;
        });
        on("/Home/Login/GetFeedbackDetail", r -> {
            Feedback fb = thread(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : fb.msgs) {
                Map<String, Object> c = new LinkedHashMap<>(m);
                c.put("reply_status", fb.replyStatus);
                list.add(c);
            }
            return list;
        });
        on("/Home/Login/UserReplyFeedback", r -> {
            Feedback fb = thread(r);
            Map<String, Object> m = msg(fb, content(r), r.opt("contact"), "用户回复", "0");
            fb.msgs.add(m);
            fb.replyStatus = "0";                      // awaits an answer again
            m.put("reply_status", fb.replyStatus);
            return m;
        });
        on("/Login/RemoteControlSave", r -> {
            user(r, "uid");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.need("id"));
            m.put("type", r.needInt("type"));
            m.put("facilitytype", r.needInt("facilitytype"));
            m.put("name", r.opt("name"));
            m.put("param1", r.need("param1"));
            for (int i = 2; i <= 4; i++) m.put("param" + i, r.opt("param" + i));
            remotes.put((String) m.get("id"), m);      // shared by id: a remote's code table is the same for everyone
            return m;
        });
        on("/Login/RemoteControlGet", r -> {
            user(r, "uid");
            return remotes.get(r.need("id"));          // null data = not stored here
        });
    }

    // ---- helpers ----

    private LocalDateTime now() { return LocalDateTime.now(clock); }

    private static String phone(String phone, String message) {
        if (!PHONE.matcher(phone).matches()) throw new ApiError(BAD_INPUT, message);
        return phone;
    }

    private User find(java.util.function.Predicate<User> p) {
        for (User u : users.values()) if (p.test(u)) return u;
        return null;
    }

    private User user(Req r, String key) {
        User u = users.get(r.need(key));
        if (u == null) throw new ApiError(SESSION_EXPIRED, "登录已失效，请重新登录");
        return u;
    }

    private User newUser(String source, String phone) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.source = source;
        u.phone = phone;
        u.createTime = now().format(TF);
        users.put(u.id, u);
        return u;
    }

    private Object login(User u, Req r) {
        u.device = r.opt("device");
        u.devCode = r.opt("device_id");
        u.ip = r.ip;
        u.token = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        u.lastActive = now().format(TF);
        return userJson(u, false);
    }

    /** is_vip after expiry: a monthly or trial membership past vip_end_time is "0" again. */
    private String vip(User u) {
        if (("1".equals(u.isVip) || "3".equals(u.isVip)) && LocalDateTime.parse(u.vipEnd, TF).isBefore(now())) {
            u.isVip = "0";
            u.vipEnd = "";
        }
        return u.isVip;
    }

    private boolean paidMember(User u) { String v = vip(u); return v.equals("1") || v.equals("2"); }

    private Map<String, Object> userJson(User u, boolean info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("country", "");
        m.put("create_time", u.createTime);
        m.put("dev_code", u.devCode);
        m.put("device", u.device);
        m.put("free_use", u.freeUse);
        m.put("head_img", "");
        m.put("id", u.id);
        m.put("ip", u.ip);
        m.put("is_deleted", "0");
        m.put("is_vip", vip(u));
        m.put("order_sn", u.orderSn);
        m.put("pass_word", "");
        m.put("phone", u.phone);
        m.put("source", u.source);
        m.put("token", u.token);
        m.put("ucid", "");
        m.put("vip_end_time", u.vipEnd);
        m.put("wx_account", u.wx);
        if (info) m.put("is_receive_welfare", u.welfare);
        return m;
    }

    private static int deliveryFee(String area) {
        for (String a : NO_DELIVERY_AREAS) if (area.startsWith(a)) throw new ApiError(BAD_INPUT, "该地区暂不支持配送");
        for (String a : POSTAGE_AREAS) if (area.startsWith(a)) return POSTAGE;
        return 0;
    }

    private static String content(Req r) {
        String c = r.need("content");
        if (c.length() > 200) throw new ApiError(BAD_INPUT, "内容不能超过200字");
        return c;
    }

    private Feedback thread(Req r) {
        User u = user(r, "uid");
        Feedback fb = feedback.get(r.need("feedback_id"));
        if (fb == null || !fb.uid.equals(u.id)) throw new ApiError(NOT_FOUND, "反馈不存在");
        return fb;
    }

    private Map<String, Object> msg(Feedback fb, String content, String contact, String label, String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("contact", contact);
        m.put("create_time", now().format(TF));
        m.put("feedback_desc", fb.content);
        m.put("id", String.valueOf(nextMsg++));
        m.put("problem_type", fb.problemType);
        m.put("reply_status", fb.replyStatus);
        m.put("reply_type_text", label);
        m.put("status", status);                       // "0" written by the user, "1" by customer service
        m.put("uid", fb.uid);
        return m;
    }

    private static String hash(String s) throws Exception {
        byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8));
        return Base64.getEncoder().encodeToString(d);
    }

    /** An Alipay app-pay order string (alipay.trade.app.pay), RSA2-signed with this server's own key. */
    private String orderString(Payment p, String subject) throws Exception {
        if (payKey == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            payKey = g.generateKeyPair();
        }
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", p.id);
        biz.put("total_amount", new BigDecimal(p.money).setScale(2).toPlainString());
        biz.put("subject", subject);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> m = new TreeMap<>();
        m.put("app_id", alipayAppId);
        m.put("biz_content", gson.toJson(biz));
        m.put("charset", "utf-8");
        m.put("format", "json");
        m.put("method", "alipay.trade.app.pay");
        m.put("sign_type", "RSA2");
        m.put("timestamp", now().format(TF));
        m.put("version", "1.0");
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(payKey.getPrivate());
        // The sign covers the sorted key=value pairs, unencoded and without sign itself, which is
        // the form alipay.trade.app.pay signs. The key pair, though, is generated on first use and
        // kept only in this process. Alipay checks a sign against the public key registered for
        // the app_id, so Alipay would not accept this order string, unlike one signed with a
        // merchant's registered key.
        s.update(m.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")).getBytes(UTF_8));
        m.put("sign", Base64.getEncoder().encodeToString(s.sign()));
        return m.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), UTF_8))
                .collect(Collectors.joining("&"));
    }

    private synchronized byte[] promoPng() throws IOException {
        if (promoPng == null) {
            BufferedImage img = new BufferedImage(640, 200, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 640; x++)
                for (int y = 0; y < 200; y++) img.setRGB(x, y, (0x30 + x / 5) << 16 | (0x60 + y / 2) << 8 | 0xE0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            promoPng = out.toByteArray();
        }
        return promoPng;
    }
}
