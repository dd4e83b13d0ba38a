/*
 * Robolectric tests that drive the merchant on-boarding screens through their routes: the
 * completion hub, the basic-information and settlement forms, the commit, the merchant filter and
 * the product list fragment. Each test logs in first. It then either opens a screen by route or
 * seeds CacheUtils and the CompleteStatusCache object, so that the hub finds its sections already
 * saved. The hub's controller is kept in a field for two reasons: a section form can finish and
 * the hub can then be paused and resumed to re-read its statuses, and the @After hook can tear it
 * down. Form checks are asserted through the toast count, so each tap must add exactly one toast.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.MerFilterInfo;
import com.albeza.albeza_v2.ui.activity.BasicInfoActivity;
import com.albeza.albeza_v2.ui.activity.CompleteDataAct;
import com.albeza.albeza_v2.ui.fragment.MerchantFragment;
import com.albeza.albeza_v2.util.CompleteStatusCache;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The on-boarding screens, opened by their routes: the data hub, its sections, the entry checks, the commit. */
public class MerchantOnboardingTest extends MerchantTestBase {

    /**
     * The hub's six section rows. Each must read 未完成 when the hub is opened with nothing saved.
     */
    private static final int[] SECTIONS = {R.id.hiv_papersInfo, R.id.hiv_baseInfo, R.id.hiv_bisInfo,
            R.id.hiv_settleInfo, R.id.hiv_serviceRate, R.id.hiv_serviceQuota};

    /**
     * Set only by openHub. It stays null in tests that never open the hub, and closeHub checks for
     * that.
     */
    private ActivityController<CompleteDataAct> hub;

    @After
    public void closeHub() {
        // Drives the lifecycle only for a hub that was opened and is not yet destroyed, so destroy
        // is not called on it twice.
        if (hub != null && !hub.get().isDestroyed()) {
            hub.pause().stop().destroy();
        }
    }

    /** Opens the hub by its route; kept here so that it can be resumed when a section closes. */
    private CompleteDataAct openHub() {
        // The same sn and bp_id extras that the hub's callers pass on its route.
        Bundle extras = new Bundle();
        extras.putString("sn", "SN0901");
        extras.putString("bp_id", "101");
        // Navigating by route only records the started intent on the application. The test builds
        // the activity from that intent itself, so the hub runs under a controller that it can
        // pause and resume.
        ARouter.getInstance().build("/InsertMerchantAct/CompleteDataAct").with(extras).navigation(app);
        Intent intent = nextStarted();
        // Pops the intent that nextStarted only peeked at. Without this, a later nextStarted would
        // return this hub intent again instead of waiting for the next screen.
        shadowOf(app).getNextStartedActivity();
        hub = Robolectric.buildActivity(CompleteDataAct.class, intent).setup();
        return hub.get();
    }

    /**
     * Reads the right-hand status text of a hub row, such as 未完成 or 已完成.
     */
    private static String status(Activity hub, int row) {
        return ((HorizontalItemView) hub.findViewById(row)).getRightText();
    }

    private static void edit(Activity form, int id, String text) {
        ((LabelEditText) form.findViewById(id)).setEditContent(text);
    }

    /** Taps the button; the toast it shows at once, and no other comes after (no request went out). */
    private String tapAndToast(Activity form, int button) {
        // The toast count is read before the tap and again after a 500 ms idle. Requiring exactly
        // one more proves the check toasted and nothing later followed, such as a toast from a
        // response.
        int before = ShadowToast.shownToastCount();
        form.findViewById(button).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        idleFor(500);
        assertEquals(before + 1, ShadowToast.shownToastCount());
        return toast;
    }

