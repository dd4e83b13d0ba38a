/*
 * Collects a new agent's basic details on the first screen of the add-agent flow and, once a
 * server check passes, passes them on to step 2. On start it clears the shared AddAgentInfo
 * singleton and requests agent detail. onAgentDetail turns that detail into flags that decide
 * which later steps show. Tapping next validates the fields locally, copies them into an AgentInfo
 * and sends it as JSON for checking. onCheckResult then either stores the info and flags in the
 * singleton and opens step 2, or shows the server's per-field error messages.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.bean.ErrorBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.agent.manage.AgentDetailPresenter;
import com.albeza.albeza_v2.agent.manage.AgentDetailView;
import com.albeza.albeza_v2.agent.manage.AgentCheckPresenter;
import com.albeza.albeza_v2.agent.manage.AgentCheckView;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

/**
 * @describe：新增代理商第一步
 */
@Route(path = "/agent/AddAgentNewStep1Act")
@PresenterBinding(
        presenter = {AgentDetailPresenter.class, AgentCheckPresenter.class}
)
public class AddAgentNewStep1Act extends BaseMvpActivity implements AgentCheckView, AgentDetailView, View.OnClickListener {


    // Requested in initData; its answer arrives in onAgentDetail, which sets the show flags.
    @InjectPresenter
    AgentDetailPresenter agentDetailPresenter;

    // Receives the collected info as JSON on each valid next tap; its answer arrives in
    // onCheckResult.
    @InjectPresenter
    AgentCheckPresenter checkAgentBasePresenter;

    //传递的类
    private AddAgentInfo addAgentInfo = null;
    // Created on the first valid next tap and reused on later taps, so a retry after a failed
    // check overwrites the same object.
    private AddAgentInfo.AgentInfo agentInfo = null;

