/*
 * Gathers the fixed strings and numbers that the app's screens share: extra key names, digit
 * strings, numeric codes and limits, status words and web addresses. Nothing here holds state or
 * runs logic. A value written under one of these keys is found again only if the reader uses the
 * same constant, because string keys are compared exactly and case-sensitively. Several keys
 * differ only in case or separator, such as "mobilePhone" and "mobilephone" or "teamName" and
 * "team_name", and each names a separate entry. Every field is a public static final constant, so
 * Java copies its value into each class that uses it at compile time, and changing a value means
 * recompiling those classes.
 */
package com.albeza.albeza_v2.constants;

/**
 * Declared final so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, so instances can be created, but they would hold nothing because every member
 * is static.
 */
public final class IntentKeys {

    /* 数字 */
    /** 0 */
    public static final String zeroString = "0";

    /** 1 */
    public static final String oneString = "1";

    /** 3 */
    public static final int countThree = 3;

    /**
     * Holds "teamName" in camel case; teamNameKey further down holds "team_name", and a lookup
     * under one will not find a value stored under the other.
     */
    public static final String teamNameCamelKey = "teamName";

    /** 6 */
    public static final int countSix = 6;

    /** 7 */
    public static final int countSeven = 7;

    /**
     * Has the same value as limitHundredThousand, 100000, so a comparison against either gives
     * identical results: for example, 100000 >= thresholdHundredThousand and 100000 >=
     * limitHundredThousand are both true.
     */
    public static final int thresholdHundredThousand = 100000;
    /**
     * Declared long rather than int so that arithmetic with it is done in 64 bits. For example, an
     * int count of 3,000,000 seconds times millisPerSecond gives 3,000,000,000, which would
     * overflow a 32-bit int (maximum 2,147,483,647). Dividing the other way truncates: 5,500 ms /
     * millisPerSecond gives 5.
     */
    public static final long millisPerSecond = 1000;

    /* 常量/字段/标识值/Intent(extra)键名 */
    public static final int codeZero = 0;

    /**
     * The int 1, not the text "1" held by oneString; Integer.valueOf(1).equals("1") is false, so a
     * value kept as one type never compares equal to the other.
     */
    public static final int codeOne = 1;

    /**
     * Starts a run of int codes from 100 to 109, rising by one per constant in declaration order.
     * As compile-time constants they can serve as switch case labels, and two labels with the same
     * value in one switch fail to compile, so a new code needs a value outside 100 to 109.
     */
    public static final int codeHundred = 100;

    public static final int codeHundredOne = 101;

    public static final int codeHundredTwo = 102;

    public static final int codeHundredThree = 103;

    public static final int codeHundredFour = 104;

    public static final int codeHundredFive = 105;

    public static final int codeHundredSix = 106;

    public static final int codeHundredSeven = 107;

    public static final int codeHundredEight = 108;

    /**
     * Ends the run at 109; the next value above it, 110, is not used by any constant here.
     */
    public static final int codeHundredNine = 109;

    public static final int limitHundredThousand = 100000;

    public static final int limitMillion = 1000000;

    /**
     * Ten times limitMillion and still well inside int range. Multiplying it by the int 1000 would
     * wrap to 1,410,065,408, whereas multiplying it by millisPerSecond, a long, gives the exact
     * 10,000,000,000.
     */
    public static final int limitTenMillion = 10000000;

    /** 签名密钥 */
    public static final String signKey = "key=YOUR_SIGN_KEY";

    /** L_M */
    public static final String lmKey = "L_M";

    /** L_P */
    public static final String lpKey = "L_P";

    /** l_a_p */
    public static final String lapKey = "l_a_p";

    /** k_x_f */
    public static final String kxfKey = "k_x_f";

    public static final String unusedKey = "unused";

    /** all */
    public static final String allKey = "all";

    /** a_l_l */
    public static final String allLetterKey = "a_l_l";

    /** a_v_k */
    public static final String avkKey = "a_v_k";

    public static final String isReadKey = "isRead";

    /** ser_obj_superagentdetaileditinfo */
    public static final String superAgentDetailEditInfoKey = "ser_obj_superagentdetaileditinfo";

    /**
     * 1
     */
    public static final String valueOne = "1";

    /**
     * 2
     */
    public static final String valueTwo = "2";

    /**
     * 6
     */
    public static final String valueSix = "6";

    /**
     * SUCCESS
     */
    public static final String successValue = "SUCCESS";

    /**
     * FAILED
     */
    public static final String failedValue = "FAILED";
    /**
     * The upper-case "APPFIRST" is a separate key from isFirstKey's all-lower-case "isfirst", and
     * the two share no stored value.
     */
    public static final String appFirstKey = "APPFIRST";

