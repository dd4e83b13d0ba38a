package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.api.AppConfigManager;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.JumpUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Public data, merchant params and the tab events of the main screen. */
public class MainScreenTest extends HomeTestBase {

    @Test
    public void publicDataAndMerchantParamsAreKeptAndDriveTheTabs() {
        logIn(PHONE, PASSWORD);
        MainActivity main = openMain();
        waitUntil("the public data", () -> UserSession.getInstance().getPubData() != null);
        waitUntil("the merchant params", () -> AppConfigManager.getInstance().getMerchantParams() != null);
        assertEquals(3, AppConfigManager.getInstance().getMerchantParams().getMerchantTypes().size());
        // the stand-in counts the sub-agents still to set
        assertEquals(UserSession.getInstance().getPubData().getToBeSetListSize(), CacheUtils.getInt("key_new_tobesetlistsize"));
        // survey_show_flag "1": the apps tab carries a dot
        TabLayout tabs = main.findViewById(R.id.tl_2);
        assertNotNull(tabs.getTabAt(2).getBadge());
        assertNull(tabs.getTabAt(1).getBadge());

        // a page switch posted on the bus selects that tab
        JumpUtil.openView(3);
        idleFor(0);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_2)).getCurrentItem());
    }
}
