/*
 * Edits a MerchantQueryCri. Text fields are read on confirm, while each picker row opens a
 * selector page for a result, and onActivityResult copies the returned id and name into the
 * criteria and the row label. When the page is opened with existing criteria, it fills every row
 * from them and on confirm returns the updated object to its caller. Otherwise it starts from
 * empty criteria and on confirm opens the merchant manager with them. In both cases the search
 * type is set to QUERY and the page finishes.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.AppConfigManager;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.MerchantQueryCri;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户查询：代理商、商户编号/名称/手机号、已开通与未开通的业务产品、团队、推广来源、激活、风控与商户状态；
 * 确定后打开商户列表，由商户列表打开时把条件带回
 */
@Route(path = "/merchant/SuperMerchantQuery")
public class SuperMerchantQueryAct extends BaseMvpActivity {

    /**
     * Request codes tell onActivityResult which field a returned selection belongs to; the product
     * and unopened-product rows open the same selector, so only 102 versus 103 separates them.
     */
    private static final int REQUEST_AGENT = 101;
    private static final int REQUEST_PRODUCT = 102;
    private static final int REQUEST_UNOPEN_PRODUCT = 103;
    private static final int REQUEST_TEAM = 104;
    private static final int REQUEST_SOURCE = 105;
    private static final int REQUEST_ACTIVE = 106;
    private static final int REQUEST_RISK = 107;
    private static final int REQUEST_STATUS = 108;

