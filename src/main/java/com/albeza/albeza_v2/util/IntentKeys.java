/*
 * Sixteen shared String constants, each equal to its own name in lowercase; as interface fields
 * they are implicitly public, static and final, and are referenced as IntentKeys.NAME.
 */
package com.albeza.albeza_v2.util;

public interface IntentKeys {

    String NEWS_CENTER = "news_center";
    String USER_ID = "user_id";
    String NEWS_ID = "news_id";
    String NEWS_TITLE = "news_title";
    String CREATE_TIME = "create_time";
    String IS_HISTORY = "is_history";
    String NEWS_CONTENT = "news_content";
    String MESSAGE_IMG = "message_img";
    String LINK = "link";
    String TITLE = "title"; //标题
    String CANPS_QUERY = "canps_query";
    String AGREEMENT = "agreement"; //协议
    String WEB_DETAIL="web_detail";  //web详情跳转
    String URL_CONTENT="url_content";  //web详情内容 ,是一个url
    String ANNIVERSARY="anniversary";
    String INTENT_FLAG = "intent_flag";//intent 传值
}
