/*
 * Opens the month's transaction detail by clicking the trading amount on the data tab. It checks
 * the current month's day rows and the month total, and that a scope picked on the tab carries
 * into the detail. openDetail needs the data field that openDataTab sets, so it must run after it.
 * It keeps the opened activity and its daily list in fields that firstDay and the tests read.
 */
package com.albeza.albeza_v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;
import com.albeza.albeza_v2.ui.activity.data.TransOrderDataDetailAct;
import com.albeza.albeza_v2_hkhb.R;
import com.allen.library.SuperTextView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/** The transaction data of a month, summed and day by day, for the scope of the data tab. */
public class TransOrderDataTest extends DataTestBase {
    /**
     * Set by openDetail; null until it runs.
     */
    private TransOrderDataDetailAct detail;
    private ListView days;

    private void openDetail() {
        data.getView().findViewById(R.id.tv_merchanttrading).performClick();
        detail = (TransOrderDataDetailAct) followNavigation();
        days = detail.findViewById(R.id.lv_daily);
        // The days load asynchronously; at least one row means today's entry is present, and the
        // month label must be the current yyyy-MM.
        waitUntil("the days of this month", () -> days.getAdapter().getCount() > 0);
        assertEquals(YearMonth.now().toString(), text(detail, R.id.tv_month));
    }

    /**
     * Row 0 of the adapter, which the test names expect to be today.
     */
    private TransOrderDataDetailInfo.DataBean.DailyDataBean firstDay() {
        return (TransOrderDataDetailInfo.DataBean.DailyDataBean) days.getAdapter().getItem(0);
    }

    @Test
    public void monthIsShownDayByDayWithTodayFirst() {
        openDataTab();
        openDetail();
        TransOrderDataDetailInfo.DataBean.DailyDataBean today = firstDay();
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), today.getKey());
        assertEquals(1579.50, today.getValue().getTeamGroup().getTotalSumOrderAmount(), 0.001);
        assertEquals(4, today.getValue().getTeamGroup().getTotalCountOrder());
        assertEquals(3, today.getValue().getMerGroup().getTotalMerCount());
        assertEquals(2, today.getValue().getMerGroup().getTotalActiveMerCount());
        // The row's text joins the amount with two decimals and the order count: 1579.50 over 4
        // orders gives "总计 1579.50 元(共4笔)".
        SuperTextView row = days.getAdapter().getView(0, null, days).findViewById(R.id.stv_trans0_total);
        assertEquals("总计 1579.50 元(共4笔)", row.getLeftBottomTextView().getText().toString());
        // the month's sum is the sum of its days
        double month = 0;
        // Adds every day's amount; the header's right string, cut at "(", must equal that sum
        // formatted with two decimals, e.g. "1579.50元(共4笔)" gives "1579.50元".
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            month += ((TransOrderDataDetailInfo.DataBean.DailyDataBean) days.getAdapter().getItem(i))
                    .getValue().getTeamGroup().getTotalSumOrderAmount();
        }
        assertEquals(String.format("%.2f元", month), ((SuperTextView) detail.findViewById(R.id.stv_month_trans))
                .getRightString().replaceAll("\\(.*", ""));
    }

    @Test
    public void scopeOfTheDataTabCountsAndAMonthWithoutDataIsEmpty() {
        openDataTab();
        pickScope(1); // 直营商户
        waitForText(R.id.tv_summencher, "4");
        openDetail();
        // The direct scope counts only part of today: 1286.50 over 2 orders, against 1579.50 over
        // 4 unscoped.
        assertEquals(1286.50, firstDay().getValue().getTeamGroup().getTotalSumOrderAmount(), 0.001);
        assertEquals(2, firstDay().getValue().getTeamGroup().getTotalCountOrder());

        // The next month has no data, so the list empties, the empty message shows and the header
        // reads zero amount and zero orders.
        detail.findViewById(R.id.tv_next_month).performClick();
        waitUntil("the empty month", () -> days.getAdapter().getCount() == 0);
        assertEquals(YearMonth.now().plusMonths(1).toString(), text(detail, R.id.tv_month));
        assertTrue(shows(detail.getWindow().getDecorView(), "本月暂无交易数据"));
        assertEquals("0.00元(共0笔)", ((SuperTextView) detail.findViewById(R.id.stv_month_trans)).getRightString());
    }
}
