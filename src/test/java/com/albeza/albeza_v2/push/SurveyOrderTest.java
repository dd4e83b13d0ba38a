/*
 * Covers survey orders end to end. The Apps tab lists the logged-in agent's orders, and the detail
 * screen is opened as a tapped push would open it. A reply is built from a dictionary choice, a
 * gallery picture and text, and then the order is closed. The Gallery provider answers the app's
 * picture query with the path of a JPEG written to a temp file. Results from the option picker and
 * the gallery are handed back by hand through receiveResult. Two refusals are checked separately:
 * one by the app before any request, one by the server.
 */
package com.albeza.albeza_v2.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.adapter.SurveyOrderAdapter;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.activity.DallotListActivity;
import com.albeza.albeza_v2.ui.activity.DallotSelectViewActivity;
import com.albeza.albeza_v2.ui.activity.DollotDetailActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LeftRightText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The survey orders of the Apps tab; a survey order opened from its push; the reply with text and a picture; the replies. */
public class SurveyOrderTest extends PushTestBase {
    private static final String ORDER = "DD202401050001";

    /** The gallery a picture is picked from: answers the file path of each picked picture. */
    public static class Gallery extends ContentProvider {
        /**
         * The same authority registers the provider and builds the content URI returned from the
         * pick.
         */
        static final String AUTHORITY = "com.albeza.test.gallery";
        /**
         * Static so the test can set the file before Robolectric creates the provider instance.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/jpeg, matching the file the test writes.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The survey order's notification tapped: the system opens the screen with the push's extras. */
    private DollotDetailActivity openFromPush() {
        // Starts the detail screen directly with the extras a survey-order push carries, using
        // NEW_TASK because the start comes from the application context; agentNode is empty.
        app.startActivity(new Intent(app, DollotDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("orderNo", ORDER).putExtra("ownStatus", "1").putExtra("agentNode", ""));
        DollotDetailActivity detail = (DollotDetailActivity) followNavigation();
        // The order number appears only once the detail has loaded.
        waitUntil("the order", () -> ORDER.equals(right(detail, R.id.lrt_order_no)));
        return detail;
    }

    private static String right(Activity activity, int id) {
        return ((LeftRightText) activity.findViewById(id)).getRighText();
    }

    private static ListAdapter replies(Activity activity) {
        return ((ListView) activity.findViewById(R.id.lv_reply_records)).getAdapter();
    }

    @Test
    public void appsTabListsTheAgentsOrdersAndARowOpensItsDetail() {
        login();
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.vp_2)).setCurrentItem(2);
        // Switching to the third page and idling lets the Apps grid bind its entries before it is
        // searched.
        idle();
        GridView entries = main.findViewById(R.id.gv_app);
        // Clicks the entry named for survey orders; the screen it starts is followed once the loop
        // ends.
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if ("调单".equals(((ShopInfo) entries.getAdapter().getItem(i)).getName())) {
                entries.performItemClick(null, i, i);
            }
        }
        DallotListActivity orders = (DallotListActivity) followNavigation();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        SurveyOrderAdapter adapter = (SurveyOrderAdapter) list.getAdapter();
        // A100001's two orders, newest first; A100002's order is not shown
        waitUntil("the orders", () -> adapter.getCount() == 2);
        assertEquals("DD202401050001", adapter.getItem(0).getOrder_no());
        assertEquals("DD202312200007", adapter.getItem(1).getOrder_no());
        // Measures and lays out the list at 1080 by 6000 pixels so the second row gets a view
        // holder; before any layout, findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The row's order-number field shows T202312180007 for the order whose order_no is
        // DD202312200007.
        assertEquals("T202312180007", ((TextView) row.findViewById(R.id.lrt_order_no)).getText().toString());

