/*
 * Adds a withdrawal card through the new-card form and checks what the backend stores afterwards.
 * fillPrivateCard types the holder and card, waits for the bank worked out from the card number,
 * picks the first area, chooses a branch on the branch screen and has the SMS code sent after
 * typing the image code the backend drew. The tests then confirm with the SMS code the backend
 * recorded, with a code chosen to be wrong, or take a public account whose bank comes from the
 * large-bank list. Screens started for a result are built with openForResult and their results
 * passed back with returnResult from MoneyTestBase.
 */
package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.BankCardAdapter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.ui.activity.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.ChooseBanksAct;
import com.albeza.albeza_v2.ui.activity.SelectBankActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;


/** A new withdrawal card through the form: image code, SMS code, bank by card number, branch. */
public class AddSettleCardTest extends MoneyTestBase {

    /**
     * The same number is typed into the form and expected back on the card the list shows.
     */
    private static final String CARD_NO = "6222024009876543213";

    /**
     * The form fields are LabelEditText views, so their content is set directly rather than typed
     * key by key.
     */
    private static void type(Activity activity, int id, String text) {
        ((LabelEditText) activity.findViewById(id)).setEditContent(text);
    }

    /**
     * Reads the code the backend recorded for the safety phone, which is the last one it sent
     * there.
     */
    private String lastSmsCode() {
        return backendObject("account_sms_codes").getAsJsonObject(PHONE).get("code").getAsString();
    }

    /** Everything but the codes: holder, card, bank by card number, area, branch from the list. */
    private void fillPrivateCard(Activity form) {
        type(form, R.id.let_name, "张三");
        type(form, R.id.let_id_number, "110101199003077512");
        type(form, R.id.let_card_no, CARD_NO);
        type(form, R.id.let_open_phone, "13800000001");
        form.findViewById(R.id.hiv_open_bank).performClick();
        // The bank is not picked by hand: clicking the row looks it up from the card number, and
        // the test waits for that answer.
        waitUntil("the bank of the card", () -> "中国工商银行".equals(((HorizontalItemView) form.findViewById(R.id.hiv_open_bank)).getRightText()));

        form.findViewById(R.id.hiv_open_area).performClick();
        pickFirstArea();
        // The first entry at each level of the area picker gives this province, city and district.
        assertEquals("北京市-北京市-东城区", ((HorizontalItemView) form.findViewById(R.id.hiv_open_area)).getRightText());

        // the branches of the card's bank in that city, picked from the branch list
        form.findViewById(R.id.let_open_zh).performClick();
        // A one-element array works as an out parameter: openForResult stores the matched request
        // in it, and returnResult needs that request afterwards.
        ShadowActivity.IntentForResult[] toBranches = new ShadowActivity.IntentForResult[1];
        Activity branches = openForResult(form, SelectBankActivity.class, toBranches);
        ListView branchList = branches.findViewById(R.id.lv_branch);
        // Before searching, the card's bank has two branches in the chosen city.
        assertEquals(2, branchList.getAdapter().getCount());
        ((EditText) branches.findViewById(R.id.et_search_branch)).setText("国贸");
        // The list is filtered as the text changes, so a short idle lets the filtering run before
        // the count is read.
        idleFor(100);
        assertEquals(1, branchList.getAdapter().getCount());
        // Picking the only row left closes the branch screen with that branch as its result.
        branchList.performItemClick(null, 0, 0);
        assertTrue(branches.isFinishing());
        returnResult(form, toBranches[0], branches);
        assertEquals("中国工商银行北京国贸支行", ((EditText) form.findViewById(R.id.let_open_zh)).getText().toString());

        // the SMS code goes to the safety phone once the image code is typed
        waitUntil("the image code", () -> backendObject("account_captcha").has("code"));
        type(form, R.id.let_imagecode, backendObject("account_captcha").get("code").getAsString());
        form.findViewById(R.id.tv_getsmscode).performClick();
        waitForToast("短信验证码已发送");
    }

