/*
 * Holds the state of the multi-step wizard for opening a sub-agent. It covers basic agent details,
 * the settlement card, per-item rate lists, the happy-back, happy-give and traffic-fee lists, the
 * flags for which optional steps to show, and a per-item error map. Screens share one in-memory
 * instance from getInstance, read and write it through the accessors, and call clear after a
 * successful submit. A second, separate instance can be restored from the key-value cache by
 * getAgentInfoInSP and written back as a serialized string by saveAgentInfo; these two static
 * methods never touch the getInstance object.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.SerializeUtils;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.RateInfo;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;

import com.albeza.common.lib.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists and maps are kept by reference: setters store the caller's object and getters return it,
 * so edits made through either side appear in the shared state.
 */
public class AddAgentInfo implements Serializable {

    /**
     * Cache key under which saveAgentInfo stores the serialized state and getAgentInfoInSP reads
     * it back.
     */
    public static String AGENT_ADD_INFO_NEW = "agentAddInfoNew";

    private List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpList;
    /**
     * Per-item error tips keyed by string; starts empty, is emptied by clear, and the step 4
     * screen replaces it wholesale with the server's map after a failed submit.
     */
    private Map<String, ErrorTipMsg> bpErrorMap;
    private List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> filterArray;
    private List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> happyBack;
    private List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> newHappyGive;
    private List<SuperAgentDetailInfo.DataBean.agentVasRateBean> agentVasRate;
    private AgentInfo agentInfo;
    private AccountCard accountCard;
    /**
     * Insertion-ordered, so iteration returns entries in the order they were first put; putting an
     * existing key updates the value but keeps its original position.
     */
    LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> isEdited;
    // 是否显示快捷结算页面
    private boolean showSettle;
    // 是否显示欢乐返页面
    private boolean showHappyBack;
    // 是否显示欢乐送页面
    private boolean showHappyGive;
    // 是否显示流量费设置
    private boolean showAgentVasRate;

    /**
     * Has no lazy default, so getBpListGrop can return null; the step 4 screen only routes to the
     * traffic-fee step when this list is non-empty.
     */
    private List<BpListParentBeanGroup> bpListGrop;


    /**
     * Initialization-on-demand holder: INSTANCE is built the first time getInstance runs, when the
     * JVM initializes this nested class, and the same object is returned for the life of the
     * process.
     */
    private static class SingletonHolder {
        private static final AddAgentInfo INSTANCE = new AddAgentInfo();
    }

    //获取单例
    public static AddAgentInfo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Separate from the singleton: set only by getAgentInfoInSP, and it is the object that
     * saveAgentInfo writes.
     */
    private static AddAgentInfo addAgentInfo;

    /**
     * Deserializes once and then returns the cached object. If the stored string is absent or
     * SerializeUtils yields null, the field stays null and the next call reads the cache again.
     */
    public static AddAgentInfo getAgentInfoInSP() {
        if (addAgentInfo == null) {
            String value = CacheUtils.getString(AGENT_ADD_INFO_NEW);
            addAgentInfo = (AddAgentInfo) SerializeUtils.deserialize(value);
        }
        return addAgentInfo;
    }

    /**
     * Writes only the object loaded by getAgentInfoInSP; when that is null, nothing is stored and
     * a failure toast is shown instead.
     */
    public static void saveAgentInfo() {
        if (addAgentInfo != null) {
            String saveStr = SerializeUtils.serialize(addAgentInfo);
            CacheUtils.putString(AGENT_ADD_INFO_NEW, saveStr);
        }else{
            ToastUtils.show("保存开设下级信息失败");
        }
    }

    /**
     * Only the two maps get instances here; the lists stay null until they are set or, for bpList
     * and filterArray, until their getters run.
     */
    public AddAgentInfo() {
        isEdited = new LinkedHashMap<>();
        bpErrorMap = new HashMap<>();
        showSettle = false;
        showHappyBack = false;
        showHappyGive = false;
    }

    /**
     * Collections are emptied in place rather than dropped, so any caller still holding one of
     * these list or map references sees it empty; null or already-empty lists are skipped.
     * agentInfo and accountCard are set to null, and the settle, happy-back and happy-give flags
     * go back to false.
     */
    public void clear() {
        agentInfo = null;
        accountCard = null;
        showSettle = false;
        showHappyBack = false;
        showHappyGive = false;
        if (isEdited != null) {
            isEdited.clear();
        }
        if (bpErrorMap != null) {
            bpErrorMap.clear();
        }
        if (!CollectionUtils.isEmpty(bpListGrop)) {
            bpListGrop.clear();
        }
        if (!CollectionUtils.isEmpty(bpList)) {
            this.bpList.clear();
        }
        if (!CollectionUtils.isEmpty(filterArray)) {
            this.filterArray.clear();
        }
        if (!CollectionUtils.isEmpty(happyBack)) {
            this.happyBack.clear();
        }
        if (!CollectionUtils.isEmpty(newHappyGive)) {
            this.newHappyGive.clear();
        }
        if (!CollectionUtils.isEmpty(agentVasRate)) {
            this.agentVasRate.clear();
        }
    }

