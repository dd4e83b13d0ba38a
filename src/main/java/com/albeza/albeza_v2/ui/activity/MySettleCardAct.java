/*
 * Lists the user's settlement bank cards and lets the user add, set as default and unbind them. On
 * start, initData takes the bank catalogue from CacheUtils or asks BankListPresenter for it, and
 * every path ends in BankCardPresenter.loadBankCards. That result comes back through
 * showBankCards, where each card gets the logo and background of its bank by matching bank codes.
 * Adding a card first passes the safety-setting check, then a post through SimplePostPresenter,
 * and only the post's success opens the bind screen. A default query, an unbind and a successful
 * bind result each reload the card list.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.BankCardAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bankwithdraw.BankCardPresenter;
import com.albeza.albeza_v2.bankwithdraw.BankCardView;
import com.albeza.albeza_v2.bankwithdraw.BankListPresenter;
import com.albeza.albeza_v2.bankwithdraw.BankListView;
import com.albeza.albeza_v2.bankwithdraw.CardInfoPresenter;
import com.albeza.albeza_v2.bankwithdraw.CardInfoView;
import com.albeza.albeza_v2.bankwithdraw.SimplePostPresenter;
import com.albeza.albeza_v2.bankwithdraw.SimplePostView;
import com.albeza.albeza_v2.bankwithdraw.UnbindCardPresenter;
import com.albeza.albeza_v2.bankwithdraw.UnbindCardView;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

/**
 * Title: 我的结算卡
 */
@PresenterBinding(presenter = {BankCardPresenter.class, CardInfoPresenter.class, UnbindCardPresenter.class, BankListPresenter.class, SimplePostPresenter.class })
@Route(path = "/my/MySettleCardAct")
public class MySettleCardAct extends BaseMvpActivity implements BankCardView,CardInfoView,UnbindCardView,BankListView,SimplePostView,BankCardAdapter.BankCardListener {

    @InjectPresenter
    BankCardPresenter bankCardPresenter;
    @InjectPresenter
    CardInfoPresenter cardInfoPresenter;
    @InjectPresenter
    UnbindCardPresenter unbindCardPresenter;
    @InjectPresenter
    BankListPresenter bankListPresenter;
    @InjectPresenter
    SimplePostPresenter simplePostPresenter;
    // Created on first need and reused afterwards; its listener is set again before each show.
    private CommomDialog safeSettingDialog;
    private CommomDialog unbindDialog;
    private BankCardAdapter cardAdapter;
    // Bank catalogue that gives cards their logo and background; filled from the cache in initData
    // or from showBankList.
    private List<BankListInfo.DataBean.BankInfoListBean> bankList;
    @BindView(R.id.listView)
    CommonLinerRecyclerView listView;
    // 0-未设置安全手机号  1-未设置安全密码
    private int pendingSafeAction = -1;

