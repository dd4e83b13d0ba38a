/*
 * Lists the route path strings that name the app's destinations, plus three plain keys without a
 * leading slash: isLoginKey, testKey and testKeyUrl. Most paths have two segments, a group and a
 * name, as in "/my/SettingAct"; a few add a middle "path" segment, as in "/config/path/main" and
 * "/home/path/CommonSelectViewActivity". As strings, the pairs "/merchant/" and "/menchant/",
 * "/home/" and "/homePage/", and "/my/" and "/myaccount/" are all different groups, because
 * comparison is exact and case-sensitive. Every field is a public static final String, so its
 * value is copied into calling classes at compile time, and changing one means recompiling them.
 */
package com.albeza.albeza_v2.constants;

/**
 * 路由名称
 */
public final class RoutePaths {

    /**
     * The only value before the path list without a leading slash; "isLogin" is a key rather than
     * a route.
     */
    public static final String isLoginKey = "isLogin";

    /**
     * The first seven paths share the prefix "/config/path/", while guidePagePath and the four
     * paths after it use only "/config/". For example, startsWith("/config/path/") is true for
     * mainPath but false for guidePagePath.
     */
    public static final String popupNoticeDialogPath = "/config/path/PopupNoticeInfoDialog";
    public static final String updateIpPath = "/config/path/updateip";
    public static final String mainPath = "/config/path/main";
    public static final String loginPath = "/config/path/login";
    public static final String activityCustomAdaptPath = "/config/path/activity_custom_adapt";
    /**
     * webViewPath and webViewByBasePath end in different names, so they are two separate route
     * strings rather than one.
     */
    public static final String webViewPath = "/config/path/WebViewActivity";
    public static final String webViewByBasePath = "/config/path/WebViewByBaseActivity";
    public static final String guidePagePath = "/config/GuidePageActivity";
    /**
     * The apply-for-devices activity and fragment routes differ only in their last segment,
     * "ApplyforDevicesActivity" versus "ApplyforDevicesFragment".
     */
    public static final String applyforDevicesActivityPath = "/config/ApplyforDevicesActivity";
    public static final String applyforDevicesFragmentPath = "/config/ApplyforDevicesFragment";
    public static final String applyforDetailedInfoPath = "/config/ApplyforDetailedInfoActivity";
    public static final String handleApplyForPath = "/config/HandleApplyForActivity";


    public static final String settingPath = "/my/SettingAct";
    public static final String bindNewSettleCardPath = "/my/BindNewSettleCardAct";
    public static final String incomePath = "/my/IncomeAct";
    public static final String withdrawRecordPath = "/my/WithdrawRecordAct";
    public static final String withdrawRecordScreenPath = "/my/WithdrawRecordScreenAct";
    public static final String mySettleCardPath = "/my/MySettleCardAct";
    public static final String withDrawPath = "/my/WithDrawAct";
    public static final String cjtInComePath = "/my/CjtInComeActivity";
    public static final String inputPwdPath = "/my/InputPwdActivity";

    /**
     * Bank selection sits in the "/bank/" group, while chooseBanksPath near the end sits in
     * "/actCode/"; the two are distinct routes.
     */
    public static final String selectBankPath = "/bank/SelectBankActivity";

    /**
     * Belongs to its own "/myaccount/" group. startsWith("/my") is true for this path and for the
     * "/my/" routes alike, while startsWith("/my/") is true only for the "/my/" routes.
     */
    public static final String accountRecordPath = "/myaccount/AccountRecordAct";

    /**
     * The "/setting/" group continues further down with secSettingStep1Path, secSettingStep3Path
     * and secSettingStep2Path, which are declared among the agent routes.
     */
    public static final String setSafePhonePath = "/setting/SetSafePhoneAct";
    public static final String updateLoginPwdPath = "/setting/UpdateLoginPwdAct";
    public static final String updateMoneyPwdPath = "/setting/UpdateMoneyPwdAct";
    public static final String aboutPath = "/setting/AboutActivity";
    public static final String feedbackPath = "/setting/FeedbackActivity";