    public LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(LinkedHashMap<String, SuperAgentDetailInfo.DataBean.BpListParentBean> isEdited) {
        this.isEdited = isEdited;
    }

    public boolean isShowSettle() {
        return showSettle;
    }

    public boolean isShowHappyBack() {
        return showHappyBack;
    }

    public boolean isShowHappyGive() {
        return showHappyGive;
    }

    public boolean isShowAgentVasRate() {
        return showAgentVasRate;
    }

    public void setShowSettle(boolean showSettle) {
        this.showSettle = showSettle;
    }

    public void setShowHappyBack(boolean showHappyBack) {
        this.showHappyBack = showHappyBack;
    }

    public void setShowHappyGive(boolean showHappyGive) {
        this.showHappyGive = showHappyGive;
    }

    public void setShowAgentVasRate(boolean showAgentVasRate) {
        this.showAgentVasRate = showAgentVasRate;
    }

    public Map<String, ErrorTipMsg> getBpErrorMap() {
        return bpErrorMap;
    }

    public void setBpErrorMap(Map<String, ErrorTipMsg> bpErrorMap) {
        this.bpErrorMap = bpErrorMap;
    }

    /**
     * Lazily creates and stores an empty list, so callers can add to the result without a null
     * check; getFilterArray works the same way.
     */
    public List<SuperAgentDetailInfo.DataBean.BpListParentBean> getBpList() {
        return bpList == null ? (bpList = new ArrayList<>()) : bpList;
    }

    public void setBpList(List<SuperAgentDetailInfo.DataBean.BpListParentBean> bpList) {
        this.bpList = bpList;
    }

    public List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> getFilterArray() {
        return filterArray == null ? (filterArray = new ArrayList<>()) : filterArray;
    }

    public void setFilterArray(List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> filterArray) {
        this.filterArray = filterArray;
    }

    /**
     * Unlike getBpList, this returns null until setHappyBack runs; getNewHappyGive and
     * getAgentVasRate behave the same way.
     */
    public List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> getHappyBack() {
        return happyBack;
    }

    public void setHappyBack(List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> happyBack) {
        this.happyBack = happyBack;
    }

    public List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> getNewHappyGive() {
        return newHappyGive;
    }

    public void setNewHappyGive(List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> newHappyGive) {
        this.newHappyGive = newHappyGive;
    }

    public List<SuperAgentDetailInfo.DataBean.agentVasRateBean> getAgentVasRate() {
        return agentVasRate;
    }

    public void setAgentVasRate(List<SuperAgentDetailInfo.DataBean.agentVasRateBean> agentVasRate) {
        this.agentVasRate = agentVasRate;
    }

    public AgentInfo getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(AgentInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    public AccountCard getAccountCard() {
        return accountCard;
    }

    public void setAccountCard(AccountCard accountCard) {
        this.accountCard = accountCard;
    }

    /**
     * Basic profile entered for the new agent. Every value, including the self-building flag, is
     * kept as a string with no validation here.
     */
    public static class AgentInfo implements Serializable {
        private String saleName; // 销售名称
        private String allowSelfBuilding; // 是否允许自建
        private String agentName; // 代理商名称
        private String mobilephone; // 手机号
        private String email; // 电子邮箱
        private String province; // 省份
        private String city; // 城市
        private String area;
        private String address; // 详细地址

        public String getSaleName() {
            return saleName;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        public String getAllowSelfBuilding() {
            return allowSelfBuilding;
        }

        public void setAllowSelfBuilding(String allowSelfBuilding) {
            this.allowSelfBuilding = allowSelfBuilding;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Settlement account details as plain string holders with no checks. They are serialized
     * together with the enclosing state.
     */
    public static class AccountCard implements Serializable {
        private String idCardNo; // 身份证号
        private String accountName; // 账户名称
        private String accountType; // 账户类型
        private String accountNo; // 账户号码
        private String cnapsNo; // 联行号
        private String accountPhone;
        private String bankName; // 银行名称
        private String subBank; // 支行名称
        private String accountProvince; // 开户省
        private String accountCity; // 开户市

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }

        public String getAccountPhone() {
            return accountPhone;
        }

        public void setAccountPhone(String accountPhone) {
            this.accountPhone = accountPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSubBank() {
            return subBank;
        }

        public void setSubBank(String subBank) {
            this.subBank = subBank;
        }

        public String getAccountProvince() {
            return accountProvince;
        }

        public void setAccountProvince(String accountProvince) {
            this.accountProvince = accountProvince;
        }

        public String getAccountCity() {
            return accountCity;
        }

        public void setAccountCity(String accountCity) {
            this.accountCity = accountCity;
        }
    }


    /**
     * Returns the stored reference as is; after clear, a list that was set is empty rather than
     * null.
     */
    public List<BpListParentBeanGroup> getBpListGrop() {
        return bpListGrop;
    }

    public void setBpListGrop(List<BpListParentBeanGroup> bpListGrop) {
        this.bpListGrop = bpListGrop;
    }
}