        row.performClick();
        DollotDetailActivity detail = (DollotDetailActivity) followNavigation();
        waitUntil("the order", () -> "DD202312200007".equals(right(detail, R.id.lrt_order_no)));
        // That older order is already replied, which the detail's status shows.
        assertEquals("已回复", right(detail, R.id.lrt_reply_status));
    }

    @Test
    public void replyWithTextAndPictureIsListedAndTheReplyIsClosed() throws Exception {
        login();
        DollotDetailActivity detail = openFromPush();
        assertEquals("风险调单", right(detail, R.id.lrt_order_service));
        assertEquals("未回复", right(detail, R.id.lrt_reply_status));
        // An unreplied order shows the reply form and no reply records.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_reply_form).getVisibility());
        assertEquals(0, replies(detail).getCount());

        // the reply result is picked from the survey dictionary
        detail.findViewById(R.id.lrt_form_result).performClick();
        DallotSelectViewActivity select = (DallotSelectViewActivity) followNavigation();
        LinearLayout options = select.findViewById(R.id.layout_content);
        // The dictionary gives three options; the first is chosen and closes the picker.
        waitUntil("the options", () -> options.getChildCount() == 3);
        options.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        // The picker's result stays on the picker, so it is passed to the detail screen against
        // the request the detail started.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("交易真实", right(detail, R.id.lrt_form_result));

        // a picture from the gallery
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Writes a 16 by 16 JPEG to a temp file and registers Gallery before the pick, so the
        // app's query for the returned content URI finds that file.
        Gallery.picture = File.createTempFile("receipt", ".jpg");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", Gallery.picture);
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        detail.findViewById(R.id.btn_add_pic).performClick();
        // The add button starts an ACTION_PICK for result; the reply is a content URI under
        // Gallery's authority.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + "/images/1")));
        // One picture is added to the reply's picture row.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_reply_pics)).getChildCount());

        ((EditText) detail.findViewById(R.id.et_card_person_name)).setText("王五");
        ((EditText) detail.findViewById(R.id.et_reply_remark)).setText("已联系持卡人，本人消费");
        // Submitting sends the cardholder name, remark, chosen result and picture. The list then
        // reloads with one reply, and the status field changes.
        detail.findViewById(R.id.btn_submit_reply).performClick();
        waitUntil("the reply listed", () -> replies(detail).getCount() == 1);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ReplayRecordInfo.ListBean reply = (ReplayRecordInfo.ListBean) replies(detail).getItem(0);
        assertEquals("已联系持卡人，本人消费", reply.getReply_remark());
        assertEquals("交易真实", reply.getReply_result());
        assertEquals("王五", reply.getCard_person_name());
        assertEquals(1, reply.getPicsList().size());
        // The stored picture name keeps the .jpg extension of the picked file.
        assertTrue(reply.getPicsList().get(0).getPictureName().endsWith(".jpg"));
        assertEquals("回复中", right(detail, R.id.lrt_reply_status));
        // Builds the first row's view from the adapter to check that the remark is displayed, not
        // only stored.
        View row = replies(detail).getView(0, null, (ListView) detail.findViewById(R.id.lv_reply_records));
        assertEquals("已联系持卡人，本人消费", ((LeftRightText) row.findViewById(R.id.lrt_replyremarks)).getRighText());

        // 回复完成: the order is closed and the form goes away
        detail.findViewById(R.id.btn_finish_reply).performClick();
        waitUntil("the order closed", () -> "已回复".equals(right(detail, R.id.lrt_reply_status)));
        // Once the order is closed, the form is hidden with GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_reply_form).getVisibility());
    }

    @Test
    public void replyWithoutTextIsRefusedByTheApp() throws Exception {
        login();
        DollotDetailActivity detail = openFromPush();
        ((EditText) detail.findViewById(R.id.et_mer_name)).setText("示例便利店");
        detail.findViewById(R.id.btn_submit_reply).performClick();
        assertEquals("请填写回复说明", ShadowToast.getTextOfLatestToast());
        // Waits 300 ms in case a request went out, then asks the API directly for page 1 of ten
        // replies for the order. The empty list shows that nothing reached the server.
        idleFor(300);
        assertTrue(ApiManager.getInstance().getApiService().selectReplyRecord(1, 10, ORDER).blockingFirst()
                .getData().getList().isEmpty());
    }

    @Test
    public void closingAReplyBeforeAnyReplyIsRefusedByTheServer() {
        login();
        DollotDetailActivity detail = openFromPush();
        // Closing with no reply on record goes to the server, whose refusal arrives as a toast
        // while the status stays as it was.
        detail.findViewById(R.id.btn_finish_reply).performClick();
        waitUntil("the refusal", () -> "请先提交回复".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未回复", right(detail, R.id.lrt_reply_status));
    }
}