    //新消息中心
    public static final String newsCenterPath = "/home/NewsCenterActivity";
    public static final String informationPath = "/home/InformationAct";
    /**
     * Its first segment is "homePage", not "home" as for newsCenterPath and informationPath beside
     * it.
     */
    public static final String transQueryPath = "/homePage/TransQuery";
    public static final String checkImagePath = "/image/CheckImageActivity";

    public static final String homeFragmentPath = "/home/HomeFragment";
    public static final String dataFragmentPath = "/home/DataFragment";
    public static final String myFragmentPath = "/home/MyFragment";
    /**
     * Three agent-detail routes exist: this one ending in "Service2", the next ending in
     * "Service", and agentDetailInfoPath under "/agent/"; each is a different string.
     */
    public static final String agentDetailInfoService2Path = "/home/AgentDetailInfoActService2";
    public static final String agentDetailInfoServicePath = "/home/AgentDetailInfoActService";
    public static final String agentManagerDetailInfoPath = "/home/AgentManagerDetailInfoAct";
    public static final String appFragmentPath = "/home/APPFragment";
    public static final String updateSettlementPath = "/home/UpdateSettlementAct";
    public static final String updateSettlementAct2Path = "/home/UpdateSettlementAct2";
    public static final String bindingCardPath = "/home/BindingCardAct";
    /**
     * Some home routes add a "path" segment, so "/home/path/MerchantEntryFilter" has three
     * segments where settlementDetailsPath has two.
     */
    public static final String merchantEntryFilterPath = "/home/path/MerchantEntryFilter";
    /**
     * These last segments spell "Receivingmerchant" with a lower-case m, and a path must match
     * that exactly.
     */
    public static final String receivingMerchantEntryPath = "/home/path/ReceivingmerchantEntry";
    public static final String editReceivingMerchantEntryPath = "/home/path/EditReceivingmerchantEntry";
    public static final String settlementDetailsPath = "/home/SettlementDetailsAct";
    public static final String transOrderDataDetailPath = "/data/TransOrderDataDetailAct";
    public static final String trafficFeeSetFragmentPath = "/home/TrafficFeeSetFragment";
    public static final String dataTrendPath = "/home/DataTrendActivity";
    public static final String actMerDetailsPath = "/home/ActMerDetailsActivity";
    public static final String actMerDetailsScreenPath = "/home/ActMerDetailsScreenActivity";
    public static final String devicesManagePath = "/home/DevicesManageAct";
    public static final String activationCodePath = "/home/ActivationCodeActivity";
    public static final String trafficFeeSettingPath = "/home/TrafficFeeSettingAct";
    public static final String trafficPlanDetailsPath = "/home/TrafficPlanDetailsAct";
    public static final String cashBackSettingsPath = "/home/CashBackSettingsAct";
    public static final String newHappyGiveActivityPath = "/home/NewHappyGiveActivityAct";
    public static final String newHappyGiveDetailsPath = "/home/NewHappyGiveDetailsAct";
    public static final String setUpBonusPath = "/home/SetUpBonusAct";
    public static final String newHappyGiveSetUpBonusPath = "/home/NewHappyGiveSetUpBonusAct";
    /**
     * Distinct from commonSelectView2Path, whose group is "/image/" and whose last segment ends in
     * "2".
     */
    public static final String commonSelectViewPath = "/home/path/CommonSelectViewActivity";
    /**
     * Uses the group "merchantInfo"; the text "MerInfoListAct" is the last segment here but the
     * first segment of merInfoInsertMerchantPath and merInfoFilterPath.
     */
    public static final String merInfoListPath = "/merchantInfo/MerInfoListAct";
    public static final String merchantEntryInfoPath = "/merchantInfo/MerchantEntryInfoActivity";
    public static final String happyBackSettingPath = "/home/HappyBackActivitySettingAct";
    public static final String happyBackDetailsPath = "/home/HappyBackDetailsAct";


