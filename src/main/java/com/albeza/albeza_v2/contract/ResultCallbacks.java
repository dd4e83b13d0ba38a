/*
 * Declares callback contracts as nested interfaces that hold abstract methods only, so there is no
 * shared state and no call order enforced at this level. Most interfaces declare a single method
 * and can be written as a lambda or method reference. AgentShowNodeContract, DateSelectContract,
 * TransSearchContract and ShowReSubmit declare two or three methods and need a full
 * implementation. Parameters are mostly Strings, ints and maps, with bean types carrying
 * structured agent and merchant data. The androidx @NonNull marks and the OrderScope and
 * FlagValues annotations add no run-time check by themselves.
 */
package com.albeza.albeza_v2.contract;

import androidx.annotation.NonNull;

import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.Add_AgentInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.bean.SelectBySyskeyInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.ShareDataBeanInfo;
import com.albeza.albeza_v2.constants.FlagValues;
import com.albeza.albeza_v2.constants.OrderScope;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only nested callback interfaces. Each one is implicitly public and static, so it is
 * referenced as ResultCallbacks.Name without an outer instance. Each method is named as the
 * presenter that implements it calls it.
 */
public interface ResultCallbacks {

    /**
     * The four lists have distinct element types, so passing them in the wrong order fails to
     * compile, unlike the many all-String signatures below.
     */
    interface AddAgentActions {
        void submitAddAgent(Add_AgentInfo agentInfo, List<AgentBpInfo> agentBpInfo, List<ShareDataBeanInfo> agentQueryShareData
                , List<HappyBackInfo> happyBackInfo, List<NewHappyGiveSubInfo> newHappyGiveSubInfo);
    }

    interface AgentBaseInfoActions {
        void loadAgentBaseInfo(String agentNo);
    }

    /**
     * The map is Map<String, Object>. Because generics are invariant, a Map<String, String> cannot
     * be passed without being copied into an Object-valued map.
     */
    interface BindBankCardActions {
        void onBindBankCardResult(Map<String, Object> params);
    }

    interface GiveInfoActions {
        void loadGiveInfos(String agentNo);
    }

    /**
     * Both arguments are Strings, with agentNo first; swapping them still compiles, so callers
     * must keep the order.
     */
    interface GiveSubActions {
        void loadSubInfo(String agentNo, String activityTypeNo);
    }

    interface GiveSubCheckActions {
        void checkSubInfo(NewHappyGiveSubInfo subInfo);
    }

    interface PagedStringListContract<T> {
        void loadPage(int pageNo, String id);
    }

    /**
     * StringPairContract and KeyValueContract have the same parameter shape, but their method
     * names differ, so one class can implement both and receive each result separately.
     */
    interface StringPairContract {
        void onStringPairResult(String first, String second);
    }

    interface KeyValueContract {
        void onKeyValueResult(String key, String value);
    }

    /**
     * A no-argument lambda fits this and every other no-argument contract here. The assignment
     * target decides which interface it implements, and an instance of one is not assignable to
     * another.
     */
    interface RefreshContract {
        void onRefreshResult();
    }

    interface ReloadContract {
        void onReloadResult();
    }

    /**
     * The two lists have different element types, so the compiler rejects them in swapped order.
     */
    interface AgentQueryDataContract {
        void checkShare(List<AgentBpInfo> bpList, List<ShareDataBeanInfo> shareDataList);
    }

    interface AddressContract<T> {
        void onAddressResult(String adress, String liveTime);
    }

    /**
     * The Params*Contract interfaces share the shape Map<String, Object> to void under different
     * method names, so a single class can implement several of them without a clash.
     */
    interface ParamsQueryContract {
        void onParamsQueryResult(Map<String, Object> result);
    }

    interface ParamsSubmitContract {
        void onParamsSubmitResult(Map<String, Object> result);
    }

    interface ParamsUpdateContract {
        void onParamsUpdateResult(Map<String, Object> result);
    }

    interface ParamsCheckContract {
        void onParamsCheckResult(Map<String, Object> result);
    }

    interface OrderAmountContract {
        void onOrderAmountResult(String orderAmount,Map<String, Object> result);
    }

