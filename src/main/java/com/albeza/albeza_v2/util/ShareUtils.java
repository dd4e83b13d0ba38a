/*
 * Builds WeChat share requests for an image or a web page and sends them through the API object
 * held by WeChatApi. Both public methods return without sending when their main input is null or
 * WeChatApi reports WeChat unavailable. Otherwise they fill a WXMediaMessage, attach a JPEG
 * thumbnail made by thumbData, and hand it to send, which stamps a transaction id and picks the
 * scene from type.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * 分享到微信：type 0 为好友会话，1 为朋友圈
 */
public final class ShareUtils {
    /**
     * Size of both sides of the thumbnail in pixels; the aspect ratio is not kept, so a 1080×1920
     * image becomes 120×120.
     */
    private static final int THUMB_SIZE = 120;

    private ShareUtils() {
    }

    /**
     * 分享一张图片；recycle 为 true 时分享后回收这张图
     */
    public static void shareImage(Bitmap bitmap, String title, int type, boolean recycle) {
        if (bitmap == null || !WeChatApi.isWeChatAvailable()) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        // The thumbnail is made before the optional recycle below, because thumbData still reads
        // this bitmap.
        msg.thumbData = thumbData(bitmap);
        send("img", msg, type);
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 分享一个网页，thumb 为缩略图（可为空）
     */
    public static void shareWebPage(Activity activity, ShareWebPageBean page, Bitmap thumb, int type) {
        if (page == null || !WeChatApi.isWeChatAvailable()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = page.getWebpageUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = page.getTitle();
        msg.description = page.getContent();
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        send(page.getTransaction(), msg, type);
    }

    private static void send(String transaction, WXMediaMessage msg, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appends the millisecond clock to the prefix, so "img" shares made at different moments
        // get different transaction ids.
        req.transaction = transaction + System.currentTimeMillis();
        req.message = msg;
        // Only type 1 selects the timeline; 0 and any other value send to a chat session.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WeChatApi.getApi().sendReq(req);
    }

    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        // createScaledBitmap can return the source itself when it is already 120×120, and
        // recycling it then would destroy the caller's bitmap.
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
