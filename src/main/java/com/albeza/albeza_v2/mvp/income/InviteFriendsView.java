package com.albeza.albeza_v2.mvp.income;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;

/**
 * Description: 接收邀代理商或会员
 */
public interface InviteFriendsView extends LoadingView {

    /**
     * 展示用户给朋友邀请的代理商及会员信息
     */
    void showInviteFriends(InviteFriendsInfo.DataBean data);
}
