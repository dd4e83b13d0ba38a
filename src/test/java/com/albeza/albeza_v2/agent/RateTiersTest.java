/*
 * Opens the rate-tier editor by its route with a product JSON in the extras. It checks that
 * confirming is refused with a toast while the product's only tier has no rate picked, and that
 * confirming finishes the screen once a rate box is checked. The rate boxes exist only after the
 * list is laid out, so the test forces layout while it polls.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.RateInfoEditActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 设置费率档 (a product's rate tiers, opened from the settlement-price tab): a tier without a picked rate is refused. */
public class RateTiersTest extends AgentTestSupport {

    /**
     * One product with a single tier holding two rates, neither selected ("select":"0"), so the
     * tier starts without a picked rate.
     */
    private static final String PRODUCT = "{\"bpId\":102,\"bpName\":\"传统大POS\",\"multiRateFlag\":\"1\",\"allowIndividualApply\":\"1\","
            + "\"multiRateShowBeans\":[{\"bpId\":\"102\",\"title\":\"借记卡\",\"array\":["
            + "{\"rate\":\"0.50\",\"select\":\"0\",\"base\":\"0\"},{\"rate\":\"0.55\",\"select\":\"0\",\"base\":\"0\"}]}]}";

    /**
     * Depth-first search that returns the first view with id cb_rate, or null when none has been
     * created yet.
     */
    private static CheckBox firstRate(View v) {
        if (v instanceof CheckBox && v.getId() == R.id.cb_rate) return (CheckBox) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CheckBox found = firstRate(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tierWithoutPickedRateIsRefusedAndPickedOneIsAccepted() {
        loginAsFirstAgent();
        Bundle extras = new Bundle();
        extras.putString("agentNo", "A200001");
        extras.putString("groupNo", "102");
        extras.putString("settlement_AgentShareBeanXList", PRODUCT);
        ARouter.getInstance().build("/agent/RateInfoEditActivity").with(extras).navigation(app);
        Activity tiers = followNavigation();
        assertTrue(tiers instanceof RateInfoEditActivity);
        RecyclerView list = tiers.findViewById(R.id.lv_rateInfo);
        // The adapter counts a footer after the tiers, so one tier gives an item count of 2.
        assertEquals(1, list.getAdapter().getItemCount() - 1); // and the footer

        tiers.findViewById(R.id.btn_sure).performClick();
        // The refusal arrives as a toast naming the tier whose rate is missing.
        waitUntil("the refusal", () -> "请选择借记卡的费率".equals(ShadowToast.getTextOfLatestToast()));
        // A refused confirm leaves the screen open.
        assertFalse(tiers.isFinishing());

        View root = tiers.getWindow().getDecorView();
        // A RecyclerView creates its item views only during layout, so each poll measures and lays
        // out the window at its current size before searching.
        waitUntil("the rates", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            return firstRate(list) != null;
        });
        // The box is searched again after the wait because the lambda's result is only a boolean.
        firstRate(list).setChecked(true);
        tiers.findViewById(R.id.btn_sure).performClick();
        // Once the tier has a rate, confirming finishes the screen.
        waitUntil("the check", tiers::isFinishing);
    }
}
