/*
 * Collects agent filter criteria on the same layout as the other agent manager screen and returns
 * them to the caller as result extras when confirm is pressed. initView hides the phone field and
 * finds the date inputs inside create_date; eventOnClick then attaches listeners to them, so
 * initView has to run first. The agent list is opened with an extra intent_flag, and the sub-level
 * choice uses the extend_type2 arrays. Both answers come back through onActivityResult under
 * request codes 103 and 100. The result carries only the agent, the dates and has_child.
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
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

import java.util.Date;

/*
 * 代理商管理
 * */
@Route(path = "/agent/AgentManagerAct2")
public class AgentManagerAct2 extends BaseMvpActivity {

    @BindView(R.id.let_agentNo)
    HorizontalItemView let_agentNo;
    @BindView(R.id.let_islowerlevel)
    HorizontalItemView let_islowerlevel;
    @BindView(R.id.let_agentphone)
    LabelEditText let_agentphone;
    private LinearLayout dateLayout;
    private EditText startDateEdit, endDateEdit;
    /**
     * Sent as has_child until a selection for request 100 replaces it with that row's sys_Value.
     */
    private String hasChild = "1";
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.ll_dpos)
    LinearLayout ll_dpos;
    private int openFlag = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_manager;
    }

    @Override
    protected void eventOnClick() {
        // Opens the same agent list under request 103, with intent_flag added to the bundle. The
        // picked agent comes back in onActivityResult.
        let_agentNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("all", false);
                bundle.putString("intent_flag",  "k_x_f");
                goActivityForResult("/agent/ListAgentInfoAct", bundle, 103);
            }
        });
        // The field cannot take focus in touch mode, so a tap lands here and opens a
        // year-month-day picker. The picked day is written as yyyy-MM-dd text.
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
        let_islowerlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes parallel key and value arrays to the selection screen. It returns the
                // chosen row as sys_Name for display and sys_Value for hasChild.
                String[] key = getResources().getStringArray(R.array.extend_type2);
                String[] value = getResources().getStringArray(R.array.extend_type_value2);
                Bundle bundle = new Bundle();
                bundle.putString("title", "筛选");
                bundle.putStringArray("select_key", key);
                bundle.putStringArray("select_key_value", value);
                goActivityForResult("/home/path/CommonSelectViewActivity", bundle, 100);
            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The choice is made by visible text: the button labelled 已开通 gives 1 and any
                // other checked button gives 0.
                RadioButton radioButton = radioGroup.findViewById(checkedId);
                String string = radioButton.getText().toString();
                if (TextUtils.equals(string, "已开通")) {
                    openFlag = 1;
                } else {
                    openFlag = 0;
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The phone filter is hidden, and onbtnConfirmClick sends no mobilephone key.
        let_agentphone.setVisibility(View.GONE);
        dateLayout = (LinearLayout) getViewById(R.id.create_date);
        startDateEdit = dateLayout.findViewById(R.id.input_1);
        endDateEdit = dateLayout.findViewById(R.id.input_2);
        // Without this a tap would focus the field and raise the keyboard instead of reaching the
        // picker listeners.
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
        // Only a missing intent is ignored. resultCode is not checked, so a returned intent is
        // applied whatever its code.
        if (data == null) return;
        switch (requestCode) {
            case 100://包含下级
                String group = data.getStringExtra("sys_Name");
                String code = data.getStringExtra("sys_Value");
                let_islowerlevel.setRightText(group);
                let_islowerlevel.getRightTv().setTag(code);
                // hasChild now holds the selected row's value, replacing the default of 1.
                hasChild = code;

                break;
            case 103:
                String agentNo = data.getStringExtra("agentNo");
                data.getStringExtra("agentNode");
                String agentName = data.getStringExtra("agentName");
                let_agentNo.setRightText(agentName);
                // The display shows agentName while the tag carries agentNo, which is what confirm
                // reads.
                let_agentNo.getRightTv().setTag(agentNo);
                break;
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onbtnConfirmClick() {
        // Unlike the other agent manager screen, there is no phone check and no openFloor9Points
        // key here. agent_name is sent empty, agentNo comes from the tag, and the dates are
        // trimmed text that stays empty if never picked.
        Bundle bd = new Bundle();
        bd.putString("agent_name", "");
        bd.putString("agentNo", (String) let_agentNo.getRightTv().getTag());
        bd.putString("create_start_time", startDateEdit.getText().toString().trim());
        bd.putString("create_end_time", endDateEdit.getText().toString().trim());
        bd.putString("has_child", hasChild);
        Intent intent = new Intent();
        intent.putExtras(bd);
        setResult(RESULT_OK, intent);
        finish();
    }
}