    /**
     * Three Strings precede the map. equalOrderAmount and orderAmount are both text, so a swapped
     * pair compiles and goes unnoticed.
     */
    interface OrderAmountRangeContract {
        void onOrderAmountRangeResult(String equalOrderAmount,String orderAmount,String sysKey,Map<String, Object> result);
    }

    interface CheckContract {
        void onCheckResult();
    }

    interface LoadMoreContract<T> {
        void onLoadMoreResult();
    }

    interface ViolateTypeContract<T> {
        void onViolateTypeResult(String category, String violateType);
    }

    interface ConfirmContract {
        void onConfirmResult();
    }

    interface CancelContract {
        void onCancelResult();
    }

    /**
     * pageIndex and totalSize are both int, so their order is not checked by the compiler.
     */
    interface PagedDateContract {
        void onPagedDateResult(int pageIndex, int totalSize, String startDate);
    }

    interface SyskeyDateContract {
        void onSyskeyDateResult(String syskey, String startDate, String endDate);
    }

    interface RechargeQueryContract {
        void onRechargeQueryResult(String queryPram, String startDate, String endDate, @NonNull String rechargeTypeName, @NonNull String rechargeType);
    }

    interface IncomeRecordContract {
        void onIncomeRecordResult(@NonNull int pageIndex, @NonNull int totalSize, @NonNull String incomeType, String startDate, String endDate);
    }

    /**
     * DateRangeContract and DateRangeQueryContract take identical parameters, but distinct method
     * names let one class implement both.
     */
    interface DateRangeContract {
        void onDateRangeResult(String startDate, String endDate);
    }

    interface DateRangeQueryContract {
        void onDateRangeQueryResult(String startDate, String endDate);
    }

    interface RechargeTypeContract {
        void onRechargeTypeResult(String queryPram, String rechargeType);
    }

    interface InitContract {
        void onInitResult();
    }

    interface ResetContract {
        void onResetResult();
    }

    interface SubTypesContract {
        void loadSubTypes();
    }

    /**
     * MerchantIncentiveContract and MerchantInfoContract take the same nine parameters in the same
     * order. The ServiceInfo lists are told apart by element type, while rdCashRateList is a plain
     * List<String>.
     */
    interface MerchantIncentiveContract {
        void onMerchantIncentiveResult(String incentiveTypeCode, InsertMerParams.MerInfo merInfo, InsertMerParams.MerBusPro merBusPro, InsertMerParams.MerCardInfo merCardInfo, List<ServiceInfo.DataBean.ServiceRateBean> serviceRateList, List<ServiceInfo.DataBean.ServiceQuotaBean> serviceQuotaList, List<InsertMerParams.MerRequireItem> merRequireList, List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfoList, List<String> rdCashRateList);
    }

    interface ProductTypeContract<T> {
        void onProductTypeResult(String productType);
    }

    /**
     * The card tail, amount and channel are all Strings, so the amount travels as text and the
     * order of the three is unchecked.
     */
    interface WithdrawChannelContract {
        void onWithdrawChannelResult(String tailBankCardNo, String withdrawAmount, String channelId);
    }

    interface BankCardChannelContract {
        void onBankCardChannelResult(String tailBankCardNo, String channelId);
    }

    interface WithdrawAmountContract {
        void onWithdrawAmountResult(String withdrawAmount);
    }

    interface NotifyContract {
        void onNotifyResult(String agentNo,String notifyNo);
    }


    interface MerchantInfoContract {
        void onMerchantInfoResult(String incentiveTypeCode, InsertMerParams.MerInfo merInfo, InsertMerParams.MerBusPro merBusPro
                , InsertMerParams.MerCardInfo merCardInfo
                , List<ServiceInfo.DataBean.ServiceRateBean> serviceRateList
                , List<ServiceInfo.DataBean.ServiceQuotaBean> serviceQuotaList, List<InsertMerParams.MerRequireItem> merRequireList
                , List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfoList
                , List<String> rdCashRateList);
    }

    interface RetryContract {
        void onRetryResult();
    }

    interface RechargeQueryTypeContract {
        void onRechargeQueryTypeResult(String queryPram, String rechargeType);
    }


