/*
 * Keeps the logged-in user's login info and public data in one lazily created instance, and
 * restores both from CacheUtils when it is first made. saveLogin writes the login info straight
 * away, while public data needs setPubData followed by savePubData to persist. Most getters read
 * one field of the login info and return null when nobody is logged in. The token is also read by
 * the ApiManager interceptor on every request.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.google.gson.Gson;

/**
 * 登录会话：登录信息和公共数据，保存在本地缓存中，重启后仍在
 */
public final class UserSession {
    private static final String KEY_LOGIN = "session_login";
    private static final String KEY_PUB_DATA = "session_pub_data";
    /**
     * Created on the first getInstance call, which is also when both cache entries are read.
     */
    private static UserSession instance;
    private final Gson gson = new Gson();
    private LoginInfo.DataBean loginInfo;
    private PubDataInfo.DataBean pubData;

    private UserSession() {
        // Login info and public data saved in an earlier run are restored here.
        loginInfo = gson.fromJson(CacheUtils.getString(KEY_LOGIN, ""), LoginInfo.DataBean.class);
        pubData = gson.fromJson(CacheUtils.getString(KEY_PUB_DATA, ""), PubDataInfo.DataBean.class);
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * An alias for getInstance.
     */
    public static UserSession get() {
        return getInstance();
    }

    /** 登录成功后保存；状态码恢复正常 */
    public void saveLogin(LoginInfo.DataBean info) {
        loginInfo = info;
        CacheUtils.putString(KEY_LOGIN, gson.toJson(info));
        // The status_code entry is stored next to the login info, and clear does not remove it.
        CacheUtils.putInt("status_code", 200);
    }

    /** 退出登录：清除登录信息和公共数据 */
    public void clear() {
        loginInfo = null;
        pubData = null;
        // Both keys are removed, so a later restart finds no saved session.
        CacheUtils.remove(KEY_LOGIN);
        CacheUtils.remove(KEY_PUB_DATA);
    }

    public String getToken() {
        return loginInfo == null ? null : loginInfo.getToken();
    }

    public String getUserId() {
        return loginInfo == null ? null : loginInfo.getUser_id();
    }


    public String getSessionKey() {
        return loginInfo == null ? null : loginInfo.getSession_key();
    }

    /**
     * Returns the same value as getToken.
     */
    public String getLoginToken() {
        return loginInfo == null ? null : loginInfo.getToken();
    }

    public String getUserName() {
        return loginInfo == null ? null : loginInfo.getUser_name();
    }

    public String getUserNo() {
        return loginInfo == null ? null : loginInfo.getUser_no();
    }

    public String getUserType() {
        return loginInfo == null ? null : loginInfo.getUser_type();
    }

    public String getAgentNo() {
        return loginInfo == null ? null : loginInfo.getAgent_no();
    }

    public String getAgentId() {
        return loginInfo == null ? null : loginInfo.getAgent_id();
    }

    public String getAgentName() {
        return loginInfo == null ? null : loginInfo.getAgent_name();
    }

    public String getAgentUserId() {
        return loginInfo == null ? null : loginInfo.getAgent_user_id();
    }

    public String getEntityId() {
        return loginInfo == null ? null : loginInfo.getEntity_id();
    }

    public String getOneAgentNo() {
        return loginInfo == null ? null : loginInfo.getOne_agent_no();
    }

    public String getTeamId() {
        return loginInfo == null ? null : loginInfo.getTeam_id();
    }

    public String getParentNode() {
        return loginInfo == null ? null : loginInfo.getParent_node();
    }

    public String getLoginMobile() {
        return loginInfo == null ? null : loginInfo.getMobile();
    }

    /**
     * Returns the same value as getLoginMobile.
     */
    public String getPhone() {
        return loginInfo == null ? null : loginInfo.getMobile();
    }

    public String getMerName() {
        return loginInfo == null ? null : loginInfo.getMer_name();
    }

    public String getRoleType() {
        return loginInfo == null ? null : loginInfo.getRole_type();
    }

    /**
     * Returns the agent number, the same as getAgentNo.
     */
    public String getCurrentUser() {
        return loginInfo == null ? null : loginInfo.getAgent_no();
    }

    /**
     * True only when the token is neither null nor empty; no other login field is checked.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /** 公共数据即登录代理商的资料 */
    public PubDataInfo.DataBean getUserInfo() {
        return pubData;
    }

    /**
     * getUserInfo, getAgentInfo and getPubData all return the same object.
     */
    public PubDataInfo.DataBean getAgentInfo() {
        return pubData;
    }

    public void setPubData(PubDataInfo.DataBean data) {
        // This changes memory only; savePubData writes it to the cache.
        pubData = data;
    }

    public PubDataInfo.DataBean getPubData() {
        return pubData;
    }

    public void savePubData() {
        CacheUtils.putString(KEY_PUB_DATA, gson.toJson(pubData));
    }
}
