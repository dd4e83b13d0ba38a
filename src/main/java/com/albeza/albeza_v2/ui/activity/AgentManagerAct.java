/*
 * Collects filter criteria for an agent query and returns them to the calling screen as result
 * extras. initView finds the two date inputs inside the create_date layout and shows or hides the
 * ll_dpos block based on the signed-in user's getOpenFloor9Points value. eventOnClick then
 * attaches pickers and sub-screens to those views, so it needs initView to have run first. Agent
 * and sub-level choices come back through onActivityResult under request codes 103 and 100, where
 * they are kept in view tags and hasChild. onbtnConfirmClick reads them, packs the result and
 * finishes.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;

/*
 * 代理商管理
 * */
@Route(path = "/agent/AgentManagerAct")
public class AgentManagerAct extends BaseMvpActivity {

    /**
     * The tag on its right-hand text view holds the agentNo returned for request 103, and
     * onbtnConfirmClick reads it back from there.
     */
    @BindView(R.id.let_agentNo)
    HorizontalItemView let_agentNo;
    @BindView(R.id.let_islowerlevel)
    HorizontalItemView let_islowerlevel;
    @BindView(R.id.let_agentphone)
    LabelEditText let_agentphone;
    private LinearLayout dateLayout;
    private EditText startDateEdit, endDateEdit;
    /**
     * Sent as has_child. It is replaced by the sys_Value of a choice returned for request 100;
     * otherwise this default is sent.
     */
    private String hasChild = "OTHERALL";
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.ll_dpos)
    LinearLayout ll_dpos;
    /**
     * Sent as openFloor9Points, but only while ll_dpos is visible. The radio group sets it to 1 or
     * 0, and it stays 1 until the group reports a change.
     */
    private int dposFlag = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_manager;
    }

    @Override
    protected void eventOnClick() {
        // Opens the agent list for request 103 with all set to false. The picked agent arrives in
        // onActivityResult.
        let_agentNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("all", false);
                goActivityForResult("/agent/ListAgentInfoAct", bundle, 103);
            }
        });
        // The date fields cannot take focus in touch mode (see initView), so a tap reaches this
        // listener and opens a year-month-day picker. The picked day is written as yyyy-MM-dd
        // text, which confirm later sends trimmed.
        startDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showYearMonthDayPicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        String time = PickerUtils.formatPickedDay(date, "yyyy-MM-dd");
                        startDateEdit.setText(time);
                    }
                });
            }
        });
        endDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showYearMonthDayPicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        String time = PickerUtils.formatPickedDay(date, "yyyy-MM-dd");
                        endDateEdit.setText(time);
                    }
                });
            }
        });
        // Passes the parallel extend_type and extend_type_value arrays to the common selection
        // screen under request 100. The picked row comes back as sys_Name, which is shown, and
        // sys_Value, which is stored.
        let_islowerlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] key = getResources().getStringArray(R.array.extend_type);
                String[] value = getResources().getStringArray(R.array.extend_type_value);
                Bundle bundle = new Bundle();
                bundle.putString("title", "包含下级");
                bundle.putStringArray("select_key", key);
                bundle.putStringArray("select_key_value", value);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 100);
            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The choice is made by the button's visible text: the button labelled 已开通 gives 1
                // and any other checked button gives 0, so changing that label changes the flag.
                RadioButton radioButton = radioGroup.findViewById(checkedId);
                String string = radioButton.getText().toString();
                if (TextUtils.equals(string, "已开通")) {
                    dposFlag = 1;
                } else {
                    dposFlag = 0;
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The dpos block is shown only when getOpenFloor9Points is 1. Its visibility later decides
        // whether confirm sends openFloor9Points at all.
        if (UserSession.getInstance().getUserInfo().getOpenFloor9Points() == 1) {
            ll_dpos.setVisibility(View.VISIBLE);
        } else {
            ll_dpos.setVisibility(View.GONE);
        }
        // The date inputs live inside the included create_date layout, so they are looked up here
        // rather than bound with the annotated fields.
        dateLayout = (LinearLayout) getViewById(R.id.create_date);
        startDateEdit = dateLayout.findViewById(R.id.input_1);
        endDateEdit = dateLayout.findViewById(R.id.input_2);
        // Keeps the keyboard from opening, so taps go to the click listeners that show the picker.
        startDateEdit.setFocusableInTouchMode(false);
        endDateEdit.setFocusableInTouchMode(false);
        startDateEdit.setBackgroundColor(getResources().getColor(R.color.white));
        startDateEdit.setHint("开始日期");
        endDateEdit.setBackgroundColor(getResources().getColor(R.color.white));
        endDateEdit.setHint("结束日期");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "代理商管理";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sub-screen that returns no intent is ignored. resultCode is not checked, so any
        // returned intent is applied.
        if (data == null) return;
        switch (requestCode) {
            case 100://包含下级
                String group = data.getStringExtra("sys_Name");
                String code = data.getStringExtra("sys_Value");
                let_islowerlevel.setRightText(group);
                // The code is kept in the tag as well as in hasChild, but onbtnConfirmClick reads
                // only hasChild.
                let_islowerlevel.getRightTv().setTag(code);
                hasChild = code;

                break;
            case 103:
                String agentNo = data.getStringExtra("agentNo");
                data.getStringExtra("agentNode");
                String agentName = data.getStringExtra("agentName");
                let_agentNo.setRightText(agentName);
                // The agent name is displayed while the agent number is stored in the tag. Confirm
                // sends the tag, not the visible text.
                let_agentNo.getRightTv().setTag(agentNo);
                break;
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onbtnConfirmClick() {
        String phone = let_agentphone.getEditContent();

        // An empty phone skips the check and is sent as is. A non-empty one must be a leading 1
        // followed by ten more digits, otherwise the screen stays open.
        if (!TextUtils.isEmpty(phone) && !RegexUtils.matches(phone,
                "^[1][0-9]\\d{9}$")) {
            showError("请输入正确手机号");
            return;
        }
        // agent_name is always sent empty and agentNo comes from the tag. The dates are the
        // trimmed field text, so a date that was never picked is sent as an empty string.
        Bundle bd = new Bundle();
        bd.putString("agent_name", "");
        bd.putString("agentNo", (String) let_agentNo.getRightTv().getTag());
        bd.putString("create_start_time", startDateEdit.getText().toString().trim());
        bd.putString("create_end_time", endDateEdit.getText().toString().trim());
        bd.putString("has_child", hasChild);
        bd.putString("mobilephone", phone);
        // When the block is hidden the key is left out of the bundle entirely rather than sent as
        // 0.
        if (ll_dpos.getVisibility() == View.VISIBLE) {
            bd.putInt("openFloor9Points", dposFlag);
        }
        Intent intent = new Intent();
        intent.putExtras(bd);
        setResult(RESULT_OK, intent);
        finish();
    }
}