    public static final String isFirstKey = "isfirst";

    public static final String protocolVerKey = "PROTOCOLVER";

    public static final String seekLoginPwdKey = "SEEK_LOGIN_PWD";

    public static final String settingKey = "SETTING";

    public static final String withdrawKey = "WITHDRAW";

    /** SET_SAFE_PHONE */
    public static final String setSafePhoneKey = "SET_SAFE_PHONE";

    /** SET_SAFE_PASSWORD */
    public static final String setSafePasswordKey = "SET_SAFE_PASSWORD";

    /** UPDATE_SAFE_PHONE_1 */
    public static final String updateSafePhone1Key = "UPDATE_SAFE_PHONE_1";

    /** UPDATE_SAFE_PHONE_2 */
    public static final String updateSafePhone2Key = "UPDATE_SAFE_PHONE_2";

    /** UPDATE_SAFE_PASSWORD */
    public static final String updateSafePasswordKey = "UPDATE_SAFE_PASSWORD";

    /** SAVE_SETTLE_CARD */
    public static final String saveSettleCardKey = "SAVE_SETTLE_CARD";

    /** COMPLETE_SAFE_PHONE */
    public static final String completeSafePhoneKey = "COMPLETE_SAFE_PHONE";

    public static final String rewardDeduceKey = "reward_deduce";

    public static final String cashBackKey = "cash_back";

    public static final String shareIdKey = "shareId";

    /**
     * Differs from mobilephoneKey ("mobilephone") only in the capital P; because string keys
     * compare case-sensitively, a value put under one is absent under the other.
     */
    public static final String mobilePhoneKey = "mobilePhone";

    /**
     * agent_name
     */
    public static final String agentNameSnakeKey = "agent_name";

    /**
     * teamid
     */
    public static final String teamIdLowerKey = "teamid";

    /**
     * The Pascal-case "MySettleCard"; the similarly worded RoutePaths.mySettleCardPath is a
     * different string, "/my/MySettleCardAct".
     */
    public static final String mySettleCardKey = "MySettleCard";

    /** team_id */
    public static final String teamIdKey = "team_id";

    /** team_name */
    public static final String teamNameKey = "team_name";

    /**
     * Shares the "team_entry_" prefix with teamEntryIdKey, but each is a separate key;
     * teamEntryListKey mixes the two styles with "team_entryList".
     */
    public static final String teamEntryNameKey = "team_entry_name";

    /** team_entry_id */
    public static final String teamEntryIdKey = "team_entry_id";

    /** 组织key */
    public static final String orgNameKey = "Org_name";

    /** team_entryList */
    public static final String teamEntryListKey = "team_entryList";

    /**
     * team_entry_list
     */
    public static final String teamEntryListSnakeKey = "team_entry_list";

    public static final String entryFilterInfoKey = "EntryFilterInfo";

    public static final String shareWxKey = "sharewx";

    /** webpage */
    public static final String webpageKey = "webpage";

    /**
     * 公告
     */
    public static final String newsCenterKey = "news_center";

    public static final String newsContentKey = "news_content";

    public static final String activityKey = "activity";

    /**
     * Type: serializable
     */
    public static final String serializableKey = "serializable";

    public static final String profitTypeKey = "profit_type";

    public static final String transQueryKey = "trans_query";

    public static final String canpsQueryKey = "canps_query";

    /**
     * 自定义Key：Object序列化
     */
    public static final String serializableObjKey = "Serializable_obj";
    /**
     * Its value is serializableObjKey's "Serializable_obj" followed by "_all"; exact-match lookups
     * treat the two as unrelated entries.
     */
    public static final String serializableObjAllKey = "Serializable_obj_all";

    public static final String isLazyLoadDataKey = "isLazyLoadData";

    /** agentShareList */
    public static final String agentShareListKey = "agentShareList";

    /** settlement_title */
    public static final String settlementTitleKey = "settlement_title";

    /** settlement_AgentShareBeanXList */
    public static final String settlementAgentShareListKey = "settlement_AgentShareBeanXList";

    /** bp_id */
    public static final String bpIdKey = "bp_id";

    /** bpid_list */
    public static final String bpIdListKey = "bpid_list";

    /** sharedata_list */
    public static final String shareDataListKey = "sharedata_list";

    /** image */
    public static final String imageKey = "image";

    /** link */
    public static final String linkKey = "link";

    /** title */
    public static final String titleKey = "title";

    /** list */
    public static final String listKey = "list";

    /** agreement */
    public static final String agreementKey = "agreement";

    /** agentNo */
    public static final String agentNoKey = "agentNo";

