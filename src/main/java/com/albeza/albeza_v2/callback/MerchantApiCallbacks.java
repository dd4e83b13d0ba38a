/*
 * Declares request contracts as nested functional interfaces, each with one abstract method that
 * takes the request's inputs and then a callback through which the result of type T is delivered.
 * Inputs are strings, parameter maps, page number and page size pairs, or beans from the bean
 * package. Results come back through ResultCallback, ListResultCallback or CodedResultCallback.
 * Those callback types are not imported here, so they resolve through ApiCallbacks or this
 * package. The interfaces hold no state and impose no call order; an implementing class picks the
 * ones it needs, and many share a shape, so lambdas and method references can adapt one to
 * another.
 */
package com.albeza.albeza_v2.callback;

import androidx.annotation.NonNull;

import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2.bean.InsertMerParams;
import com.albeza.albeza_v2.bean.NewHappyGiveSubInfo;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.bean.SelectBySyskeyInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.constants.annotation.ParamName;
import com.albeza.albeza_v2.constants.OrderScope.ScopeType;
import com.albeza.albeza_v2.constants.FlagValues.StatusDef;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single-method request contracts; each takes its parameters and reports through one of the base callbacks.
 */
public interface MerchantApiCallbacks extends ApiCallbacks {

    /**
     * Interfaces nested in an interface are implicitly public and static, so callers write
     * MerchantApiCallbacks.TwoStringFetch. With a single abstract method it is a lambda target,
     * for example (a, b, cb) -> delegate.fetchByPair(a, b, cb).
     */
    interface TwoStringFetch<T> {
        void fetchByPair(String first, String second, ResultCallback<T> callback);
    }

    interface StringFetch<T> {
        void fetch(String key, ResultCallback<T> callback);
    }

    /**
     * Has the same parameter list as TwoStringFetch but is a distinct type, so an instance of one
     * is not assignable to the other. A method reference such as fetcher::fetchByPair bridges
     * them.
     */
    interface TwoStringLoad<T> {
        void loadByPair(String first, String second, ResultCallback<T> callback);
    }

    /**
     * The callback is the only argument, so any input this request needs must already be held by
     * the implementing object.
     */
    interface ResultOnlyLoad<T> {
        void load(ResultCallback<T> callback);
    }

    interface ResultOnlyFetch<T> {
        void fetch(ResultCallback<T> callback);
    }

    interface IntMapCodedRequest<T> {
        void requestCodedByMap(int value, Map<String, Object> params, @NonNull CodedResultCallback<T> callback);
    }

    /**
     * Takes the same NewHappyGiveSubInfo bean as HappyGiveSubmit further down, but under the
     * method name submitNewHappyGive. One class can therefore implement both without the two
     * methods colliding.
     */
    interface NewHappyGiveSubmit<T> {
        void submitNewHappyGive(NewHappyGiveSubInfo info, ResultCallback<T> callback);
    }

    /**
     * query shares its name with StringQuery.query and ResultOnlyQuery.query. A class implementing
     * all three gets overloads told apart by arity: two strings, one string, or none before the
     * callback.
     */
    interface TwoStringQuery<T> {
        void query(String first, String second, ResultCallback<T> callback);
    }

    interface StringLoad<T> {
        void loadByKey(String key, ResultCallback<T> callback);
    }

    /**
     * The map is typed Map<String, Object>. Because generics are invariant, a Map<String, String>
     * cannot be passed here without copying; StringMapSubmit takes that type instead.
     */
    interface MapFetch<T> {
        void fetchByMap(@NonNull Map<String, Object> params, ResultCallback<T> callback);
    }

    interface StringQuery<T> {
        void query(String key, ResultCallback<T> callback);
    }

    interface ResultOnlyQuery<T> {
        void query(ResultCallback<T> callback);
    }

    interface ResultOnlyGet<T> {
        void get(ResultCallback<T> callback);
    }