    // 是否已完成安全设置, 是-true 否-false
    private boolean isSafeSettingComplete(){
        // Without a session instance both checks are skipped and the method returns true, leaving
        // pendingSafeAction unchanged.
        if(UserSession.getInstance()!=null){
            // 未设置安全手机号
            if(TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getAgent_safe_phone())){
                // The phone check runs first, so when both settings are missing the user is sent
                // to set the phone first.
                pendingSafeAction = 0;
                return false;
            }
            // 未设置安全密码
            if(UserSession.getInstance().getUserInfo().isIs_safe_password()){
                // A true isIs_safe_password flag from the user info counts as incomplete here and
                // records step 1.
                pendingSafeAction = 1;
                return false;
            }
        }
        return true;
    }

    /**
     * 右上角点击事件
     */
    private void onAddClicked(View view) {
        // Only a complete safety setup reaches the server post; the bind screen opens later, from
        // onPostSucceeded.
        if(isSafeSettingComplete()){
            simplePostPresenter.post();
        }else{
            showSafeSettingDialog();
        }
    }

    private void showSafeSettingDialog(){
        if(safeSettingDialog==null){
            safeSettingDialog = CommomDialog.with(this).setMessage("为了您的资金安全\n请先完成安全设置后再进行新增\n\n").setMessageGravity(Gravity.CENTER).setTitleVisible(false).setPositiveButton("立即设置");
        }
        // The switch reads pendingSafeAction at click time, so it uses the value from the latest
        // check.
        safeSettingDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                bundle = new Bundle();
                // Each case builds its own Bundle whose intent_flag tells the target screen which
                // setting to make.
                switch (pendingSafeAction){
                    case 0:// 去设置安全手机
                        bundle = new Bundle();
                        bundle.putString("intent_flag", "SET_SAFE_PHONE");
                        goActivity("/setting/SecSettingStep1Act", bundle);
                        break;
                    case 1:// 去设置安全密码
                        bundle = new Bundle();
                        bundle.putString("intent_flag","SET_SAFE_PASSWORD");
                        goActivity("/setting/UpdateMoneyPwdAct",bundle);
                        break;
                }
            }

            @Override
            public void onNegativeClick(View v) {
            }
        });
        // Skips showing on a finishing activity and avoids a second show of a dialog already on
        // screen.
        if(mContext != null && !isFinishing() && !safeSettingDialog.isShowing()){
            safeSettingDialog.show();
        }
    }

    @Override
    public void showBankCards(List<BankCardInfo.DataBean> list) {
        // An empty result clears the adapter, so no previously shown cards stay on screen.
        if(LoadingUtils.isEmpty(list)){
            cardAdapter.clear();
            return;
        }
        // The first card is marked selected on every load.
        list.get(0).setSelected(true);
        // Matching is a nested scan, so 3 cards against a catalogue of 20 banks make 60
        // comparisons. When two catalogue entries share a bank code, the later entry's images win.
        // Without a catalogue, cards are shown without images.
        if(!LoadingUtils.isEmpty(bankList)){
            for(BankCardInfo.DataBean cardInfo:list){
                for(BankListInfo.DataBean.BankInfoListBean bankInfo:bankList){
                    if(TextUtils.equals(cardInfo.getBank_code(),bankInfo.getBankCode())){
                        cardInfo.setIconUrl(bankInfo.getLogo());
                        cardInfo.setBgUrl(bankInfo.getBackgroundImg());
                    }
                }
            }
        }
        // Clearing before adding replaces the shown list instead of appending to it.
        cardAdapter.clear();
        cardAdapter.addAll(list);
    }

    @Override
    public void showCardInfo(String msg) {
        // Shows the server message, then reloads so the new default state appears.
        showError(msg);
        bankCardPresenter.loadBankCards();
    }

    @Override
    public void showUnbindMessage(String msg) {
        // After an unbind the message is shown and the cards are reloaded, so the removed card
        // leaves the list.
        showError(msg);
        bankCardPresenter.loadBankCards();
    }

    @Override
    public void showBankList(List<BankListInfo.DataBean.BankInfoListBean> bankInfoList) {
        // An empty catalogue returns without caching it or requesting cards.
        if(LoadingUtils.isEmpty(bankInfoList)){
            return;
        }
        bankList = bankInfoList;
        // Cached under the key initData reads, so later visits skip the catalogue request.
        CacheUtils.putObject(bankInfoList,"bankInfoList");
        bankCardPresenter.loadBankCards();
    }

    @Override
    public void onBankListLoadFinished() {
        // Requests the cards when the catalogue load finishes.
        bankCardPresenter.loadBankCards();
    }

    // The bind screen is opened for result with request code 100. onActivityResult does not check
    // that code and reloads the cards on any RESULT_OK.
    @Override
    public void onPostSucceeded() {
        // 去绑卡
        goActivityForResult("/my/BindNewSettleCardAct", null, 100);
    }

    @Override
    public void onSetDefault(BankCardInfo.DataBean myCardInfo) {
        // Only cards with status "0" start a card-info query; taps on other cards do nothing.
        if(TextUtils.equals("0",myCardInfo.getStatus())){
            cardInfoPresenter.queryCardInfo(myCardInfo.getId());
        }
    }

    @Override
    public void onUnbind(BankCardInfo.DataBean bankCard) {
        if(unbindDialog==null){
            unbindDialog = CommomDialog.with(this).setMessage("是否解除绑定").setMessageGravity(Gravity.CENTER).setTitleVisible(false);
        }
        // The listener is set on each call so the positive button unbinds the card tapped this
        // time, not a card captured when the dialog was first built.
        unbindDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                unbindCardPresenter.unbindCard(bankCard.getId());
            }
            @Override
            public void onNegativeClick(View v) {
            }
        });
        if(mContext != null && !isFinishing() && !unbindDialog.isShowing()){
            unbindDialog.show();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_card_list;
    }

    @Override
    protected void eventOnClick() {
        // The right title reads 添加 and runs the safety check before any add.
        setRightTitle("添加", view -> {
            onAddClicked(view);
        });
    }

    @Override
    protected void initData() {
        cardAdapter = new BankCardAdapter(this, null, R.layout.item_my_card_listview, this);
        listView.setAdapter(cardAdapter);
        // A non-empty cached catalogue goes straight to loading cards. Otherwise the catalogue is
        // fetched first, and the cards follow from its callbacks.
        bankList = CacheUtils.getObject("bankInfoList");
        if(LoadingUtils.isEmpty(bankList)){
            bankListPresenter.loadBankList();
        }else{
            bankCardPresenter.loadBankCards();
        }
    }

    @Override
    protected void initView() {
        mRightTitle.setTextColor(getResources().getColor(R.color.gray_txt_color_1));
        setRightDrawableLeft(R.mipmap.card_add);
    }

    @Override
    protected String setTitle() {
        return "我的结算卡";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list as it is.
        if(resultCode!= RESULT_OK)
            return;
        bankCardPresenter.loadBankCards();
    }
}
