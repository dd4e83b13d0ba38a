/*
 * Drives the apps tab of the main screen: the list of promotable apps filtered by the agent's
 * team, the promotion page an app opens, and the dot on the survey-order entry of the function
 * grid, which follows the agent's public data.
 */
package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.AppInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.activity.WebViewByBaseActivity;
import com.albeza.albeza_v2.ui.fragment.AppFragment;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The apps tab: the function grid and the apps the agent may promote. */
public class AppsTabTest extends HomeTestBase {

    /**
     * Opens the main screen, selects tab index 2, and returns the AppFragment's root view.
     */
    private View openAppsTab() {
        MainActivity main = openMain();
        selectTab(main, 2);
        return tab(main, AppFragment.class).getView();
    }

    /**
     * Reads app names from the adapter's items rather than from child views, so rows not yet laid
     * out are counted too.
     */
    private static List<String> appNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((AppInfo) list.getAdapter().getItem(i)).getApp_name());
        }
        return names;
    }

    @Test
    public void appsOfTheAgentsTeamOpenTheirPromotionPage() {
        logIn(PHONE, PASSWORD);
        View apps = openAppsTab();
        ListView list = apps.findViewById(R.id.lv_app);
        // APP01 is for every team, APP02 for the agent's team T01; APP03 is withdrawn
        waitUntil("the apps", () -> appNames(list).equals(Arrays.asList("商户收款助手", "店铺经营通")));

        // Position 1 is 店铺经营通, that is APP02, and its page URL must carry that app's code.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity page = followNavigation();
        assertTrue(page instanceof WebViewByBaseActivity);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/app/APP02/qrcode", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void surveyOrderEntryCarriesTheDotOfPublicData() {
        logIn(PHONE, PASSWORD); // survey_show_flag "1"
        View apps = openAppsTab();
        GridView grid = apps.findViewById(R.id.gv_app);
        ShopInfo survey = (ShopInfo) grid.getAdapter().getItem(1);
        assertEquals("调单", survey.getName());
        // The test takes a negative count on the 调单 item as the dot. It is set only after public
        // data arrives, hence the wait.
        waitUntil("the dot", () -> ((ShopInfo) grid.getAdapter().getItem(1)).getCountNumber() < 0);
    }

    @Test
    public void noDotWhenPublicDataHasNoSurveyOrders() {
        logIn(PHONE_2, PASSWORD_2); // survey_show_flag "0"
        View apps = openAppsTab();
        // Waits for public data and lets its handling run, so a zero count means no dot was set
        // rather than data not yet arrived.
        waitUntil("the public data", () -> UserSession.getInstance().getPubData() != null);
        idleFor(100);
        GridView grid = apps.findViewById(R.id.gv_app);
        assertEquals(0, ((ShopInfo) grid.getAdapter().getItem(1)).getCountNumber());
    }
}