    /**
     * Page number and page size precede the filter map. A call like queryPageByMap(2, 20, params,
     * cb) passes page 2 and size 20; whether numbering starts at 0 or 1 is left to the
     * implementation.
     */
    interface IntPairMapQuery<T> {
        void queryPageByMap(@NonNull int pageNo, @NonNull int pageSize,
                @NonNull Map<String, Object> params, ResultCallback<T> callback);
    }

    interface ResultOnlyRefresh<T> {
        void refresh(ResultCallback<T> callback);
    }

    interface StringGet<T> {
        void getByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface MapLoad<T> {
        void loadByMap(@NonNull Map<String, Object> params, ResultCallback<T> callback);
    }

    interface StringSearch<T> {
        void searchByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface ResultOnlySync<T> {
        void sync(ResultCallback<T> callback);
    }

    interface TwoStringGet<T> {
        void getByPair(String first, String second, ResultCallback<T> callback);
    }

    /**
     * MapQuery, MapGet, MapSearch and the other single-map contracts below share one shape and
     * differ only in type and method name. A method reference can therefore adapt any one of them
     * to another.
     */
    interface MapQuery<T> {
        void queryByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapGet<T> {
        void getByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapSearch<T> {
        void searchByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapSubmit<T> {
        void submit(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface StringMapRequest<T> {
        void requestByKeyAndMap(String key, Map<String, Object> params, ResultCallback<T> callback);
    }

    /**
     * T parameterizes ListResultCallback here, not ResultCallback, so implementations answer
     * through the list callback.
     */
    interface TwoStringMapListRequest<T> {
        void requestListByPairAndMap(String first, String second, Map<String, Object> params,
                ListResultCallback<T> callback);
    }

    /**
     * check also appears in TwoStringCheck with two leading strings; a class implementing both
     * holds them as overloads.
     */
    interface ResultOnlyCheck<T> {
        void check(ResultCallback<T> callback);
    }

    interface ResultOnlyInit<T> {
        void init(ResultCallback<T> callback);
    }

    interface TwoStringSearch<T> {
        void searchByPair(String first, String second, ResultCallback<T> callback);
    }

    interface ResultOnlyRegister<T> {
        void register(ResultCallback<T> callback);
    }

    /**
     * Page number, then page size, then key. Swapping the two ints still compiles, so
     * requestPageByKey(20, 1, k, cb) would request page 20 with size 1.
     */
    interface IntPairStringRequest<T> {
        void requestPageByKey(int pageNo, int pageSize, String key, ResultCallback<T> callback);
    }

    /**
     * fetch is overloaded across StringFetch, ResultOnlyFetch and this interface by arity: one
     * string, none, or three.
     */
    interface ThreeStringFetch<T> {
        void fetch(String first, String second, String third, ResultCallback<T> callback);
    }

    interface TwoStringFind<T> {
        void find(String first, String second, ResultCallback<T> callback);
    }

    interface FiveStringSubmit<T> {
        void submitByFive(String first, String second, String third, @NonNull String fourth, @NonNull String fifth,
                ResultCallback<T> callback);
    }

    interface IntPairThreeStringRequest<T> {
        void requestPageByThree(@NonNull int pageNo, @NonNull int pageSize, @NonNull String first,
                String second, String third, ResultCallback<T> callback);
    }

    interface TwoStringCheck<T> {
        void check(String first, String second, ResultCallback<T> callback);
    }

    interface ResultOnlyStart<T> {
        void start(ResultCallback<T> callback);
    }

    interface TwoStringVerify<T> {
        void verifyByPair(String first, String second, ResultCallback<T> callback);
    }

    interface ResultOnlyReset<T> {
        void reset(ResultCallback<T> callback);
    }

    interface ResultOnlyRelease<T> {
        void release(ResultCallback<T> callback);
    }

    interface ResultOnlyIssue<T> {
        void issue(ResultCallback<T> callback);
    }

    /**
     * Takes the merchant info, business and card beans from InsertMerParams, then four typed lists
     * and a list of strings. The parameter list matches SaveMerchantRequest exactly, so
     * impl::insertMerchant can be assigned to a SaveMerchantRequest variable with the same T.
     */
    interface InsertMerchantRequest<T> {
        void insertMerchant(String key, InsertMerParams.MerInfo merInfo, InsertMerParams.MerBusPro merBusPro,
                InsertMerParams.MerCardInfo merCardInfo,
                List<ServiceInfo.DataBean.ServiceRateBean> rateList, List<ServiceInfo.DataBean.ServiceQuotaBean> quotaList,
                List<InsertMerParams.MerRequireItem> requireItems, List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfoList,
                List<String> values, ResultCallback<T> callback);
    }

    interface StringListRequest<T> {
        void requestListByKey(String key, ListResultCallback<T> callback);
    }

    /**
     * The int comes before the key, and this contract fixes nothing about its range.
     */
    interface IntStringListRequest<T> {
        void requestListByIntAndKey(int value, String key, ListResultCallback<T> callback);
    }

    interface ThreeStringLoad<T> {
        void loadByThree(String first, String second, String third, ResultCallback<T> callback);
    }

    interface TwoStringSubmit<T> {
        void submit(String first, String second, ResultCallback<T> callback);
    }

    interface StringFind<T> {
        void findByKey(String key, ResultCallback<T> callback);
    }

    interface TwoStringSave<T> {
        void saveByPair(String first, String second, ResultCallback<T> callback);
    }

    /**
     * Same argument order as InsertMerchantRequest. The four bean lists have different element
     * types, so passing rateList and quotaList in swapped order fails to compile, unlike a swap of
     * the trailing string list.
     */
    interface SaveMerchantRequest<T> {
        void saveMerchant(String key, InsertMerParams.MerInfo merInfo, InsertMerParams.MerBusPro merBusPro,
                InsertMerParams.MerCardInfo merCardInfo,
                List<ServiceInfo.DataBean.ServiceRateBean> rateList, List<ServiceInfo.DataBean.ServiceQuotaBean> quotaList,
                List<InsertMerParams.MerRequireItem> requireItems, List<ServiceInfo.DataBean.ServiceInfoBean> serviceInfoList,
                List<String> values, ResultCallback<T> callback);
    }

    interface ResultOnlyValidate<T> {
        void validate(ResultCallback<T> callback);
    }

    interface ResultOnlyRefund<T> {
        void refund(ResultCallback<T> callback);
    }

    interface TwoStringUpdate<T> {
        void updateByPair(String first, String second, ResultCallback<T> callback);
    }

    /**
     * Only the first string carries ParamName, from the constants annotation package; the other
     * three are plain strings. NamedStringRequest below applies the same annotation to its single
     * key.
     */
    interface FourStringNamedSubmit<T> {
        void submitNamedFour(@ParamName String first, String second, String third, String fourth,
                ResultCallback<T> callback);
    }

    interface StringCheck<T> {
        void checkByKey(String key, ResultCallback<T> callback);
    }

    interface NamedStringRequest<T> {
        void requestByParamName(@ParamName String key, ResultCallback<T> callback);
    }

    interface TwoStringDelete<T> {
        void deleteByPair(String first, String second, ResultCallback<T> callback);
    }

    interface TwoStringBind<T> {
        void bindByPair(String first, String second, ResultCallback<T> callback);
    }

    interface ThreeStringQuery<T> {
        void queryByThree(String first, String second, String third, ResultCallback<T> callback);
    }

    interface StringVerify<T> {
        void verifyByKey(String key, ResultCallback<T> callback);
    }

    /**
     * Paged like IntPairThreeStringRequest, but it answers through ListResultCallback and none of
     * its parameters is annotated.
     */
    interface IntPairThreeStringListRequest<T> {
        void requestListPageByThree(int pageNo, int pageSize, String first, String second, String third,
                ListResultCallback<T> callback);
    }

    /**
     * params is declared as HashMap<String, String>, not Map. A caller holding another Map
     * implementation must copy it first, as in new HashMap<>(map).
     */
    interface AcqMerDetailSubmit<T> {
        void submitAcqMerDetail(AcqMerDetailInfo.DataBean.AcqMerInfoBean info, HashMap<String, String> params,
                ResultCallback<T> callback);
    }

    interface ResultOnlyExport<T> {
        void export(ResultCallback<T> callback);
    }

    interface TwoStringConfirm<T> {
        void confirmByPair(String first, String second, ResultCallback<T> callback);
    }

    interface MapSave<T> {
        void saveByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapUpdate<T> {
        void updateByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapDelete<T> {
        void deleteByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface FourStringQuery<T> {
        void queryByFour(String first, String second, String third, String fourth, ResultCallback<T> callback);
    }

    interface StringSubmit<T> {
        void submitByKey(String key, ResultCallback<T> callback);
    }

    /**
     * Requires an ArrayList of AgentBpInfo. Any other List implementation must be wrapped first,
     * as in new ArrayList<>(list).
     */
    interface AgentBpListSubmit<T> {
        void submitAgentBpList(ArrayList<AgentBpInfo> list, ResultCallback<T> callback);
    }

    interface StringSave<T> {
        void saveByKey(String key, ResultCallback<T> callback);
    }

    interface MapApply<T> {
        void applyByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapCheck<T> {
        void checkByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface StringUpdate<T> {
        void updateByKey(String key, ResultCallback<T> callback);
    }

    interface StringDelete<T> {
        void deleteByKey(String key, ResultCallback<T> callback);
    }

    /**
     * The id is a long, and an int argument widens to it without a cast. A call like
     * submit(pageNo, pageSize, 1, cb) therefore still compiles with every value shifted
     * one slot.
     */
    interface LongIntPairRequest<T> {
        void submit(long id, int pageNo, int pageSize, ResultCallback<T> callback);
    }

    /**
     * Eight unannotated strings. Any permutation compiles, so argument order alone ties each value
     * to its slot.
     */
    interface EightStringSubmit<T> {
        void submitByEight(String first, String second, String third, String fourth, String fifth, String sixth,
                String seventh, String eighth, ResultCallback<T> callback);
    }

    interface StringRemove<T> {
        void removeByKey(String key, ResultCallback<T> callback);
    }

    interface StringBind<T> {
        void bindByKey(String key, ResultCallback<T> callback);
    }

    /**
     * Seven strings, then three ints, answered through CodedResultCallback. The ints are
     * positional like the strings, so the compiler does not catch firstNumber and thirdNumber
     * being swapped.
     */
    interface SevenStringIntRequest<T> {
        void submit(String first, String second, String third, String fourth, String fifth,
                String sixth, String seventh, int firstNumber, int secondNumber, int thirdNumber,
                CodedResultCallback<T> callback);
    }

    interface StringUpload<T> {
        void uploadByKey(String key, ResultCallback<T> callback);
    }

    interface MapListRequest<T> {
        void requestListByMap(Map<String, Object> params, ListResultCallback<T> callback);
    }

    interface ThreeStringSubmit<T> {
        void submitByThree(String first, String second, String third, ResultCallback<T> callback);
    }

    interface StringDownload<T> {
        void download(String key, ResultCallback<T> callback);
    }

    interface StringConfirm<T> {
        void confirmByKey(String key, ResultCallback<T> callback);
    }

    interface ThreeStringSave<T> {
        void saveByThree(String first, String second, String third, ResultCallback<T> callback);
    }

    interface StringCancel<T> {
        void cancelByKey(String key, ResultCallback<T> callback);
    }

    /**
     * submit here takes two ints and two strings, so its signature differs from every other submit
     * in this file. It can sit on one class beside those without a clash.
     */
    interface IntPairTwoStringRequest<T> {
        void submit(int pageNo, int pageSize, String first, String second, ResultCallback<T> callback);
    }

    interface StringPost<T> {
        void postByKey(String key, ResultCallback<T> callback);
    }

    interface ResultOnlySubmit<T> {
        void submit(ResultCallback<T> callback);
    }

    interface MapListStringRequest<T> {
        void requestByMapAndList(Map<String, Object> params, List<String> values, ResultCallback<T> callback);
    }

    interface ResultOnlyRequest<T> {
        void request(ResultCallback<T> callback);
    }

    interface ResultOnlyInquire<T> {
        void inquire(ResultCallback<T> callback);
    }

    /**
     * Paged counterpart of IntMapCodedRequest: two ints, then a map, answered through
     * CodedResultCallback.
     */
    interface IntPairMapCodedRequest<T> {
        void requestCodedPage(int pageNo, int pageSize, Map<String, Object> params, CodedResultCallback<T> callback);
    }

    interface IntPairFetch<T> {
        void fetchPage(int pageNo, int pageSize, ResultCallback<T> callback);
    }

    /**
     * Same shape as IntPairFetch, so an implementation of one adapts to the other with a method
     * reference such as fetcher::fetchPage.
     */
    interface IntPairLoad<T> {
        void loadPage(int pageNo, int pageSize, ResultCallback<T> callback);
    }

    interface ResultOnlyRetrieve<T> {
        void retrieve(ResultCallback<T> callback);
    }

    interface ResultOnlyReload<T> {
        void reload(ResultCallback<T> callback);
    }

    interface StringSend<T> {
        void sendByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface StringApply<T> {
        void applyByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface MapPost<T> {
        void postByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapSend<T> {
        void sendByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapExport<T> {
        void exportByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface ResultOnlyObtain<T> {
        void obtain(ResultCallback<T> callback);
    }

    interface FiveStringSave<T> {
        void saveByFive(String first, String second, String third, String fourth, String fifth,
                ResultCallback<T> callback);
    }

    interface ResultOnlyRead<T> {
        void read(ResultCallback<T> callback);
    }

    interface MapEdit<T> {
        void edit(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface TwoStringPost<T> {
        void postByPair(String first, String second, ResultCallback<T> callback);
    }

    interface IntPairFourStringRequest<T> {
        void requestPageByFour(int pageNo, int pageSize, String first, String second, String third, String fourth,
                ResultCallback<T> callback);
    }

    interface FourStringSubmit<T> {
        void submitByFour(String first, String second, String third, String fourth, ResultCallback<T> callback);
    }

    interface SixStringSubmit<T> {
        void submitBySix(String first, String second, String third, String fourth, String fifth, String sixth,
                ResultCallback<T> callback);
    }

    interface IntPairThreeStringQuery<T> {
        void queryPageByThree(int pageNo, int pageSize, String first, String second, String third,
                ResultCallback<T> callback);
    }

    /**
     * scope carries ScopeType from OrderScope, while key is unannotated. Key comes first and scope
     * second here, whereas in ScopedFourStringRequest the scope leads.
     */
    interface TwoStringScopedQuery<T> {
        void queryWithScope(String key, @ScopeType String scope, ResultCallback<T> callback);
    }

    /**
     * status carries StatusDef from FlagValues. IntPairStatusLoad below has the identical
     * parameter list under the method name loadPageByStatus.
     */
    interface IntPairStatusQuery<T> {
        void queryPageByStatus(int pageNo, int pageSize, @StatusDef String status, ResultCallback<T> callback);
    }

    interface IntPairStatusLoad<T> {
        void loadPageByStatus(int pageNo, int pageSize, @StatusDef String status, ResultCallback<T> callback);
    }

    interface ResultOnlyPoll<T> {
        void poll(ResultCallback<T> callback);
    }

    interface MapModify<T> {
        void modifyByMap(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface ResultOnlyUpdate<T> {
        void update(ResultCallback<T> callback);
    }

    interface StringLookup<T> {
        void lookupByKey(String key, ResultCallback<T> callback);
    }

    interface IntPairMapRequest<T> {
        void requestPageByMap(int pageNo, int pageSize, Map<String, Object> params, ResultCallback<T> callback);
    }

    /**
     * count is also declared with no key in ResultOnlyCount, so a class implementing both holds
     * the two as overloads.
     */
    interface StringCount<T> {
        void count(String key, @NonNull ResultCallback<T> callback);
    }

    interface ReplayRecordSubmit<T> {
        void submit(String first, String second, boolean flag, ReplayRecordInfo.ListBean record,
                List<String> firstList, List<String> secondList, @NonNull ResultCallback<T> callback);
    }

    interface IntPairStringFetch<T> {
        void fetchPageByKey(int pageNo, int pageSize, @NonNull String key, @NonNull ResultCallback<T> callback);
    }

    interface TwoStringSend<T> {
        void sendByPair(@NonNull String first, @NonNull String second, @NonNull ResultCallback<T> callback);
    }

    interface ResultOnlyConfirm<T> {
        void confirm(ResultCallback<T> callback);
    }

    /**
     * The only contract here whose input type is imported from a ui package rather than the bean
     * package.
     */
    interface AddAgentSubmit<T> {
        void submit(@NonNull AddAgentInfo info, ResultCallback<T> callback);
    }

    interface StringEnable<T> {
        void enableByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface TwoStringApply<T> {
        void applyByPair(@NonNull String first, @NonNull String second, ResultCallback<T> callback);
    }

    interface StringDisable<T> {
        void disableByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface StringAttach<T> {
        void attach(@NonNull String key, ResultCallback<T> callback);
    }

    interface StringModify<T> {
        void modifyByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface StringEdit<T> {
        void editByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface TwoStringModify<T> {
        void modifyByPair(@NonNull String first, @NonNull String second, ResultCallback<T> callback);
    }

    interface TwoStringEdit<T> {
        void editByPair(@NonNull String first, @NonNull String second, ResultCallback<T> callback);
    }

    interface ThreeStringUpdate<T> {
        void updateByThree(@NonNull String first, @NonNull String second, @NonNull String third, ResultCallback<T> callback);
    }

    interface TwoStringSelect<T> {
        void selectByPair(@NonNull String first, @NonNull String second, ResultCallback<T> callback);
    }

    /**
     * The body is a Gson JsonObject, a mutable tree, so an implementation may add to or remove
     * from the caller's object. ResultAttach further down takes the same key and JsonObject pair
     * under the method name submit.
     */
    interface StringJsonRequest<T> {
        void requestByKeyAndJson(@NonNull String key, @NonNull JsonObject body, ResultCallback<T> callback);
    }

    /**
     * Takes Map<String, String>, which a Map<String, Object> cannot stand in for. Its method name
     * differs from MapSubmit.submit, so both can live on one class.
     */
    interface StringMapSubmit<T> {
        void submitStringMap(@NonNull Map<String, String> params, ResultCallback<T> callback);
    }

    interface ResultOnlyPrepare<T> {
        void prepare(ResultCallback<T> callback);
    }

    interface StringSelect<T> {
        void selectByKey(@NonNull String key, ResultCallback<T> callback);
    }

    interface IntListRequest<T> {
        void requestListByInt(int value, ListResultCallback<T> callback);
    }

    /**
     * submit here differs from IntPairMapRequestB.submit only in taking ListResultCallback instead
     * of ResultCallback. A class implementing both gets two overloads, chosen by the callback
     * argument's static type.
     */
    interface IntPairMapListRequest<T> {
        void submit(int pageNo, int pageSize, @NonNull Map<String, Object> params,
                ListResultCallback<T> callback);
    }

    interface StringRead<T> {
        void readByKey(@NonNull String key, @NonNull ResultCallback<T> callback);
    }

    /**
     * Same parameters as IntPairSyskeyRequest further down, with the method named
     * requestPageBySysKey instead of submit.
     */
    interface SysKeyPageRequest<T> {
        void requestPageBySysKey(int pageNo, int pageSize, @NonNull SelectBySyskeyInfo info,
                @NonNull ResultCallback<T> callback);
    }

    interface MapUpload<T> {
        void uploadByMap(@NonNull Map<String, Object> params, ResultCallback<T> callback);
    }

    interface ScopedFourStringRequest<T> {
        void requestWithScope(@ScopeType String scope, @NonNull String first,
                @NonNull String second, @NonNull String third,
                ResultCallback<T> callback);
    }

    interface TwoStringScopedSubmit<T> {
        void submitWithScope(@NonNull String key, @ScopeType String scope,
                ResultCallback<T> callback);
    }

    interface StringResolve<T> {
        void resolveByKey(@NonNull String key, @NonNull ResultCallback<T> callback);
    }

    interface FiveStringUpdate<T> {
        void updateByFive(String first, @NonNull String second, String third, String fourth, String fifth,
                @NonNull ResultCallback<T> callback);
    }

    interface IntPairStringListRequest<T> {
        void requestListPageByKey(int pageNo, int pageSize, @NonNull String key,
                @NonNull ListResultCallback<T> callback);
    }

    interface ListOnlyRequest<T> {
        void requestList(@NonNull ListResultCallback<T> callback);
    }

    interface ResultOnlyCollect<T> {
        void collect(@NonNull ResultCallback<T> callback);
    }

    interface ResultOnlyList<T> {
        void list(@NonNull ResultCallback<T> callback);
    }

    interface TwoStringCancel<T> {
        void cancelByPair(String first, String second, @NonNull ResultCallback<T> callback);
    }

    /**
     * Three positional ints with nothing but order to give them meaning. Calls with (a, b, c, cb)
     * and (c, b, a, cb) both compile.
     */
    interface IntTripleListRequest<T> {
        void requestListByThreeInts(int first, int second, int third, @NonNull ListResultCallback<T> callback);
    }

    interface ResultOnlyCount<T> {
        void count(@NonNull ResultCallback<T> callback);
    }

    interface ResultOnlyOpen<T> {
        void open(@NonNull ResultCallback<T> callback);
    }

    interface ResultOnlyApply<T> {
        void apply(@NonNull ResultCallback<T> callback);
    }

    interface ResultOnlyResolve<T> {
        void resolve(@NonNull ResultCallback<T> callback);
    }

    interface TwoStringLookup<T> {
        void lookupByPair(@NonNull String first, @NonNull String second,
                @NonNull ResultCallback<T> callback);
    }

    /**
     * All eight parameters are Strings even where the names suggest numbers, such as sharePercent.
     * The compiler cannot catch a misplaced argument, and numeric values travel as text.
     */
    interface EightStringRequest<T> {
        void submit(String editAgentInfoId, String shareId, String editText, String sharePercent,
                String shareDefineData, String shareDefineName, String poundageEditContent,
                String ratesStandard, ResultCallback<T> callback);
    }

    interface FourStringInfoRequest<T> {
        void submit(String queryScope, @NonNull String agentNo, @NonNull String startTime, @NonNull String endTime,
                ResultCallback<T> callback);
    }

    /**
     * Takes the same input as NewHappyGiveSubmit. A class implementing both can have one method
     * delegate to the other, since submit and submitNewHappyGive do not collide.
     */
    interface HappyGiveSubmit<T> {
        void submit(NewHappyGiveSubInfo info, ResultCallback<T> callback);
    }

    /**
     * The method is named callback and takes only a page number, with no page size, before the
     * list callback.
     */
    interface IntListCallback<T> {
        void callback(int pageNo, ListResultCallback<T> callback);
    }

    /**
     * Same parameter types as IntPairMapRequest, under the method name submit, so a reference like
     * impl::requestPageByMap adapts to it.
     */
    interface IntPairMapRequestB<T> {
        void submit(int pageNum, int pageSize, Map<String, Object> inputParam, ResultCallback<T> callback);
    }

    interface IntPairSyskeyRequest<T> {
        void submit(int pageNo, int pageSize, @NonNull SelectBySyskeyInfo syskeyInfo, @NonNull ResultCallback<T> callback);
    }

    interface IntPairTextCallRequest<T> {
        void call(int pageNo, int pageSize, @NonNull String order_no, @NonNull ResultCallback<T> callback);
    }

    interface MapActivate<T> {
        void activate(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapBind<T> {
        void bind(Map<String, Object> params, ResultCallback<T> callback);
    }

    interface MapFind<T> {
        void find(@NonNull Map<String, Object> params, ResultCallback<T> callback);
    }

    interface ResultAttach<T> {
        void submit(@NonNull String agentNo, @NonNull JsonObject jsonObject, ResultCallback<T> callback);
    }

    interface ResultOnlyBack<T> {
        void back(ResultCallback<T> callback);
    }

    interface ResultOnlyBatch<T> {
        void batch(@NonNull ResultCallback<T> callback);
    }

    /**
     * collect here takes a queryScope string, while ResultOnlyCollect.collect takes none, so the
     * two overload on one class.
     */
    interface StringCollect<T> {
        void collect(String queryScope, @NonNull ResultCallback<T> callback);
    }

    /**
     * Its erasure, submit(Map, ResultCallback), equals that of MapSubmit.submit. A single class
     * therefore cannot implement both interfaces; the compiler reports a name clash.
     */
    interface StringMapHeaderRequest<T> {
        void submit(@NonNull Map<String, String> params, ResultCallback<T> callback);
    }

    interface StringReceive<T> {
        void receive(@NonNull String jsonObjects, ResultCallback<T> callback);
    }

    interface StringReturn<T> {
        void returnValue(@NonNull String multiRateList, ResultCallback<T> callback);
    }

    interface StringSubmitA<T> {
        void submit(@NonNull String agentNo, ResultCallback<T> callback);
    }

    interface StringTransfer<T> {
        void transfer(@NonNull String bpList, ResultCallback<T> callback);
    }

    interface StringTrigger<T> {
        void trigger(@NonNull String order_no, @NonNull ResultCallback<T> callback);
    }

    interface StringVerifyCode<T> {
        void verifyCode(@NonNull String accountCard, ResultCallback<T> callback);
    }

    interface ThreeStringLink<T> {
        void link(@NonNull String agentNo, @NonNull String type, @NonNull String jsonObjects, ResultCallback<T> callback);
    }

    interface ThreeStringRequestB<T> {
        void submit(String mobileNo, String newLoginPwd, String newConfirmLoginPwd, ResultCallback<T> callback);
    }

    /**
     * Same three-string shape as ThreeStringRequestB. The values are positional, so the compiler
     * does not notice if their order slips.
     */
    interface ThreeStringSend<T> {
        void send(String oldLoginPwd, String newLoginPwd, String newConfirmLoginPwd, ResultCallback<T> callback);
    }

    /**
     * Shares the method name callback with IntListCallback; the two are told apart by parameter
     * types, two strings here against one int there.
     */
    interface TwoStringCallback<T> {
        void callback(@NonNull String order_no, @NonNull String agent_no, @NonNull ResultCallback<T> callback);
    }

    /**
     * Shares submit(String, String, ResultCallback) with TwoStringSubmit. A class implementing
     * both with the same T supplies one method that serves both interfaces.
     */
    interface TwoStringHeaderRequest<T> {
        void submit(@NonNull String agentNo, String queryScope, ResultCallback<T> callback);
    }

    interface TwoStringMerge<T> {
        void merge(@NonNull String agentNo, @NonNull String removeBpList, ResultCallback<T> callback);
    }

    interface TwoStringMessage<T> {
        void message(@NonNull String agentNo, @NonNull String jsonBpList, ResultCallback<T> callback);
    }

    /**
     * notify with three parameters overloads the final, no-argument Object.notify() rather than
     * overriding it. A call with no arguments still reaches Object's monitor method.
     */
    interface TwoStringNotify<T> {
        void notify(@NonNull String type, @NonNull String jsonObjects, ResultCallback<T> callback);
    }

    /**
     * Overloads StringReceive.receive by arity. type is the second string here, whereas in
     * TwoStringNotify it comes first.
     */
    interface TwoStringReceive<T> {
        void receive(@NonNull String bpList, @NonNull String type, ResultCallback<T> callback);
    }
}