    interface OrderTimeAmountContract {
        void onOrderTimeAmountResult(String createTime, String orderAmount);
    }

    /**
     * Each ActXxx contract keeps its query data as arguments rather than state, so one
     * implementation can serve repeated queries.
     */
    interface ActMerDetailsContract {
        void queryMerDetails(@NonNull Map<String, Object> params);
    }

    interface ActDataQueryContract {
        void queryData(@NonNull String agentNo, @NonNull String queryScope);
    }

    interface ActQueryMerListContract {
        void onActQueryMerListResult(@OrderScope.ScopeType String scopeType, @NonNull String startDate, @NonNull String endDate, @NonNull String scopeName);
    }

    interface TransOrderDetailContract {
        void queryDetail(String agentNo, String queryDate, String queryScope);
    }

    interface UnbindContract {
        void unbind(String sn);
    }


    /**
     * The map must be a HashMap or a subclass such as LinkedHashMap; a TreeMap, or a map from
     * Map.of, does not compile here.
     */
    interface AcqMerDetailContract {
        void onAcqMerDetailResult(AcqMerDetailInfo.DataBean.AcqMerInfoBean acqMerInfo, HashMap<String, String> map);
    }

    /**
     * pageNo comes before pageSize, followed by three String filters with the two dates last.
     */
    interface FlowRecordContract {
        void queryRecords(int pageNo, int pageSize, String oper_type, String date_start, String date_end);
    }

    interface StoreInfoFrag01Contract {
        void onStoreInfoFrag01Result();
    }

    interface MerchantSelfSigneFragContract {
        void onMerchantSelfSigneFragResult(String agentNo);
    }

    /**
     * The parameter is an ArrayList, so a List from List.of or Arrays.asList must first be
     * wrapped, for example in new ArrayList<>(list).
     */
    interface AgentLevelContract {
        void loadAgentServices(ArrayList<AgentBpInfo> selectedBps);
    }

    interface MerCashFeeContract {
        void onMerCashFeeResult(String merCashFee);
    }

    interface SignatureClerkFragContract {

        void onSignatureClerkFragResult(String imgUrl,String cardNo,String fullName,String address);
    }

    interface BankCodeContract {
        void onBankCodeResult(String bankCode);
    }

    interface LogicTypeContract {
        void onLogicTypeResult(String logicType);
    }

    /**
     * The serial numbers arrive as one String value rather than a list, and both arguments share
     * the String type.
     */
    interface TerminalWhiteContract {
        void loadTerminalWhite(String select_type, String sn_array_str);
    }


    interface DeviceCommandContract {
        void sendCommand(Map<String,Object> params);
    }

    /**
     * Four positional Strings with no type distinction; receive_agent_no and receive_agent_node
     * are adjacent and easy to swap.
     */
    interface DeviceManageDetailContract {
        void loadDeviceDetail(String receive_agent_no, String receive_agent_node, String select_type, String sn_array_str);
    }

    interface DeviceTypeViewContract {
        void onDeviceTypeViewResult(String agentLevel,Map<String,Object> params);
    }

    interface DeviceTypeOneViewContract {
        void onDeviceTypeOneViewResult();
    }

    interface DevicesByGroupContract{
        void loadDevicesByGroup(Map<String, Object> params);
    }

    interface DevicesTypeNoCheckContract {
        void loadTypes(Map<String, Object> params);
    }

    /**
     * shareId is a long, so an int id widens implicitly, while pageNo and pageSize stay int.
     */
    interface PagedIdContract{
        void loadProfitRecords(long shareId, int pageNo, int pageSize);
    }


    /**
     * Eleven positional Strings, most of them image references. The compiler cannot detect a
     * reordering, so caller and implementer must follow this exact order.
     */
    interface StoreInfoFrag03Contract {
        void onStoreInfoFrag03Result(String signatureUrl, String shopFrontPhoto
                , String shopCashierPhoto, String shopInnerPhoto,String saleSlipPhoto,
                      String shopLicensePhoto, String accountOpenProve,String accountOpenPlace,
                      String organizingCode,String taxRegisteCard,String otherImgPic);
    }

    interface StoreAccountFrag01Contract {
        void onStoreAccountFrag01Result();
    }

