/*
 * Edits the filter for lower-level activation codes: a lower agent and a code number range,
 * pre-filled from the extras it was opened with. Tapping the agent row opens the agent picker
 * (request 101), and its result is stored in agentNo and agentName. Confirm requires both range
 * bounds or neither, then returns all four values with RESULT_OK and closes. Reset only clears the
 * form, so the caller sees nothing until confirm.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 下级激活码的筛选：下级代理商与激活码编号段。结果 agent_no、agent_name、code_min、code_max，
 * 打开时带上次的结果。
 */
@Route(path = "/actCode/ActCodeScreenActivity")
public class ActCodeScreenActivity extends BaseMvpActivity {
    private HorizontalItemView hiv_agentName;
    private LabelEditText let_codeNo_min;
    private LabelEditText let_codeNo_max;
    /**
     * The picked agent is held here rather than read back from the view, because the row shows
     * only the name while both values are returned; both "" means no agent filter.
     */
    private String agentNo = "";
    private String agentName = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_act_code_screen;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        hiv_agentName = findViewById(R.id.hiv_agentName);
        let_codeNo_min = findViewById(R.id.let_codeNo_min);
        let_codeNo_max = findViewById(R.id.let_codeNo_max);
    }

    @Override
    protected void initData() {
        // Opened without extras, every field stays empty.
        if (bundle == null) {
            return;
        }
        agentNo = bundle.getString("agent_no", "");
        agentName = bundle.getString("agent_name", "");
        hiv_agentName.setRightText(agentName);
        let_codeNo_min.setEditContent(bundle.getString("code_min", ""));
        let_codeNo_max.setEditContent(bundle.getString("code_max", ""));
    }

    @Override
    protected void eventOnClick() {
        // Reset clears the form only; nothing is returned until confirm.
        setRightTitle("重置", v -> {
            agentNo = "";
            agentName = "";
            hiv_agentName.setRightText("");
            let_codeNo_min.setEditContent("");
            let_codeNo_max.setEditContent("");
        });
        hiv_agentName.setOnClickListener(v -> {
            Bundle picker = new Bundle();
            // "all" is passed as false to the agent picker.
            picker.putBoolean("all", false);
            goActivityForResult("/agent/ListAgentInfoAct", picker, 101);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String codeMin = let_codeNo_min.getEditContent();
            String codeMax = let_codeNo_max.getEditContent();
            // Exactly one bound filled is rejected: min "100" with max "" asks for the end number.
            // Both empty passes and means no range.
            if (TextUtils.isEmpty(codeMin) != TextUtils.isEmpty(codeMax)) {
                ToastUtils.show(TextUtils.isEmpty(codeMin) ? "请输入起始激活码编号" : "请输入终止激活码编号");
                return;
            }
            Intent result = new Intent();
            result.putExtra("agent_no", agentNo);
            result.putExtra("agent_name", agentName);
            result.putExtra("code_min", codeMin);
            result.putExtra("code_max", codeMax);
            // The caller reads these four extras back with getExtras() and uses them as its new
            // filter.
            setResult(RESULT_OK, result);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null) {
            // The picker answers with camelCase keys agentNo and agentName, unlike the snake_case
            // keys this screen returns.
            agentNo = data.getStringExtra("agentNo");
            agentName = data.getStringExtra("agentName");
            hiv_agentName.setRightText(agentName);
        }
    }
}
