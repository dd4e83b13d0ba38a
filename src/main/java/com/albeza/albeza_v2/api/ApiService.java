/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, from which a Retrofit
 * instance generates a client whose methods each build one request and return an RxJava Observable
 * of the reply. Data flows from callers' parameter maps or prepared request bodies, through
 * Retrofit's converters, into typed beans wrapped in Result, or into a raw ResponseBody that the
 * caller parses itself. The interface holds no state. Each call is independent, and no request is
 * sent until its Observable is subscribed. A few server paths are declared by more than one
 * method, and each of those methods parses the same reply into a different bean.
 */
package com.albeza.albeza_v2.api;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.bean.ResultCallBack;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.AcqMerInfo;
import com.albeza.albeza_v2.bean.AcqMerMccInfo;
import com.albeza.albeza_v2.bean.ActCodeListInfo;
import com.albeza.albeza_v2.bean.ActCodeResultInfo;
import com.albeza.albeza_v2.bean.ActSubTypesInfo;
import com.albeza.albeza_v2.bean.ActivityDataCountQueryInfo;
import com.albeza.albeza_v2.bean.AgentBaseInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.AgentInfo;
import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.albeza_v2.bean.AgentManagerInfo;
import com.albeza.albeza_v2.bean.AgentProductInfo;
import com.albeza.albeza_v2.bean.AgentQuotaInfo;
import com.albeza.albeza_v2.bean.AgentRateInfo;
import com.albeza.albeza_v2.bean.AgentServicesInfo;
import com.albeza.albeza_v2.bean.AgentShareRateInfo;
import com.albeza.albeza_v2.bean.AgentSummaryInfo;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2.bean.AgentVasRateDetailInfo;
import com.albeza.albeza_v2.bean.AppInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankListInfo;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.BeltSettingInfo;
import com.albeza.albeza_v2.bean.BpInfo;
import com.albeza.albeza_v2.bean.BusinessProductInfo;
import com.albeza.albeza_v2.bean.CJTParams;
import com.albeza.albeza_v2.bean.CheckBaseInfo;
import com.albeza.albeza_v2.bean.CheckVersionInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.CommInfo;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.bean.DataTrendInfo;
import com.albeza.albeza_v2.bean.DevicesByGroupIdInfo;
import com.albeza.albeza_v2.bean.DevicesManageInfo;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2.bean.DevicesTypeNoCheckInfo;
import com.albeza.albeza_v2.bean.FlowRecordInfo;
import com.albeza.albeza_v2.bean.GetProfitPubDataInfo;
import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.HardWareInfo;
import com.albeza.albeza_v2.bean.HomeMenuBean;
import com.albeza.albeza_v2.bean.InsertMerDetailInfo;
import com.albeza.albeza_v2.bean.InsertOrUpdateReplyInfo;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;
import com.albeza.albeza_v2.bean.ListCanReplaceVasRateResultInfo;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.ManageTerminalWhiteInfo;
import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.albeza_v2.bean.MerFilterInfo;
import com.albeza.albeza_v2.bean.MerInfo;
import com.albeza.albeza_v2.bean.MerProductInfo;
import com.albeza.albeza_v2.bean.MerchantManagerInfo;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.MerchantSummary;
import com.albeza.albeza_v2.bean.MerchantWarning;
import com.albeza.albeza_v2.bean.MonthSumTransAmountInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveInfo;
import com.albeza.albeza_v2.bean.NewHappyGiveSubCheckResult;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.bean.OpenBankNameInfo;
import com.albeza.albeza_v2.bean.ParentCodeInfo;
import com.albeza.albeza_v2.bean.PersonInfo;
import com.albeza.albeza_v2.bean.ProblemTypeInfo;
import com.albeza.albeza_v2.bean.ProductInfo;
import com.albeza.albeza_v2.bean.ProfitAccInfo;
import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.albeza_v2.bean.ProfitDayInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.bean.ProfitTrendInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.bean.SeekLoginPwdInfo;
import com.albeza.albeza_v2.bean.SelectOptionInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.ShareCheckResult;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;
import com.albeza.albeza_v2.bean.SurveyOrderInfo;
import com.albeza.albeza_v2.bean.SuspendConfigInfo;
import com.albeza.albeza_v2.bean.TerminalApplyRecordInfo;
import com.albeza.albeza_v2.bean.ThreeDataCollectInfo;
import com.albeza.albeza_v2.bean.ThreeDataDetaiIsInfo;
import com.albeza.albeza_v2.bean.ThreeDataTeamInfo;
import com.albeza.albeza_v2.bean.ThreeDatasInfo;
import com.albeza.albeza_v2.bean.TodoStatusInfo;
import com.albeza.albeza_v2.bean.TransCollectInfo;
import com.albeza.albeza_v2.bean.TransDetailInfo;
import com.albeza.albeza_v2.bean.TransOrderDataDetailInfo;
import com.albeza.albeza_v2.bean.TransOrderDetailInfo;
import com.albeza.albeza_v2.bean.TransactionIncomeInfo;
import com.albeza.albeza_v2.bean.UnbindSettleCardInfo;
import com.albeza.albeza_v2.bean.UpdatePofitInfo;
import com.albeza.albeza_v2.bean.ValidateCardIdInfo;
import com.albeza.albeza_v2.bean.ViewDataTrendInfo;
import com.albeza.albeza_v2.bean.WithdrawCashInfo;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    //登录
    @POST("login/")
    Observable<Result<LoginInfo.DataBean>> login(@Body Map<String, Object> params);

    @GET("setting/loadCaptcha")
    Observable<ResponseBody> loadCaptcha();

    /**
     * 获取图形验证码
     */
    @GET("setting/loadCaptcha")
    Observable<ResponseBody> getCaptcha();

    //验证码
    @POST("setting/sendSmsValidateCode")
    Observable<Result<String>> sendSmsValidateCode(@Body Map<String, Object> params);

    //密码操作
    @POST("setting/operateSafePassword")
    Observable<Result<String>> operateSafePassword(@Body Map<String, Object> params);

    /**
     * 忘记安全密码
     */
    @POST("setting/forgetSafePassword")
    Observable<Result<String>> forgetSafePassword(@Body Map<String, Object> params);

    //设置操作根据两次密码是否一致
    @POST("setting/operateSafePhone")
    Observable<Result<String>> operateSafePhone(@Body Map<String, Object> params);

    /**
     * 忘记密码第一步
     */
    @POST("setting/seekLoginPwdFirst")
    Observable<Result<SeekLoginPwdInfo.DataBean>> seekLoginPwdFirst(@Body Map<String, Object> params);

    /**
     * 忘记密码第二步
     */
    @POST("setting/seekLoginPwdSecond")
    Observable<Result<String>> seekLoginPwdSecond(@Body Map<String, Object> params);

    /**
     * 退出登录
     */
    @GET("logout/")
    Observable<Result<String>> logout();

    /**
     * 首页
     */
    @GET("order/loadIndexData")
    Observable<Result<LoadIndexDataInfo.DataBean>> loadIndexData();

    /**
     * 首页本月-月度统计
     */
    @POST("order/monthSumTransAmount")
    Observable<Result<MonthSumTransAmountInfo.DataBean>> getMonthSumTransAmount(@Body Map<String, Object> params);
    /**
     * 查询公共数据配置
     */
    @POST("publicData/getPublicData")
    Observable<Result<PubDataInfo.DataBean>> getPublicData();

    /**
     * 获取各团队的业绩
     *
     * @param params
     */
    @POST("profit/getProfitList")
    Observable<Result<ProfitInfo.DataBean>> getProfitList(@Body Map<String, Object> params);

    /**
     * 存入到收益账户
     *
     * @param params
     */
    @POST("profit/handlerCashPassword")
    Observable<Result<String>> handleCashPassword(@Body Map<String, Object> params);

    /**
     * 功能开关
     */
    @POST("profit/getFunctionSwitch")
    Observable<Result<Boolean>> getFunctionSwitch();

    /**
     * 收益账户-账户余额
     *
     * @param params
     */
    @POST("profit/getProfitBalance")
    Observable<Result<ProfitBalanceInfo.DataBean>> getProfitBalance(@Body Map<String, Object> params);

    /**
     * 获取当月收益趋势图
     *
     * @param params
     */
    @POST("profit/getProfitTendency")
    Observable<Result<List<ProfitTrendInfo.DataBean>>> getProfitTendency(@Body Map<String, Object> params);

    /**
     * 收益公共数据
     */
    @POST("profit/getProfitPubData")
    Observable<Result<GetProfitPubDataInfo.DataBean>> getProfitPubData(@Body Map<String, Object> params);

    /**
     * 提现页数据（可提现余额、冻结金额、手续费规则、提现时间）
     */
    @POST("profit/getProfitPubData")
    Observable<Result<WithdrawCashInfo>> getWithdrawCashInfo(@Body Map<String, Object> params);

    /**
     * 按日查询收益
     */
    @POST("profit/getProfitDay")
    Observable<Result<ProfitDayInfo.DataBean>> getProfitDay(@Body Map<String, Object> params);

    /**
     * 提现
     */
    @POST("profit/withdrawDeposit")
    Observable<Result<String>> withdrawDeposit(@Body Map<String, Object> params);

    /**
     * 获取提现/存入资金记录
     */
    @POST("profit/getProfitDetail")
    Observable<Result<ProfitAccInfo.DataBean>> getProfitDetail(@Body Map<String, Object> params);

    //=========================================机具管理========================================

    /**
     * 机具管理查询
     */
    @POST("machinemanage/getAllByCondition")
    Observable<Result<List<DevicesManageListInfo.DataBean>>> getAllByCondition(@Body Map<String, Object> params);

    /**
     * 机具活动信息查询
     */
    @POST("machinemanage/getAgentActivityByGroupId")
    Observable<Result<List<DevicesByGroupIdInfo.DataBean>>> getAgentActivityByGroupId(@Body Map<String, Object> params);

    /**
     * 机具加机具活动信息查询
     */
    @POST("machinemanage/getActivityTypes")
    Observable<Result<List<ActSubTypesInfo.DataBean>>> getActivityTypes();

    /**
     * 商户机具信息查询
     */
    @POST("machinemanage/manageTerminal")
    Observable<Result<DevicesManageInfo.DataBean>> manageTerminal(@Body Map<String, Object> params);

    /**
     * 商户过几天活动可修改时间
     */
    @POST("machinemanage/changeActivityTypeNoCheck")
    Observable<Result<DevicesTypeNoCheckInfo.DataBean>> changeActivityTypeNoCheck(@Body Map<String, Object> params);

    /**
     * 商户调整机具活动
     */
    @POST("machinemanage/changeActivityTypeNo")
    Observable<Result<String>> changeActivityTypeNo(@Body Map<String, Object> params);
    /**
     * 商户流水记录
     */
    @POST("machinemanage/getSnSendAndRecInfo")
    Observable<Result<List<FlowRecordInfo.DataBean>>> getSnSendAndRecInfo(@Body Map<String, Object> params);

    /**
     * 机具流水
     */
    @POST("machinemanage/getSnSendAndRecDetail")
    Observable<Result<List<String>>> getSnSendAndRecDetail(@Body Map<String, Object> params);

    /**
     * 机具释放归属
     */
    @POST("machinemanage/terminalRelease")
    Observable<Result<String>> releaseTerminal(@Body Map<String, Object> params);

    /**
     * 机具白名单
     */
    @POST("machinemanage/manageTerminalWhite")
    Observable<Result<ManageTerminalWhiteInfo>> manageTerminalWhite(@Body Map<String, Object> params);

    //=========================================代理商管理========================================
    /**
     * 代理商列表
     *
     * @param params
     */
    @POST("agentInfo/listAgentInfo/{pageNo}/{pageSize}")
    Observable<Result<List<AgentInfo>>> listAgentInfo(@Path("pageNo") int pageNo,
                                                      @Path("pageSize") int pageSize,
                                                      @Body Map<String, Object> params);

    /**
     * 更改代理商信息
     *
     * @param params
     */
    @POST("agentInfo/updateAgentShare")
    Observable<Result<String>> updateAgentShare(@Body Map<String, Object> params);

    /**
     * 根据代理商编号查询代理商信息
     *
     * @param agentNo
     */
    @GET("agentInfo/queryAgentInfoByNo/{agent_no}")
    Observable<Result<AgentBaseInfo.DataBean>> queryAgentInfoByNo(@Path("agent_no") String agentNo);

    /**
     * 查询代理商机构列表
     */
    @GET("merchantInfo/getAgentTeams/{agent_no}")
    Observable<Result<List<AgentTeamsInfo>>> getAgentTeams(@Path("agent_no") String agentNo);

    /**
     * 代理商组织架构搜索查询
     */
    @POST("agentInfo/queryAgentInfoList")
    Observable<Result<AgentManagerInfo.DataBean>> queryAgentInfoList(@Body Map<String, Object> params);

    //=========================================渠道资源=======================================

    /**
     * 代理商产品查询
     */
    @GET("agentInfo/getAgentProductList/{agent_no}")
    Observable<Result<List<AgentProductInfo>>> getAgentProductList(@Path("agent_no") String agentNo);

    /**
     * 代理商服务类信息
     */
    @POST("agentInfo/getAgentServices")
    Observable<Result<List<AgentServicesInfo>>> getAgentServices(@Body Map<String, Object> params);

    /**
     * 代理商硬件产品
     */
    @GET("merchantInfo/getHardProduct/{agent_no}")
    Observable<Result<List<HardWareInfo.DataBean>>> getHardProduct(@Path("agent_no") String agentNo);

    /**
     * 代理商费率
     */
    @GET("agentInfo/getAgentRateList/{agent_no}")
    Observable<Result<List<AgentRateInfo>>> getAgentRateList(@Path("agent_no") String agentNo);

    /**
     * 代理商注册分润
     */
    @GET("agentInfo/getAgentShareApiList/{agent_no}")
    Observable<Result<List<AgentShareRateInfo>>> getAgentShareList(@Path("agent_no") String agentNo);

    /**
     * 代理商pos机额度
     */
    @GET("agentInfo/getAgentQuotaList/{agent_no}")
    Observable<Result<List<AgentQuotaInfo>>> getAgentQuotaList(@Path("agent_no") String agentNo);

    //=======================================数据中心========================================

    /**
     * 总代理可以通过该接口查询自己直营的代理商数据与下属的代理商数据（包括直营与非直营代理商）
     */
    @GET("merchant/countByDirectAgent/{pageNo}/{pageSize}")
    Observable<Result<List<AgentSummaryInfo.DataBean>>> countByDirectAgent(@Path("pageNo") int pageNo,
                                                                           @Path("pageSize") int pageSize);

    /**
     * 总代理可以通过该接口查询自己直营的（或下属的）代理商今日签约与新增数据
     */
    @GET("merchant/countTodayByDirectAgent/{pageNo}/{pageSize}")
    Observable<Result<List<AgentSummaryInfo.DataBean>>> countTodayByDirectAgent(@Path("pageNo") int pageNo,
                                                                                @Path("pageSize") int pageSize);

    /**
     * 代理商总数与商户总数的统计（累积）接口
     */
    @GET("merchant/merchantSummary")
    Observable<Result<MerchantSummary.DataBean>> getMerchantSummary();

    /**
     * 代理商新增与入账的商户数量统计（当天）接口
     */
    @GET("merchant/merchantSummaryToday")
    Observable<Result<MerchantSummary.DataBean>> getMerchantSummaryToday();

    /**
     * 代理商具体某一笔交易预警数据接口
     */
    @POST("data/queryMerchantEarlyWarning")
    Observable<Result<List<MerchantWarning>>> queryMerchantEarlyWarning(@Body Map<String, Object> params);

    /**
     * 视图数据(通过日期查询月账单)
     */
    @POST("data/viewDataTrend")
    Observable<Result<ViewDataTrendInfo.DataBean>> viewDataTrend(@Body Map<String, Object> params);
    /**
     * 机具活动数量统计通过团队查询
     */
    @POST("activityData/activityDataCountQuery")
    Observable<Result<List<ActivityDataCountQueryInfo>>> queryActivityDataCount(@Body Map<String, Object> params);

    /**
     * 机具活动数量统计详细通过跟随情况查询
     */
    @POST("activityData/activityDataCountDetailQuery/{pageNo}/{pageSize}")
    Observable<ResponseBody> queryActivityDataCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                          @Body Map<String, Object> params);

    /**
     * 活动类型查询
     */
    @POST("activityData/activityDataTypeQuery")
    Observable<ResponseBody> queryActivityDataType(@Body Map<String, Object> params);

    /**
     * Returns a plain list of the same element type as the paged getThreeDataDetailPage, but with
     * no page number or size in the path. Any filtering or limiting depends entirely on the
     * entries the caller puts in the body map. An empty map is sent as an empty JSON object, and
     * the server decides what that returns.
     */
    @POST("threeData/agentCensus")
    Observable<Result<List<AchievementDetailInfo.DataBean>>> getAgentCensus(@Body Map<String, Object> params);

    //=======================================激活码========================================
    /**
     * nfc激活码列表接口
     */
    @POST("activationCode/listNfcActivationCode/{pageNo}/{pageSize}")
    Observable<Result<ActCodeListInfo.DataBean>> listNfcActivationCode(@Path("pageNo") String pageNo, @Path("pageSize") String pageSize,
                                                                @Body Map<String, Object> params);
    /**
     * 推广码列表接口
     */
    @POST("activationCode/summaryParentCode")
    Observable<Result<ParentCodeInfo.DataBean>> summaryParentCode();

    /**
     * nfc激活码分配/充值便捷接口
     */
    @POST("activationCode/divideNfcActivationCodeTo/{operateAgentNo}")
    Observable<Result<ActCodeResultInfo.DataBean>> divideNfcActivationCode(@Path("operateAgentNo") String operateAgentNo,
                                                      @Body Map<String, Object> params);

    /**
     * 分配nfc激活码
     */
    @POST("activationCode/assignParentCode")
    Observable<Result<ActCodeResultInfo.DataBean>> assignParentCode(@Body Map<String, Object> params);

    /**
     * 回收nfc激活码
     */
    @POST("activationCode/recoveryNfcActivation")
    Observable<Result<ActCodeResultInfo.DataBean>> recoverNfcActivation(@Body Map<String, Object> params);

    /**
     * 回收推广码
     */
    @POST("activationCode/recoveryParentCode")
    Observable<Result<ActCodeResultInfo.DataBean>> recoverParentCode(@Body Map<String, Object> params);

    /**
     * 二维码海报
     */
    @POST("activationCode/getActCodePosteraliImgBase64")
    Observable<Result<String>> getActCodePosterImage(@Body Map<String, Object> params);
    //=======================================开户+商户终端========================================
    /**
     * 商户终端查询
     */
    @POST("agentLowerLevel/getAgentLowerLevelAllList/{pageNo}/{pageSize}")
    Observable<Result<List<AgentLoeerLeveLInfo.DataBean>>> getAgentLowerLevelAllList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                     @Body Map<String, Object> params);

    /**
     * 代理商开户根据代理商号自动加载信息
     * @param agentNo
     */
    @POST("agentLowerLevel/getAgentDetailEdit/{agentNo}")
    Observable<Result<AgentDetailEditInfo2.DataBean>> getAgentDetailEdit(@Path("agentNo") String agentNo);

    /**
     * 更新注册信息
     */
    @POST("agentLowerLevel/getAgentDetailAdd")
    Observable<Result<SuperAgentDetailInfo.DataBean>> getAgentDetailAdd();

    /**
     * 获取总代还是可以把资料设置为不完整的方法
     */
    @POST("agentLowerLevel/checkAgentBase")
    Observable<ResponseBody> checkAgentBase(@Body Map<String, Object> params);

    /**
     * 获取支付渠道
     */
    @POST("agentInfo/getNewHappyGive")
    Observable<Result<List<NewHappyGiveInfo>>> getNewHappyGive(@Body Map<String, Object> params);
    /**
     * 获取银行省市等信息
     */
    @POST("merchantInfo/getBankAndCnap")
    Observable<Result<BankAndCnapInfo.DataBean>> getBankAndCnap(@Body Map<String, Object> params);

    /**
     * 效验银行卡号
     */
    @POST("agentLowerLevel/checkAgentCard")
    Observable<Result<String>> checkAgentCard(@Body Map<String, Object> params);

    /**
     * 效验身份证
     */
    @GET("merchantInfo/validateCard/{id_card_no}")
    Observable<Result<ValidateCardIdInfo>> validateCardId(@Path("id_card_no") @NonNull String idCardNo);

    /**
     * 添加间接代理商
     */
    @POST("agentInfo/insertAgent")
    Observable<Result<ValidateCardIdInfo>> insertAgent(@Body Map<String, Object> params);

    /**
     * 代理商开户(新大陆,传统注册)
     */
    @POST("agentLowerLevel/setBindingSettlementCard")
    Observable<Result<String>> setBindingSettlementCard(@Body Map<String, Object> params);

    /**
     * 根据父代理商的id查询出所有父代理和自身的信息
     */
    @POST("agentLowerLevel/getBindingSettlementCardBeforeData")
    Observable<Result<CurrentAgentInfo>> getBindingSettlementCardData();

    /**
     * 添加
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("agentLowerLevel/addAgentLowerLevel")
    Observable<ResponseBody> addAgentLowerLevel(@Body RequestBody params);

    /**
     * 编辑
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("agentLowerLevel/editAgentLowerLevel/{agentNo}")
    Observable<ResponseBody> editAgentLowerLevel(@Path("agentNo") String agentNo, @Body RequestBody params);

    /**
     * 代理商开户保存接口校验下级代理商必填项完整就自动报单接口
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("agentLowerLevel/checkAgentActivityEdit/{agentNo}/{type}")
    Observable<ResponseBody> checkAgentActivityEdit(@Path("agentNo") String agentNO, @Path("type") String type,@Body RequestBody params);

    /**
     * 新增代理商时校验活动
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("agentLowerLevel/checkAgentActivityAdd/{type}")
    Observable<ResponseBody> checkAgentActivityAdd(@Path("type") String type, @Body RequestBody params);

    /**
     * 添加校验跟随速率,流量卡服务商速率
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("agentLowerLevel/checkbpServiceEdit/{agentNo}")
    Observable<ResponseBody> checkBpServiceEdit(@Path("agentNo") String params, @Body RequestBody body);

    /**
     * 获取流量卡编辑信息
     */
    @POST("agentLowerLevel/getAgentVasRateDetail/{agentNo}/{groupNo}")
    Observable<Result<AgentVasRateDetailInfo.DataBean>> getAgentVasRateDetail(@Path("agentNo") String agentNo, @Path("groupNo") String groupNo, @Body Map<String, Object> params);

    /**
     * 获取流量卡服务商
     */
    @GET("merchantInfo/getBpId/{agent_no}")
    Observable<Result<List<AgentBpInfo>>> getBpId(@Path("agent_no") String agentNo);

    /**
     * Posts the caller's map to agentInfo/getNewHappyGiveSub and parses a single
     * NewHappyGiveSubInfo from the reply, unlike getNewHappyGive above, which returns a list from
     * a different path. The body is serialized by the converter, so every value in the map must be
     * a type that converter can write.
     */
    @POST("agentInfo/getNewHappyGiveSub")
    Observable<Result<NewHappyGiveSubInfo>> getNewHappyGiveSub(@Body Map<String, Object> params);

    /**
     * The method name puts the words in a different order from its server path
     * (newHappyGiveSubCheck), so a search by endpoint must use the path string, not the method
     * name. The reply parses into NewHappyGiveSubCheckResult inside Result, which the caller
     * unwraps the same way as the other Result-typed calls.
     */
    @POST("agentInfo/newHappyGiveSubCheck")
    Observable<Result<NewHappyGiveSubCheckResult>> checkNewHappyGiveSub(@Body Map<String, Object> params);


    /**
     * 效验跟随速率,流量卡服务商速率
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("agentLowerLevel/checkbpServiceAdd")
    Observable<ResponseBody> checkBpServiceAdd(@Body RequestBody body);
    /***
     *重新提交
     */
    @POST("agentLowerLevel/checkRemoveBpList/{agentNo}")
    Observable<ResponseBody> checkRemoveBpList(@Path("agentNo") String agentNo, @Body RequestBody params);
    /**
     * 查询代理商手续费资金
     */
    @POST("settleCard/getSettlementCardList")
    Observable<Result<List<BankCardInfo.DataBean>>> getSettlementCardList();
    /**
     * 查询代理商提现账户收款记录
     * @param params
     */
    @POST("settleCard/queryWithdrawRecordList/{pageNo}/{pageSize}")
    Observable<Result<WithdrawRecordInfo.DataBean>> queryWithdrawRecordList(@Path("pageNo") String pageNo, @Path("pageSize") String pageSize, @Body Map<String, Object> params);
    /***
     * 设置默认提现账户
     */
    @POST("settleCard/defaultSettleCard")
    Observable<Result<String>> setDefaultSettleCard(@Body Map<String, Object> params);
    /**
     * 删除结算账户
     */
    @POST("settleCard/removeSettleCard")
    Observable<Result<UnbindSettleCardInfo>> removeSettleCard(@Body Map<String, Object> params);

    /**
     * 添加结算卡
     */
    @POST("settleCard/saveAgentSettleCard")
    Observable<Result<String>> saveAgentSettleCard(@Body Map<String, Object> params);
    /**
     * 查询代理商是否还能继续添加结算卡
     */
    @POST("settleCard/canSaveSettleCard")
    Observable<Result<String>> canSaveSettleCard();

    /**
     * 获取银行列表
     */
    @POST("settleCard/getBankInfoList")
    Observable<Result<BankListInfo.DataBean>> getBankInfoList();

    /**
     * 根据汇付类型来获取相应的银行名称
     */
    @POST("settleCard/corporateBankCnapsList/{pageNo}")
    Observable<Result<List<ChooseBanksRsBean.DataBean>>> getCorporateBankCnapsList(@Path("pageNo") String pageNo,
                                                                               @Body Map<String, Object> params);

    /**
     * Sends the agent number only as a path segment and declares no body. Retrofit still issues a
     * POST, with an empty request body. The reply maps to
     * GetWithdrawFunctionSwitchRsBean.DataBean, which differs from the Boolean that
     * getFunctionSwitch returns from profit/getFunctionSwitch. Callers therefore need to know
     * which of the two endpoints they are reading. A null agent_no makes Retrofit throw
     * IllegalArgumentException when it builds the request.
     */
    @POST("profit/getWithdrawFunctionSwitch/{agent_no}")
    Observable<Result<GetWithdrawFunctionSwitchRsBean.DataBean>> getWithdrawFunctionSwitch(@Path("agent_no") String agent_no);

    /**
     * 查询商户流水列表
     *
     * @param parmsMap
     */
    @POST("order/queryTransOrderForPage/{pageNo}/{pageSize}")
    Observable<Result<TransDetailInfo.DataBean>> queryTransOrderPage(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,
                                                                     @Body Map<String, Object> parmsMap);

    /**
     * 查询商户流水列表：汇总
     *
     * @param parmsMap
     */
    @POST("order/groupSummaryTransOrder")
    Observable<Result<TransCollectInfo.DataBean>> groupSummaryTransOrder(@Body Map<String, Object> parmsMap);
    /**
     * 获取报单流水详情
     */
    @GET("order/showOrderDetail/{orderNo}")
    Observable<Result<TransOrderDetailInfo.DataBean>> showOrderDetail(@Path("orderNo") String orderNo);

    /**
     * 交易数据详情
     */
    @POST("order/transOrderDataDetail")
    Observable<Result<TransOrderDataDetailInfo.DataBean>> transOrderDataDetail(@Body Map<String, Object> params);

    //================================三代收益=================================
    /**
     * 根据条件获取业绩详情
     * 【分页】
     */
    @POST("threeDataDetail/{pageNo}/{pageSize}")
    Observable<Result<List<AchievementDetailInfo.DataBean>>> getThreeDataDetailPage(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                        @Body Map<String, Object> params);
    /**
                 * 三代收益查询(三代收益<分页>)  包含（业绩详情<分页>/业绩汇总）
     */
    @POST("threeData/threeDataHome")
    Observable<Result<ThreeDatasInfo.DataBean>> getThreeDataHome(@Body Map<String, Object> params);

    /**
     * 三代收益汇总
     */
    @Headers("isSkip: 10086")
    @GET("threeData/collectQuery")
    Observable<Result<ThreeDataCollectInfo.DataBean>> getThreeDataCollect(@QueryMap Map<String, Object> params);

    /**
     * 三代收益趋势图
     */
    @POST("threeData/trend")
    Observable<Result<DataTrendInfo.DataBean>> getThreeDataTrend(@Body Map<String, Object> params);

    /**
     * 获取团队列表数据接口
     */
    @Headers("isSkip: 10086")
    @GET("threeData/teamSelectList")
    Observable<Result<List<ThreeDataTeamInfo.DataBean>>> getThreeDataTeamList();

    /**
     * 获取二级代理商业绩明细数据接口
     */
    @Headers("isSkip: 10086")
    @GET("threeData/detail")
    Observable<Result<ThreeDataDetaiIsInfo.DataBean>> getThreeDataDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取下级代理商列表数据
     */
    @Headers("isSkip: 10086")
    @POST("threeData/getChildrenAgent/{pageNo}/{pageSize}")
    Observable<Result<List<AgentInfo>>> getChildrenAgent(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                         @Body Map<String, Object> params);

    /**
     * 超级推我的金额收益的信息
     */
    @POST("superPush/getOldSuperPushList")
    Observable<Result<TransactionIncomeInfo.DataBean>> getSuperPushIncome(@Body Map<String, Object> params);

    /**
     * 获取顶部云闪付二维码信息
     */
    @POST("agentInfo/getFloor9Token")
    Observable<Result<String>> getFloor9Token(@Body Map<String, Object> params);

    /**
     * 查询最新入网商户
     */
    @POST("merchant/listMerchantInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantManagerInfo.DataBean>>> listMerchantInfo(@Path("pageNo") int pageNo,
                                                                            @Path("pageSize") int pageSize,@Body Map<String, Object> params);

    /**
     * 根据代理商级别查询所有产品
     */
    @POST("merchant/listBusinessProduct")
    Observable<Result<List<ProductInfo>>> listBusinessProduct(@Body Map<String, Object> params);
    /**
     * 查询商户维度统计
     */
    @GET("merchant/countByBusinessProduct")
    Observable<Result<List<BusinessProductInfo.DataBean>>> countByBusinessProduct();
    /***
     * 服间盈是否可以被替换
     */
    @GET("merchant/listCanReplaceBpInfo/{merchantNo}")
    Observable<Result<List<BpInfo.DataBean>>> listCanReplaceBpInfo(@Path("merchantNo") String merchantNo);
    /**
     * 设置服间盈是否可以被替换
     */
    @POST("merchant/replaceBusinessProduct")
    Observable<Result<String>> replaceBusinessProduct(@Body Map<String, Object> params);
    /**
     * 流量卡是否可以被替换
     */
    @GET("merchant/listCanReplaceVasVateInfo/{merchantNo}")
    Observable<Result<List<ListCanReplaceVasRateResultInfo.DataBean>>> listCanReplaceVasRateInfo(@Path("merchantNo") String merchantNo);
    /**
     * 设置流量卡是否可以被替换
     */
    @POST("merchant/replaceVasVate/{merchantNo}/{rateNo}")
    Observable<ResponseBody> replaceVasRate(@Path("merchantNo") String merchantNo,@Path("rateNo") String rateNo);
    /**
     * 校验结算账号
     */
    @GET("merchantInfo/checkSettleAccountNo/{settleAccountNo}")
    Observable<Result<OpenBankNameInfo>> checkSettleAccountNo(@Path("settleAccountNo") @NonNull String settleAccountNo);
    /**
     * 信息补录
     */
    @POST("merchantInfo/initApplySpecialMer/{merchantNo}")
    Observable<Result<AcqMerDetailInfo.DataBean>> initApplySpecialMer(@Path("merchantNo") String merchantNo, @Body Map<String, Object> params);

    /**
     * 查询商户参数
     */
    @GET("merchant/queryMerchantParams")
    Observable<Result<MerchantParamsInfo.DataBean>> queryMerchantParams();

    /**
     * 查询商户一般信息
     */
    @GET("merchant/getMerchantDetails/{merchantNo}")
    Observable<Result<MenchantDetailInfo.DataBean>> getMerchantDetails(@Path("merchantNo") String merchantNo);
    /**
     * 替换流量卡
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("merchantBusinessProduct/replaceBusinessProduct")
    Observable<ResponseBody> replaceMerBusinessProduct(@Body RequestBody params);

    /**
     * 查询商户信息补录,审核详情信息
     */
    @POST("merchantInfo/getMerProductList")
    Observable<Result<List<MerProductInfo.DataBean>>> getMerProductList(@Body Map<String, Object> params);
    
    //=======================================信息补录查看重新提交========================================
    /**
     * 查询信息补录列表
     */
    @POST("merchantInfo/getMerchantInfoList")
    Observable<Result<MerInfo.DataBean>> getMerchantInfoList(@Body Map<String, Object> params);

    /**
     * 查询收单商户列表
     */
    @POST("merchantInfo/getAcqMerInfoList")
    Observable<Result<AcqMerInfo.DataBean>> getAcqMerInfoList(@Body Map<String, Object> params);

    /**
     * 查询MCC列表
     */
    @GET("merchantInfo/getAcqMerMcc")
    Observable<Result<List<AcqMerMccInfo.DataBean>>> getAcqMerMcc();

    /**
     * 查询补录信息详情
     */
    @GET("merchantInfo/getAcqMerInfoDetails/{acq_into_no}/{agent_no}")
    Observable<Result<AcqMerDetailInfo.DataBean>> getAcqMerInfoDetails(@Path("acq_into_no") String acq_into_no,
                                                                       @Path("agent_no") String agent_no);

    /**
     * 商户基本信息校验
     */
    @POST("merchantInfo/baseInfoCheck")
    Observable<Result<CheckBaseInfo>> baseInfoCheck(@Body Map<String, Object> params);

    /**
     * 根据条件查询服务信息
     */
    @POST("merchantInfo/getServiceInfoByParams")
    Observable<Result<ServiceInfo.DataBean>> getServiceInfoByParams(@Body Map<String, Object> params);

    /**
     * 查询进件项详情
     */
    @POST("merchantInfo/queryMerItemDetails")
    Observable<Result<InsertMerDetailInfo.DataBean>> queryMerItemDetails(@Body Map<String, Object> params);

    /**
     * 修改补录信息详情
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("merchantInfo/updateMerchantInfo/{merchantNo}")
    Observable<Result<String>> updateMerchantInfo(@Part(value = "params") RequestBody body, @Part List<MultipartBody.Part> imgs,
                                                  @Path("merchantNo") String merchantNo);

    /**
     * 代客报件
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("merchantInfo/insertMerchantInfo")
    Observable<Result<String>> insertMerchantInfo(@Part(value = "params") RequestBody body, @Part List<MultipartBody.Part> imgs);
    /**
     * 代客报件(微信小程序)
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("merchantInfo/addAcqMerInfo")
    Observable<Result<String>> addAcqMerInfo(@Part(value = "params") RequestBody body, @Part List<MultipartBody.Part> imgs);

    //======================================概念滤版=========================================
    @POST("merchant/wildcardMerList")
    Observable<Result<List<MerFilterInfo.DataBean>>> wildcardMerList(@Body Map<String, Object> params);
    //=======================================数据查询========================================
    /**
     * 代理商终端申请查询<分页>
     */
    @POST("terminalApplyRecord/getTerminalApplyRecord/{pageNo}/{pageSize}")
    Observable<Result<TerminalApplyRecordInfo.DataBean>> getTerminalApplyRecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                                                @Body Map<String, Object> params);

    /**
     * 终端申请修改
     */
    @POST("terminalApplyRecord/updateModifyTerminalApplyRecord")
    Observable<Result<String>> updateTerminalApplyRecord(@Body Map<String, Object> params);
    @GET("terminalApplyRecord/countTerminalApplyRecord/{user_id}")
    Observable<Result<String>> countTerminalApplyRecord(@Path("user_id") @NonNull String userId);

    //=====================================系统管理===========================================

    /**
     * 用户管理
     */
    @POST("user/queryUserList/{pageNo}/{pageSize}")
    Observable<Result<PersonInfo.DataBean>> queryUserList(@Path("pageNo") int pageNo,
                                                          @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * 保存用户信息
     */
    @POST("user/saveAgentUserInfo")
    Observable<Result<String>> saveAgentUserInfo(@Body Map<String, Object> params);

    /**
     * 冻结解冻
     */
    @POST("user/updateAgentUserInfo")
    Observable<Result<String>> updateAgentUserInfo(@Body Map<String, Object> params);

    //=====================文本提问===========================

    /**
     * 根据代理商编号查询问题类型列表
     */
    @POST("problem/getProblemTypeList")
    Observable<Result<ProblemTypeInfo.DataBean>> getProblemTypeList();

    /**
     * 提交反馈
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("problem/submitFeedback")
    Observable<Result<String>> submitFeedback(@PartMap Map<String, Object> params, @Part List<MultipartBody.Part> imgs);
    /**
     * 首页查询公告信息
     */
    @POST("notice/getHomeMsg")
    Observable<Result<List<NoticeInfo.DataBean>>> getHomeMsg();
    /**
     * 查询公告详情
     *
     * @param params
     */
    @POST("notice/getMsgList")
    Observable<Result<List<NoticeInfo.DataBean>>> getMsgList(@Body Map<String, Object> params);

    /**
     * 查询Banner信息
     */
    @POST("banner/findBanner")
    Observable<Result<List<BannerInfo.DataBean>>> findBanner();
    /**
     * 根据时间段查询当前代理商推广码下的开户统计
     *
     * @param agentNo
     */
    @GET("agentInfo/selectHappyBack/{agentNo}")
    Observable<Result<List<HappyBackInfo>>> selectHappyBack(@Path("agentNo") String agentNo);
    /**
     * 获取当前代理商推广码
     *
     * @param clientFlag
     */
    @GET("agentInfo/cjtParams/{clientFlag}")
    Observable<Result<CJTParams.DataBean>> getCjtParams(@Path("clientFlag") String clientFlag);

    /**
     * 查询海报列表
     */
    @GET("agentInfo/selectPoster")
    Observable<Result<List<ShowBill>>> selectPoster();

    /**
     * 设置登录密码
     * @param params
     */
    @POST("setting/updateLoginPwd")
    Observable<Result<String>> updateLoginPwd(@Body Map<String, Object> params);
    /***
     * 检查版本更新
     */
    @Headers("isSkip: 10086")
    @POST("checkVersion")
    Observable<Result<CheckVersionInfo>> checkVersion();

    @FormUrlEncoded
    @POST
    Observable<ResultCallBack> postFormByUrl(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Works like postFormByUrl but issues a GET and appends every map entry as a query parameter,
     * percent-encoding keys and values. For example, getByUrl("a/b", {x=1}) requests a/b?x=1
     * relative to the base URL. As with FieldMap, a null key or value in the QueryMap makes
     * Retrofit throw IllegalArgumentException. An empty map adds no query string.
     */
    @GET
    Observable<ResultCallBack> getByUrl(@Url String url, @QueryMap Map<String, Object> params);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Posts to the same path as getSuperPushIncome but parses the reply into
     * InviteFriendsInfo.DataBean instead of TransactionIncomeInfo.DataBean. The same server
     * response therefore feeds two different beans, and a change to that response's shape can
     * affect both callers at once.
     */
    @POST("superPush/getOldSuperPushList")
    Observable<Result<InviteFriendsInfo.DataBean>> getOldSuperPushList(@Body Map<String, Object> params);

    /**
     * 查询代理商推广应用列表
     */
    @POST("publicData/getAppInfo")
    Observable<Result<List<AppInfo>>> getAppInfo();

    /**
     * 判断是否满足服务赠送分润
     */
    @POST("agentInfo/shareCheck")
    Observable<Result<ShareCheckResult>> checkAgentShare(@Body Map<String, Object> params);

    /**
     * 查询代理商分润
     */
    @GET("agentInfo/selectAgentShare/{shareId}/{pageNo}/{pageSize}")
    Observable<Result<UpdatePofitInfo.DataBean>> selectAgentShare(@Path("shareId") long shareId, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize);

    /**
     * 代理商多费率阶梯差额
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("multiRate/filterMultiRate")
    Observable<ResponseBody> filterMultiRate(@Body RequestBody params);

    /**
     * 校验代理商新保存的多阶梯差额
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("multiRate/checkMultiRate")
    Observable<ResponseBody> checkMultiRate(@Body RequestBody params);

    //底部代办事项+设置资料不完整时间+(头部界面根据相应权限显示)
    @POST("agentLowerLevel/getTodoStatus")
    Observable<Result<TodoStatusInfo>> getTodoStatus();

    //设置单个代理商设置成以设置不完整
    @POST("agentLowerLevel/getAgentLowerLevelToBeSetList/{pageNo}/{pageSize}")
    Observable<Result<List<BeltSettingInfo.DataBean>>> getAgentLowerLevelToBeSetList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize);

    //获取代理商首页快捷菜单
    @POST("aatActivity/getAatAgentAppActivityConfig")
    Observable<Result<HomeMenuBean.DataBean>> getAatAgentActivityConfig(@Body Map<String, Object> params);

    //获取代理商暂停配置
    @POST("aatActivity/getAgentSuspendConfig")
    Observable<Result<SuspendConfigInfo.DataBean>> getAgentSuspendConfig();

    //====================================出售订单======================================

    /**
     * 出售订单(查询出售订单信息)
     */
    @POST("surveyOrderInfo/selectSurveyOrderByConditions/{pageNo}/{pageSize}")
    Observable<Result<SurveyOrderInfo>> selectSurveyOrderByConditions(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * 出售订单(查看出售订单详情)
     */
    @GET("surveyOrderInfo/selectSurveyOrderDetail/{order_no}")
    Observable<Result<SurveyOrderDetailInfo>> selectSurveyOrderDetail(@Path("order_no") @NonNull String orderNo);

    /**
     * 出售订单(查询对话记录信息)
     */
    @GET("surveyOrderInfo/selectReplyRecord/{pageNo}/{pageSize}/{order_no}")
    Observable<Result<ReplayRecordInfo>> selectReplyRecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,
                                                           @Path("order_no") @NonNull String orderNo);
    /**
     * 出售订单(查询数据字典对应值)
     */
    @GET("surveyOrderInfo/selectBySysKey/{sysKey}")
    Observable<Result<List<SelectOptionInfo>>> selectBySysKey(@Path("sysKey") @NonNull String sysKey);

    /**
     * 出售订单(添加或者编辑回复信息)
     */
    @Headers("isSkip: 10086")
    @Multipart
    @POST("surveyOrderInfo/insertOrUpdateReply")
    Observable<Result<InsertOrUpdateReplyInfo>> insertOrUpdateReply(@Part(value = "params") RequestBody body, @Part List<MultipartBody.Part> imgs);

    /**
     * 出售订单(更新订单评论状态)
     */
    @GET("surveyOrderInfo/updateReplyStatus/{order_no}/{agent_no}")
    Observable<Result<CommInfo>> updateReplyStatus(@Path("order_no") @NonNull String orderNo, @Path("agent_no") @NonNull String agentNo);

}