    @BindView(R.id.et_agentName)
    EditText et_agentName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.et_saleName)
    EditText et_saleName;


    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;
    @BindView(R.id.tv_errortips3)
    TextView tv_errortips3;
    @BindView(R.id.tv_errortips4)
    TextView tv_errortips4;

    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;


    private String agentName;
    private String mobilephone;
    // province, city and area are set only by the address picker callback and stay null until a
    // selection is made.
    private String province;
    private String city;
    private String area;
    private String address;
    private String email;
    private String saleName;

    // Copied into AddAgentInfo on a successful check; the three other flags can only be turned on
    // by onAgentDetail, and nothing here ever sets showSettle, so it is always stored as false.
    private boolean showSettle = false;
    private boolean showHappyBack = false;
    private boolean showHappyGive = false;
    private boolean showAgentVasRate = false;

    /**
     * 显示省市区选择器
     */
    private void showPopWindow() {
        //如果显示就隐藏
        KeyboardUtils.hideSoftInput(this);
        // The callback stores all three parts before building the label, so the area check below
        // sees the new value; e.g. province "P", city "C" and an empty area give "P-C", while area
        // "A" gives "P-C-A".
        PickerUtils.showAddressPickerSplit(mContext, (province, city1, area1) -> {
            this.province = province;
            this.city = city1;
            this.area = area1;
            String title;
            if (TextUtils.isEmpty(area)) {
                title = String.format("%s-%s", province, city1);
            } else {
                title = String.format("%s-%s-%s", province, city1, area1);
            }
            tv_area.setText(title);
        });

    }

    // With showErrorTips false, all four tips are emptied and hidden. With true, each field's
    // message from the server's error map fills its tip, and a field absent from the map gets an
    // empty, hidden tip. If the map itself is null, the method returns early and leaves the tips
    // as they were.
    private void showTipErrorMsg(boolean showErrorTips,ErrorBean result) {
        String msgTips1;
        String msgTips2;
        String msgTips3;
        String msgTips4;
        if (showErrorTips) {//需要显示提示信息
            ErrorBean.DataBean data = result.getData();
            ErrorBean.DataBean.AgentBaseErrorMapBean agentBaseErrorMapBean = data.getAgentBaseErrorMap();
            if (agentBaseErrorMapBean==null) {
                return ;
            }
            if (agentBaseErrorMapBean.getAgentName()==null) {
                msgTips1 = "";
            } else {
                msgTips1 = agentBaseErrorMapBean.getAgentName().getMsg();
            }

            if (agentBaseErrorMapBean.getMobilephone()==null) {
                msgTips2 = "";
            } else {
                msgTips2 = agentBaseErrorMapBean.getMobilephone().getMsg();
            }
            if (agentBaseErrorMapBean.getAddress()==null) {
                msgTips3 = "";
            } else {
                msgTips3 = agentBaseErrorMapBean.getAddress().getMsg();
            }
            if (agentBaseErrorMapBean.getEmail()==null) {
                msgTips4 = "";
            } else {
                msgTips4 = agentBaseErrorMapBean.getEmail().getMsg();
            }

        } else {
            msgTips1 = "";
            msgTips2 = "";
            msgTips3 = "";
            msgTips4 = "";
        }
        tv_errortips1.setText(msgTips1);
        tv_errortips2.setText(msgTips2);
        tv_errortips3.setText(msgTips3);
        tv_errortips4.setText(msgTips4);
        // A tip is visible only when its text is non-empty, so emptying the text also hides it.
        tv_errortips1.setVisibility(TextUtils.isEmpty(msgTips1) ? View.GONE : View.VISIBLE);
        tv_errortips2.setVisibility(TextUtils.isEmpty(msgTips2) ? View.GONE : View.VISIBLE);
        tv_errortips3.setVisibility(TextUtils.isEmpty(msgTips3) ? View.GONE : View.VISIBLE);
        tv_errortips4.setVisibility(TextUtils.isEmpty(msgTips4) ? View.GONE : View.VISIBLE);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_1;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void eventOnClick() {
        tv_area.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Runs before the detail request, so the flags stored later are this screen's own.
        AddAgentInfo.getInstance().clear();
        agentDetailPresenter.loadAgentDetail();

    }


    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    public void onCheckResult(ErrorBean result) {
        // Tips set by earlier failed checks are cleared before the singleton is filled and step 2
        // opens.
        if (result.isSuccess()) {
            showTipErrorMsg(false,null);


            // The singleton is filled only here, just before navigating, so it holds this step's
            // info and flags when step 2 opens.
            AddAgentInfo.getInstance().setAgentInfo(agentInfo);
            AddAgentInfo.getInstance().setShowSettle(showSettle);
            AddAgentInfo.getInstance().setShowHappyBack(showHappyBack);
            AddAgentInfo.getInstance().setShowHappyGive(showHappyGive);
            AddAgentInfo.getInstance().setShowAgentVasRate(showAgentVasRate);
            LoadingUtils.hideLoading(AddAgentNewStep1Act.this);
            goActivity("/agent/AddAgentNewStep2Act");

        } else {
            // On failure the screen stays open, showing the overall message plus one tip per field
            // the server rejected.
            showError(result.getMessage());
            showTipErrorMsg(true, result);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The area text and the "more" view both open the same picker.
            case R.id.tv_area:
            case R.id.tv_more:
                showPopWindow();
                break;
            case R.id.btn_next:
                // Checks run in order and stop at the first failure, so one tap shows at most one
                // new tip; these tips are not hidden here, only by showTipErrorMsg after a check
                // result.
                agentName = et_agentName.getText().toString().trim();

                if (TextUtils.isEmpty(agentName)) {
                    tv_errortips1.setText("请输入代理商名称");
                    tv_errortips1.setVisibility(View.VISIBLE);
                    return;
                }

                mobilephone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(mobilephone)) {
                    tv_errortips2.setText("请输入代理商手机号码");
                    tv_errortips2.setVisibility(View.VISIBLE);
                    return;
                }

                // Anything shorter than 11 characters fails here; longer values go on to the
                // pattern check.
                if (mobilephone.length() < 11) {
                    showError("手机号码格式有误");
                    tv_errortips2.setText("手机号码格式有误");
                    tv_errortips2.setVisibility(View.VISIBLE);
                    return;
                }

                // The pattern needs a leading 1, one more digit, then nine digits, so 11 digits in
                // all (e.g. "13800000000"). A value containing "*" skips this
                // check, though it must still pass the 11-character length check above.
                if (!RegexUtils.matches(mobilephone, "^[1][0-9]\\d{9}$") && !mobilephone.contains("*")) {
                    showError("请输入合法手机号");
                    tv_errortips2.setText("手机号码格式有误");
                    tv_errortips2.setVisibility(View.VISIBLE);
                    return;
                }

                // Tests the displayed label rather than the province field, so only a picker
                // selection written to the label satisfies it.
                if (TextUtils.isEmpty(tv_area.getText())) {
                    showError("请选择省市区");
                    return;
                }

                address = et_address.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    tv_errortips3.setText("请输入详细地址");
                    tv_errortips3.setVisibility(View.VISIBLE);
                    return;
                }

                // Email and sale name have no checks here and may be empty.
                email = et_email.getText().toString().trim();
                saleName = et_saleName.getText().toString().trim();
                if (agentInfo == null) {
                    agentInfo = new AddAgentInfo.AgentInfo();
                }
                agentInfo.setAgentName(agentName);
                agentInfo.setMobilephone(mobilephone);
                agentInfo.setProvince(province);
                agentInfo.setCity(city);
                agentInfo.setArea(area);
                agentInfo.setAddress(address);
                agentInfo.setEmail(email);
                agentInfo.setSaleName(saleName);
                // No navigation happens here; it waits for onCheckResult.
                checkAgentBasePresenter.checkAgent(new Gson().toJson(agentInfo));
                break;
        }
    }

    @Override
    public void onAgentDetail(SuperAgentDetailInfo.DataBean data) {
        // Null data leaves every flag false and the step-4 views unchanged.
        if (data == null) {
            return;
        }
        // Flags are only ever switched on, never reset, within this screen.
        if (!CollectionUtils.isEmpty(data.getHappyBackParent())) {
            showHappyBack = true;
        }

        if (!CollectionUtils.isEmpty(data.getNewHappyGiveParent())) {
            showHappyGive = true;
        }

        // The step-4 indicator and its connecting line are shown when either happy back or happy
        // give data exists; otherwise their layout visibility is kept.
        if (showHappyBack || showHappyGive) {
            ctl_step4.setVisibility(View.VISIBLE);
            iv_step3_line.setVisibility(View.VISIBLE);
        }

        // A non-empty VAS rate list turns on showAgentVasRate, which reaches AddAgentInfo only
        // after a successful check.
        if (!CollectionUtils.isEmpty(data.getAgentVasRate())) {
            showAgentVasRate = true;
        }

    }
}
