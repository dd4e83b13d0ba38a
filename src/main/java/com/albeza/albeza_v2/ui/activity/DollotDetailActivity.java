/*
 * Shows one survey order, lets the agent write a reply with text and photos, and lists reply
 * records. reload asks for the order detail and the first page of records; showSurveyDetail fills
 * the rows, takes agentNode from the detail when the extras lacked it, and shows the reply form
 * only when the detail's flag is set. Photos picked through ABPhotoActivity arrive in
 * onPhotoReady, which appends a path and a thumbnail together. submitReply sends the form fields
 * with a copy of the paths. A successful save clears the remark and photos and reloads, and any
 * message shown also triggers a reload.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.ScrollListView;
import com.albeza.albeza_v2.adapter.ReplayRecordAdapter;
import com.albeza.albeza_v2.bean.InsertOrUpdateReplyInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;
import com.albeza.albeza_v2.mvp.reply.ReplayCommitPresenter;
import com.albeza.albeza_v2.mvp.reply.ReplayCommitView;
import com.albeza.albeza_v2.mvp.reply.ReplayRecordPresenter;
import com.albeza.albeza_v2.mvp.reply.ReplayRecordView;
import com.albeza.albeza_v2.mvp.reply.SurveyDetailPresenter;
import com.albeza.albeza_v2.mvp.reply.SurveyDetailView;
import com.albeza.albeza_v2_hkhb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 调单详情：推送 surveyOrder 打开（extras orderNo、ownStatus、agentNode）。
 * Shows the order, lets the agent reply with text and pictures while the order may be replied
 * (the detail's flag), marks the reply done, and lists the reply records.
 */
