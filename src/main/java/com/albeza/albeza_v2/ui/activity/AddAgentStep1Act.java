/*
 * First step of adding an agent: it collects the agent name, phone, email, street address and
 * salesperson, plus a province/city/district picked from a dialog. On confirm it checks the inputs
 * in a fixed order and stops at the first failure with an error message. When all checks pass it
 * builds an Add_AgentInfo, adds the team and agent numbers from UserSession, and routes it as the
 * serializable extra "agentInfo" to /agent/AddAgentStep2Act.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2_hkhb.R;

@Route(path = "/agent/AddAgentStep1Act")
public class AddAgentStep1Act extends BaseMvpActivity {

    @BindView(R.id.let_agent_name)
    LabelEditText let_agent_name;
    @BindView(R.id.let_email)
    LabelEditText let_email;
    @BindView(R.id.let_address)
    LabelEditText let_address;
    @BindView(R.id.let_phone)
    LabelEditText let_phone;
    @BindView(R.id.let_sale_name)
    LabelEditText let_sale_name;
    @BindView(R.id.stv_agent_address)
    SuperTextView stv_agent_address;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Set only by the address picker callback, so these stay null until the user picks, and they
     * are copied into the agent info as they are.
     */
    private String province;
    private String city;
    private String district;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_step1;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        //手机号码
        let_phone.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(let_phone.getEditContent()) && !RegexUtils.matches(let_phone.getEditContent(), "^[1][0-9]\\d{9}$")) {
                    showError("请填写正确的手机号");
                }
            }
        });
        //选择地址
        stv_agent_address.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                PickerUtils.showAddressPickerSplit(mContext, new PickerUtils.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelect(String pvcName, String cityName, String drictName) {
                        province = pvcName;
                        city = cityName;
                        district = drictName;
                        // Switches the right text from its placeholder look to the normal text
                        // colour once a real address is shown.
                        stv_agent_address.setRightTextColor(getResources().getColor(R.color.unify_txt_normal));
                        // The district may come back empty, in which case the label shows
                        // "province-city" instead of "province-city-district".
                        String mTvAddressStr = TextUtils.isEmpty(district) ? String.format("%s-%s", pvcName, cityName) : String.format("%s-%s-%s", pvcName, cityName, district);
                        stv_agent_address.setRightString(mTvAddressStr);
                    }
                });
            }
        });
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClick(View v) {
        if (TextUtils.isEmpty(let_agent_name.getEditContent())) {
            showError("名称不能为空");
            return;
        }
        // The bracketed class matches any single listed character anywhere in the name; because
        // '(', ')' and '|' sit inside the class, names containing those characters are rejected
        // too.
        if (RegexUtils.matches(let_agent_name.getEditContent(), "^.*[(\\+)|(/)|(\\?)|(\\\\)|(\\$)|(\\&)|(\\')|(\\;)|(\\#)|(\\=)|(\\:)|(\\%)].*$")) {
            showError("名称不能包含以下字符+/?\\$&';#=:");
            return;
        }
        //验证手机号码
        if (!RegexUtils.matches(let_phone.getEditContent(), "^[1][0-9]\\d{9}$")) {
            showError("请输入正确手机号");
            return;
        }
        // The address counts as not chosen while the right text is empty or still shows the picker
        // placeholder text.
        if ("请选择  省/市/区".equals(stv_agent_address.getRightString()) || TextUtils.isEmpty(stv_agent_address.getRightString())) {
            showError("请选择代理商地址");
            return;
        }
        // Email is optional; it is only checked against the pattern when something was typed.
        if (!TextUtils.isEmpty(let_email.getEditContent()) && !RegexUtils.matches(let_email.getEditContent(), "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
            showError("请输入正确邮箱");
            return;
        }
        Add_AgentInfo agentInfo = new Add_AgentInfo();
        agentInfo.setAgentName(let_agent_name.getEditContent());//代理商名称
        // The contact name is always sent as an empty string from this step.
        agentInfo.setLinkName("");//联系人名称
        agentInfo.setMobilephone(let_phone.getEditContent());//联系人手机号
        agentInfo.setProvince(province);//代理商省
        agentInfo.setCity(city);//代理商市
        agentInfo.setArea(district);//代理商区
        agentInfo.setAddress(let_address.getEditContent());//代理商地址
        agentInfo.setEmail(let_email.getEditContent());//代理商邮箱
        agentInfo.setSaleName(let_sale_name.getEditContent());//业务员名称

        String teamId = UserSession.getInstance().getTeamId();//团队编号
        // The first-level agent number is read from the session and stored in oneAgentNo.
        String leveCode = UserSession.getInstance().getOneAgentNo();
        agentInfo.setAgentNo(UserSession.getInstance().getAgentNo());//上级代理商编号

        agentInfo.setOneAgentNo(leveCode);//一级代理商编号

        agentInfo.setTeamId(teamId);//团队编号


        Bundle args = new Bundle();
        args.putSerializable("agentInfo", agentInfo);
        LoadingUtils.addActivity(this);
        goActivity("/agent/AddAgentStep2Act", args);

    }

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

}