    /**
     * testKey and testKeyUrl carry no slash and are keys rather than paths, although they are
     * placed at the head of the agent routes.
     */
    public static final String testKey = "test_key";
    public static final String testKeyUrl = "test_key_url";
    public static final String changeBusinessProductPath = "/agent/ChangeBusinessProductAct";
    public static final String agentDetailInfoPath = "/agent/AgentDetailInfoAct";
    public static final String rateInfoPath = "/agent/RateInfoActivity";
    /**
     * The step constants appear out of numeric order (Step3, Step2, Step4, Step1). Callers refer
     * to each constant by name, so the declaration order changes nothing.
     */
    public static final String addAgentStep3Path = "/agent/AddAgentStep3Act";
    public static final String secSettingStep1Path = "/setting/SecSettingStep1Act";

    public static final String commonSelectView2Path = "/image/CommonSelectViewActivity2";
    public static final String addAgentStep2Path = "/agent/AddAgentStep2Act";
    public static final String addAgentStep4Path = "/agent/AddAgentStep4Act";
    /**
     * These two use the group "/addAgent/", not "/agent/" like the steps around them.
     */
    public static final String addAgentNewHappyGiveSettingPath = "/addAgent/NewHappyGiveSettingActivity";
    public static final String addAgentNewHappyGiveActivityPath = "/addAgent/NewHappyGiveActivity";
    /**
     * Three routes end in "ProfitAccount": this one under "/accDetail/" and two near the end under
     * "/actSubsidy/" and "/actAdjust/". Only the first segment tells them apart.
     */
    public static final String profitAccountPath = "/accDetail/ProfitAccount";
    public static final String accDetailFilterPath = "/accDetail/filter";
    public static final String addAgentStep1Path = "/agent/AddAgentStep1Act";
    public static final String secSettingStep3Path = "/setting/SecSettingStep3Act";
    public static final String addAgentNewStep1Path = "/agent/AddAgentNewStep1Act";
    public static final String addAgentNewStep3Path = "/agent/AddAgentNewStep3Act";
    public static final String secSettingStep2Path = "/setting/SecSettingStep2Act";
    public static final String listAgentInfoPath = "/agent/ListAgentInfoAct";
    public static final String agentManagerPath = "/agent/AgentManagerAct";
    public static final String profitSetPath = "/agent/ProfitSetActivity";
    public static final String newTemplatePath = "/agent/NewTemplateActivity";
    public static final String rateInfoEditPath = "/agent/RateInfoEditActivity";
    public static final String rateInfoDetailPath = "/agent/RateInfoDetailActivity";
    public static final String updateProfitRecordPath = "/agent/UpdateProfitRecordAct";
    public static final String newTemplate2Path = "/agent/NewTemplateActivity2";
    /**
     * The group is spelled "exapend" and is matched exactly as written.
     */
    public static final String showBillPath = "/exapend/ShowBillAct";
    public static final String addAgentNewStep2Path = "/agent/AddAgentNewStep2Act";
    public static final String agentAddStep4HappyGivePath = "/agent/AgentAddStep4HappyGiveAct";
    public static final String happyReturnSettingPath = "/agent/HappyReturnSettingAct";
    public static final String agentAddStep4TrafficFeeSettingPath = "/agent/AgentAddStep4TrafficFeeSettingAct";
    public static final String addAgentTrafficFeeDetailsPath = "/agent/AddAgentTrafficFeeDetailsAct";
    public static final String addAgentTrafficFeeSettingPath = "/agent/AddAgentTrafficFeeSettingAct";
    public static final String agentListPath = "/agent/AgentListActivity";
    public static final String addAgentNewHappyGiveStep4Path = "/agent/AddAgentNewHappyGiveStep4Act";
    public static final String agentSubTeamsPath = "/agent/AgentSubTeamsAct";
    public static final String addAgentHappyBackSettingPath = "/agent/AddAgentHappyBackSettingAct";
    public static final String addAgentHappyGiveSettingPath = "/agent/AddAgentHappyGiveSettingAct";
    public static final String addAgentNewHappyBackStep4Path = "/agent/AddAgentNewHappyBackStep4Act";
    public static final String settingSettlementPath = "/agent/SettingSettlementAct";
    public static final String agentTeamsPath = "/agent/AgentTeamsAct";
    public static final String merchantAreaPath = "/agent/MerchantAreaActivity";
    public static final String agentManager2Path = "/agent/AgentManagerAct2";
    public static final String agentInfoManagerPath = "/agent/AgentInfoManagerAct";

