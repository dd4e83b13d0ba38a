/*
 * Opens the trend screen through the "趋势" text in the data tab's title bar and checks both charts,
 * first the seven-day view and then the half-year view chosen by the group's second radio button.
 * Expected x labels are built from the device clock with LocalDate and YearMonth rather than fixed
 * dates.
 */
package com.albeza.albeza_v2.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioGroup;

import com.albeza.albeza_v2.ui.activity.data.DataTrendActivity;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The trend screen draws the last seven days and the last half year. */
public class DataTrendTest extends DataTestBase {

    /**
     * Sums a chart's values, so a series can be checked by its total when the split across points
     * does not matter.
     */
    private static double total(double[] values) {
        double sum = 0;
        for (double v : values) {
            sum += v;
        }
        return sum;
    }

    @Test
    public void trendScreenDrawsSevenDaysAndHalfAYear() {
        openDataTab();
        clickText(data.getView().findViewById(R.id.titlebar), "趋势");
        Activity trend = followNavigation();
        assertTrue(trend instanceof DataTrendActivity);
        BroLineChart merchants = trend.findViewById(R.id.blc_view01);
        BroLineChart sales = trend.findViewById(R.id.blc_view02);
        // The chart fills asynchronously; seven x labels mean the seven-day data has arrived.
        waitUntil("the seven-day trend", () -> merchants.getXString().size() == 7);

        List<String> days = new ArrayList<>();
        // Counting i from 6 down to 0 puts the oldest day first and today last, each as "MM-dd".
        for (int i = 6; i >= 0; i--) {
            days.add(LocalDate.now().minusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
        }
        assertEquals(days, merchants.getXString());
        // three merchants joined today, none on the six days before
        assertArrayEquals(new double[]{0, 0, 0, 0, 0, 0, 3}, merchants.getDatas(), 0);
        // 8385.50 is the sales total over the seven days, checked as a sum only.
        assertEquals(8385.50, total(sales.getDatas()), 0.001);
        assertEquals("交易量(元)", sales.getyLabel());

        ((RadioGroup) trend.findViewById(R.id.marklayout_group)).getChildAt(1).performClick();
        // Index 5 is the last of the six months, the current one; YearMonth.toString gives the
        // yyyy-MM form.
        assertEquals(YearMonth.now().toString(), merchants.getXString().get(5));
        assertEquals(6, merchants.getXString().size());
        // Nine merchants over the half year, three of them joining today as the seven-day view
        // showed.
        assertEquals(9, total(merchants.getDatas()), 0);
        assertEquals("月份", merchants.getxLabel());
    }
}
