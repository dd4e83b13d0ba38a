/*
 * Tests the merchant detail screen, reached by route path. The tests cover opening it from the
 * merchant list, changing a single business product through a dialog and a popup list, and
 * changing the traffic plan through a plan dialog. For a merchant with several rates, they change
 * one rate on its own screen. Each change is checked by opening the merchant again with
 * openMerchant, so the backend must keep the new value between openings. Dialogs are found in
 * ShadowDialog by a view they contain. Popups are found through PopupHelper's static field or
 * Robolectric's latest popup window.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.ChangeBusinessProductAct;
import com.albeza.albeza_v2.ui.activity.MenchantdetailedAct;
import com.albeza.albeza_v2.ui.activity.MerchantManagerAct;
import com.albeza.albeza_v2_hkhb.R;
import com.allen.library.SuperTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant list → one merchant's detail; change its business product and its traffic plan. */
public class MerchantDetailTest extends MerchantTestBase {

    /**
     * Opens the detail screen by its route, with the merchant number and agent A100001 as extras.
     * It then waits until view2 holds any text, which marks the merchant as loaded.
     */
    private MenchantdetailedAct openMerchant(String merchantNo) {
        Bundle extras = new Bundle();
        extras.putString("merchantNo", merchantNo);
        extras.putString("agentNo", "A100001");
        MenchantdetailedAct detail = (MenchantdetailedAct) open("/menchant/MenchantdetailedAct", extras);
        waitUntil("the merchant", () -> !texts(detail.findViewById(R.id.view2)).isEmpty());
        return detail;
    }

    private static String products(MenchantdetailedAct detail) {
        // The products are joined with "|" so that a failed contains check prints all of them in
        // its message.
        return String.join("|", texts(detail.findViewById(R.id.view2)));
    }