    interface ActivitySettingContract {
        void onActivitySettingResult(String agentNo);
    }

    interface ProductListFromPContract {
        void onProductListFromPResult(String taskName);
    }

    interface ProductListFromAContract {
        void onProductListFromAResult();
    }

    interface SearchContract {
        void onSearchResult(String keyword);
    }

    interface FilterQueryContract {
        /**
         * Seven positional String conditions come first, followed by openFloor9Points and paging. Because
         * the conditions share one type, a swapped argument is not caught by the compiler.
         */
        void loadAgentManagers(String firstCondition, String secondCondition, String thirdCondition, String fourthCondition,
                                 String fifthCondition, String sixthCondition, String seventhCondition,
                                 int openFloor9Points, int pageNo, int pageSize);
    }

    interface DetailQueryContract {
        void onDetailQueryResult(String firstKey, String secondKey, String thirdKey);
    }

    interface StatusContract {
        void onStatusResult(String status);
    }

    interface TypeContract {
        void onTypeResult(String type);
    }

    interface AuditContract {
        void onAuditResult(String firstValue, String secondValue, String thirdValue);
    }

    interface DeleteContract {
        void onDeleteResult(String id);
    }

    /**
     * Paging ints come first, then keyword and agentType as Strings.
     */
    interface PagedRangeContract {
        void loadAgentList(int pageNo, int pageSize, String keyword, String agentType);
    }

    interface IdQueryContract {
        void onIdQueryResult(String id);
    }

