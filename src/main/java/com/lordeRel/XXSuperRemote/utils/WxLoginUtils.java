package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;

import com.lordeRel.XXSuperRemote.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享与微信登录。未安装微信时只提示。
 */
public class WxLoginUtils {
    public static final String WX_APP_ID = "YOUR_WX_APPID";
    private final Context context;
    private final IWXAPI api;

    public WxLoginUtils(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    /**
     * 分享应用到微信好友
     */
    public void wxShare() {
        if (!api.isWXAppInstalled()) {
            LinkUtils.showToast(context, "未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://sj.qq.com/appdetail/" + context.getPackageName();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = context.getString(R.string.app_name);
        msg.description = "推荐一款好用的万能遥控器";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 微信授权登录；授权结果由微信回调给应用。
     */
    public void login() {
        if (!api.isWXAppInstalled()) {
            LinkUtils.showToast(context, "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