    /** groupNo */
    public static final String groupNoKey = "groupNo";

    /** parentId */
    public static final String parentIdKey = "parentId";

    /** position */
    public static final String positionKey = "position";

    public static final String dayKey = "day";

    public static final String monthKey = "month";

    /** index_adapter */
    public static final String indexAdapterKey = "index_adapter";

    public static final String updateKey = "update";

    public static final String deviceInfoKey = "deviceInfo";

    public static final String snKey = "sn";

    /**
     * The Pascal-case values "HappyBackBean" and "NewHappyGive" differ from the "key_"-prefixed
     * values of happyBackActivityKey and newHappyGiveActivityKey, so each name refers to its own
     * entry.
     */
    public static final String happyBackBeanKey = "HappyBackBean";
    public static final String newHappyGiveKey = "NewHappyGive";

    /** selectBySyskeyInfo */
    public static final String selectBySyskeyInfoKey = "selectBySyskeyInfo";

    public static final String mobilephoneKey = "mobilephone";

    /**
     * The two list-size keys are not a plain old/new pair. This one ends in "_simple"
     * ("key_old_tobesetlistsize_simple"), while newToBeSetListSizeKey is
     * "key_new_tobesetlistsize", so neither value can be derived from the other by swapping "old"
     * and "new".
     */
    public static final String oldToBeSetListSizeKey = "key_old_tobesetlistsize_simple";
    public static final String newToBeSetListSizeKey = "key_new_tobesetlistsize";

    /** key_new_dot */
    public static final String newDotKey = "key_new_dot";

    /**
     * key_newhappygiveactivity
     */
    public static final String newHappyGiveActivityKey = "key_newhappygiveactivity";

    /**
     * key_happybackactivity
     */
    public static final String happyBackActivityKey = "key_happybackactivity";

    public static final String newHappyGiveListKey = "newHappyGiveList";

    /**
     * key_updatesettlement
     */
    public static final String updateSettlementKey = "key_updatesettlement";

    /**
     * anniversary
     */
    public static final String anniversaryKey = "anniversary";

    /**
     * happybackdata_list
     */
    public static final String happyBackDataListKey = "happybackdata_list";

    /**
     * newHappyGiveSubInfo
     */
    public static final String newHappyGiveSubInfoKey = "newHappyGiveSubInfo";

    /**
     * newHappyGiveSubInfoSaved
     */
    public static final String newHappyGiveSubInfoSavedKey = "newHappyGiveSubInfoSaved";

    public static final String intentFlagKey = "intent_flag";

    public static final String tagKey = "TAG";

    /** merchant_query_cri */
    public static final String merchantQueryCriKey = "merchant_query_cri";

    /** merchantQueryCri */
    public static final String merchantQueryCriCamelKey = "merchantQueryCri";

    /** merchant_ope_type */
    public static final String merchantOpeTypeKey = "merchant_ope_type";

    /** select_key */
    public static final String selectKey = "select_key";

    /** select_key_value */
    public static final String selectKeyValueKey = "select_key_value";

    /** select_type */
    public static final String selectTypeKey = "select_type";

    /** select_title */
    public static final String selectTitleKey = "select_title";

    /**
     * Starts a run of keys, ending at showStatusKey, that mix snake case ("tag_select",
     * "person_role") and camel case ("searchType", "showActStatus"); each must be written exactly
     * as declared.
     */
    public static final String tagSelectKey = "tag_select";

    public static final String searchTypeKey = "searchType";

    public static final String sortTypeKey = "sortType";

    public static final String personRoleKey = "person_role";

    public static final String personStatusKey = "person_status";

    public static final String areaKey = "area";

    /**
     * The value is "add_ci_ty", underscore included; the neighbouring addProvinceKey is
     * "add_province".
     */
    public static final String addCityKey = "add_ci_ty";

    public static final String addProvinceKey = "add_province";

    public static final String addAllKey = "add_all";

    public static final String showActStatusKey = "showActStatus";

    public static final String showActNoEditKey = "showActNoEdit";

    public static final String noShowKey = "noshow";

    public static final String orderDetailKey = "order_detail";

    public static final String actGenKey = "act_gen";

    /**
     * Joins a lower-case "sys_" to a capitalised word, giving "sys_Name" here and "sys_Value" for
     * sysValueKey; since lookups are case-sensitive, "sys_name" would not match.
     */
    public static final String sysNameKey = "sys_Name";

    public static final String sysValueKey = "sys_Value";

    public static final String showStatusKey = "show_status";

    public static final String isSubTeamEntryKey = "isSubTeamEntry";
    public static final String isThreeDataKey = "isThreeData";

