/*
 * Tests the merchant entries on the home tab: two grid items and the two merchant count views.
 * Each must lead to its own activity. home() logs in and finds HomeFragment among MainActivity's
 * fragments. tapGrid and position find a grid item by its ShopInfo name rather than by a fixed
 * index.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.activity.MerchantManagerAct;
import com.albeza.albeza_v2.ui.activity.MerchantSummaryAct;
import com.albeza.albeza_v2.ui.activity.MerchantTodaySummaryAct;
import com.albeza.albeza_v2.ui.activity.TransQueryAct;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2_hkhb.R;

import androidx.fragment.app.Fragment;

import org.junit.Test;

/** The merchant area's entries on the home tab, from the main screen the app starts with. */
public class HomeEntriesTest extends MerchantTestBase {

    private View home() {
        login();
        MainActivity main = launch(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    private Activity tapGrid(View home, String label) {
        GridView grid = home.findViewById(R.id.gv_shop);
        // The grid fills asynchronously, so the test waits until the label is present and then
        // looks its position up again.
        waitUntil("the grid", () -> position(grid, label) >= 0);
        int i = position(grid, label);
        // performItemClick only needs some view to pass to the listener. A view built from the
        // adapter avoids depending on which cells are laid out.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        return followNavigation();
    }

    private static int position(GridView grid, String label) {
        // A null adapter counts as empty, so the lookup returns -1 instead of failing while the
        // grid is still being set up.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            if (label.equals(((ShopInfo) grid.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void gridOpensTransactionQueryAndMerchantManagement() {
        View home = home();
        assertTrue(tapGrid(home, "交易查询") instanceof TransQueryAct);
        assertTrue(tapGrid(home, "商户管理") instanceof MerchantManagerAct);
    }

    @Test
    public void merchantCountsOpenTheSummaries() {
        View home = home();
        home.findViewById(R.id.stv_myBis_count).performClick();
        assertTrue(followNavigation() instanceof MerchantSummaryAct);
        home.findViewById(R.id.stv_newBis_count).performClick();
        assertTrue(followNavigation() instanceof MerchantTodaySummaryAct);
    }
}