    interface PagedParamsContract {
        void onPagedParamsResult(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface ParamsListContract {
        void onParamsListResult(Map<String, Object> params, List<String> values);
    }

    /**
     * PageContract and PageQueryContract share the (int, int) shape; pageIndex precedes pageSize
     * in both.
     */
    interface PageContract {
        void onPageResult(int pageIndex, int pageSize);
    }

    interface PageQueryContract {
        void onPageQueryResult(int pageIndex, int pageSize);
    }

    interface StartContract {
        void onStartResult();
    }

    interface StopContract {
        void onStopResult();
    }

    interface NameContract {
        void onNameResult(String name);
    }

    interface CodeContract {
        void onCodeResult(String code);
    }

    interface ParamsSaveContract {
        void onParamsSaveResult(Map<String, Object> params);
    }

    interface ParamsDeleteContract {
        void onParamsDeleteResult(Map<String, Object> params);
    }

    interface SyncContract {
        void onSyncResult();
    }

    interface FormFieldsContract {
        void onFormFieldsResult(String firstField, String secondField, String thirdField, String fourthField, String fifthField);
    }

    interface FinishContract {
        void onFinishResult();
    }

    interface ParamsCommitContract {
        void onParamsCommitResult(Map<String, Object> params);
    }

    interface NumberContract {
        void onNumberResult(String number);
    }

    /**
     * Two paging ints come first, then four Strings: the contact name and phone, then the province
     * and city ids.
     */
    interface ContactQueryContract{
        void onContactQueryResult(int mPage, int mNumPerPage, String contactName, String contactTel, String provinceId, String cityId);
    }

    /**
     * The id String is marked with FlagValues.StatusDef. StatusPageContract and
     * StatusPageQueryContract differ only in method name.
     */
    interface StatusPageContract{
        void onStatusPageResult(int page, int pageCount, @FlagValues.StatusDef String id);
    }

    interface StatusPageQueryContract{
        void onStatusPageQueryResult(int page, int pageCount, @FlagValues.StatusDef String id);
    }

    interface CustomServiceCheckContract {
        void onCustomServiceCheckResult(Map<String, Object> param, String customServiceId);
    }

    interface CustomServiceContract {
        void onCustomServiceResult(String customServiceId);
    }

    /**
     * With two abstract methods, this cannot be a lambda. The first method carries a paged map
     * query and the second a single node string, and implementers must define both.
     */
    interface AgentShowNodeContract {
        void onAgentShowNodeFirstResult(int mPage, int mNumPerPage, Map<String, Object> param);
        void onAgentShowNodeSecondResult(String agentShowNode);
    }

    interface MerStatusContract {
        void onMerStatusResult(@NonNull String merStatus, @NonNull String merName);
    }

    interface OrderQueryContract {
        void onOrderQueryResult(@NonNull String queryWay, @NonNull String orderType, @NonNull String orderStatus);
    }
    interface MerNoContract {
        void onMerNoResult(@NonNull String merNo, @NonNull String merName);
    }
    interface CardBankCodeContract {
        void onCardBankCodeResult(@NonNull String cardNo, @NonNull String bankCode);
    }

    interface BankCodeQueryContract<T> {
        void onBankCodeQueryResult(@NonNull String bankCode);
    }
    interface BrandContract<T>{
        void onBrandResult(@NonNull String brandId);
    }
    interface DeviceTypeContract {
        void onDeviceTypeResult(@NonNull String deviceType);
    }
    interface OrgCodeContract{
        void onOrgCodeResult(@NonNull String orgCode,@NonNull String agentNode);
    }

    interface NamePathContract {
        void onNamePathResult(@NonNull String namePath);
    }

    interface AgentNodeContract {
        void onAgentNodeResult(@NonNull String agentNode);
    }

    interface AgentRegisterContract {
        void onAgentRegisterResult(@NonNull AddAgentInfo addAgentInfo);
    }

    interface AgentNodeCheckContract{
        void onAgentNodeCheckResult(@NonNull String agentNode);
    }

    interface ClearContract{
        void onClearResult();
    }

    /**
     * Takes a Gson JsonObject. A JsonElement from a parser needs getAsJsonObject first, which
     * throws if the element is not an object.
     */
    interface AgentStepContract {
        void onAgentStepResult(@NonNull String step,@NonNull JsonObject jsonArray);
    }

    interface AgentNodeQueryContract {
        void onAgentNodeQueryResult(@NonNull String agentNode);
    }

    /**
     * ProductKeyContract lists bpId before proKeyId, while ProductConfigContract puts proKeyId
     * first. Values moved from one call to the other must be reordered.
     */
    interface ProductKeyContract {
        void onProductKeyResult(String brandNo,String typeNo,String bpId,String proKeyId);
    }

    interface ProductConfigContract {
        void onProductConfigResult(String proKeyId,String bpId,String baseRate,String servCharge,String proLevel,String agentNode);
    }

    interface UserPageContract {
        void onUserPageResult(@NonNull int page);
    }

    /**
     * After the int type come four Strings, with month before year.
     */
    interface ProfitSummaryContract {
        void onProfitSummaryResult(@NonNull int profits_type,String clientSn,String profitTimeType, String month
                , String year);
    }

    /**
     * Two ints come first. year precedes month here, the reverse of ProfitSummaryContract.
     */
    interface ModuleRecordContract {
        void onModuleRecordResult(int modulePurchase,int moduleWithdraw,String clientSn,String year,String month);
    }

    /**
     * Start and end dates arrive through separate methods, so an implementation may receive one
     * without the other.
     */
    interface DateSelectContract{
        void onDateSelectFirstResult(@NonNull String startDate);
        void onDateSelectSecondResult(@NonNull String endDate);
    }

    interface ReplayRecordContract{

        /**
         * filePaths and appendix are adjacent List<String> parameters, so swapping them compiles.
         * continueCommit is a plain boolean.
         */
        void submitReplay(String order_no, String agent_node, boolean continueCommit, ReplayRecordInfo.ListBean replayRecordInfo, List<String> filePaths, List<String> appendix);
    }

    interface ProductPageContract{
        void onProductPageResult(int mPage, int mNumPerPage, @NonNull String productId);
    }

    interface SyskeyPageContract{
        void loadSurveyOrders(int pageNo, int pageSize, @NonNull SelectBySyskeyInfo selectBySyskeyInfo);
    }

    interface DeviceGroupContract{
        void onDeviceGroupResult(@NonNull String deviceGroupId);
    }

    interface TransFreqContract {
        void onTransFreqResult(String merNo,@NonNull String serachTitle,String startTime,String freqType,String freqDesc);
    }

    interface CustomerServicePageContract{
        void onCustomerServicePageResult(int mPage, int mNumPerPage, @NonNull String customerServiceId);
    }

    interface CloseContract {
        void onCloseResult();
    }

    interface ExitContract{
        void onExitResult();
    }

    interface BackContract{
        void onBackResult();
    }

    interface SkipContract{
        void onSkipResult();
    }

    interface SubmitContract{
        void onSubmitResult();
    }

    /**
     * Each of the three methods pairs one value with a scope. The signatures match in type, so the
     * caller must pick the method that fits the value.
     */
    interface TransSearchContract {
        void onTransSearchFirstResult(String createTime, @OrderScope.ScopeType String scope);

        void onTransSearchSecondResult(String orderAmount, @OrderScope.ScopeType String scope);

        void onTransSearchThirdResult(String equalOrderAmount, @OrderScope.ScopeType String scope);
    }

    /**
     * Takes Map<String, String>, unlike the Object-valued maps elsewhere; a Map<String, Object>
     * will not compile here.
     */
    interface StringParamsContract{
        void onStringParamsResult(@NonNull Map<String, String> params);
    }


    /**
     * Three ints in a row, with paging first and checkQuery last.
     */
    interface StartInspect {
        void onStartInspectResult(int mPage, int mNumPerPage, int checkQuery);
    }

    /**
     * Three no-argument methods, all of which must be implemented, even where a screen uses only
     * one.
     */
    interface ShowReSubmit {
        void onShowReSubmitFirstResult();
        void onShowReSubmitSecondResult();
        void onShowReSubmitThirdResult();
    }

    interface DetailContract{
        void onDetailResult();
    }

    interface UpdateContract{

        void onUpdateResult();
    }

    interface TerminalSnContract {
        void onTerminalSnResult(@NonNull String terimalSn, @NonNull String agentNode);
    }

    interface AccountCardCheck {
        void checkAccountCard(@NonNull String accountCard);
    }

    interface ActivityDataCountContract {
        void queryCount(String queryScope, @NonNull String agentNo, @NonNull String startTime, @NonNull String endTime);
    }

    interface AddAgent {
        void addAgent(@NonNull AddAgentInfo agentInfo);
    }

    /**
     * AgentBpSubmit passes a type between agentNo and the list, and AgentJsonBp omits it. A caller
     * must use the interface that matches its arguments.
     */
    interface AgentBpSubmit {
        void submitAgentBp(@NonNull String agentNo, @NonNull String type, @NonNull String jsonBpList);
    }

    interface AgentCheck {
        void checkAgent(@NonNull String agentInfo);
    }

    interface AgentDetail {
        void loadAgentDetail();
    }

    interface AgentJsonBp {
        void submitAgentBpList(@NonNull String agentNo, @NonNull String jsonBpList);
    }

    /**
     * The page number is an int; the remaining four filters, including both creation dates, are
     * Strings.
     */
    interface AgentLowerLevel {
        void loadLowerAgents(int pageNo, String agentStr, String createDateBegin, String createDateEnd, String lowerStatus);
    }

    interface AgentVasRate {
        void loadAgentVasRateDetail(String agentNo, String groundNo);
    }

    interface BeltSetting {
        void loadBeltSettings(int pageNo);
    }

    interface CurrentAgent {
        void loadCurrentAgent();
    }

    interface DevicesManageListContract {
        void loadDevicesList(String tag, Map<String, Object> mParams);
    }

    interface ModifyRecord {
        void submitModifyRecord(@NonNull String type, @NonNull String jsonBpList);
    }

    /**
     * MultiRate and MultiRateSubmit take the same single String under different method names, so
     * one class can implement both.
     */
    interface MultiRate {
        void submitMultiRateList(@NonNull String multiRateList);
    }

    interface MultiRateSubmit {
        void submitMultiRate(@NonNull String multiRateList);
    }

    /**
     * Takes Map<String, String> rather than Object values, so numeric entries must be converted to
     * text before the call.
     */
    interface ParamsQuery {
        void queryParams(@NonNull Map<String, String> params);
    }

    interface RateJsonSubmit {
        void submitRateJson(@NonNull String jsonData);
    }

    interface SuperAgentDetailEdit {
        void loadSuperAgentDetailEdit(String agentNo);
    }
}