    @BindView(R.id.hiv_agent)
    HorizontalItemView hiv_agent;
    @BindView(R.id.let_merchantno)
    LabelEditText let_merchantno;
    @BindView(R.id.let_merchantname)
    LabelEditText let_merchantname;
    @BindView(R.id.let_merchantphone)
    LabelEditText let_merchantphone;
    @BindView(R.id.hiv_products)
    HorizontalItemView hiv_products;
    @BindView(R.id.hiv_subteamId)
    HorizontalItemView hiv_subteamId;
    @BindView(R.id.hiv_openProducts)
    HorizontalItemView hiv_openProducts;
    @BindView(R.id.hiv_extendsources)
    HorizontalItemView hiv_extendsources;
    @BindView(R.id.hiv_merchant_contributing)
    HorizontalItemView hiv_merchant_contributing;
    @BindView(R.id.hiv_merchant_freezestatus)
    HorizontalItemView hiv_merchant_freezestatus;
    @BindView(R.id.hiv_merchant_status)
    HorizontalItemView hiv_merchant_status;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Never null after initView, because a missing bundle value is replaced by new empty criteria.
     */
    private MerchantQueryCri cri;
    // 由商户列表带着当前条件打开时，确定后把条件带回列表
    private boolean returnResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_super_merchant_query;
    }

    @Override
    protected String setTitle() {
        return "商户查询";
    }

    @Override
    protected void initView() {
        cri = bundle == null ? null : (MerchantQueryCri) bundle.getSerializable("merchantQueryCri");
        // Decided before cri is replaced, so only criteria passed in by the caller switch confirm
        // to returning a result.
        returnResult = cri != null;
        if (cri == null) {
            cri = new MerchantQueryCri();
        }
        // Null fields are shown as empty strings through text, so fresh criteria give blank rows.
        hiv_agent.setRightText(text(cri.getAgentName()));
        let_merchantno.setEditContent(text(cri.getMerchantNo()));
        let_merchantname.setEditContent(text(cri.getMerchantName()));
        let_merchantphone.setEditContent(text(cri.getMobilePhone()));
        hiv_products.setRightText(text(cri.getTheOpenBpName()));
        // The row with id hiv_openProducts holds the unopened-product name.
        hiv_openProducts.setRightText(text(cri.getTheUnOpenBpName()));
        hiv_subteamId.setRightText(text(cri.getTeamName()));
        hiv_extendsources.setRightText(text(cri.getRecommendedSourceName()));
        hiv_merchant_status.setRightText(text(cri.getMerchantStatusName()));
        hiv_merchant_contributing.setRightText(text(cri.getHlfActiveName()));
        hiv_merchant_freezestatus.setRightText(text(cri.getRiskStatusName()));
    }

    /**
     * Turns null into an empty string for the view setters.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        // Each picker row opens its selector for a result; nothing in cri changes until a matching
        // OK result arrives.
        hiv_agent.setOnClickListener(v -> goActivityForResult("/agent/ListAgentInfoAct", REQUEST_AGENT));
        hiv_products.setOnClickListener(v -> goActivityForResult("/merchant/ProductSelectViewActivity", REQUEST_PRODUCT));
        hiv_openProducts.setOnClickListener(v -> goActivityForResult("/merchant/ProductSelectViewActivity", REQUEST_UNOPEN_PRODUCT));
        hiv_subteamId.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择团队");
            goActivityForResult("/agent/AgentSubTeamsAct", bundle, REQUEST_TEAM);
        });
        hiv_extendsources.setOnClickListener(v -> selectSource());
        // Fixed-choice rows pass a parallel pair of string arrays, the display names and the
        // values stored in cri, which must line up index by index.
        hiv_merchant_contributing.setOnClickListener(v -> select("激活状态", R.array.merchant_active, R.array.merchant_active_value, REQUEST_ACTIVE));
        hiv_merchant_freezestatus.setOnClickListener(v -> select("风控状态", R.array.merchant_risk, R.array.merchant_risk_value, REQUEST_RISK));
        hiv_merchant_status.setOnClickListener(v -> select("商户状态", R.array.merchant_status, R.array.merchant_status_value, REQUEST_STATUS));
        btn_confirm.setOnClickListener(v -> confirm());
    }

    private void select(String title, int namesId, int valuesId, int requestCode) {
        select(title, getResources().getStringArray(namesId), getResources().getStringArray(valuesId), requestCode);
    }

    private void select(String title, String[] names, String[] values, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArray("select_key", names);
        bundle.putStringArray("select_key_value", values);
        // The selector receives names under select_key and values under select_key_value, and
        // onActivityResult reads its choice back as sys_Name and sys_Value.
        goActivityForResult("/home/path/CommonSelectViewActivity", bundle, requestCode);
    }

    /** 推广来源取商户参数，未取到时用默认的选项 */
    private void selectSource() {
        // Falls back to the bundled merchant_source arrays when the merchant params or their
        // recommended-source list are absent.
        MerchantParamsInfo.DataBean params = AppConfigManager.getInstance().getMerchantParams();
        if (params == null || params.getRecommendedSource() == null) {
            select("推广来源", R.array.merchant_source, R.array.merchant_source_value, REQUEST_SOURCE);
            return;
        }
        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (MerchantParamsInfo.DataBean.RecommendedSourceBean source : params.getRecommendedSource()) {
            names.add(source.getValue());
            // The ALL entry maps to an empty value, so choosing it leaves the recommended-source
            // condition blank while still showing its name.
            values.add(TextUtils.equals(source.getKey(), "ALL") ? "" : source.getKey());
        }
        select("推广来源", names.toArray(new String[0]), values.toArray(new String[0]), REQUEST_SOURCE);
    }

    private void confirm() {
        String phone = let_merchantphone.getEditContent();
        // Allows one to eleven digits, so a partial number such as 1380 passes, while 138-0 or a
        // twelve-digit value is rejected; an empty field skips the check.
        if (!TextUtils.isEmpty(phone) && !phone.matches("\\d{1,11}")) {
            showError("请输入正确的手机号");
            return;
        }
        // Text fields are copied only here, so edits to them reach the criteria only on confirm,
        // unlike picker rows, which update cri as soon as a result returns.
        cri.setMerchantNo(let_merchantno.getEditContent());
        cri.setMerchantName(let_merchantname.getEditContent());
        cri.setMobilePhone(phone);
        cri.setSearchType("QUERY");
        if (returnResult) {
            // The criteria object goes back under the same merchantQueryCri key it was read from.
            Intent intent = new Intent();
            intent.putExtra("merchantQueryCri", cri);
            setResult(RESULT_OK, intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("merchantQueryCri", cri);
            goActivity("/merchantmanager/MerchantManagerAct", bundle);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections and results without data leave both the criteria and the labels
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_AGENT:
                cri.setAgentNo(data.getStringExtra("agentNo"));
                cri.setAgentName(data.getStringExtra("agentName"));
                hiv_agent.setRightText(data.getStringExtra("agentName"));
                break;
            case REQUEST_PRODUCT:
                cri.setTheOpenBpId(data.getStringExtra("bpId"));
                cri.setTheOpenBpName(data.getStringExtra("bpName"));
                hiv_products.setRightText(data.getStringExtra("bpName"));
                break;
            case REQUEST_UNOPEN_PRODUCT:
                cri.setTheUnOpenBpId(data.getStringExtra("bpId"));
                cri.setTheUnOpenBpName(data.getStringExtra("bpName"));
                hiv_openProducts.setRightText(data.getStringExtra("bpName"));
                break;
            case REQUEST_TEAM:
                cri.setTeamId(data.getStringExtra("team_id"));
                cri.setTeamName(data.getStringExtra("team_name"));
                hiv_subteamId.setRightText(data.getStringExtra("team_name"));
                break;
            // All generic selector results use sys_Value for the stored code and sys_Name for the
            // label, so one pattern covers the source, active, risk and status rows.
            case REQUEST_SOURCE:
                cri.setRecommendedSource(data.getStringExtra("sys_Value"));
                cri.setRecommendedSourceName(data.getStringExtra("sys_Name"));
                hiv_extendsources.setRightText(data.getStringExtra("sys_Name"));
                break;
            case REQUEST_ACTIVE:
                cri.setHlfActive(data.getStringExtra("sys_Value"));
                cri.setHlfActiveName(data.getStringExtra("sys_Name"));
                hiv_merchant_contributing.setRightText(data.getStringExtra("sys_Name"));
                break;
            case REQUEST_RISK:
                cri.setRiskStatus(data.getStringExtra("sys_Value"));
                cri.setRiskStatusName(data.getStringExtra("sys_Name"));
                hiv_merchant_freezestatus.setRightText(data.getStringExtra("sys_Name"));
                break;
            case REQUEST_STATUS:
                cri.setMerchantStatus(data.getStringExtra("sys_Value"));
                cri.setMerchantStatusName(data.getStringExtra("sys_Name"));
                hiv_merchant_status.setRightText(data.getStringExtra("sys_Name"));
                break;
        }
    }
}