    /**
     * Uses the upper-case group "MerInfoListAct"; a lower-case "/merInfoListAct/" path would be a
     * different string.
     */
    public static final String merInfoInsertMerchantDetailPath = "/MerInfoListAct/InsertMerchantDetailAct";
    public static final String merInfoInsertMerchantPath = "/MerInfoListAct/InsertMerchantAct";

    /**
     * Uses the group "PapersInfoAct", whereas completeDataPapersInfoPath ends in "PapersInfoAct"
     * under "/CompleteDataAct/".
     */
    public static final String papersInfoChooseImagePath = "/PapersInfoAct/ChooseImageActivity";

    /**
     * Six routes share "/CompleteDataAct/"; insertMerchantCompleteDataPath has that same text as
     * its last segment.
     */
    public static final String completeDataBasicInfoPath = "/CompleteDataAct/BasicInfoActivity";
    public static final String completeDataServiceQuotaPath = "/CompleteDataAct/ServiceQuotaAct";
    public static final String completeDataServiceRatePath = "/CompleteDataAct/ServiceRateAct";
    public static final String completeDataPapersInfoPath = "/CompleteDataAct/PapersInfoAct";
    public static final String completeDataBusinessInfoPath = "/CompleteDataAct/BusinessInfoAct";
    public static final String completeDataSettleInfoPath = "/CompleteDataAct/SettleInfoAct";

    /**
     * This route is the only one in the "/income/" group; incomePath lives under "/my/".
     */
    public static final String accountDetailPath = "/income/AccountDetail";

    public static final String appInfoPath = "/app/AppInfoAct";
    /**
     * The value spells "ListMuiltItemsAct", which differs from the field name's "Multi"; copy the
     * value, not the name.
     */
    public static final String listMultiItemsPath = "/app/ListMuiltItemsAct";
    public static final String shareActionPath = "/app/ShareActionActivity";
    public static final String personManagePath = "/app/PersonManageActivity";
    public static final String personAddPath = "/app/PersonAddActivity";
    public static final String personEditPath = "/app/PersonEditActivity";
    public static final String personListPath = "/app/PersonListActivity";

    /**
     * threeDataDetailPath and threeDatasDetailPath differ by a single "s" and are distinct routes.
     */
    public static final String threeDataDetailPath = "/app/ThreeDataDetailAct";
    public static final String threeDatasDetailPath = "/app/ThreeDatasDetailAct";
    public static final String threeDataPath = "/app/ThreeDataAct";
    public static final String threeDatasAgentCensusPath = "/app/ThreeDatasAgentCensusAct";
    public static final String threeDataCollectPath = "/app/ThreeDataCollectAct";
    public static final String superPushPath = "/app/SuperPushActivity";

    /**
     * Six routes share the "/merchant/" group; menchantDetailedPath below uses the separate group
     * "/menchant/".
     */
    public static final String listMerchantInfoPath = "/merchant/ListMerchantInfoAct";
    public static final String productSelectViewPath = "/merchant/ProductSelectViewActivity";
    public static final String merchantSummaryPath = "/merchant/MerchantSummaryAct";
    public static final String merchantTodaySummaryPath = "/merchant/MerchantTodaySummaryAct";
    public static final String superMerchantQueryPath = "/merchant/SuperMerchantQuery";
    public static final String editNaturalPhotosPath = "/merchant/EditNaturalPhotosActivity";

    /**
     * The group "menchant" differs from "merchant" by one letter, so this route is not one of the
     * merchant routes above.
     */
    public static final String menchantDetailedPath = "/menchant/MenchantdetailedAct";
    /**
     * transCollectPath ends in "TransCollect", the same text that forms the group of
     * transCollectOrderDetailPath and transCollectQueryFilterPath.
     */
    public static final String transCollectPath = "/transQuery/TransCollect";
    public static final String transCollect2Path = "/transQuery/TransCollect2";
    public static final String transDetailPath = "/transQuery/TransDetail";
    public static final String transCollectOrderDetailPath = "/TransCollect/TransOrderDetailAct";
    public static final String transCollectQueryFilterPath = "/TransCollect/TransQueryFilterAct";