    /** The showing dialog (the latest first) that holds the view; loading dialogs come and go in between. */
    private static Dialog dialogWith(int id) {
        // Walks from the end, so that among several matching dialogs still showing, the newest one
        // wins.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup PopupHelper shows last. */
    private static PopupWindow shownPopup() {
        try {
            // PopupHelper keeps its popup in a private static field, which is read by reflection.
            // A renamed field turns into an AssertionError.
            java.lang.reflect.Field field = com.albeza.albeza_v2.util.PopupHelper.class.getDeclaredField("popupWindow");
            field.setAccessible(true);
            return (PopupWindow) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The plan choice dialog: the showing dialog that offers plan B. */
    private static Dialog planDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs without a window are skipped before their decor view is read.
            if (d.isShowing() && d.getWindow() != null && texts(d.getWindow().getDecorView()).contains("流量费套餐B（48元/年）")) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void listOpensTheMerchantWithItsFigures() {
        login();
        MerchantManagerAct list = (MerchantManagerAct) open("/merchantmanager/MerchantManagerAct", null);
        // The RecyclerView must be laid out before findViewHolderForAdapterPosition can return a
        // holder.
        waitUntil("the list", () -> count(list.findViewById(R.id.rv_merchant)) > 0);
        RecyclerView rows = list.findViewById(R.id.rv_merchant);
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MenchantdetailedAct detail = (MenchantdetailedAct) followNavigation();
        waitUntil("the merchant", () -> !texts(detail.findViewById(R.id.view2)).isEmpty());
        // today's merchants come first; M0001 has two successful transactions of 1286.50 in all
        assertEquals("北京晨光便利店", ((SuperTextView) detail.findViewById(R.id.stv_merchant_name)).getLeftString());
        assertTrue(texts(detail.findViewById(R.id.stv_sum_trade)).contains("¥1286.50"));
        assertTrue(texts(detail.findViewById(R.id.stv_count_sum_trade)).contains("2"));
        assertTrue(products(detail), products(detail).contains("标准版POS"));
        assertEquals("流量费套餐A（36元/年）", ((TextView) detail.findViewById(R.id.tv_traffic_name)).getText().toString());
    }

    @Test
    public void changedBusinessProductShowsOnReopening() {
        login();
        MenchantdetailedAct detail = openMerchant("M0001");
        detail.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the change dialog", () -> dialogWith(R.id.stv_current) != null);
        // The dialog is looked up again after the wait, because the wait does not keep the
        // lambda's result.
        Dialog dialog = dialogWith(R.id.stv_current);
        SuperTextView current = dialog.findViewById(R.id.stv_current);
        assertEquals("标准版POS", current.getRightString());

        dialog.findViewById(R.id.stv_update).performClick();
        PopupWindow popup = shownPopup();
        assertNotNull(popup);
        ListView choices = popup.getContentView().findViewById(R.id.lv_data);
        // Exactly one other product is offered, so position 0 is the only choice.
        assertEquals(1, choices.getAdapter().getCount());
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        assertEquals("电签版POS", ((SuperTextView) dialog.findViewById(R.id.stv_update)).getRightString());
        dialog.findViewById(R.id.submit).performClick();
        waitUntil("the change", () -> "业务产品更换成功".equals(ShadowToast.getTextOfLatestToast()));

        MenchantdetailedAct again = openMerchant("M0001");
        assertTrue(products(again), products(again).contains("电签版POS"));
        assertFalse(products(again).contains("标准版POS"));
    }

    @Test
    public void changedTrafficPlanShowsOnReopening() {
        login();
        MenchantdetailedAct detail = openMerchant("M0001");
        detail.findViewById(R.id.btn_change_traffic_confirm).performClick();
        // No wait here: the traffic dialog is expected to be showing right after the click.
        Dialog dialog = dialogWith(R.id.stv_current);
        dialog.findViewById(R.id.submit).performClick();
        // Submitting without a chosen plan only shows the toast. The same dialog is then used
        // below.
        assertEquals("请选择流量费套餐", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.stv_update).performClick();
        waitUntil("the plans", () -> planDialog() != null);
        Dialog plans = planDialog();
        // the current plan is not offered
        assertFalse(texts(plans.getWindow().getDecorView()).contains("流量费套餐A（36元/年）"));
        View planB = null;
        // Keeps the last TextView with plan B's text. If none matches, planB stays null and the
        // click below fails.
        for (View v : views(plans.getWindow().getDecorView())) {
            if (v instanceof TextView && "流量费套餐B（48元/年）".equals(((TextView) v).getText().toString())) {
                planB = v;
            }
        }
        planB.performClick();
        dialog.findViewById(R.id.submit).performClick();
        waitUntil("the change", () -> "流量费套餐更换成功".equals(ShadowToast.getTextOfLatestToast()));

        MenchantdetailedAct again = openMerchant("M0001");
        assertEquals("流量费套餐B（48元/年）", ((TextView) again.findViewById(R.id.tv_traffic_name)).getText().toString());
    }

    @Test
    public void multiRateMerchantChangesItsRatesOnTheChangeScreen() {
        login();
        MenchantdetailedAct detail = openMerchant("M0002");
        detail.findViewById(R.id.btn_confirm).performClick();
        // The started intent is kept so that the change screen's result can later be delivered
        // against this same request.
        Intent toChange = nextStarted();
        ChangeBusinessProductAct change = (ChangeBusinessProductAct) followNavigation();
        ListView rows = change.findViewById(R.id.lv_change_bp);
        // Row 0 is built from the adapter, and the later click on tv_select goes to this same view
        // object.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("贷记卡费率:0.60", ((TextView) first.findViewById(R.id.tv_cbpTitle)).getText().toString());

        // nothing chosen: refused before any request
        change.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择更改的业务产品", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.tv_select).performClick();
        // The rate options appear in the latest popup Robolectric recorded. Clicking the TextView
        // with 0.55 chooses that rate.
        PopupWindow options = shadowOf(app).getLatestPopupWindow();
        for (View v : views(options.getContentView())) {
            if (v instanceof TextView && "0.55".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        change.findViewById(R.id.btn_sure).performClick();
        waitUntil("the change", () -> change.isFinishing());
        // Robolectric does not pass activity results back on its own, so the test hands the change
        // screen's result to the detail screen by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        shadowOf(detail).receiveResult(toChange, Activity.RESULT_OK, shadowOf(change).getResultIntent());

        MenchantdetailedAct again = openMerchant("M0002");
        // A new change screen is opened, so the new rate has to come from the reloaded merchant
        // rather than from the screen that made the change.
        again.findViewById(R.id.btn_confirm).performClick();
        ChangeBusinessProductAct reopened = (ChangeBusinessProductAct) followNavigation();
        ListView changed = reopened.findViewById(R.id.lv_change_bp);
        assertEquals("贷记卡费率:0.55", ((TextView) changed.getAdapter().getView(0, null, changed)
                .findViewById(R.id.tv_cbpTitle)).getText().toString());
    }
}
