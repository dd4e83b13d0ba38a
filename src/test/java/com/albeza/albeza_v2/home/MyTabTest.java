/*
 * Tests the My tab by starting the main screen, moving the pager to page 3 and reading the
 * MyFragment view. Each test first logs in one of the two seeded agents, because the tab's header
 * depends on the saved session. The tests then compare view texts, visibility, the clipboard,
 * toasts or the latest dialog with expected values.
 */
package com.albeza.albeza_v2.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.MainActivity;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** The My tab, through the main screen as it starts. */
public class MyTabTest extends HomeTestBase {

    /**
     * selectTab moves the pager and idles the main looper, so the fragment is laid out before its
     * view is read.
     */
    private View openMyTab() {
        MainActivity main = openMain();
        selectTab(main, 3);
        return tab(main, MyFragment.class).getView();
    }

    /**
     * Throws a ClassCastException when the id is not a TextView, and a NullPointerException when
     * root does not contain it.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheAgentWithMaskedPhoneRoleAndBalances() {
        logIn(PHONE, PASSWORD);
        // The balances are fetched from the API here, so the assertions follow whatever figures
        // the backend returns instead of fixed numbers.
        ProfitBalanceInfo.DataBean balance = api().getProfitBalance(new HashMap<>()).blockingFirst().getData();
        View my = openMyTab();

        assertEquals("北京示例科技有限公司", text(my, R.id.tv_my_merName));
        // The phone is masked to its first three and last four digits: 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", text(my, R.id.tv_my_phone));
        assertEquals("管理员", text(my, R.id.tv_role));
        assertEquals(View.VISIBLE, my.findViewById(R.id.hiv_myIncome).getVisibility());
        assertEquals("代理商编号：A100001", text(my, R.id.tv_agentNo));

        // The balances arrive asynchronously, so the test polls until the profit account matches.
        // The other balance fields are asserted only after that.
        waitUntil("the balances", () -> balance.getShare_account().equals(text(my, R.id.tv_profit_account)));
        assertEquals(balance.getActivity_subsidy(), text(my, R.id.tv_activity_subsidy));
        // Only the string "1" expects the adjust row to be VISIBLE. Any other value, null
        // included, expects GONE.
        boolean adjustShown = "1".equals(balance.getAdjust_account_isShow());
        assertEquals(adjustShown ? View.VISIBLE : View.GONE, my.findViewById(R.id.ll_my_adjust_container).getVisibility());
        if (adjustShown) {
            assertEquals(balance.getAdjust_account(), text(my, R.id.tv_activity_adjust));
        }

        // a tap on the agent number copies the bare number
        my.findViewById(R.id.tv_agentNo).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A100001", clipboard.getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawAsksForTheMissingSafetySettingFirst() {
        // the second seeded agent has neither a safety phone nor a cash password yet
        logIn(PHONE_2, PASSWORD_2);
        View my = openMyTab();
        my.findViewById(R.id.btn_profit_tx).performClick();
        idleFor(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("为了您的资金安全，请先完成安全设置后再进行提现。",
                ((TextView) dialog.findViewById(com.albeza.common.lib.R.id.tv_dialog_message)).getText().toString());
    }

    @Test
    public void unknownRoleKeepsTheRoleLineEmpty() {
        // role_type "2" is neither 管理员 ("1") nor 销售员 ("0")
        logIn(PHONE_2, PASSWORD_2);
        View my = openMyTab();
        assertEquals("", text(my, R.id.tv_role));
        assertEquals("138****0002", text(my, R.id.tv_my_phone));
    }
}
