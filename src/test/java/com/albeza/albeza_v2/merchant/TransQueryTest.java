/*
 * Drives the transaction query screen against seeded order data and checks that what it shows
 * matches the stored transactions. openQuery logs in, opens the screen by route and waits for both
 * summary groups and a first page of details; the small helpers then read the summary list, the
 * detail list and the total line straight from its views. The tests switch the scope radio
 * buttons, pick a product from the summary and hand filter results back through the Robolectric
 * shadow. The third test edits the backend's order table before logging in so the screen loads the
 * changed rows, and the last one checks that the filter screen refuses reversed ranges.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.TransFilterInfo;
import com.albeza.albeza_v2.ui.activity.TransOrderDetailAct;
import com.albeza.albeza_v2.ui.activity.TransQueryAct;
import com.albeza.albeza_v2.ui.activity.TransQueryFilterAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The home grid's 交易查询 → summary by line and product, details, filters, one order. */
public class TransQueryTest extends MerchantTestBase {

    private TransQueryAct openQuery() {
        login();
        TransQueryAct query = (TransQueryAct) open("/homePage/TransQuery", null);
        // Two groups means both the agent summary and the product summary are bound; a detail
        // count above zero means the separate detail request has also returned, so callers can
        // read both lists at once.
        waitUntil("the summary and the first page", () -> groupCount(query) == 2 && detailCount(query) > 0);
        return query;
    }

    private static int groupCount(TransQueryAct query) {
        // The count comes from the summary list, which holds the groups and not their lines, so
        // two is the expected value once loading ends.
        return count(query.findViewById(R.id.rv_collect));
    }

    private static int detailCount(TransQueryAct query) {
        return count(query.findViewById(R.id.rv_detail));
    }

    private static String total(TransQueryAct query) {
        return ((TextView) query.findViewById(R.id.tv_total)).getText().toString();
    }

    /** The texts of the summary rows as shown: title, sum and count of each group and its lines. */
    private static String summary(TransQueryAct query) {
        RecyclerView list = query.findViewById(R.id.rv_collect);
        // The list is laid out first so that its rows exist as views before their texts are
        // collected.
        layout(list);
        return String.join("|", texts(list));
    }

    @Test
    public void summaryAndDetailsComeFromTheStoredTransactions() {
        TransQueryAct query = openQuery();
        String summary = summary(query);
        // 16 successful transactions of 20315.50 in the agent's whole line, by line and by product
        assertTrue(summary, summary.contains("代理商汇总|20315.50元|(共16笔)"));
        // The direct-merchant line holds 7 of the 16 transactions, so the agent's sub-agents
        // account for the other 9 and 20315.50 − 10036.50 = 10279.00.
        assertTrue(summary, summary.contains("直营商户|10036.50|(共7笔)"));
        assertTrue(summary, summary.contains("业务产品汇总|20315.50元|(共16笔)"));
        assertTrue(summary, summary.contains("电签版POS|10448.00|(共5笔)"));
        // 18 transactions in all, ten to a page; the total counts the successful ones
        assertEquals(10, detailCount(query));
        assertEquals("交易金额合计 20315.50元", total(query));

        RecyclerView details = query.findViewById(R.id.rv_detail);
        layout(details);
        // The list is laid out first because a view holder exists only for laid-out rows; clicking
        // row 0 opens that order's detail screen.
        details.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity order = followNavigation();
        assertTrue(order instanceof TransOrderDetailAct);
        // The order number is filled in only after the detail request returns, so its being
        // non-empty is the sign that loading has finished.
        waitUntil("the order", () -> !((LeftRightText) order.findViewById(R.id.lrt_order_no)).getRighText().isEmpty());
        assertTrue(((LeftRightText) order.findViewById(R.id.lrt_amount)).getRighText().endsWith("元"));
    }

