/*
 * Checks the income screen and the account detail against the seeded ledger. The first test reads
 * the three account balances, today's income and the line chart in both its seven-day and its
 * half-year mode. The second opens the account detail from the income screen, reads the movements
 * and the income and outgoing totals on the first tab, then sends an outgoing-only filter back
 * from the filter screen and checks the one row that is left.
 */
package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.ProfitAccAdapter;
import com.albeza.albeza_v2.bean.ProfitAccInfo;
import com.albeza.albeza_v2.ui.activity.AccDetailFilterAct;
import com.albeza.albeza_v2.ui.activity.AccountDetailAct;
import com.albeza.albeza_v2.ui.activity.IncomeAct;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Income, the trend chart and the account detail with its filter. */
public class IncomeTest extends MoneyTestBase {

    @Test
    public void incomeShowsBalancesTodayAndTrendFromTheLedger() {
        logIn();
        Activity income = open("/my/IncomeAct");
        assertTrue(income instanceof IncomeAct);
        // The balances come from a request after the screen opens, so the first value is waited
        // for and the others are read once it is there.
        waitUntil("the balances", () -> "4784.00".equals(text(income, R.id.tv_profit_account)));
        assertEquals("650.00", text(income, R.id.tv_activity_subsidy));
        assertEquals("88.00", text(income, R.id.tv_adjust_subsidy));
        assertEquals("调整账户(元)", text(income, R.id.tv_adjust_label));
        assertEquals(View.VISIBLE, income.findViewById(R.id.ll_adjust_container).getVisibility());
        // Today's income is loaded by a separate request and has to be waited for on its own.
        waitUntil("today's income", () -> "170.50".equals(text(income, R.id.tv_today_income)));

        BroLineChart chart = income.findViewById(R.id.blc_income);
        waitUntil("the 7-day trend", () -> chart.getXString() != null && chart.getXString().size() == 7);
        // The last of the seven points is today, and its value, 170.50, is the same as today's
        // income above.
        assertEquals("05-20", chart.getXString().get(6));
        assertEquals(170.50, chart.getDatas()[6], 0.001);

        ((RadioButton) income.findViewById(R.id.tv_nearlyhalfayear)).performClick();
        // The half-year mode gives one label per month, six in all, with the current month last at
        // index 5.
        waitUntil("the half-year trend", () -> chart.getXString().size() == 6);
        assertEquals(Arrays.asList("12月", "1月", "2月", "3月", "4月", "5月"), chart.getXString());
        assertEquals(1142.00, chart.getDatas()[5], 0.001);
    }

    @Test
    public void accountDetailListsMovementsAndFiltersByType() {
        logIn();
        Activity income = open("/my/IncomeAct");
        waitUntil("the balances", () -> "88.00".equals(text(income, R.id.tv_adjust_subsidy)));
        viewWithText(income.getWindow().getDecorView(), "账户明细").performClick();
        Activity detail = followNavigation();
        assertTrue(detail instanceof AccountDetailAct);
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // Three tabs, one per account, with the adjust account at index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("调整账户", pager.getAdapter().getPageTitle(2));

        // Tab 0 is the profit account, whose fragment view holds the movement list and the totals.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitUntil("the profit account's movements", () -> list.getAdapter().getItemCount() == 9);
        // The totals fit the balance: 5284.00 in minus 500.00 out leaves the 4784.00 shown on the
        // income screen.
        assertEquals("收入 5284.00元", ((android.widget.TextView) page.findViewById(R.id.tv_income)).getText().toString());
        assertEquals("支出 500.00元", ((android.widget.TextView) page.findViewById(R.id.tv_outcome)).getText().toString());

        // the filter: only outgoings
        viewWithText(detail.getWindow().getDecorView(), "筛选").performClick();
        ShadowActivity.IntentForResult[] toFilter = new ShadowActivity.IntentForResult[1];
        Activity filter = openForResult(detail, AccDetailFilterAct.class, toFilter);
        ((RadioButton) filter.findViewById(R.id.rb_side_outcome)).performClick();
        filter.findViewById(R.id.btn_filter_confirm).performClick();
        assertTrue(filter.isFinishing());
        // The filter's result is handed back to the detail screen, which reloads the list with it.
        returnResult(detail, toFilter[0], filter);
        waitUntil("only the withdrawal", () -> list.getAdapter().getItemCount() == 1);
        ProfitAccInfo.DataBean.DetailListBean row = ((ProfitAccAdapter) list.getAdapter()).getItem(0);
        assertEquals("-500.00", row.getRecord_amount());
        // The only outgoing movement is the 500.00 withdrawal, and 3980.00 was the balance left
        // right after it.
        assertEquals("3980.00", row.getAvali_balance());
    }
}
