/*
 * Exercises withdrawal from the income screen and from the withdraw screen opened by route,
 * checking against a seeded share balance of 4784.00. Each test logs in, opens a screen, drives
 * its fields and buttons, then reads toasts, the fee hint and the balance fetched straight from
 * the API. Two tests edit a backend row before the screen opens. The select_key extra chooses the
 * account: 1 the share account, 2 the subsidy with a retained amount, 3 the account that pays only
 * to a public card.
 */
package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.adapter.WithdrawRecordAdapter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;
import com.albeza.albeza_v2.ui.activity.WithDrawAct;
import com.albeza.albeza_v2_hkhb.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.HashMap;

/** Withdraw from an account to a card, and the rules the screen and the stand-in apply. */
public class WithdrawTest extends MoneyTestBase {

    /**
     * Returns only once the share balance shows 4784.00, so callers click the income buttons after
     * the data has loaded.
     */
    private Activity openIncome() {
        Activity income = open("/my/IncomeAct");
        waitUntil("the balances", () -> "4784.00".equals(text(income, R.id.tv_profit_account)));
        return income;
    }

    /**
     * Passes the account key and title as extras, then waits for both the default card and the
     * withdrawable-amount line, which arrive separately.
     */
    private Activity openWithdraw(String selectKey) {
        Bundle extras = new Bundle();
        extras.putString("select_key", selectKey);
        extras.putString("titleContent", "调整账户");
        Activity withdraw = open("/my/WithDrawAct", extras);
        waitUntil("the default card", () -> !text(withdraw, R.id.tv_all_name).isEmpty());
        waitUntil("the withdrawable amount", () -> text(withdraw, R.id.tv_txmoney).startsWith("可提现金额"));
        return withdraw;
    }

    /**
     * Reads the share balance from the API with empty parameters, blocking on the first emission,
     * so the check does not rely on any screen having refreshed.
     */
    private String shareAccount() {
        return api().getProfitBalance(new HashMap<>()).blockingFirst().getData().getShare_account();
    }