    @Test
    public void scopeLineAndFilterNarrowTheResults() {
        TransQueryAct query = openQuery();

        ((RadioButton) query.findViewById(R.id.rb_scope_official)).setChecked(true);
        // the summary and the details come by separate requests
        waitUntil("the own merchants", () -> total(query).equals("交易金额合计 10036.50元") && summary(query).contains("代理商汇总|10036.50元|(共7笔)"));
        // The summary's agent line drops to the direct-merchant figures, 10036.50 over 7
        // transactions.
        assertTrue(summary(query).contains("代理商汇总|10036.50元|(共7笔)"));
        // 8 rows against 7 counted in the total means one of the own merchants' transactions did
        // not succeed.
        assertEquals(8, detailCount(query));

        ((RadioButton) query.findViewById(R.id.rb_scope_all)).setChecked(true);
        waitUntil("the whole line", () -> total(query).equals("交易金额合计 20315.50元") && summary(query).contains("代理商汇总|20315.50元|(共16笔)"));

        // a product line of the summary shows that product's transactions
        RecyclerView groups = query.findViewById(R.id.rv_collect);
        layout(groups);
        // Position 1 is the product summary group, since position 0 is the agent summary; its own
        // inner list holds one row per product.
        RecyclerView products = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listview);
        layout(products);
        int signPos = -1;
        // The loop keeps the index of the last row whose texts include the product name.
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            if (texts(products.findViewHolderForAdapterPosition(i).itemView).contains("电签版POS")) {
                signPos = i;
            }
        }
        products.findViewHolderForAdapterPosition(signPos).itemView.performClick();
        // Clicking a product line narrows both the total and the details to that product.
        waitUntil("the product's transactions", () -> total(query).equals("交易金额合计 10448.00元"));
        // 6 rows against 5 successful transactions in the summary means one row is a transaction
        // that did not succeed.
        assertEquals(6, detailCount(query));

        // the filter screen starts from the product chosen above; reset, the last five days, then failed ones only
        query.findViewById(R.id.tv_rightTitle).performClick();
        // The started intent is taken before the filter screen is built from it, because
        // receiveResult later needs that same request intent to deliver the result.
        Intent toFilter = nextStarted();
        TransQueryFilterAct filter = (TransQueryFilterAct) followNavigation();
        // The filter screen is filled in from the product already chosen on the query screen.
        assertEquals("电签版POS", ((HorizontalItemView) filter.findViewById(R.id.hiv_product)).getRightText());
        filter.findViewById(R.id.btn_reset).performClick();
        ((HorizontalItemView) filter.findViewById(R.id.hiv_start_date)).setRightText(LocalDate.now().minusDays(5).toString());
        ((HorizontalItemView) filter.findViewById(R.id.hiv_end_date)).setRightText(LocalDate.now().toString());
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());
        // Confirming stores the chosen filter in the result intent under the "filter" key.
        Intent result = shadowOf(filter).getResultIntent();
        TransFilterInfo chosen = (TransFilterInfo) result.getSerializableExtra("filter");
        // The result is handed back by hand, as the system would do when the filter screen closes.
        shadowOf(query).receiveResult(toFilter, Activity.RESULT_OK, result);
        waitUntil("the last five days", () -> total(query).equals("交易金额合计 8385.50元"));
        // Within the last five days there are more than ten rows, so the first page is full again.
        assertEquals(10, detailCount(query));

        // The filter object that came back is reused with only its status changed, so the date
        // range stays, and it is sent back without opening the filter screen again.
        chosen.setTransStatus("FAILED");
        shadowOf(query).receiveResult(toFilter, Activity.RESULT_OK, new Intent().putExtra("filter", chosen));
        waitUntil("the failed ones", () -> detailCount(query) == 2);
        // The total counts only successful transactions, so a failed-only list shows 0.00 even
        // though it has two rows.
        assertEquals("交易金额合计 0.00元", total(query));
    }

    @Test
    public void subRowsShowAgainAfterAScopeWithoutSuccessfulOrders() {
        // the only merchant below 13800000002 (M0010, of A200005) has only failed transactions
        for (JsonElement order : backendTable("merchant_orders")) {
            if ("M0010".equals(order.getAsJsonObject().get("merchantNo").getAsString())) {
                order.getAsJsonObject().addProperty("transStatus", "FAILED");
            }
        }
        login("13800000002", "pass2222");
        TransQueryAct query = (TransQueryAct) open("/homePage/TransQuery", null);
        // The wait also looks for the direct-merchant line, which shows that the group rows carry
        // their inner lines.
        waitUntil("the summary", () -> groupCount(query) == 2 && summary(query).contains("直营商户"));

        ((RadioButton) query.findViewById(R.id.rb_scope_children)).setChecked(true);
        // Under the sub-agents scope there are no successful orders left, so the agent line reads
        // 0.00 over 0 transactions.
        waitUntil("the empty summary", () -> summary(query).contains("代理商汇总|0.00元|(共0笔)"));
        ((RadioButton) query.findViewById(R.id.rb_scope_all)).setChecked(true);
        // Switching back to the whole line must bring nonzero figures again before the rows are
        // checked.
        waitUntil("the whole line", () -> !summary(query).contains("(共0笔)"));
        // both groups show their lines again: 直营商户 and the products
        RecyclerView groups = query.findViewById(R.id.rv_collect);
        for (int i = 0; i < 2; i++) {
            // Each group's inner list must be visible again after the empty scope, at positions 0
            // and 1.
            assertEquals(View.VISIBLE, groups.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.listview).getVisibility());
        }
    }

    @Test
    public void filterRefusesAReversedDateRangeOrAmountRange() {
        login();
        // The filter screen is opened by its own route, with no query screen behind it.
        TransQueryFilterAct filter = (TransQueryFilterAct) open("/TransCollect/TransQueryFilterAct", null);
        ((HorizontalItemView) filter.findViewById(R.id.hiv_start_date)).setRightText("2024-05-02");
        ((HorizontalItemView) filter.findViewById(R.id.hiv_end_date)).setRightText("2024-05-01");
        filter.findViewById(R.id.btn_confirm).performClick();
        // The start date is a day after the end date, so confirming is refused with a toast and
        // the screen stays open.
        assertEquals("开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        ((HorizontalItemView) filter.findViewById(R.id.hiv_end_date)).setRightText("2024-05-03");
        ((com.albeza.common.lib.view.LabelEditText) filter.findViewById(R.id.let_min_amount)).setEditContent("500");
        ((com.albeza.common.lib.view.LabelEditText) filter.findViewById(R.id.let_max_amount)).setEditContent("100");
        filter.findViewById(R.id.btn_confirm).performClick();
        assertEquals("最小金额不能大于最大金额", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        // No result intent was set, so nothing would be passed back to a caller.
        assertNull(shadowOf(filter).getResultIntent());
    }
}
