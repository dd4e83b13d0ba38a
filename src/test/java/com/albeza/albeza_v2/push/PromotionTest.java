/*
 * Checks the agent's promotion screens: the poster list reached from the home grid, the QR code
 * drawn on each poster, sharing and saving a poster, the super-push page leading to its share
 * page, and the image viewer opened by route. QR content is checked by decoding the rendered
 * bitmap with ZXing and parsing the text as a URI, as a scanner would read it. Sharing is expected
 * to end in the WeChat registration failure message. Saving is checked by counting images in the
 * media store.
 */
package com.albeza.albeza_v2.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.activity.CheckImageActivity;
import com.albeza.albeza_v2.ui.activity.ShareActionActivity;
import com.albeza.albeza_v2.ui.activity.ShowBillAct;
import com.albeza.albeza_v2.ui.activity.SuperPushActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;
import org.robolectric.shadows.ShadowToast;

/** Posters with the agent's QR code, the super-push share poster, the image viewer. */
public class PromotionTest extends PushTestBase {

    /**
     * Copies the bitmap's ARGB pixels into an array, wraps them as a luminance source and decodes
     * with the QR reader. decode throws when no code is found, which fails the calling test.
     */
    private static String decodeQr(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Home grid 拓展代理 (shown to an agent whose public data has the share right). */
    private ShowBillAct openPosters() {
        // Logs in and waits for the public data before scanning the grid, because the expand-agent
        // entry depends on the agent's share right in that data.
        login();
        MainActivity main = launch(MainActivity.class);
        GridView grid = main.findViewById(R.id.gv_shop);
        waitUntil("the public data", () -> UserSession.getInstance().getPubData() != null);
        // Keeps the last position whose entry name matches, and stays -1 when none does.
        int expand = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("拓展代理".equals(((ShopInfo) grid.getAdapter().getItem(i)).getName())) {
                expand = i;
            }
        }
        grid.performItemClick(null, expand, expand);
        ShowBillAct bills = (ShowBillAct) followNavigation();
        RecyclerView cards = bills.findViewById(R.id.recyclerView);
        // The adapter may still be unset when the screen opens, so the wait checks for null before
        // counting the two posters.
        waitUntil("the posters", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        return bills;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void postersCarryTheQrCodeOfTheAgentsShareLink() throws Exception {
        ShowBillAct bills = openPosters();
        RecyclerView cards = bills.findViewById(R.id.recyclerView);
        // Creates and binds the first poster's holder by hand instead of laying out the list,
        // which is enough to read its text and QR image.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter();
        RecyclerView.ViewHolder card = adapter.createViewHolder(cards, 0);
        adapter.bindViewHolder(card, 0);
        assertEquals(" 推荐人：北京示例科技有限公司", ((TextView) card.itemView.findViewById(R.id.tv_recommend_name)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.itemView.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // The decoded text is a link: parentId is the agent number A100001 and userId the agent
        // user 20001. sign is only checked to be present.
        Uri link = Uri.parse(decodeQr(qr));
        assertEquals("agent.example", link.getHost());
        assertEquals("A100001", link.getQueryParameter("parentId"));
        assertEquals("20001", link.getQueryParameter("userId"));
        assertNotNull(link.getQueryParameter("sign"));
    }

    @Test
    public void sharingAPosterReportsThatWeChatIsNotInstalled() {
        ShowBillAct bills = openPosters();
        bills.findViewById(R.id.btn_share).performClick();
        // The share button opens a popup holding the share targets.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.share_wx).performClick();
        assertEquals(app.getString(R.string.threepartybase_weixin_register_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The number of images the media store holds. */
    private int albumImages() {
        // Queries every image in the external media store. A null cursor counts as zero, and
        // try-with-resources closes the cursor.
        try (Cursor images = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return images == null ? 0 : images.getCount();
        }
    }

    @Test
    public void savingAPosterReachesTheAlbum() {
        // Storage permissions are granted before the screen opens so the save button can write to
        // the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowBillAct bills = openPosters();
        bills.findViewById(R.id.iv_right).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one image is in the album after the save.
        assertEquals(1, albumImages());
    }

    /** The super-push page's share link opens the poster screen, whose link carries the agent's ids. */
    @Test
    public void superPushPosterSharesTheAgentsLink() {
        login();
        // Navigates by ARouter route, then follows the resulting activity start.
        ARouter.getInstance().build("/app/SuperPushActivity").navigation(app);
        SuperPushActivity intro = (SuperPushActivity) followNavigation();
        WebView page = intro.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("sdb-introduce"));
        // Calls the page's WebViewClient directly with the share-page link, as if the page had
        // tried to load it. The client then opens ShareActionActivity.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.vendor.example/newchaojitui/view-html/toShare.html");
        ShareActionActivity share = (ShareActionActivity) followNavigation();
        WebView poster = share.findViewById(R.id.web_shareinfo);
        waitUntil("the share page", () -> shadowOf(poster).getLastLoadedUrl() != null);
        Uri link = Uri.parse(shadowOf(poster).getLastLoadedUrl());
        // recommendedUserId is the logged-in user 10001 and agentNo the agent number.
        assertEquals("10001", link.getQueryParameter("recommendedUserId"));
        assertEquals("A100001", link.getQueryParameter("agentNo"));

        String weChatMissing = app.getString(R.string.threepartybase_weixin_register_fail);
        // The WeChat button is clicked on every poll because the expected toast appears only once
        // the poster image has loaded.
        waitUntil("WeChat's answer once the poster image is loaded", () -> {
            share.findViewById(R.id.wechat_ivew_hy).performClick();
            return weChatMissing.equals(ShadowToast.getTextOfLatestToast());
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After storage is granted, the right-hand title saves the poster into the album.
        share.findViewById(R.id.tv_rightTitle).performClick(); // 保存到相册
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, albumImages());
    }

    @Test
    public void imageViewerShowsTheImageItIsGiven() {
        // Builds the model from a label, a code and the app icon resource, then sets a remote file
        // URL. The viewer receives it serialized under NaturalPhotosInfo.
        AcqMerFileInfoModel image = new AcqMerFileInfoModel("营业执照", "1", R.mipmap.appicon);
        image.setFile_url("https://files.example/merchant/licence.jpg");
        Bundle extras = new Bundle();
        extras.putSerializable("NaturalPhotosInfo", image);
        ARouter.getInstance().build("/image/CheckImageActivity").with(extras).navigation(app);
        CheckImageActivity viewer = (CheckImageActivity) followNavigation();
        PhotoView photo = viewer.findViewById(R.id.photo_view);
        // The image loads asynchronously, so the test waits until the PhotoView has a drawable.
        waitUntil("the image", () -> photo.getDrawable() != null);
    }
}