@PresenterBinding(presenter = {SurveyDetailPresenter.class, ReplayRecordPresenter.class, ReplayCommitPresenter.class})
public class DollotDetailActivity extends ABPhotoActivity implements SurveyDetailView, ReplayRecordView,
        ReplayCommitView, View.OnClickListener {
    // Only the first page of 20 records is ever requested.
    private static final int PAGE_SIZE = 20;
    // Request code of the reply-result picker; onActivityResult handles it before the base class
    // sees it.
    private static final int REQUEST_REPLY_RESULT = 30;

    @InjectPresenter
    SurveyDetailPresenter detailPresenter;
    @InjectPresenter
    ReplayRecordPresenter recordPresenter;
    @InjectPresenter
    ReplayCommitPresenter commitPresenter;

    // Both come from the extras. agentNode may instead be filled in from the detail and is then
    // used when submitting a reply.
    private String orderNo;
    private String agentNode;

    private LinearLayout replyForm;
    private LeftRightText replyResult;
    private EditText merName;
    private EditText merMobile;
    private EditText cardPersonName;
    private EditText cardPersonMobile;
    private EditText realName;
    private EditText provinceCity;
    private EditText transAddress;
    private EditText replyRemark;
    private LinearLayout replyPics;
    private ReplayRecordAdapter recordAdapter;
    /** Paths of the pictures picked for the reply being written. */
    private final List<String> picturePaths = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_dollot_detail;
    }

    @Override
    protected String setTitle() {
        return "调单详情";
    }

    @Override
    protected String getPhotoDirName() {
        return "dallot";
    }

    @Override
    protected void initView() {
        // Without extras both stay null.
        if (bundle != null) {
            orderNo = bundle.getString("orderNo", "");
            agentNode = bundle.getString("agentNode", "");
        }
        replyForm = findViewById(R.id.ll_reply_form);
        replyResult = findViewById(R.id.lrt_form_result);
        merName = findViewById(R.id.et_mer_name);
        merMobile = findViewById(R.id.et_mer_mobile);
        cardPersonName = findViewById(R.id.et_card_person_name);
        cardPersonMobile = findViewById(R.id.et_card_person_mobile);
        realName = findViewById(R.id.et_real_name);
        provinceCity = findViewById(R.id.et_province_city);
        transAddress = findViewById(R.id.et_trans_address);
        replyRemark = findViewById(R.id.et_reply_remark);
        replyPics = findViewById(R.id.ll_reply_pics);
        ScrollListView records = findViewById(R.id.lv_reply_records);
        recordAdapter = new ReplayRecordAdapter(mContext, new ArrayList<ReplayRecordInfo.ListBean>(), R.layout.item_replay_record);
        records.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {
        reload();
    }

    // The two requests are independent. They run on open, after every message and after a saved
    // reply, so the rows and records stay current.
    private void reload() {
        detailPresenter.loadSurveyDetail(orderNo);
        recordPresenter.loadReplayRecords(1, PAGE_SIZE, orderNo);
    }

    @Override
    protected void eventOnClick() {
        replyResult.setOnClickListener(this);
        findViewById(R.id.btn_add_pic).setOnClickListener(this);
        findViewById(R.id.btn_submit_reply).setOnClickListener(this);
        findViewById(R.id.btn_finish_reply).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the shared selector for reply results; the choice comes back as the sys_Name
        // extra.
        if (id == R.id.lrt_form_result) {
            Bundle select = new Bundle();
            select.putString("intent_flag", "reply_result");
            select.putString("select_key", "reply_result");
            select.putString("select_title", "回复结果");
            goActivityForResult("/dallot/DallotSelectViewActivity", select, REQUEST_REPLY_RESULT);
        } else if (id == R.id.btn_add_pic) {
            // Provided by ABPhotoActivity; a picked photo comes back through onPhotoReady.
            checkPickPermission();
        } else if (id == R.id.btn_submit_reply) {
            submitReply();
        } else if (id == R.id.btn_finish_reply) {
            // Asks the detail presenter to mark the reply done for this order; nothing local
            // changes here.
            detailPresenter.sendSurveyComment(orderNo);
        }
    }

    /** A reply needs its text (回复说明); without it nothing is sent. */
    private void submitReply() {
        // Trimmed first, so a remark of only spaces counts as empty.
        String remark = replyRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showError("请填写回复说明");
            return;
        }
        ReplayRecordInfo.ListBean reply = new ReplayRecordInfo.ListBean();
        reply.setReply_result(replyResult.getRighText());
        reply.setMer_name(text(merName));
        reply.setMer_mobile(text(merMobile));
        reply.setCard_person_name(text(cardPersonName));
        reply.setCard_person_mobile(text(cardPersonMobile));
        reply.setReal_name(text(realName));
        reply.setProvinceCity(text(provinceCity));
        reply.setTrans_address(text(transAddress));
        reply.setReply_remark(remark);
        // A copy of the paths is passed, so clearing picturePaths after a save leaves the list
        // handed to the presenter untouched.
        commitPresenter.submitReplay(orderNo, agentNode, false, reply, new ArrayList<>(picturePaths), null);
    }

    // Every form field is sent trimmed.
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected void onPhotoReady(File photo, Bitmap bitmap) {
        // A null photo adds neither a path nor a thumbnail, so the two stay in step.
        if (photo == null) {
            return;
        }
        // Path and thumbnail are appended together, so the thumbnails appear in the same order as
        // picturePaths.
        picturePaths.add(photo.getAbsolutePath());
        ImageView thumb = new ImageView(mContext);
        // Each thumbnail is a 64 dp square with a 6 dp gap on its right.
        int size = DensityUtils.dp2px(64);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = DensityUtils.dp2px(6);
        thumb.setLayoutParams(params);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setImageBitmap(bitmap);
        replyPics.addView(thumb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This request returns without calling super, so only other request codes, such as photo
        // results, reach ABPhotoActivity.
        if (requestCode == REQUEST_REPLY_RESULT) {
            // The shown result changes only on RESULT_OK with a non-null name; cancelling keeps
            // the previous choice.
            if (resultCode == RESULT_OK && data != null && data.getStringExtra("sys_Name") != null) {
                replyResult.setRightText(data.getStringExtra("sys_Name"));
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSurveyDetail(SurveyOrderDetailInfo detail) {
        if (detail == null || detail.getSurveyOrderDetail() == null) {
            return;
        }
        SurveyOrderDetailInfo.SurveyOrderDetailBean order = detail.getSurveyOrderDetail();
        setRight(R.id.lrt_order_no, order.getOrder_no());
        setRight(R.id.lrt_order_type, order.getOrder_type_code_value());
        setRight(R.id.lrt_order_service, order.getOrder_service_code_value());
        setRight(R.id.lrt_merchant_no, order.getMerchant_no());
        setRight(R.id.lrt_trans_time, order.getTrans_time());
        // The amount is shown as its plain string form, so 12.5 appears as "12.5".
        setRight(R.id.lrt_trans_amount, String.valueOf(order.getTrans_amount()));
        setRight(R.id.lrt_trans_account_no, order.getTrans_account_no());
        setRight(R.id.lrt_trans_status, order.getTrans_status_value());
        setRight(R.id.lrt_reply_status, order.getReply_status_value());
        setRight(R.id.lrt_reply_end_time, order.getReply_end_time());
        setRight(R.id.lrt_deal_status, order.getDeal_status_value());
        setRight(R.id.lrt_order_remark, order.getOrder_remark());
        // A node from the extras takes priority; the detail's node is used only when none was
        // passed.
        if (TextUtils.isEmpty(agentNode)) {
            agentNode = order.getAgent_node();
        }
        // The detail's flag alone decides whether the reply form is visible.
        replyForm.setVisibility(detail.isFlag() ? View.VISIBLE : View.GONE);
    }

    private void setRight(int id, String text) {
        ((LeftRightText) findViewById(id)).setRightText(text);
    }

    @Override
    public void showMessage(String msg) {
        // Every message is followed by a full reload.
        showError(msg);
        reload();
    }

    @Override
    public void showReplayRecords(ReplayRecordInfo records) {
        // A missing response or list becomes an empty list, so the adapter is cleared rather than
        // left stale.
        List<ReplayRecordInfo.ListBean> list = records == null || records.getList() == null
                ? new ArrayList<ReplayRecordInfo.ListBean>() : records.getList();
        recordAdapter.replaceAll(list);
    }

    @Override
    public void showSaveResult(InsertOrUpdateReplyInfo result) {
        showError("提交成功");
        // Only the remark and photos are cleared; the other fields and the chosen reply result
        // stay for the next reply.
        replyRemark.setText("");
        picturePaths.clear();
        replyPics.removeAllViews();
        reload();
    }
}
