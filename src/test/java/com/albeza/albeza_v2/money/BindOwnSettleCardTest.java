/*
 * Has the second seeded agent bind its own settlement account on the home to-do screen and checks
 * the account that gets stored. The holder's name is filled in from the agent's own data, shown
 * masked and not editable, so only the card, phone, bank, area and branch are entered. The branch
 * is chosen on the branch screen and passed back as a result before confirming.
 */
package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.ui.activity.SelectBankActivity;
import com.albeza.albeza_v2.ui.activity.home.BindingCardAct;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The agent binds its own settlement account (the home to-do). */
public class BindOwnSettleCardTest extends MoneyTestBase {

    @Test
    public void ownSettlementAccountIsBoundAndListed() {
        logIn("13800000002", "pass2222");
        Activity bind = open("/home/BindingCardAct");
        assertTrue(bind instanceof BindingCardAct);
        LabelEditText name = bind.findViewById(R.id.let_name);
        // The name arrives with the agent's data after the screen opens, so the test waits for it
        // to be non-empty before checking it.
        waitUntil("the agent's own data", () -> !name.getEditContent().isEmpty());
        assertEquals("*四", name.getEditContent());
        // The name field is disabled because the account must belong to the agent itself.
        assertFalse(name.getEditText().isEnabled());

        ((LabelEditText) bind.findViewById(R.id.let_card_no)).setEditContent("6222024009876543213");
        ((LabelEditText) bind.findViewById(R.id.let_open_phone)).setEditContent("13800000002");
        bind.findViewById(R.id.hiv_open_bank).performClick();
        waitUntil("the bank of the card", () -> "中国工商银行".equals(((HorizontalItemView) bind.findViewById(R.id.hiv_open_bank)).getRightText()));
        bind.findViewById(R.id.hiv_open_area).performClick();
        pickFirstArea();
        bind.findViewById(R.id.let_open_zh).performClick();
        ShadowActivity.IntentForResult[] toBranches = new ShadowActivity.IntentForResult[1];
        Activity branches = openForResult(bind, SelectBankActivity.class, toBranches);
        ((ListView) branches.findViewById(R.id.lv_branch)).performItemClick(null, 0, 0);
        returnResult(bind, toBranches[0], branches);
        assertEquals("中国工商银行北京西单支行", ((EditText) bind.findViewById(R.id.let_open_zh)).getText().toString());

        bind.findViewById(R.id.btn_confirm).performClick();
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        List<BankCardInfo.DataBean> cards = api().getSettlementCardList().blockingFirst().getData();
        // This agent had no cards before, so the bound account is the only one stored.
        assertEquals(1, cards.size());
        // The agent's own settlement account is stored with the id "-1"; the other tests find it
        // under the same id.
        assertEquals("-1", cards.get(0).getId());
        // The stored name is the full one, while the form showed it masked.
        assertEquals("李四", cards.get(0).getAccount_name());
        assertEquals("6222024009876543213", cards.get(0).getAccount_no());
        // The CNAPS number is the one of the branch picked from the list.
        assertEquals("102100000030", cards.get(0).getCnaps_no());
    }
}