    /** merchantNo */
    public static final String merchantNoKey = "merchantNo";

    /** merchant_no */
    public static final String merchantNumberKey = "merchant_no";

    /** serviceType */
    public static final String serviceTypeKey = "serviceType";

    /** agentNode */
    public static final String agentNodeKey = "agentNode";

    /** merName */
    public static final String merNameKey = "merName";

    /** agentName */
    public static final String agentNameKey = "agentName";

    /** insert_merchant */
    public static final String insertMerchantKey = "insert_merchant";

    /** update_merchant */
    public static final String updateMerchantKey = "update_merchant";

    /** data_scope_tag */
    public static final String dataScopeTagKey = "data_scope_tag";

    /**
     * These three field names keep the snake case of their values, "time_unit",
     * "create_start_time" and "create_end_time", unlike most field names in this class.
     */
    public static final String time_unit = "time_unit";
    public static final String create_start_time = "create_start_time";
    public static final String create_end_time = "create_end_time";

    /** incomeKey */
    public static final String incomeKey = "income";

    /** outcome */
    public static final String outcomeKey = "outcome";

    /**
     * The value, "closeJFWin", does not repeat the field name; search for this constant rather
     * than for the field name when tracing who sets or reads it.
     */
    public static final String closeWinKey = "closeJFWin";

    /**
     * hasChild
     */
    public static final String hasChildKey = "has_child";

    /**
     * directChild
     */
    public static final String hasChildSnakeKey = "directChild";

    /**
     * theOpenBpId
     */
    public static final String theOpenBpIdKey = "theOpenBpId";

    /**
     * theOpenBp
     */
    public static final String theOpenBpKey = "theOpenBp";

    /**
     * agentInfo
     */
    public static final String agentInfoKey = "agentInfo";

    public static final String agentAddListKey = "agent_add_list";

    /**
     * The key "merchantManager" is unrelated to RoutePaths.merchantManagerPath, whose value is
     * "/merchantmanager/MerchantManagerAct".
     */
    public static final String merchantManagerKey = "merchantManager";

    public static final String specialMerFlagNameKey = "specialMerFlagName";

    public static final String specialMerFlagKey = "specialMerFlag";

    /**
     * initApplySpecialMer
     */
    public static final String initApplySpecialMerKey = "initApplySpecialMer";

    public static final String acqMerStatusKey = "acqMerStatus";

    public static final String bankInfoListKey = "bankInfoList";

    public static final String profitInfoKey = "profit_info";

    /**
     * SpecialMer_SHBTG
     */
    public static final String specialMerShbtgKey = "SpecialMer_SHBTG";

    /**
     * subBankListKey's value is subBankKey's "subBank" plus "List", and the two name separate
     * entries.
     */
    public static final String isRestKey = "isRest";
    public static final String subBankKey = "subBank";
    public static final String subBankListKey = "subBankList";

    /**
     * jxBaseUrl
     */
    public static final String jxBaseUrl = "https://api.partner.example";

    /**
     * setInfoUrl
     */
    public static final String setInfoUrl = "https://service.example/view-html/setinfo.html";

    /**
     * sdbIntroduceUrl
     */
    public static final String sdbIntroduceUrl = "https://www.vendor.example/newchaojitui/view-html/sdb-introduce.html#/toshare";

    /**
     * pospSiteUrl
     */
    public static final String pospSiteUrl = "http://www.portal.example/";

    /**
     * privacyPolicyUrl
     */
    public static final String privacyPolicyUrl = "https://service.example/PrivacyPolicy-hk.html";

    /**
     * The tel URI scheme prefix, colon included. A number appended directly after it forms a tel
     * URI; for example, "tel:" + "123" gives "tel:123".
     */
    public static final String telScheme = "tel:";
    /**
     * A WebView loading this Android asset URL reads the agreement page from the app's own assets
     * folder, so the page file comes from the package rather than the network, unlike
     * partnerAgreementUrl below.
     */
    public static final String agreementAssetUrl = "file:///android_asset/agreement.html";
    /**
     * A remote https page, so loading it needs network access, unlike the bundled
     * agreementAssetUrl.
     */
    public static final String partnerAgreementUrl = "https://service.example/partnerServiceAgreement-hk.html";

    public static final String merchantSearchEchoKey = "merchantSearchEcho";

    public static final String traffic_fee = "traffic_fee";

    /**
     * The field name and the value are the same string, "queryScope", and the two fields after it
     * follow the same pattern.
     */
    public static final String queryScope = "queryScope";

    public static final String openFloor9Points = "openFloor9Points";

    public static final String hlfActive = "hlfActive";

}
