/*
 * Robolectric tests for the merchant summary screens and for the merchant list and query screens
 * they lead to. openSummary opens a summary by route and waits until both its total and its agent
 * rows are loaded. agentRow finds a row by its name, and figure reads the number under a
 * SuperTextView's centre text. Tapping a figure starts the merchant list, and openList waits until
 * its 共 … 户 count appears. The query test passes results back by hand with receiveResult, the way
 * the list would get them from the query screen and the query screen would get them from its
 * pickers.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.MerchantQueryCri;
import com.albeza.albeza_v2.ui.activity.MerchantManagerAct;
import com.albeza.albeza_v2.ui.activity.MerchantSummaryAct;
import com.albeza.albeza_v2.ui.activity.SuperMerchantQueryAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.allen.library.SuperTextView;

import org.junit.Test;

/** The home counts → merchant summary (all and today's) → the merchant list each figure opens; the query. */
public class MerchantSummaryTest extends MerchantTestBase {

    /**
     * Opens with null extras. The two conditions are waited on together because the total and the
     * agent rows can be filled at different times.
     */
    private MerchantSummaryAct openSummary(String path) {
        login();
        MerchantSummaryAct summary = (MerchantSummaryAct) open(path, null);
        waitUntil("the summary", () -> !text(summary, R.id.tv_merchant_total).isEmpty()
                && count(summary.findViewById(R.id.rv_agent)) > 0);
        return summary;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of the agent summary whose name is given. */
    private static View agentRow(MerchantSummaryAct summary, String name) {
        RecyclerView rows = summary.findViewById(R.id.rv_agent);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out first.
        layout(rows);
        for (int i = 0; i < count(rows); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((SuperTextView) row.findViewById(R.id.stv_agent_name)).getLeftString().equals(name)) {
                return row;
            }
        }
        // A name with no row fails the test and names the missing row.
        throw new AssertionError("no row " + name);
    }

    /** The text above (0) or below (2) the centre text of a SuperTextView. */
    private static String center(View view, int line) {
        // Reaches the column through the centre view's parent and picks a child by its position,
        // so the result depends on the SuperTextView's child order.
        ViewGroup column = (ViewGroup) ((SuperTextView) view).getCenterTextView().getParent();
        return ((TextView) column.getChildAt(line)).getText().toString();
    }

    private static int figure(View row, int id) {
        // The figure must be a plain integer; any other text throws NumberFormatException.
        return Integer.parseInt(center(row.findViewById(id), 2));
    }

    private MerchantManagerAct openList(View figure) {
        // performClick returns true only when a click listener is set, so a figure that opens
        // nothing fails here.
        assertTrue(figure.performClick());
        // Waits for the list to be started before followNavigation opens it.
        nextStarted();
        MerchantManagerAct list = (MerchantManagerAct) followNavigation();
        waitUntil("the merchant list", () -> text(list, R.id.tv_count).startsWith("共"));
        return list;
    }

    @Test
    public void summaryFiguresAddUpAndOpenTheirMerchants() {
        MerchantSummaryAct summary = openSummary("/merchant/MerchantSummaryAct");
        assertEquals("10", text(summary, R.id.tv_merchant_total));
        assertEquals("已激活 6户", text(summary, R.id.tv_merchant_activated));

        // the own merchants and each agent below: their totals add up to the merchant total
        String[] lines = {"北京示例科技有限公司", "王五", "赵六", "上海样例商贸有限公司"};
        // Expected totals in the same order as the names: 4 + 2 + 1 + 3 = 10, which matches the
        // merchant total asserted above.
        int[] totals = {4, 2, 1, 3};
        int sum = 0;
        for (int i = 0; i < lines.length; i++) {
            View row = agentRow(summary, lines[i]);
            assertEquals(lines[i], totals[i], figure(row, R.id.stv_agent_total));
            // For each row, the total equals the activated figure plus the unactivated one.
            assertEquals(figure(row, R.id.stv_agent_total),
                    figure(row, R.id.stv_agent_activated) + figure(row, R.id.stv_agent_unactivated));
            sum += figure(row, R.id.stv_agent_total);
        }
        assertEquals(10, sum);

        // each figure opens the list of exactly those merchants
        MerchantManagerAct own = openList(agentRow(summary, "北京示例科技有限公司").findViewById(R.id.stv_agent_total));
        // The row's total of 4 opens a list of 4, and the count text agrees with the adapter's
        // item count.
        assertEquals("共 4 户", text(own, R.id.tv_count));
        assertEquals(4, count(own.findViewById(R.id.rv_merchant)));
        // The activated figure of a row whose total is 3 opens just 2 merchants.
        MerchantManagerAct line = openList(agentRow(summary, "上海样例商贸有限公司").findViewById(R.id.stv_agent_activated));
        assertEquals("共 2 户", text(line, R.id.tv_count));

        // a team's head: total and activated
        RecyclerView teams = summary.findViewById(R.id.rv_team);
        layout(teams);
        // The first team row, which the layout above has bound.
        View head = teams.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("直营团队", center(head.findViewById(R.id.stv_product_total), 0));
        MerchantManagerAct team = openList(head.findViewById(R.id.stv_product_activated));
        assertEquals("共 4 户", text(team, R.id.tv_count));
    }