    @Test
    public void newCardFromTheFormAppearsInTheList() {
        logIn();
        Activity cards = open("/my/MySettleCardAct");
        BankCardAdapter adapter = (BankCardAdapter) ((RecyclerView) cards.findViewById(R.id.listView)).getAdapter();
        // The seeded agent starts with three cards.
        waitUntil("the cards", () -> adapter.getCount() == 3);
        viewWithText(cards.getWindow().getDecorView(), "添加").performClick();
        ShadowActivity.IntentForResult[] toForm = new ShadowActivity.IntentForResult[1];
        // The form is opened for a result, and the list refreshes when that result comes back.
        Activity form = openForResult(cards, BindNewSettleCardAct.class, toForm);

        fillPrivateCard(form);
        type(form, R.id.let_smsCode, lastSmsCode());
        form.findViewById(R.id.btn_confirm).performClick();
        waitForToast("添加成功");
        assertTrue(form.isFinishing());

        returnResult(cards, toForm[0], form);
        waitUntil("the new card in the list", () -> adapter.getCount() == 4);
        // The new card is the fourth row, at index 3, after the three seeded ones.
        BankCardInfo.DataBean added = adapter.getItem(3);
        assertEquals(CARD_NO, added.getAccount_no());
        assertEquals("中国工商银行", added.getBank_name());
        assertEquals("0", added.getStatus());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndNoCardIsAdded() {
        logIn();
        Activity form = open("/my/BindNewSettleCardAct");
        fillPrivateCard(form);
        // The code typed always differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        type(form, R.id.let_smsCode, "000000".equals(lastSmsCode()) ? "111111" : "000000");
        form.findViewById(R.id.btn_confirm).performClick();
        waitForToast("短信验证码错误");
        assertFalse(form.isFinishing());
        // The stored list is read through the API and still holds only the three seeded cards.
        assertEquals(3, api().getSettlementCardList().blockingFirst().getData().size());
    }

    @Test
    public void publicCardTakesItsBankFromTheLargeBankList() {
        logIn();
        Activity form = open("/my/BindNewSettleCardAct");
        form.findViewById(R.id.hiv_account_type).performClick();
        // Choosing the public account type in the popup brings up the public bank row, which
        // replaces picking a bank by card number.
        viewWithText(latestPopup().getContentView(), "对公").performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.hiv_open_publicbank).getVisibility());
        type(form, R.id.let_name, "北京示例科技有限公司");
        type(form, R.id.let_card_no, "6225880123456789017");

        form.findViewById(R.id.hiv_open_publicbank).performClick();
        ShadowActivity.IntentForResult[] toBanks = new ShadowActivity.IntentForResult[1];
        Activity banks = openForResult(form, ChooseBanksAct.class, toBanks);
        ListView list = banks.findViewById(R.id.lv_data);
        // The adapter is set only after the bank list loads, so the wait checks for null before
        // counting the eight banks.
        waitUntil("the large banks", () -> list.getAdapter() != null && list.getAdapter().getCount() == 8);
        ((SearchView) banks.findViewById(R.id.sv_searchview)).setQuery("招商", true);
        // Searching narrows the eight banks to two, and the first of them is picked.
        waitUntil("the search result", () -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        assertTrue(banks.isFinishing());
        returnResult(form, toBanks[0], banks);
        assertEquals("招商银行北京分行营业部", ((HorizontalItemView) form.findViewById(R.id.hiv_open_publicbank)).getRightText());

        form.findViewById(R.id.hiv_open_area).performClick();
        pickFirstArea();
        waitUntil("the image code", () -> backendObject("account_captcha").has("code"));
        type(form, R.id.let_imagecode, backendObject("account_captcha").get("code").getAsString());
        form.findViewById(R.id.tv_getsmscode).performClick();
        waitForToast("短信验证码已发送");
        type(form, R.id.let_smsCode, lastSmsCode());
        form.findViewById(R.id.btn_confirm).performClick();
        waitForToast("添加成功");
        List<BankCardInfo.DataBean> stored = api().getSettlementCardList().blockingFirst().getData();
        // The newly added card is the last one in the stored list.
        BankCardInfo.DataBean added = stored.get(stored.size() - 1);
        // "1" is the stored account type for a public account, and the CNAPS number comes from the
        // bank chosen on the list.
        assertEquals("1", added.getAccount_type());
        assertEquals("308100005019", added.getCnaps_no());
        assertEquals("招商银行北京分行营业部", added.getBank_name());
    }
}
