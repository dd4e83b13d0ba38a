/*
 * Opens the super-push income screen by its route and checks its two pager pages against seeded
 * data. The first page lists three transaction income records, and the header shows today's and
 * the total income. The second page lists two invite rewards. Both pages are read through the
 * pager's fragment adapter.
 */
package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.InviteFriendsAdapter;
import com.albeza.albeza_v2.adapter.TransactionIncomeAdapter;
import com.albeza.albeza_v2.ui.activity.CjtInComeActivity;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;

/** Super-push income by its route: transaction income and, for user type 1, invite rewards. */
public class SuperPushIncomeTest extends MoneyTestBase {

    /**
     * Casts the adapter to FragmentPagerAdapter and reads the recyclerview inside the fragment
     * returned for the index, so that fragment's view must already exist when this is called.
     */
    private RecyclerView page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void incomeRecordsAndInviteRewardsOfTheAgent() {
        logIn();
        Activity income = open("/my/CjtInComeActivity");
        assertTrue(income instanceof CjtInComeActivity);
        ViewPager pager = income.findViewById(R.id.viewpager);
        // Two pages means the invite tab sits beside the income tab, and the tab layout is shown
        // for it.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, income.findViewById(R.id.tab_layout).getVisibility());

        RecyclerView records = page(pager, 0);
        waitUntil("the income records", () -> records.getAdapter().getItemCount() == 3);
        assertEquals("139****0001", ((TransactionIncomeAdapter) records.getAdapter()).getItem(0).getMobile());
        // The amounts load asynchronously, so the test waits for the total to read 28.0 and checks
        // today's 3.5 only afterwards.
        waitUntil("today's and the total income", () -> "28.0".equals(text(income, R.id.tv_grandtotal)));
        assertEquals("3.5", text(income, R.id.tv_todayincome));

        // Selecting the second page and idling the looper lets the pager attach that page before
        // its list is read.
        pager.setCurrentItem(1);
        idleFor(0);
        RecyclerView invites = page(pager, 1);
        waitUntil("the invite rewards", () -> invites.getAdapter().getItemCount() == 2);
        assertEquals("M10002", ((InviteFriendsAdapter) invites.getAdapter()).getItem(0).getMerchant_no());
    }
}
