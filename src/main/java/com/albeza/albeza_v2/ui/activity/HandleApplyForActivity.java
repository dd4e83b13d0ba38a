/*
 * Lets the user process one application record. initView reads the record id, the parent and
 * first-level agent numbers, the merchant number and the status from the intent extras, then
 * decides whether the SN input is shown. The button checks the same rule again and either shows an
 * error or hands everything to HandleApplyPresenter. showToast serves the view interface by
 * displaying a message through ToastUtils.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.mvp.handle.HandleApplyPresenter;
import com.albeza.albeza_v2.mvp.handle.HandleApplyView;
import com.albeza.albeza_v2_hkhb.R;

@PresenterBinding(presenter = HandleApplyPresenter.class)
@Route(path = "/config/HandleApplyForActivity")
public class HandleApplyForActivity extends BaseMvpActivity<HandleApplyPresenter> implements HandleApplyView {

    @InjectPresenter
    private HandleApplyPresenter presenter;
    private RadioGroup handleRadioGroup;
    private EditText handleContentEdit;
    private LabelEditText snLabelEdit;
    private Button handleButton;
    /**
     * Each is read with an empty-string default, so the status and agent comparisons below work
     * even when an extra is missing.
     */
    private String recordId, agentNoParent, agentNoOne, merchantNo, status;

    @Override
    protected String setTitle() {
        return "处理申请";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_handle_apply_for;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        recordId = bundle.getString("record_id", "");
        agentNoParent = bundle.getString("agent_no_parent", "");
        agentNoOne = bundle.getString("agentNoOne", "");
        merchantNo = bundle.getString("merchantNo", "");
        status = bundle.getString("status", "");

        handleRadioGroup = getViewById(R.id.rgp_handle);
        handleContentEdit = getViewById(R.id.et_handlecontent);
        snLabelEdit = getViewById(R.id.let_sno);
        snLabelEdit.setFilter(24);
        handleButton = getViewById(R.id.btn_handle);

        //上级代理商编号与一级代理商编号不同，且状态为2或待一级处理时显示SN号输入
        if (TextUtils.equals(agentNoParent, agentNoOne)) {
            // Equal agent numbers hide the SN field whatever the status. Two missing numbers count
            // as equal, since both default to an empty string.
            snLabelEdit.setVisibility(View.GONE);
        } else {
            if (status.equals("2") || status.equals("待一级处理")) {
                snLabelEdit.setVisibility(View.VISIBLE);
            } else {
                snLabelEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showToast(String str) {
        ToastUtils.show(str);
    }

    @Override
    protected void eventOnClick() {
        handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state;
                // Every submission from this screen sends state "1".
                state = "1";
                String content = handleContentEdit.getText().toString().trim();
                String snStr = snLabelEdit.getEditContent();
                // This is the same test that made the SN field visible, so an empty SN only blocks
                // submission when the field was shown. For example, status "2" with agent numbers
                // "A1" and "A2" and no SN shows the error and sends nothing.
                if ((status.equals("2")||status.equals("待一级处理")) && !TextUtils.equals(agentNoParent, agentNoOne) && TextUtils.isEmpty(snStr)) {
                    showError("SN号不能为空,请重新输入！");
                } else {
                    presenter.submitHandle(recordId, state, content, snStr, merchantNo);
                }
            }
        });
    }

}