    @Test
    public void todaysSummaryCountsOnlyTodaysMerchants() {
        // Another route for the same summary activity, this one counting only today's merchants: 3
        // in all, 1 of them the company's own.
        MerchantSummaryAct today = openSummary("/merchant/MerchantTodaySummaryAct");
        assertEquals("3", text(today, R.id.tv_merchant_total));
        MerchantManagerAct own = openList(agentRow(today, "北京示例科技有限公司").findViewById(R.id.stv_agent_total));
        assertEquals("共 1 户", text(own, R.id.tv_count));
    }

    @Test
    public void merchantQueryNarrowsTheList() {
        login();
        MerchantManagerAct list = (MerchantManagerAct) open("/merchantmanager/MerchantManagerAct", null);
        waitUntil("all merchants", () -> text(list, R.id.tv_count).equals("共 10 户"));

        // The right title starts the query screen, and its intent is kept as the request for
        // receiveResult.
        list.findViewById(R.id.tv_rightTitle).performClick();
        Intent toQuery = nextStarted();
        SuperMerchantQueryAct query = (SuperMerchantQueryAct) followNavigation();
        ((LabelEditText) query.findViewById(R.id.let_merchantname)).setEditContent("北京");
        query.findViewById(R.id.btn_confirm).performClick();
        // Confirm sets the result intent. The test then hands it to the list, as the framework
        // would.
        Intent result = shadowOf(query).getResultIntent();
        MerchantQueryCri cri = (MerchantQueryCri) result.getSerializableExtra("merchantQueryCri");
        assertEquals("北京", cri.getMerchantName());
        shadowOf(list).receiveResult(toQuery, Activity.RESULT_OK, result);
        waitUntil("the merchants named 北京", () -> text(list, R.id.tv_count).equals("共 2 户"));

        // Confirm also finishes the query screen.
        assertTrue(query.isFinishing());

        // reopened: the name cleared, 未激活 and a product not opened picked
        list.findViewById(R.id.tv_rightTitle).performClick();
        Intent toQueryAgain = nextStarted();
        SuperMerchantQueryAct again = (SuperMerchantQueryAct) followNavigation();
        ((LabelEditText) again.findViewById(R.id.let_merchantname)).setEditContent("");
        again.findViewById(R.id.hiv_merchant_contributing).performClick();
        Intent toStatus = nextStarted();
        followNavigation();
        // The status picker's result is returned as sys_Name and sys_Value extras.
        shadowOf(again).receiveResult(toStatus, Activity.RESULT_OK, new Intent().putExtra("sys_Name", "未激活").putExtra("sys_Value", "0"));
        again.findViewById(R.id.hiv_openProducts).performClick();
        Intent toProduct = nextStarted();
        followNavigation();
        // The product picker's result is returned as bpName and bpId extras.
        shadowOf(again).receiveResult(toProduct, Activity.RESULT_OK, new Intent().putExtra("bpName", "刷脸付").putExtra("bpId", "BP99"));
        again.findViewById(R.id.btn_confirm).performClick();
        shadowOf(list).receiveResult(toQueryAgain, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        // Matching both not activated and the picked product leaves 4 merchants.
        waitUntil("the merchants not activated", () -> text(list, R.id.tv_count).equals("共 4 户"));

        // opened once more, the query shows the conditions in force
        list.findViewById(R.id.tv_rightTitle).performClick();
        // The conditions in force are what the reopened query screen shows.
        SuperMerchantQueryAct shown = (SuperMerchantQueryAct) followNavigation();
        assertEquals("未激活", ((HorizontalItemView) shown.findViewById(R.id.hiv_merchant_contributing)).getRightText());
        assertEquals("刷脸付", ((HorizontalItemView) shown.findViewById(R.id.hiv_openProducts)).getRightText());
    }
}