    @Test
    public void hubShowsEachSectionAndASavedSectionComesBackComplete() {
        login();
        CompleteDataAct data = openHub();
        for (int row : SECTIONS) {
            assertEquals("未完成", status(data, row));
        }
        // With every section incomplete, commit is disabled.
        assertFalse(data.findViewById(R.id.btn_commit).isEnabled());

        data.findViewById(R.id.hiv_baseInfo).performClick();
        // The row click navigates by route, and followNavigation opens the basic-information
        // screen it started.
        BasicInfoActivity basic = (BasicInfoActivity) followNavigation();
        // Each fault is corrected in turn so the next check is reached: first an empty name, then
        // a seven-digit phone, then an ID number that differs from the accepted one only in its
        // last digit.
        assertEquals("请输入商户名称", tapAndToast(basic, R.id.btn_save));
        edit(basic, R.id.let_merchant_name, "西城早点铺");
        edit(basic, R.id.let_mobilephone, "1390000");
        assertEquals("请输入正确的手机号", tapAndToast(basic, R.id.btn_save));
        edit(basic, R.id.let_mobilephone, "13900000009");
        edit(basic, R.id.let_idCardNo, "110105199003072312");
        assertEquals("请填写有效的身份证号", tapAndToast(basic, R.id.btn_save));
        edit(basic, R.id.let_idCardNo, "110105199003072311");
        // All three checks now pass, so this save finishes the form.
        basic.findViewById(R.id.btn_save).performClick();
        assertTrue(basic.isFinishing());

        // The statuses checked below are read after this pause and resume of the hub.
        hub.pause().resume();
        assertEquals("已完成", status(data, R.id.hiv_baseInfo));
        // Only the saved section turns 已完成. With five sections left, commit stays disabled.
        assertEquals("未完成", status(data, R.id.hiv_settleInfo));
        assertFalse(data.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void settlementFormChecksItsFieldsBeforeAnyRequest() {
        login();
        Activity settle = open("/CompleteDataAct/SettleInfoAct", new Bundle());
        // A digit in the account name is refused.
        edit(settle, R.id.let_account_name, "张3");
        assertEquals("请填写有效的用户名", tapAndToast(settle, R.id.btn_next));
        edit(settle, R.id.let_account_name, "张三");
        // Ten digits starting with 2, and below twelve digits starting with 1, are both refused
        // with the same message.
        edit(settle, R.id.let_bank_mobile_no, "2390000000");
        assertEquals("请填写有效的银行预留手机号", tapAndToast(settle, R.id.btn_next));
        edit(settle, R.id.let_bank_mobile_no, "139000000091");
        assertEquals("请填写有效的银行预留手机号", tapAndToast(settle, R.id.btn_next));
        edit(settle, R.id.let_bank_mobile_no, "13900000009");
        // the ID card number comes from the basic-information section, not filled in yet
        assertEquals("身份证未填写，请先在基本信息界面填写", tapAndToast(settle, R.id.btn_next));
        // After the last refusal the form is still open.
        assertFalse(settle.isFinishing());
    }

    @Test
    public void completedEntryIsCommittedAndTheStandInKeepsTheMerchant() {
        login();
        // the six sections saved
        InsertMerParams.MerInfo merInfo = new InsertMerParams.MerInfo();
        merInfo.setMerchantName("西城早点铺");
        merInfo.setMobilephone("13900000009");
        merInfo.setIdCardNo("110105199003072311");
        merInfo.setArea("北京市-北京市-西城区");
        merInfo.setAddress("示例胡同9号");
        // Seeds the cache as if all six sections were saved, so the hub opens with each one
        // complete.
        CompleteStatusCache done = saveSections(merInfo);

        CompleteDataAct data = openHub();
        // The hub's phone field is filled from the cached merchant info.
        assertEquals("13900000009", ((LabelEditText) data.findViewById(R.id.let_mobilephone)).getEditContent());
        // All six sections are complete, but commit stays disabled until the agreement box is
        // ticked below.
        assertFalse(data.findViewById(R.id.btn_commit).isEnabled());
        // the phone is edited on the hub just before the commit
        ((LabelEditText) data.findViewById(R.id.let_mobilephone)).setEditContent("13900000010");
        ((CheckBox) data.findViewById(R.id.cb_agreement)).setChecked(true);
        assertTrue(data.findViewById(R.id.btn_commit).isEnabled());
        data.findViewById(R.id.btn_commit).performClick();
        // The commit request runs asynchronously, so the test waits for the hub to finish instead
        // of asserting at once.
        waitUntil("the hub to close", data::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> query = new HashMap<>();
        query.put("merchantName", "13900000010"); // the search also matches the merchant's phone
        // Asks the server directly, through the app's API service, for merchants matching the
        // edited phone. A single match carrying the saved name shows the commit sent the phone
        // edited on the hub rather than the cached one.
        List<MerFilterInfo.DataBean> found = ApiManager.getInstance().getApiService().wildcardMerList(query).blockingFirst().getData();
        assertEquals(1, found.size());
        assertEquals("西城早点铺", found.get(0).getMerchant_name());
        // the entry's cache is cleared for the next one
        assertEquals(null, CacheUtils.getObject("KEY_MER_INFO"));
        // The status object seeded before the commit now reads 未完成, so the commit reset the
        // section statuses held in it.
        assertEquals("未完成", done.getBaseInfo());
    }

    /** What the six sections leave behind when each is saved, with the given merchant info. */
    private static CompleteStatusCache saveSections(InsertMerParams.MerInfo merInfo) {
        // Stored under the key the hub reads. After a successful commit this key is expected to be
        // cleared.
        CacheUtils.putObject(merInfo, "KEY_MER_INFO");
        InsertMerParams.MerCardInfo card = new InsertMerParams.MerCardInfo();
        card.setAccountType("1");
        card.setAccountName("张三");
        card.setAccountNo("6222020200112233445");
        CacheUtils.putObject(card, "KEY_MER_CARD_INFO");
        // The papers section is stored as an empty file list.
        CacheUtils.putObject(new ArrayList<>(), "KEY_PAPERS_FILE");
        // Returned so that tests can check after a commit whether these statuses were reset or
        // kept.
        CompleteStatusCache done = CompleteStatusCache.getInstance();
        done.setPapersInfo("已完成");
        done.setBaseInfo("已完成");
        done.setBisInfo("已完成");
        done.setSettleInfo("已完成");
        done.setServiceRate("已完成");
        done.setServiceQuota("已完成");
        return done;
    }

    @Test
    public void refusedCommitKeepsTheHubAndItsInput() {
        login();
        // the six sections saved, but the merchant name left out: the stand-in refuses the entry
        InsertMerParams.MerInfo merInfo = new InsertMerParams.MerInfo();
        merInfo.setMobilephone("13900000009");
        merInfo.setIdCardNo("110105199003072311");
        CompleteStatusCache done = saveSections(merInfo);

        CompleteDataAct data = openHub();
        ((CheckBox) data.findViewById(R.id.cb_agreement)).setChecked(true);
        data.findViewById(R.id.btn_commit).performClick();
        // The refusal arrives as a toast. The extra 500 ms below gives a late close of the hub
        // time to show up before the asserts.
        waitUntil("the refusal", () -> "商户资料不完整".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(500);
        // the hub stays open with what was entered, ready for another try
        assertFalse("the hub closed", data.isFinishing());
        assertEquals("13900000009", ((LabelEditText) data.findViewById(R.id.let_mobilephone)).getEditContent());
        // The cached merchant info still holds the phone, so a retry starts from the same input.
        assertEquals("13900000009", ((InsertMerParams.MerInfo) CacheUtils.getObject("KEY_MER_INFO")).getMobilephone());
        // The section statuses are kept after a refusal, unlike after a success.
        assertEquals("已完成", done.getBaseInfo());
    }

    @Test
    public void filterOffersTheStoredProductsAndDeviceTypes() {
        login();
        Activity filter = open("/MerInfoListAct/MerInfoFilterAct", new Bundle());
        filter.findViewById(R.id.hiv_bp).performClick();
        Intent products = nextStarted();
        shadowOf(app).getNextStartedActivity();
        // Names and ids come as parallel arrays, so the name at index i goes with the id at i; for
        // example 电签版POS pairs with 102.
        assertArrayEquals(new String[]{"标准版POS", "电签版POS", "扫码支付"}, products.getExtras().getStringArray("select_key"));
        assertArrayEquals(new String[]{"101", "102", "103"}, products.getExtras().getStringArray("select_key_value"));

        filter.findViewById(R.id.hiv_pos_type).performClick();
        Intent types = nextStarted();
        // Device types add a leading empty value labelled 全部, which makes both arrays one entry
        // longer than the product arrays.
        assertArrayEquals(new String[]{"", "101", "102", "103"}, types.getExtras().getStringArray("select_key_value"));
        assertEquals("全部", types.getExtras().getStringArray("select_key")[0]);
    }

    @Test
    public void productListOpensByItsRouteAndOffersWhatTheTerminalTakes() {
        login();
        // The route leads to a fragment, so navigation() with no context returns the instance
        // instead of starting a screen.
        MerchantFragment products = (MerchantFragment) ARouter.getInstance().build("/InsertMerchantAct/MerchantFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists before searchBySn is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, products).commitNow();
        // an unbound electronic-signature terminal of this agent
        products.searchBySn("SN00100001");
        // The search is asynchronous. A selected product appears only once the results are in.
        waitUntil("the products", () -> products.getSelectedProduct() != null);
        RecyclerView list = products.getView().findViewById(R.id.listview);
        // Without a layout pass, the list's rows are not bound.
        layout(list);
        // The terminal takes just one product, which is the one selected.
        assertEquals(1, count(list));
        assertEquals("电签版POS", products.getSelectedProduct().getBp_name());
    }
}
