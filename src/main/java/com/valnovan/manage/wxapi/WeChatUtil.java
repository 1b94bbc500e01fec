/*
 * Connects the app to WeChat and sends it requests. init creates the shared App.wxapi and
 * registers the app id. The static methods build a pay request or a share message and send it
 * through that same App.wxapi, so init has to run first. Both share methods wrap their content in
 * a WXMediaMessage and pass it to send, which adds the transaction id and the scene.
 */
package com.valnovan.manage.wxapi;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnovan.manage.App;
import com.valnovan.manage.constants.Constant;

/**
 * 微信：注册、支付、分享网页和小程序。
 */
public class WeChatUtil {

    /**
     * 小程序原始 id
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    public void init(Context context) {
        // The application context is used, so the API object does not hold on to a screen.
        App.wxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.APP_ID, true);
        App.wxapi.registerApp(Constant.APP_ID);
    }

    /**
     * Copies the server's pay parameters one to one into a PayReq. The result comes back later
     * through WXPayEntryActivity.
     */
    public static void weChatPay(Activity activity, WeChatPayInfo info) {
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageValue;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        App.wxapi.sendReq(req);
    }

    /**
     * scene: 0 聊天，1 朋友圈
     */
    public static void shareUrl(Activity activity, String url, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        // Any scene other than 1, not only 0, is sent to a chat.
        send(message, scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareMiniApp(Context context, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // The web page opened when the mini program itself cannot be shown, built from this app's
        // package name.
        miniProgram.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=" + context.getPackageName();
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = "商易通市场";
        // Mini program cards are sent only to a chat, never to the timeline.
        send(message, SendMessageToWX.Req.WXSceneSession);
    }

    private static void send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        App.wxapi.sendReq(req);
    }
}
