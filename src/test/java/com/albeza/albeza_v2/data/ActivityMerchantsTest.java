/*
 * Checks the list of an activity's merchants, opened from the data tab, and the filters that
 * narrow it. The filters are phone number, join date, a merchant chosen in a nested picker, and
 * the scope picked in the title menu. details holds the open list screen. filter() opens the
 * filter screen for a result, lets the test fill it in, confirms, and answers details with it.
 * waitForCount then polls the total shown on the list.
 */
package com.albeza.albeza_v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.ListMerchantInfoAct;
import com.albeza.albeza_v2.ui.activity.data.ActMerDetailsActivity;
import com.albeza.albeza_v2.ui.activity.data.ActMerDetailsScreenActivity;
import com.albeza.albeza_v2.ui.view.CommomWebviewDialog;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.function.Consumer;

/** The merchants of an activity, and the filter screen that narrows them. */
public class ActivityMerchantsTest extends DataTestBase {
    /**
     * Set by openDetails and read by every helper after it; a second openDetails replaces it with
     * the newly opened screen.
     */
    private ActMerDetailsActivity details;

    /** Opens the details of 新欢乐送 from the data tab, or of the count clicked in its list. */
    private void openDetails(int countId) {
        openDataTab();
        // The header must show all six merchants before anything in the tab is clicked.
        waitForText(R.id.tv_newHappyGiveName, "新欢乐送(6户)");
        // A countId of 0 opens the full list from the more icon; any other id clicks that status
        // count in the first assessment row.
        if (countId == 0) {
            data.getView().findViewById(R.id.iv_newHappyGive_more).performClick();
        } else {
            // row 0 heads the list, row 1 is the first assessment (首次达标考核)
            RecyclerView list = data.getView().findViewById(R.id.listview_act);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // this relies on row 1 being on screen.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(countId).performClick();
        }
        Activity opened = followNavigation();
        assertTrue(opened instanceof ActMerDetailsActivity);
        details = (ActMerDetailsActivity) opened;
    }

    private void waitForCount(String count) {
        // Exact match on the total label, so "6" does not also match "16".
        waitUntil(count, () -> ("总计：" + count).equals(text(details, R.id.tv_count)));
    }

    /** Opens the filter screen, lets the test fill it in, confirms and hands the filter back. */
    private void filter(Consumer<ActMerDetailsScreenActivity> fill) {
        // Lets the list's refresh settle before the filter is opened, as in the other screens'
        // tests.
        idleFor(1500);
        icon(details.findViewById(R.id.drop_down_view)).performClick();
        // The request is taken before following, so answer() can pair the filter's result with it.
        Intent request = nextIntent();
        ActMerDetailsScreenActivity screen = (ActMerDetailsScreenActivity) followNavigation();
        fill.accept(screen);
        screen.findViewById(R.id.btn_confirm).performClick();
        // The result is delivered by hand, since Robolectric does not pass it back to details by
        // itself.
        answer(details, request, screen);
    }

    private static void today(ActMerDetailsScreenActivity screen) {
        // Both ends are the same LocalDate.now() in the default zone, so the range covers a single
        // day.
        String today = LocalDate.now().toString();
        ((EditText) screen.findViewById(R.id.date_scope).findViewById(R.id.input_1)).setText(today);
        ((EditText) screen.findViewById(R.id.date_scope).findViewById(R.id.input_2)).setText(today);
    }

    @Test
    public void activityMerchantsAreListedAndThePhoneFilterNarrowsThem() {
        openDetails(0);
        waitForCount("6");
        // A full phone number narrows the list to one merchant.
        filter(screen -> ((LabelEditText) screen.findViewById(R.id.let_merMobile)).setEditContent("13511110008"));
        waitForCount("1");
        assertTrue(shows(details.getWindow().getDecorView(), "上海弄堂咖啡"));
    }

    @Test
    public void statusAndDateFiltersNarrowTheList() {
        openDetails(0);
        waitForCount("6");
        // Three of the six merchants joined today.
        filter(ActivityMerchantsTest::today);
        waitForCount("3"); // joined today

        // Opening from the not-begun count gives a new list limited to that status.
        openDetails(R.id.tv_notBegin);
        waitForCount("2"); // 首次达标考核 not begun yet
    }

    @Test
    public void aFilterWithoutMerchantsShowsTheEmptyState() {
        // One merchant is still in the assessment.
        openDetails(R.id.tv_examining);
        waitForCount("1");
        // That merchant did not join today, so the date filter leaves none.
        filter(ActivityMerchantsTest::today);
        waitForCount("0");
        // The empty state shows in place of rows when the total is 0.
        assertTrue(shows(details.getWindow().getDecorView(), "暂时没有活动商户"));
    }

    @Test
    public void merchantPickedInThePickerNarrowsToThatMerchant() {
        openDetails(0);
        waitForCount("6");
        filter(screen -> {
            screen.findViewById(R.id.hiv_merchantName).performClick();
            // The merchant picker is itself opened for a result from inside the filter screen.
            Intent request = nextIntent();
            ListMerchantInfoAct picker = (ListMerchantInfoAct) followNavigation();
            ListView merchants = picker.findViewById(R.id.lv_merchant);
            // The picker's first page holds 10 merchants.
            waitUntil("the merchants", () -> merchants.getAdapter() != null && merchants.getAdapter().getCount() == 10);
            ((EditText) picker.findViewById(R.id.et_search)).setText("弄堂");
            picker.findViewById(R.id.tv_search).performClick();
            waitUntil("the search result", () -> merchants.getAdapter().getCount() == 1);
            // The row is built through the adapter and clicked directly, without a layout pass.
            merchants.getAdapter().getView(0, null, merchants).performClick();
            // The picker's choice is handed to the filter screen, which shows the merchant's name
            // before it confirms.
            answer(screen, request, picker);
            assertEquals("上海弄堂咖啡", ((HorizontalItemView) screen.findViewById(R.id.hiv_merchantName)).getRightText());
        });
        waitForCount("1");
    }

    @Test
    public void titleMenuSwitchesTheScopeAndTheRuleExplainsTheCountedSales() {
        openDetails(0);
        waitForCount("6");
        // Lets the refresh settle before the title menu opens, since the menu drops down from the
        // same view as the filter.
        idleFor(1500);
        ((TitleBar) details.findViewById(R.id.title_bar)).getTv_title().performClick();
        // Picking the direct-merchants scope leaves two merchants and becomes the title.
        clickText(details.findViewById(R.id.drop_down_view), "直属活动商户");
        waitForCount("2");
        assertEquals("直属活动商户", ((TitleBar) details.findViewById(R.id.title_bar)).getTv_title().getText().toString());

        RecyclerView rows = details.findViewById(R.id.lv_content);
        // Row 0 heads the list, so row 1 is the first merchant with a rule link.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_rule).performClick();
        // The rule opens as the latest dialog, and its message names the sales that count.
        CommomWebviewDialog rule = (CommomWebviewDialog) ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        assertTrue(rule.getMessage().contains("刷卡消费、扫码支付"));
    }
}