    @Test
    public void withdrawalFromIncomeLowersTheBalanceAndShowsInTheRecords() {
        logIn();
        Activity income = openIncome();
        income.findViewById(R.id.btn_profit_tx).performClick();
        // The click requests the next screen asynchronously, so the test waits until an activity
        // start is queued before following it.
        waitUntil("the withdraw screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity withdraw = followNavigation();
        assertTrue(withdraw instanceof WithDrawAct);
        waitUntil("the default card", () -> text(withdraw, R.id.tv_all_name).equals("中国建设银行(张三 6217001234005678907)"));
        waitUntil("the withdrawable amount", () -> text(withdraw, R.id.tv_txmoney).equals("可提现金额:4784.00元"));

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        // Worked example: entering 100 gives a fee of 2.00 and 98.00 to the card. The hint updates
        // as the text is set, with no click.
        assertEquals("提现手续费为2.00元,到账金额为98.00元", text(withdraw, R.id.tv_hint));
        withdraw.findViewById(R.id.btn_tx).performClick();
        typeCashPassword(CASH_PASSWORD);
        waitForToast("提现申请已提交");
        // Idling 600 ms lets the screen's delayed finish run before isFinishing is checked. The
        // balance then drops by the full 100, fee included, from 4784.00 to 4684.00.
        idleFor(600);
        assertTrue(withdraw.isFinishing());
        assertEquals("4684.00", shareAccount());

        // the title bar's 提现记录, newest first
        Activity again = openWithdraw("1");
        viewWithText(again.getWindow().getDecorView(), "提现记录").performClick();
        Activity records = followNavigation();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        waitUntil("the records", () -> list.getAdapter().getItemCount() == 2);
        WithdrawRecordInfo.DataBean.ListBean newest = ((WithdrawRecordAdapter) list.getAdapter()).getItem(0);
        // The newest record holds the amount after the fee, 98.00, not the 100 entered, and it
        // goes to the default card's number.
        assertEquals("98.00", newest.getSettle_amount());
        assertEquals("2", newest.getSettle_status());
        assertEquals("6217001234005678907", newest.getSettle_account_no());
    }

    @Test
    public void wrongCashPasswordIsRefusedAndTheBalanceStays() {
        logIn();
        Activity withdraw = openWithdraw("1");
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        withdraw.findViewById(R.id.btn_tx).performClick();
        // Any password other than CASH_PASSWORD is refused, so the screen stays open and the
        // balance is untouched.
        typeCashPassword("111111");
        waitForToast("提现密码错误");
        assertFalse(withdraw.isFinishing());
        assertEquals("4784.00", shareAccount());
    }

    @Test
    public void amountIsCheckedAgainstTheBalanceAndTheFee() {
        logIn();
        Activity withdraw = openWithdraw("1");
        EditText money = withdraw.findViewById(R.id.et_money);
        money.setText(".5");
        // A leading decimal point is not accepted by the field, which stays empty.
        assertEquals("", money.getText().toString());
        // One cent over the 4784.00 available is refused by a toast before any password prompt.
        money.setText("4784.01");
        withdraw.findViewById(R.id.btn_tx).performClick();
        waitForToast("提现金额超过可提现金额");
        // 2 passes the balance check but is below the fee. Neither refusal opens the password
        // popup.
        money.setText("2");
        withdraw.findViewById(R.id.btn_tx).performClick();
        waitForToast("提现金额小于手续费");
        assertNull(shadowOf(app).getLatestPopupWindow());
        // The withdraw-all link fills in the whole available amount.
        withdraw.findViewById(R.id.tv_tixian_all).performClick();
        assertEquals("4784.00", money.getText().toString());
    }

    @Test
    public void subsidyKeepsItsRetainedAmountAndFeeHasAFloor() {
        logIn();
        Activity withdraw = openWithdraw("2");
        // For the subsidy account, 550.00 is withdrawable and a retained 100.00 is shown on its
        // own line.
        assertEquals("可提现金额:550.00元", text(withdraw, R.id.tv_txmoney));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_txretentionmoney).getVisibility());
        assertEquals("留存金额:100.00元", text(withdraw, R.id.tv_txretentionmoney));
        // 0.6% of 50 is 0.30, under the 1.00 floor; 0.6% of 5000 would be 30, over the 20.00 cap
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("50");
        assertEquals("提现手续费为1.00元,到账金额为49.00元", text(withdraw, R.id.tv_hint));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("500");
        // 500 lies between the floor and the cap, so 0.6% gives 3.00 and 497.00 arrives.
        assertEquals("提现手续费为3.00元,到账金额为497.00元", text(withdraw, R.id.tv_hint));
    }

    @Test
    public void emptyRetainedAmountCountsAsNoneAndTheScreenShowsItsAmounts() {
        logIn();
        // Empties retain_amount for the share account before the screen loads. The full 4784.00
        // stays withdrawable, so an empty value counts as zero retained.
        backendRow("money_withdraw_rules", "account", "1").addProperty("retain_amount", "");
        Activity withdraw = openWithdraw("1");
        assertEquals("可提现金额:4784.00元", text(withdraw, R.id.tv_txmoney));
        // With no amount typed, the hint shows a zero fee and zero arriving.
        assertEquals("提现手续费为0.00元,到账金额为0.00元", text(withdraw, R.id.tv_hint));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        assertEquals("提现手续费为2.00元,到账金额为98.00元", text(withdraw, R.id.tv_hint));
    }

    @Test
    public void switchedOffWithdrawingShowsTheMessageInsteadOfTheScreen() {
        logIn();
        // With withdrawSwitch off for agent A100001, the income screen's button shows a toast and
        // starts no activity.
        backendRow("money_settings", "agentNo", "A100001").addProperty("withdrawSwitch", "0");
        Activity income = openIncome();
        income.findViewById(R.id.btn_activity_tx).performClick();
        waitForToast("系统维护中，暂停提现");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void publicWithdrawalDefaultsToThePublicCardAndRefusesAPrivateOne() {
        logIn();
        Activity withdraw = openWithdraw("3");
        waitUntil("the public card", () -> text(withdraw, R.id.tv_all_name).startsWith("中国农业银行"));
        withdraw.findViewById(R.id.rl_tixian_back).performClick();
        // The card chooser is a popup listing the agent's cards. The first card is account type 2
        // and the third is type 1, and only the type-1 card starts selected.
        ListView cards = latestPopup().getContentView().findViewById(R.id.lv_bank_cards);
        BankCardInfo.DataBean first = (BankCardInfo.DataBean) cards.getAdapter().getItem(0);
        BankCardInfo.DataBean publicCard = (BankCardInfo.DataBean) cards.getAdapter().getItem(2);
        assertEquals("2", first.getAccount_type());
        assertFalse(first.isSelected());
        assertEquals("1", publicCard.getAccount_type());
        assertTrue(publicCard.isSelected());

        // Picking the type-2 card is refused with a toast, and the public card stays chosen.
        cards.performItemClick(null, 0, 0);
        waitForToast("调整账户仅支持提现至对公账户,请重新选择");
        assertTrue(text(withdraw, R.id.tv_all_name).startsWith("中国农业银行"));
    }
}