    public static final String merInfoFilterPath = "/MerInfoListAct/MerInfoFilterAct";

    public static final String insertMerchantFragmentPath = "/InsertMerchantAct/MerchantFragment";
    /**
     * The last segment is spelled "PersonalFragemnt" and must be matched as written.
     */
    public static final String insertMerchantPersonalPath = "/InsertMerchantAct/PersonalFragemnt";
    public static final String insertMerchantCompleteDataPath = "/InsertMerchantAct/CompleteDataAct";
    public static final String insertMerchantDetailBasicInfoPath = "/InsertMerchantDetailAct/BasicInfoFragment";
    public static final String insertMerchantDetailServiceQuotaPath = "/InsertMerchantDetailAct/ServiceQuotaFragment";
    public static final String insertMerchantDetailServiceRatePath = "/InsertMerchantDetailAct/ServiceRateFragment";

    /**
     * Uses the all-lower-case group "merchantmanager"; IntentKeys.merchantManagerKey is the
     * unrelated key "merchantManager".
     */
    public static final String merchantManagerPath = "/merchantmanager/MerchantManagerAct";

    public static final String devicesManageFilterPath = "/devicesManage/DevicesManageFilterAct";
    public static final String devKxfFragmentPath = "/devicesManage/DevKxfFragment";
    public static final String devAllFragmentPath = "/devicesManage/DevAllFragment";
    public static final String devRecFragmentPath = "/devicesManage/DevRecFragment";
    public static final String devSendFragmentPath = "/devicesManage/DevSendFragment";
    public static final String deviceDetailsPath = "/devicesManage/DeviceDetailsAct";
    public static final String flowRecordPath = "/devicesManage/FlowRecordAct";
    public static final String selectedDevicesPath = "/devicesManage/SelectedDevicesAct";
    /**
     * flowRecordPath sits in "/devicesManage/" with the last segment "FlowRecordAct", and this
     * filter route uses that same text as its group.
     */
    public static final String flowRecordFilterPath = "/FlowRecordAct/FlowRecordFilterAct";

    /**
     * The group is "dallot" throughout, while two last segments begin with "Dollot"; each string
     * is matched as written.
     */
    public static final String dallotListPath = "/dallot/DallotListActivity";
    public static final String dallotPath = "/dallot/DallotActivity";
    public static final String dollotDetailPath = "/dallot/DollotDetailActivity";
    public static final String dallotSelectViewPath = "/dallot/DallotSelectViewActivity";
    public static final String dollotReplyPath = "/dallot/DollotReplyActivity";
    public static final String replyRecordPath = "/dallot/ReplyRecordActivity";

    public static final String actCodeUnusedFragmentPath = "/actCode/ActCodeUnusedFragment";
    public static final String actCodeAllFragmentPath = "/actCode/ActCodeAllFragment";
    public static final String actCodeDetailsPath = "/actCode/ActCodeDetailsActivity";
    public static final String actCodeScreenPath = "/actCode/ActCodeScreenActivity";
    public static final String actCodeScreenDialogPath = "/actCode/ActCodeScreenDialog";
    public static final String actCodeLowerPath = "/actCode/ActCodeLowerActivity";
    /**
     * Grouped under "/actCode/" with the routes above it, not under "/bank/" with selectBankPath.
     */
    public static final String chooseBanksPath = "/actCode/ChooseBanksAct";

    /**
     * See profitAccountPath: three routes share the last segment "ProfitAccount".
     */
    public static final String actSubsidyProfitAccountPath = "/actSubsidy/ProfitAccount";
    public static final String actAdjustProfitAccountPath = "/actAdjust/ProfitAccount";

    /**
     * The only route in its group, and the last constant in the class.
     */
    public static final String openClickPath = "/jiguang/OpenClickActivity";
}
