/*
 * Stores an agent-editing record as a tree of mutable Serializable beans: an outer holder keeps a
 * code, a count, a message, a success flag and a DataBean. That DataBean holds one agent record
 * plus eight lists in four pairs, and each pair has a Detail twin of nearly the same shape. No
 * class declares a constructor, so each object starts empty and is filled top down through
 * setters. Accessors only read or write their own field, with no check, conversion or copy, so
 * callers share lists and nested beans by reference. A few UI-state flags start with set values:
 * isShowAll true, the rest false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level holder. A new instance has code 0, count 0, data null, message null and success false,
 * so a false success on an object whose setters never ran looks the same as a reported failure. No
 * serialVersionUID is declared here or in any nested class, so Java serialization derives one from
 * each class's shape. Adding, removing or retyping a field changes that id, and bytes written
 * earlier then fail to read with InvalidClassException.
 */
public class AgentDetailEditInfo2 implements Serializable {

    /**
     * Plain int with no range check; negative or unexpected values are kept exactly as passed to
     * setCode.
     */
    private int code;
    /**
     * Held apart from the lists in data; nothing here keeps it equal to any list's size, so code
     * that needs the number of entries should read the list itself rather than rely on this value.
     */
    private int count;
    /**
     * Null until setData is called; a chain such as getData().getAgentInfo() throws
     * NullPointerException on a fresh instance, so test for null first.
     */
    private DataBean data;
    /**
     * May be null; string concatenation turns a null message into the four letters null instead of
     * failing, so check before building display text from it.
     */
    private String message;
    /**
     * Primitive, so a missing value reads false rather than null; its reader is isSuccess, the
     * boolean getter form, paired with setSuccess.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored number unchanged; it is never recomputed from the lists in data.
     */
    public int getCount() {
        return count;
    }

    /**
     * Returns the same DataBean reference held here, not a copy, so edits made through it change
     * this holder's content for every other reader too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns the stored text or null; no default message is filled in.
     */
    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the previous code with no check; calling it twice keeps only the last value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Any int is accepted, including negatives and values that do not match any list size.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the passed reference as is; later changes to that DataBean show through getData, and
     * passing null empties the payload again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes the flag only; code, message and data keep whatever values they already hold.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload grouping one AgentInfoBean with eight lists in four pairs: agentVasRate, bpList,
     * happyBack and newHappyGive, each with a Detail twin. Every twin uses its own nested classes
     * even where the fields match, so an element cannot be moved across a pair; it has to be
     * copied field by field into a new instance of the other type.
     */
    public static class DataBean implements Serializable {

        /**
         * Single agent record rather than a list; null until setAgentInfo runs.
         */
        private AgentInfoBean agentInfo;
        /**
         * Every list field here starts null, not empty; a for-each over an unset list throws
         * NullPointerException, so check for null or assign an empty list before iterating.
         */
        private List<AgentVasRateBean> agentVasRate;
        /**
         * Holds AgentVasRateDetailBean, which repeats AgentVasRateBean member for member, yet the
         * generic types differ, so the compiler rejects passing a List<AgentVasRateBean> to
         * setAgentVasRateDetail.
         */
        private List<AgentVasRateDetailBean> agentVasRateDetail;
        /**
         * BpListBean elements carry extra isEdit and isChecked flags, and their agentShare entries
         * hold parentValue as an object with cost and share.
         */
        private List<BpListBean> bpList;
        /**
         * BpListDetailBean elements lack isEdit and isChecked, and their agentShare entries hold
         * parentValue as a plain String instead of an object.
         */
        private List<BpListDetailBean> bpListDetail;
        /**
         * HappyBackBean keeps merchantActiveFlag, fullPrizeAndNotFullFlag and rewardRateFlag as
         * boxed Boolean, so those three can read null.
         */
        private List<HappyBackBean> happyBack;
        /**
         * HappyBackDetailBean keeps merchantActiveFlag and rewardRateFlag as primitive booleans,
         * so they read false when never set, and its parentValue type has fewer fields than
         * HappyBackBean's.
         */
        private List<HappyBackDetailBean> happyBackDetail;
        /**
         * NewHappyGiveBean adds an isEdit flag on top of the fields its Detail twin has; both
         * carry appointOem starting false.
         */
        private List<NewHappyGiveBean> newHappyGive;
        /**
         * NewHappyGiveDetailBean's parentValue type holds ten amounts, against twenty-six in the
         * parentValue type of NewHappyGiveBean.
         */
        private List<NewHappyGiveDetailBean> newHappyGiveDetail;

        /**
         * Returns the stored reference, so setters called on the result change the agent record
         * held here.
         */
        public AgentInfoBean getAgentInfo() {
            return agentInfo;
        }

        /**
         * Returns the live list, not a copy: add, remove or clear on the result changes this
         * DataBean's content, and the result is null if no list was set.
         */
        public List<AgentVasRateBean> getAgentVasRate() {
            return agentVasRate;
        }

        /**
         * Like getAgentVasRate, hands out the stored list itself; modifying it edits the Detail
         * data held here.
         */
        public List<AgentVasRateDetailBean> getAgentVasRateDetail() {
            return agentVasRateDetail;
        }

        /**
         * Returns the stored list itself; sorting it in place reorders the entries this DataBean
         * holds.
         */
        public List<BpListBean> getBpList() {
            return bpList;
        }

        public List<BpListDetailBean> getBpListDetail() {
            return bpListDetail;
        }

        /**
         * Returns the stored list or null; elements are HappyBackBean, whose three boxed flags
         * need null checks before unboxing.
         */
        public List<HappyBackBean> getHappyBack() {
            return happyBack;
        }

        public List<HappyBackDetailBean> getHappyBackDetail() {
            return happyBackDetail;
        }

        /**
         * Returns the stored list or null; each element carries its own isEdit and appointOem
         * flags.
         */
        public List<NewHappyGiveBean> getNewHappyGive() {
            return newHappyGive;
        }

        public List<NewHappyGiveDetailBean> getNewHappyGiveDetail() {
            return newHappyGiveDetail;
        }

        /**
         * Stores the reference; the same AgentInfoBean can sit in several DataBeans, and a change
         * made through one is seen through all of them.
         */
        public void setAgentInfo(AgentInfoBean agentInfo) {
            this.agentInfo = agentInfo;
        }

        /**
         * Keeps the caller's list instance, so items the caller adds later appear here too; pass a
         * new list to keep them apart. Passing null returns the field to its initial state.
         */
        public void setAgentVasRate(List<AgentVasRateBean> agentVasRate) {
            this.agentVasRate = agentVasRate;
        }

        public void setAgentVasRateDetail(List<AgentVasRateDetailBean> agentVasRateDetail) {
            this.agentVasRateDetail = agentVasRateDetail;
        }

        /**
         * Stores the passed list as is; the generic type fixes the element class at compile time,
         * but a raw or unchecked list can still carry other objects, which then fail with
         * ClassCastException when read as BpListBean.
         */
        public void setBpList(List<BpListBean> bpList) {
            this.bpList = bpList;
        }

        public void setBpListDetail(List<BpListDetailBean> bpListDetail) {
            this.bpListDetail = bpListDetail;
        }

        /**
         * Keeps the caller's list reference without copying or filtering its elements; null
         * elements are kept too.
         */
        public void setHappyBack(List<HappyBackBean> happyBack) {
            this.happyBack = happyBack;
        }

        public void setHappyBackDetail(List<HappyBackDetailBean> happyBackDetail) {
            this.happyBackDetail = happyBackDetail;
        }

        /**
         * Stores the list reference; replacing it does not change a list previously handed out by
         * getNewHappyGive.
         */
        public void setNewHappyGive(List<NewHappyGiveBean> newHappyGive) {
            this.newHappyGive = newHappyGive;
        }

        public void setNewHappyGiveDetail(List<NewHappyGiveDetailBean> newHappyGiveDetail) {
            this.newHappyGiveDetail = newHappyGiveDetail;
        }

        /**
         * Flat agent record. Apart from the int id, every field is a String, including createDate
         * and the status-like fields, so no date parsing or value mapping happens here and
         * comparisons need String.equals rather than ==.
         */
        public static class AgentInfoBean implements Serializable {

            private String agentLevel;
            private String agentName;
            /**
             * agentNo is a String, so a value with leading zeros such as 007 keeps them, and "007"
             * does not equal "7".
             */
            private String agentNo;
            private String agentNode;
            /**
             * Stored on its own; nothing here ties it to parentAllowSelfBuilding, so both can hold
             * any pair of values.
             */
            private String allowSelfBuilding;
            /**
             * Kept as text; sorting these strings compares characters, so they order by time only
             * if every value shares one fixed-width layout.
             */
            private String createDate;
            /**
             * Primitive int, so an unset id reads 0 and cannot be told apart from a real 0.
             */
            private int id;
            private String lowerStatus;
            private String mobilephone;
            /**
             * Unlike the int id, oneLevelId and parentId are Strings; to compare one with another
             * agent's id, convert first: String.valueOf(7).equals("7") is true, while "07" would
             * not match.
             */
            private String oneLevelId;
            private String parentAllowSelfBuilding;
            private String parentId;
            /**
             * status and toBeSetStatus are separate fields; setting one leaves the other
             * unchanged.
             */
            private String status;
            private String toBeSetStatus;

            public String getAgentLevel() {
                return agentLevel;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public String getAllowSelfBuilding() {
                return allowSelfBuilding;
            }

            public String getCreateDate() {
                return createDate;
            }

            /**
             * Returns the primitive id; a comparison against the String parentId of another agent
             * needs String.valueOf on this value first.
             */
            public int getId() {
                return id;
            }

            public String getLowerStatus() {
                return lowerStatus;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getOneLevelId() {
                return oneLevelId;
            }

            public String getParentAllowSelfBuilding() {
                return parentAllowSelfBuilding;
            }

            public String getParentId() {
                return parentId;
            }

            public String getStatus() {
                return status;
            }

            public String getToBeSetStatus() {
                return toBeSetStatus;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public void setAllowSelfBuilding(String allowSelfBuilding) {
                this.allowSelfBuilding = allowSelfBuilding;
            }

            /**
             * Accepts any text, including null or an empty string, with no format check.
             */
            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * Any int is accepted, including 0 and negatives.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setLowerStatus(String lowerStatus) {
                this.lowerStatus = lowerStatus;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public void setOneLevelId(String oneLevelId) {
                this.oneLevelId = oneLevelId;
            }

            public void setParentAllowSelfBuilding(String parentAllowSelfBuilding) {
                this.parentAllowSelfBuilding = parentAllowSelfBuilding;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            /**
             * Writes status only; toBeSetStatus and lowerStatus keep their values.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setToBeSetStatus(String toBeSetStatus) {
                this.toBeSetStatus = toBeSetStatus;
            }
        }

        /**
         * Groups rate entries under one business product and team, identified by the String fields
         * bpId and teamId, with vasRateList holding the entries and isShowAll starting true.
         */
        public static class AgentVasRateBean implements Serializable {

            /**
             * bpId is a String here, while BpListBean stores bpId as int; matching the two needs a
             * conversion, e.g. an int 15 matches "15" only after String.valueOf(15).
             */
            private String bpId;
            private String bpName;
            /**
             * teamId is a String here but an int in HappyBackBean and its siblings, so the same
             * conversion applies when joining them.
             */
            private String teamId;
            private String teamName;
            /**
             * Null until setVasRateList runs; isShowAll is not tied to whether this list is empty
             * or null.
             */
            private List<vasRateListBean> vasRateList;
            /**
             * Starts true, unlike the false-initialized flags in the nested beans, so a new
             * instance reports isShowAll() true before any setter runs. The field is isShowAll
             * while the accessors are isShowAll and setShowAll, so JavaBeans introspection sees a
             * property named showAll.
             */
            private boolean isShowAll = true;

            public String getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            /**
             * Hands out the stored list itself, so toggling checked on an element changes the data
             * this bean holds.
             */
            public List<vasRateListBean> getVasRateList() {
                return vasRateList;
            }

            public boolean isShowAll() {
                return isShowAll;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            /**
             * Writes isShowAll and nothing else; the flags of the nested entries are left as they
             * are.
             */
            public void setShowAll(boolean showAll) {
                isShowAll = showAll;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * Stores the caller's list reference; passing null makes getVasRateList return null
             * again.
             */
            public void setVasRateList(List<vasRateListBean> vasRateList) {
                this.vasRateList = vasRateList;
            }

            /**
             * One rate entry with a status, group number and name, a list of share rules, and four
             * independent UI flags. checked and lockStatus are given false explicitly, the same
             * value Java gives edited and hasSelect implicitly, so all four start false.
             */
            public static class vasRateListBean implements Serializable {

                /**
                 * defaultStatus is a String; compare it with equals, since two equal texts can be
                 * different String objects.
                 */
                private String defaultStatus;
                /**
                 * groupNo is kept as text; no numeric parsing is done here, so "05" and "5" stay
                 * different.
                 */
                private String groupNo;
                private String rateName;
                /**
                 * Null until setShareRuleList runs; each element is this entry's own
                 * shareRuleListBean type.
                 */
                private List<shareRuleListBean> shareRuleList;

                /**
                 * Setting checked does not touch hasSelect, edited or lockStatus; any link among
                 * the four flags has to be kept by the caller.
                 */
                private boolean checked = false;
                private boolean lockStatus = false;
                /**
                 * No initializer, so it starts false like the other flags; only setEdited changes
                 * it.
                 */
                private boolean edited;
                private boolean hasSelect;

                public String getDefaultStatus() {
                    return defaultStatus;
                }

                public String getGroupNo() {
                    return groupNo;
                }

                public String getRateName() {
                    return rateName;
                }

                /**
                 * Returns the stored list itself rather than a copy, or null when unset.
                 */
                public List<shareRuleListBean> getShareRuleList() {
                    return shareRuleList;
                }

                /**
                 * Reads checked; false until setChecked(true) is called.
                 */
                public boolean isChecked() {
                    return checked;
                }

                public boolean isEdited() {
                    return edited;
                }

                public boolean isHasSelect() {
                    return hasSelect;
                }

                /**
                 * Reads lockStatus; it is only a stored flag, and no setter in this class reads it
                 * before writing.
                 */
                public boolean isLockStatus() {
                    return lockStatus;
                }

                /**
                 * Only writes checked; the other three flags keep their values.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public void setDefaultStatus(String defaultStatus) {
                    this.defaultStatus = defaultStatus;
                }

                public void setEdited(boolean edited) {
                    this.edited = edited;
                }

                public void setGroupNo(String groupNo) {
                    this.groupNo = groupNo;
                }

                public void setHasSelect(boolean hasSelect) {
                    this.hasSelect = hasSelect;
                }

                public void setLockStatus(boolean lockStatus) {
                    this.lockStatus = lockStatus;
                }

                public void setRateName(String rateName) {
                    this.rateName = rateName;
                }

                /**
                 * Stores the caller's list; the entry and the caller then share it.
                 */
                public void setShareRuleList(List<shareRuleListBean> shareRuleList) {
                    this.shareRuleList = shareRuleList;
                }

                /**
                 * Share rule of one rate: default, parent and own values of perFixCost and
                 * shareProfitPercent, plus rateNo and singleNumAmount. All amounts are BigDecimal
                 * and start null; no accessor limits or compares them, so any value is kept as
                 * given.
                 */
                public static class shareRuleListBean implements Serializable {

                    /**
                     * BigDecimal equality counts scale: new BigDecimal("2.50").equals(new
                     * BigDecimal("2.5")) is false while compareTo returns 0, so compare these
                     * amounts with compareTo.
                     */
                    private BigDecimal defaultPerFixCost;
                    /**
                     * No scale or unit is imposed; the bean keeps 0.5 and 50 alike as given, with
                     * no conversion between them.
                     */
                    private BigDecimal defaultShareProfitPercent;
                    private BigDecimal parentPerFixCost; // 上级分润
                    private BigDecimal parentShareProfitPercent;
                    /**
                     * Null until set; arithmetic like getPerFixCost().add(x) then throws
                     * NullPointerException, so substitute BigDecimal.ZERO before summing.
                     */
                    private BigDecimal perFixCost;
                    /**
                     * Own share percent, held apart from parentShareProfitPercent; nothing here
                     * keeps it at or below the parent value.
                     */
                    private BigDecimal shareProfitPercent;
                    /**
                     * rateNo is the only String field of the rule; it is kept exactly as given.
                     */
                    private String rateNo;
                    /**
                     * Stored like the other amounts, with no link to perFixCost or the percents.
                     */
                    private BigDecimal singleNumAmount;

                    /**
                     * Returns the stored BigDecimal; since BigDecimal is immutable, a caller
                     * cannot change this value through the returned reference.
                     */
                    public BigDecimal getDefaultPerFixCost() {
                        return defaultPerFixCost;
                    }

                    public BigDecimal getDefaultShareProfitPercent() {
                        return defaultShareProfitPercent;
                    }

                    public BigDecimal getParentPerFixCost() {
                        return parentPerFixCost;
                    }

                    public BigDecimal getParentShareProfitPercent() {
                        return parentShareProfitPercent;
                    }

                    public BigDecimal getPerFixCost() {
                        return perFixCost;
                    }

                    public String getRateNo() {
                        return rateNo;
                    }

                    public BigDecimal getShareProfitPercent() {
                        return shareProfitPercent;
                    }

                    public BigDecimal getSingleNumAmount() {
                        return singleNumAmount;
                    }

                    /**
                     * Accepts null, which makes later reads return null.
                     */
                    public void setDefaultPerFixCost(BigDecimal defaultPerFixCost) {
                        this.defaultPerFixCost = defaultPerFixCost;
                    }

                    public void setDefaultShareProfitPercent(BigDecimal defaultShareProfitPercent) {
                        this.defaultShareProfitPercent = defaultShareProfitPercent;
                    }

                    /**
                     * Keeps the passed BigDecimal; because BigDecimal cannot be modified, only
                     * another setter call changes this value.
                     */
                    public void setParentPerFixCost(BigDecimal parentPerFixCost) {
                        this.parentPerFixCost = parentPerFixCost;
                    }

                    public void setParentShareProfitPercent(BigDecimal parentShareProfitPercent) {
                        this.parentShareProfitPercent = parentShareProfitPercent;
                    }

                    /**
                     * Precision and scale of the passed value are kept: setPerFixCost(new
                     * BigDecimal("1.500")) later reads back with scale 3.
                     */
                    public void setPerFixCost(BigDecimal perFixCost) {
                        this.perFixCost = perFixCost;
                    }

                    public void setRateNo(String rateNo) {
                        this.rateNo = rateNo;
                    }

                    public void setShareProfitPercent(BigDecimal shareProfitPercent) {
                        this.shareProfitPercent = shareProfitPercent;
                    }

                    public void setSingleNumAmount(BigDecimal singleNumAmount) {
                        this.singleNumAmount = singleNumAmount;
                    }
                }
            }
        }

        /**
         * Repeats AgentVasRateBean member for member, including isShowAll starting true, but with
         * its own nested vasRateListBean and shareRuleListBean. Those nested types share simple
         * names with the ones under AgentVasRateBean, so code elsewhere must qualify them, e.g.
         * AgentVasRateDetailBean.vasRateListBean.
         */
        public static class AgentVasRateDetailBean implements Serializable {
            private String bpId;
            private String bpName;
            private String teamId;
            private String teamName;
            /**
             * Within this class the simple name vasRateListBean resolves to this class's own
             * nested type, not the one under AgentVasRateBean.
             */
            private List<vasRateListBean> vasRateList;
            /**
             * Same true default as in AgentVasRateBean; a copy routine that skips this field
             * leaves true in the target.
             */
            private boolean isShowAll = true;

            public String getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public List<vasRateListBean> getVasRateList() {
                return vasRateList;
            }

            /**
             * Reads isShowAll; true on a new instance.
             */
            public boolean isShowAll() {
                return isShowAll;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            /**
             * Writes isShowAll only; the nested entries and their flags are untouched.
             */
            public void setShowAll(boolean showAll) {
                isShowAll = showAll;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setVasRateList(List<vasRateListBean> vasRateList) {
                this.vasRateList = vasRateList;
            }

            /**
             * Same members as AgentVasRateBean.vasRateListBean in a different order; field order
             * has no effect on the accessors.
             */
            public static class vasRateListBean implements Serializable {

                private String defaultStatus;
                private String groupNo;
                private String rateName;
                private boolean checked = false; // 用来标记选择的是哪一项
                /**
                 * lockStatus starts false, as do edited and hasSelect without an initializer.
                 */
                private boolean lockStatus = false;
                private boolean edited;
                /**
                 * Independent of checked; setting one leaves the other as it was.
                 */
                private boolean hasSelect;
                /**
                 * Null until setShareRuleList runs.
                 */
                private List<shareRuleListBean> shareRuleList;

                public String getDefaultStatus() {
                    return defaultStatus;
                }

                public String getGroupNo() {
                    return groupNo;
                }

                public String getRateName() {
                    return rateName;
                }

                public List<shareRuleListBean> getShareRuleList() {
                    return shareRuleList;
                }

                public boolean isChecked() {
                    return checked;
                }

                public boolean isEdited() {
                    return edited;
                }

                public boolean isHasSelect() {
                    return hasSelect;
                }

                public boolean isLockStatus() {
                    return lockStatus;
                }

                /**
                 * Writes only checked on this entry; it does not clear checked on sibling entries
                 * in the same list.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public void setDefaultStatus(String defaultStatus) {
                    this.defaultStatus = defaultStatus;
                }

                public void setEdited(boolean edited) {
                    this.edited = edited;
                }

                public void setGroupNo(String groupNo) {
                    this.groupNo = groupNo;
                }

                public void setHasSelect(boolean hasSelect) {
                    this.hasSelect = hasSelect;
                }

                public void setLockStatus(boolean lockStatus) {
                    this.lockStatus = lockStatus;
                }

                public void setRateName(String rateName) {
                    this.rateName = rateName;
                }

                public void setShareRuleList(List<shareRuleListBean> shareRuleList) {
                    this.shareRuleList = shareRuleList;
                }

                /**
                 * Same members as the shareRuleListBean under AgentVasRateBean, but a separate
                 * type, so values move between them only by copying each getter into the matching
                 * setter.
                 */
                public static class shareRuleListBean implements Serializable {

                    /**
                     * Starts null like every BigDecimal here; treat null and zero as different
                     * states.
                     */
                    private BigDecimal defaultPerFixCost;
                    private BigDecimal defaultShareProfitPercent;
                    private BigDecimal parentPerFixCost; // 上级分润
                    private BigDecimal parentShareProfitPercent;
                    /**
                     * Compare with compareTo rather than equals; 1.0 and 1.00 are unequal under
                     * equals.
                     */
                    private BigDecimal perFixCost;
                    private BigDecimal shareProfitPercent;
                    /**
                     * Kept as a String; "01" and "1" are different keys.
                     */
                    private String rateNo;
                    private BigDecimal singleNumAmount;

                    public BigDecimal getDefaultPerFixCost() {
                        return defaultPerFixCost;
                    }

                    public BigDecimal getDefaultShareProfitPercent() {
                        return defaultShareProfitPercent;
                    }

                    public BigDecimal getParentPerFixCost() {
                        return parentPerFixCost;
                    }

                    public BigDecimal getParentShareProfitPercent() {
                        return parentShareProfitPercent;
                    }

                    public BigDecimal getPerFixCost() {
                        return perFixCost;
                    }

                    public String getRateNo() {
                        return rateNo;
                    }

                    /**
                     * Returns the stored reference unchanged, or null if never set.
                     */
                    public BigDecimal getShareProfitPercent() {
                        return shareProfitPercent;
                    }

                    public BigDecimal getSingleNumAmount() {
                        return singleNumAmount;
                    }

                    public void setDefaultPerFixCost(BigDecimal defaultPerFixCost) {
                        this.defaultPerFixCost = defaultPerFixCost;
                    }

                    public void setDefaultShareProfitPercent(BigDecimal defaultShareProfitPercent) {
                        this.defaultShareProfitPercent = defaultShareProfitPercent;
                    }

                    public void setParentPerFixCost(BigDecimal parentPerFixCost) {
                        this.parentPerFixCost = parentPerFixCost;
                    }

                    public void setParentShareProfitPercent(BigDecimal parentShareProfitPercent) {
                        this.parentShareProfitPercent = parentShareProfitPercent;
                    }

                    /**
                     * Stores the value as passed, scale included; no rounding is applied.
                     */
                    public void setPerFixCost(BigDecimal perFixCost) {
                        this.perFixCost = perFixCost;
                    }

                    public void setRateNo(String rateNo) {
                        this.rateNo = rateNo;
                    }

                    public void setShareProfitPercent(BigDecimal shareProfitPercent) {
                        this.shareProfitPercent = shareProfitPercent;
                    }

                    public void setSingleNumAmount(BigDecimal singleNumAmount) {
                        this.singleNumAmount = singleNumAmount;
                    }
                }
            }
        }

        /**
         * One business-product row for an agent: identifiers and names as Strings except the int
         * bpId and multiRate, a lockStatus flag, share entries in agentShare, rate options in
         * multiRateShowBeans, and three UI flags, isEdit, isChecked and editedMultiRate, all
         * starting false.
         */
        public static class BpListBean implements Serializable {

            /**
             * Kept as text; nothing here checks it against the agentNo of AgentInfoBean.
             */
            private String agentNo;
            private String agentShowName;
            /**
             * allowIndividualApply and effectiveStatus are Strings; compare them with equals, not
             * ==.
             */
            private String allowIndividualApply;
            /**
             * Primitive int, so an unset bpId reads 0; AgentVasRateBean and multiRateShowBeanInfo
             * keep bpId as a String, so a join needs String.valueOf(bpId), e.g. 15 becomes "15".
             */
            private int bpId;
            private String bpName;
            private String effectiveStatus;
            private String groupNo;
            /**
             * Exposed through getLockStatus and setLockStatus, while the vasRateListBean types use
             * isLockStatus; callers must use the name each class defines.
             */
            private boolean lockStatus;
            /**
             * multiRate (int, default 0) and multiRateFlag (String, default null) are stored
             * apart; nothing here keeps them in step, so a row can hold multiRate 1 with a null
             * flag.
             */
            private int multiRate;
            private String multiRateFlag;
            private String teamId;
            private String teamName;
            /**
             * Share entries for this row; null until setAgentShare runs.
             */
            private List<AgentShareBean> agentShare;
            /**
             * Element type is this class's own nested multiRateShowBeanInfo, distinct from the one
             * under BpListDetailBean.
             */
            private List<multiRateShowBeanInfo> multiRateShowBeans;
            /**
             * isEdit and isChecked start false; their accessors are isEdit/setEdit and
             * isChecked/setChecked, so introspection sees properties named edit and checked.
             */
            private boolean isEdit = false;
            private boolean isChecked = false;
            /**
             * No initializer, so it starts false; only setEditedMultiRate changes it, and
             * replacing multiRateShowBeans does not.
             */
            private boolean editedMultiRate;

            public String getAgentNo() {
                return agentNo;
            }

            public List<AgentShareBean> getAgentShare() {
                return agentShare;
            }

            public String getAgentShowName() {
                return agentShowName;
            }

            public String getAllowIndividualApply() {
                return allowIndividualApply;
            }

            public int getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public String getEffectiveStatus() {
                return effectiveStatus;
            }

            public String getGroupNo() {
                return groupNo;
            }

            /**
             * Boolean read through a get-prefixed name; returns false until setLockStatus(true)
             * runs.
             */
            public boolean getLockStatus() {
                return lockStatus;
            }

            /**
             * Returns 0 when never set.
             */
            public int getMultiRate() {
                return multiRate;
            }

            public String getMultiRateFlag() {
                return multiRateFlag;
            }

            /**
             * Returns the stored list itself; editing an option there edits this row.
             */
            public List<multiRateShowBeanInfo> getMultiRateShowBeans() {
                return multiRateShowBeans;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            /**
             * Reads isChecked, false on a new row.
             */
            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Reads isEdit, false on a new row; it is separate from the isEdit of each
             * AgentShareBean in agentShare.
             */
            public boolean isEdit() {
                return isEdit;
            }

            public boolean isEditedMultiRate() {
                return editedMultiRate;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentShare(List<AgentShareBean> agentShare) {
                this.agentShare = agentShare;
            }

            public void setAgentShowName(String agentShowName) {
                this.agentShowName = agentShowName;
            }

            public void setAllowIndividualApply(String allowIndividualApply) {
                this.allowIndividualApply = allowIndividualApply;
            }

            public void setBpId(int bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            /**
             * Writes isChecked only; agentShare entries are not touched.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * Writes the row's isEdit only; agentShare entries keep their own isEdit values.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            /**
             * Only records the flag; it does not inspect multiRateShowBeans.
             */
            public void setEditedMultiRate(boolean editedMultiRate) {
                this.editedMultiRate = editedMultiRate;
            }

            public void setEffectiveStatus(String effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            /**
             * Any int is stored, including values other than 0 and 1.
             */
            public void setMultiRate(int multiRate) {
                this.multiRate = multiRate;
            }

            public void setMultiRateFlag(String multiRateFlag) {
                this.multiRateFlag = multiRateFlag;
            }

            public void setMultiRateShowBeans(List<multiRateShowBeanInfo> multiRateShowBeans) {
                this.multiRateShowBeans = multiRateShowBeans;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * One share entry of a row: cashOutStatus and isPriceUpdate as ints, cost and share as
             * BigDecimal, id and serviceName as Strings, parentValue as a nested object, and an
             * isEdit flag starting false.
             */
            public static class AgentShareBean implements Serializable {

                /**
                 * Primitive int, so an unset value reads 0; no set of allowed values is checked.
                 */
                private int cashOutStatus;
                /**
                 * cost and share start null; compare them with compareTo, since equals also checks
                 * scale.
                 */
                private BigDecimal cost;
                /**
                 * id is a String here, unlike the int id of AgentInfoBean.
                 */
                private String id;
                /**
                 * An int despite the is-prefixed name; its getter is getIsPriceUpdate, and values
                 * such as 2 or -1 are stored as given.
                 */
                private int isPriceUpdate;
                /**
                 * Null until setParentValue runs; getParentValue().getCost() on an unset entry
                 * throws NullPointerException.
                 */
                private ParentValueBeanXX parentValue;
                private String serviceName;
                private BigDecimal share;

                /**
                 * Separate from the enclosing BpListBean's isEdit: a static nested class has no
                 * link to an outer instance, so changing one flag never changes the other.
                 */
                private boolean isEdit = false;

                public int getCashOutStatus() {
                    return cashOutStatus;
                }

                public BigDecimal getCost() {
                    return cost;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Returns the raw int with no mapping to boolean.
                 */
                public int getIsPriceUpdate() {
                    return isPriceUpdate;
                }

                /**
                 * Returns the stored object, so setters called on it change this entry's parent
                 * values.
                 */
                public ParentValueBeanXX getParentValue() {
                    return parentValue;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public BigDecimal getShare() {
                    return share;
                }

                public boolean isEdit() {
                    return isEdit;
                }

                public void setCashOutStatus(int cashOutStatus) {
                    this.cashOutStatus = cashOutStatus;
                }

                public void setCost(BigDecimal cost) {
                    this.cost = cost;
                }

                /**
                 * Writes this entry's isEdit only.
                 */
                public void setEdit(boolean edit) {
                    isEdit = edit;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Accepts any int.
                 */
                public void setIsPriceUpdate(int isPriceUpdate) {
                    this.isPriceUpdate = isPriceUpdate;
                }

                public void setParentValue(ParentValueBeanXX parentValue) {
                    this.parentValue = parentValue;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setShare(BigDecimal share) {
                    this.share = share;
                }

                /**
                 * Parent values paired with AgentShareBean's own cost and share; both start null.
                 * Comparing own to parent, e.g. share 0.50 against a parent share of 0.6, needs
                 * compareTo plus a null check on both sides; compareTo gives -1 there.
                 */
                public static class ParentValueBeanXX implements Serializable {

                    private BigDecimal cost;
                    private BigDecimal share;

                    public BigDecimal getCost() {
                        return cost;
                    }

                    public BigDecimal getShare() {
                        return share;
                    }

                    public void setCost(BigDecimal cost) {
                        this.cost = cost;
                    }

                    public void setShare(BigDecimal share) {
                        this.share = share;
                    }
                }
            }

            /**
             * Rate option for a business-product row: bpId, rate, selectId, serviceType and title
             * as Strings, transactionRate and withdrawalMoney as doubles, and a list of ArrayBean
             * choices.
             */
            public static class multiRateShowBeanInfo implements Serializable {

                private String bpId;
                /**
                 * rate is text while transactionRate is a double; neither is derived from the
                 * other here, so they can disagree. Parsing rate with Double.parseDouble throws
                 * NumberFormatException for non-numeric text.
                 */
                private String rate;
                /**
                 * selectId is text; nothing here checks it against the curId of any element in
                 * array.
                 */
                private String selectId;
                private String serviceType;
                private String title;
                /**
                 * Binary floating point, unlike the BigDecimal amounts elsewhere: 0.1 + 0.2 gives
                 * 0.30000000000000004, so round before display or convert with BigDecimal.valueOf
                 * when mixing with BigDecimal values.
                 */
                private double transactionRate;
                /**
                 * double, default 0.0, so an unset value looks like a real zero.
                 */
                private double withdrawalMoney;
                /**
                 * Despite the name, a List of ArrayBean, null until setArray runs.
                 */
                private List<ArrayBean> array;

                public List<ArrayBean> getArray() {
                    return array;
                }

                public String getBpId() {
                    return bpId;
                }

                public String getRate() {
                    return rate;
                }

                public String getSelectId() {
                    return selectId;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Returns the stored double with no rounding.
                 */
                public double getTransactionRate() {
                    return transactionRate;
                }

                public double getWithdrawalMoney() {
                    return withdrawalMoney;
                }

                /**
                 * Keeps the caller's list, so later changes to it show here.
                 */
                public void setArray(List<ArrayBean> array) {
                    this.array = array;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public void setSelectId(String selectId) {
                    this.selectId = selectId;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Stores the double as given; NaN and infinities are accepted too.
                 */
                public void setTransactionRate(double transactionRate) {
                    this.transactionRate = transactionRate;
                }

                public void setWithdrawalMoney(double withdrawalMoney) {
                    this.withdrawalMoney = withdrawalMoney;
                }

                /**
                 * One choice inside a rate option: base, bpId, cancel, curId, def, rate and select
                 * as Strings, transactionRate and withdrawalMoney as doubles. The String fields
                 * are stored without parsing, so comparisons use equals.
                 */
                public static class ArrayBean implements Serializable {

                    private String base;
                    private String bpId;
                    /**
                     * cancel, def and select are plain Strings; nothing here converts them to
                     * booleans.
                     */
                    private String cancel;
                    /**
                     * curId is text; "3" and "03" are different values.
                     */
                    private String curId;
                    private String def;
                    private String rate;
                    private String select;
                    /**
                     * Same double caveat as in multiRateShowBeanInfo: decimal fractions are only
                     * approximated.
                     */
                    private double transactionRate;
                    /**
                     * Default 0.0; stored apart from the enclosing option's withdrawalMoney.
                     */
                    private double withdrawalMoney;

                    public String getBase() {
                        return base;
                    }

                    public String getBpId() {
                        return bpId;
                    }

                    public String getCancel() {
                        return cancel;
                    }

                    public String getCurId() {
                        return curId;
                    }

                    public String getDef() {
                        return def;
                    }

                    public String getRate() {
                        return rate;
                    }

                    /**
                     * Returns the stored text, or null if never set.
                     */
                    public String getSelect() {
                        return select;
                    }

                    public double getTransactionRate() {
                        return transactionRate;
                    }

                    public double getWithdrawalMoney() {
                        return withdrawalMoney;
                    }

                    public void setBase(String base) {
                        this.base = base;
                    }

                    public void setBpId(String bpId) {
                        this.bpId = bpId;
                    }

                    public void setCancel(String cancel) {
                        this.cancel = cancel;
                    }

                    public void setCurId(String curId) {
                        this.curId = curId;
                    }

                    public void setDef(String def) {
                        this.def = def;
                    }

                    public void setRate(String rate) {
                        this.rate = rate;
                    }

                    public void setSelect(String select) {
                        this.select = select;
                    }

                    /**
                     * Stores the double without rounding.
                     */
                    public void setTransactionRate(double transactionRate) {
                        this.transactionRate = transactionRate;
                    }

                    public void setWithdrawalMoney(double withdrawalMoney) {
                        this.withdrawalMoney = withdrawalMoney;
                    }
                }
            }
        }

        /**
         * Same row layout as BpListBean but without isEdit and isChecked; it keeps
         * editedMultiRate, and its agentShare entries are AgentShareBeanX, where parentValue is a
         * String.
         */
        public static class BpListDetailBean implements Serializable {

            private String agentNo;
            private String agentShowName;
            private String allowIndividualApply;
            /**
             * int here as in BpListBean, so the String-versus-int conversion for bpId applies to
             * this class too.
             */
            private int bpId;
            private String bpName;
            private String effectiveStatus;
            private String groupNo;
            /**
             * Read through getLockStatus, as in BpListBean.
             */
            private boolean lockStatus;
            /**
             * Default 0, stored apart from multiRateFlag.
             */
            private int multiRate;
            private String multiRateFlag;
            private String teamId;
            private String teamName;
            /**
             * Holds AgentShareBeanX, not AgentShareBean, so lists cannot be swapped between
             * BpListBean and this class.
             */
            private List<AgentShareBeanX> agentShare;
            /**
             * Resolves to this class's own nested multiRateShowBeanInfo.
             */
            private List<multiRateShowBeanInfo> multiRateShowBeans;
            /**
             * Starts false with no initializer; it is the only UI flag this class keeps.
             */
            private boolean editedMultiRate;

            public String getAgentNo() {
                return agentNo;
            }

            public List<AgentShareBeanX> getAgentShare() {
                return agentShare;
            }

            public String getAgentShowName() {
                return agentShowName;
            }

            public String getAllowIndividualApply() {
                return allowIndividualApply;
            }

            public int getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public String getEffectiveStatus() {
                return effectiveStatus;
            }

            public String getGroupNo() {
                return groupNo;
            }

            /**
             * Returns false on a new instance.
             */
            public boolean getLockStatus() {
                return lockStatus;
            }

            public int getMultiRate() {
                return multiRate;
            }

            public String getMultiRateFlag() {
                return multiRateFlag;
            }

            public List<multiRateShowBeanInfo> getMultiRateShowBeans() {
                return multiRateShowBeans;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            /**
             * Reads editedMultiRate, false until set.
             */
            public boolean isEditedMultiRate() {
                return editedMultiRate;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentShare(List<AgentShareBeanX> agentShare) {
                this.agentShare = agentShare;
            }

            public void setAgentShowName(String agentShowName) {
                this.agentShowName = agentShowName;
            }

            public void setAllowIndividualApply(String allowIndividualApply) {
                this.allowIndividualApply = allowIndividualApply;
            }

            public void setBpId(int bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            /**
             * Records the flag only.
             */
            public void setEditedMultiRate(boolean editedMultiRate) {
                this.editedMultiRate = editedMultiRate;
            }

            public void setEffectiveStatus(String effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMultiRate(int multiRate) {
                this.multiRate = multiRate;
            }

            public void setMultiRateFlag(String multiRateFlag) {
                this.multiRateFlag = multiRateFlag;
            }

            public void setMultiRateShowBeans(List<multiRateShowBeanInfo> multiRateShowBeans) {
                this.multiRateShowBeans = multiRateShowBeans;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * Share entry matching AgentShareBean member for member, except that it has no isEdit
             * flag and holds parentValue as a String.
             */
            public static class AgentShareBeanX implements Serializable {

                private int cashOutStatus;
                private BigDecimal cost;
                private String id;
                /**
                 * An int, read with getIsPriceUpdate; any value is kept.
                 */
                private int isPriceUpdate;
                /**
                 * A String here, against an object with cost and share in AgentShareBean; copying
                 * between the two needs an explicit conversion, and none is done here.
                 */
                private String parentValue;
                private String serviceName;
                /**
                 * BigDecimal, null until set; compare with compareTo.
                 */
                private BigDecimal share;

                public int getCashOutStatus() {
                    return cashOutStatus;
                }

                public BigDecimal getCost() {
                    return cost;
                }

                public String getId() {
                    return id;
                }

                public int getIsPriceUpdate() {
                    return isPriceUpdate;
                }

                /**
                 * Returns the text as stored, null when never set.
                 */
                public String getParentValue() {
                    return parentValue;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public BigDecimal getShare() {
                    return share;
                }

                public void setCashOutStatus(int cashOutStatus) {
                    this.cashOutStatus = cashOutStatus;
                }

                public void setCost(BigDecimal cost) {
                    this.cost = cost;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsPriceUpdate(int isPriceUpdate) {
                    this.isPriceUpdate = isPriceUpdate;
                }

                /**
                 * Accepts any text without parsing.
                 */
                public void setParentValue(String parentValue) {
                    this.parentValue = parentValue;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setShare(BigDecimal share) {
                    this.share = share;
                }
            }

            /**
             * Copy of BpListBean's multiRateShowBeanInfo as a separate type, with the same mix of
             * String and double fields.
             */
            public static class multiRateShowBeanInfo implements Serializable {

                private String bpId;
                /**
                 * Text, with no tie to transactionRate.
                 */
                private String rate;
                private String selectId;
                private String serviceType;
                private String title;
                /**
                 * double, so a decimal such as 0.6 is stored as the nearest binary value, not
                 * exactly.
                 */
                private double transactionRate;
                private double withdrawalMoney;
                /**
                 * List of this class's own nested ArrayBean, null until set.
                 */
                private List<ArrayBean> array;

                public List<ArrayBean> getArray() {
                    return array;
                }

                public String getBpId() {
                    return bpId;
                }

                public String getRate() {
                    return rate;
                }

                public String getSelectId() {
                    return selectId;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public String getTitle() {
                    return title;
                }

                public double getTransactionRate() {
                    return transactionRate;
                }

                public double getWithdrawalMoney() {
                    return withdrawalMoney;
                }

                public void setArray(List<ArrayBean> array) {
                    this.array = array;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public void setSelectId(String selectId) {
                    this.selectId = selectId;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTransactionRate(double transactionRate) {
                    this.transactionRate = transactionRate;
                }

                public void setWithdrawalMoney(double withdrawalMoney) {
                    this.withdrawalMoney = withdrawalMoney;
                }

                /**
                 * Separate copy of ArrayBean for the Detail row; same fields, distinct type.
                 */
                public static class ArrayBean implements Serializable {

                    private String base;
                    private String bpId;
                    private String cancel;
                    /**
                     * curId is text; compare it with equals.
                     */
                    private String curId;
                    private String def;
                    private String rate;
                    private String select;
                    private double transactionRate;
                    private double withdrawalMoney;

                    public String getBase() {
                        return base;
                    }

                    public String getBpId() {
                        return bpId;
                    }

                    public String getCancel() {
                        return cancel;
                    }

                    public String getCurId() {
                        return curId;
                    }

                    public String getDef() {
                        return def;
                    }

                    public String getRate() {
                        return rate;
                    }

                    public String getSelect() {
                        return select;
                    }

                    public double getTransactionRate() {
                        return transactionRate;
                    }

                    public double getWithdrawalMoney() {
                        return withdrawalMoney;
                    }

                    public void setBase(String base) {
                        this.base = base;
                    }

                    public void setBpId(String bpId) {
                        this.bpId = bpId;
                    }

                    public void setCancel(String cancel) {
                        this.cancel = cancel;
                    }

                    public void setCurId(String curId) {
                        this.curId = curId;
                    }

                    public void setDef(String def) {
                        this.def = def;
                    }

                    public void setRate(String rate) {
                        this.rate = rate;
                    }

                    public void setSelect(String select) {
                        this.select = select;
                    }

                    public void setTransactionRate(double transactionRate) {
                        this.transactionRate = transactionRate;
                    }

                    public void setWithdrawalMoney(double withdrawalMoney) {
                        this.withdrawalMoney = withdrawalMoney;
                    }
                }
            }
        }

        /**
         * One happy-back activity entry: names, numbers and agent identifiers as Strings, amounts
         * as BigDecimal, most on/off values as primitive booleans, and three boxed Booleans that
         * can be null. parentValue holds a matching set of amounts, and isEdit starts false.
         */
        public static class HappyBackBean implements Serializable {

            /**
             * activityTypeName and activityTypeNo are both Strings; compare with equals.
             */
            private String activityTypeName;
            private String activityTypeNo;
            /**
             * Primitive, read with getActivityValueSameStatus rather than an is-form; false when
             * unset.
             */
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            /**
             * Null until set; each BigDecimal amount here starts null, so sums need null checks or
             * a BigDecimal.ZERO fallback.
             */
            private BigDecimal cashBackAmount;
            /**
             * Text, not a parsed time.
             */
            private String createTime;
            /**
             * deductionAmount and deductionStatus are set separately; setting the amount does not
             * set the status.
             */
            private BigDecimal deductionAmount;
            private boolean deductionStatus;
            /**
             * Each numbered reward amount has its own flag (fourRewardFlag here); the two change
             * only through their own setters.
             */
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            /**
             * Readable through both getFullPrizeSwitch and isFullPrizeSwitch; both return this
             * same field.
             */
            private boolean fullPrizeSwitch;
            private String groupNo;
            private boolean lockStatus;
            /**
             * merchantActiveDeductAmount pairs with merchantActiveDeductAmountFlag; neither setter
             * touches the other.
             */
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            /**
             * Boxed Boolean, null until set; if (bean.getMerchantActiveFlag()) unboxes and throws
             * NullPointerException when null, so test with Boolean.TRUE.equals(...).
             */
            private Boolean merchantActiveFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            /**
             * Parent amounts of type ParentValueBeanXXX; null until setParentValue runs.
             */
            private ParentValueBeanXXX parentValue;
            /**
             * int, default 0; no range check.
             */
            private int rewardLevel;
            /**
             * Text, compared with equals.
             */
            private String subType;
            /**
             * BigDecimal with no unit imposed; 6 and 0.06 are both stored as given.
             */
            private BigDecimal taxRate;
            /**
             * int here, while AgentVasRateBean and BpListBean keep teamId as a String.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            /**
             * Has no counterpart in ParentValueBeanXXX.
             */
            private BigDecimal transAmount;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;
            /**
             * Boxed like merchantActiveFlag; may be null, and getFullPrizeAndNotFullFlag returns
             * it without a fallback.
             */
            private Boolean fullPrizeAndNotFullFlag;
            /**
             * Boxed, read with getRewardRateFlag; HappyBackDetailBean keeps the same flag as a
             * primitive read with isRewardRateFlag.
             */
            private Boolean rewardRateFlag;
            /**
             * repeatRegisterRatio, rewardRate and rewardRateRepeat have their accessors at the end
             * of the class; all three start null.
             */
            private BigDecimal repeatRegisterRatio;
            private BigDecimal rewardRate;
            private BigDecimal rewardRateRepeat;

            /**
             * Starts false; accessors isEdit and setEdit, so the property name is edit.
             */
            private boolean isEdit = false;

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            /**
             * Returns false on a new entry.
             */
            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            /**
             * A boolean read through a get-prefixed name.
             */
            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            /**
             * May return null; do not unbox without a check.
             */
            public Boolean getFullPrizeAndNotFullFlag() {
                return fullPrizeAndNotFullFlag;
            }

            /**
             * Same field as isFullPrizeSwitch; either name returns the same value.
             */
            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            /**
             * Returns the boxed value, possibly null.
             */
            public Boolean getMerchantActiveFlag() {
                return merchantActiveFlag;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            /**
             * Returns the stored ParentValueBeanXXX, null if never set.
             */
            public ParentValueBeanXXX getParentValue() {
                return parentValue;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            /**
             * Returns a Boolean that can be null.
             */
            public Boolean getRewardRateFlag() {
                return rewardRateFlag;
            }

            public String getSubType() {
                return subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            /**
             * Reads fourRewardFlag; false on a new entry.
             */
            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            /**
             * Second reader of fullPrizeSwitch; returns the same as getFullPrizeSwitch.
             */
            public boolean isFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            /**
             * Reads isEdit, false on a new entry.
             */
            public boolean isEdit() {
                return isEdit;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            /**
             * Writes isEdit only.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            /**
             * Accepts null, which getFullPrizeAndNotFullFlag then returns.
             */
            public void setFullPrizeAndNotFullFlag(Boolean fullPrizeAndNotFullFlag) {
                this.fullPrizeAndNotFullFlag = fullPrizeAndNotFullFlag;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            /**
             * Accepts null; a later copy of this value into a primitive field needs a null check.
             */
            public void setMerchantActiveFlag(Boolean merchantActiveFlag) {
                this.merchantActiveFlag = merchantActiveFlag;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public void setParentValue(ParentValueBeanXXX parentValue) {
                this.parentValue = parentValue;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Accepts null, unlike the primitive setter in HappyBackDetailBean.
             */
            public void setRewardRateFlag(Boolean rewardRateFlag) {
                this.rewardRateFlag = rewardRateFlag;
            }

            /**
             * Returns null until setRepeatRegisterRatio runs.
             */
            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            /**
             * Parent amounts for a HappyBackBean: every BigDecimal field of HappyBackBean except
             * transAmount, plus oneSubRewardAmount, which HappyBackBean does not declare. All
             * sixteen start null, so comparing an own amount with its parent amount needs a null
             * check on both sides first.
             */
            public static class ParentValueBeanXXX implements Serializable {

                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal merchantActiveDeductAmount;
                private BigDecimal merchantActiveOneRewardAmount;
                private BigDecimal merchantActiveTwoRewardAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;
                /**
                 * Has no matching field on HappyBackBean, so a name-by-name copy between the two
                 * skips it.
                 */
                private BigDecimal oneSubRewardAmount;
                private BigDecimal repeatRegisterRatio;
                private BigDecimal rewardRate;
                private BigDecimal rewardRateRepeat;

                /**
                 * Returns null until set.
                 */
                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public BigDecimal getMerchantActiveDeductAmount() {
                    return merchantActiveDeductAmount;
                }

                public BigDecimal getMerchantActiveOneRewardAmount() {
                    return merchantActiveOneRewardAmount;
                }

                public BigDecimal getMerchantActiveTwoRewardAmount() {
                    return merchantActiveTwoRewardAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public BigDecimal getOneSubRewardAmount() {
                    return oneSubRewardAmount;
                }

                public BigDecimal getRepeatRegisterRatio() {
                    return repeatRegisterRatio;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public BigDecimal getRewardRateRepeat() {
                    return rewardRateRepeat;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                    this.merchantActiveDeductAmount = merchantActiveDeductAmount;
                }

                public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                    this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
                }

                public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                    this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }

                public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                    this.oneSubRewardAmount = oneSubRewardAmount;
                }

                public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                    this.repeatRegisterRatio = repeatRegisterRatio;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                    this.rewardRateRepeat = rewardRateRepeat;
                }
            }
        }

        /**
         * Detail twin of HappyBackBean: same amounts, but merchantActiveFlag and rewardRateFlag
         * are primitive booleans, it has no isEdit, and parentValue is the smaller
         * ParentValueBeanX. Copying from HappyBackBean needs care:
         * detail.setMerchantActiveFlag(bean.getMerchantActiveFlag()) unboxes and throws
         * NullPointerException when the source value is null.
         */
        public static class HappyBackDetailBean implements Serializable {

            private String activityTypeName;
            private String activityTypeNo;
            /**
             * Primitive; false when unset.
             */
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            /**
             * Null until set, like every BigDecimal here.
             */
            private BigDecimal cashBackAmount;
            private String createTime;
            private BigDecimal deductionAmount;
            private boolean deductionStatus;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            /**
             * Only getFullPrizeSwitch reads it here; unlike HappyBackBean there is no
             * isFullPrizeSwitch.
             */
            private boolean fullPrizeSwitch;
            private String groupNo;
            /**
             * Read through getLockStatus.
             */
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            /**
             * Primitive here, boxed in HappyBackBean; reads false, never null, when unset.
             */
            private boolean merchantActiveFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            /**
             * ParentValueBeanX holds ten amounts; it lacks the merchantActive amounts,
             * oneSubRewardAmount, repeatRegisterRatio and rewardRateRepeat that ParentValueBeanXXX
             * has.
             */
            private ParentValueBeanX parentValue;
            private int rewardLevel;
            private String subType;
            private BigDecimal taxRate;
            /**
             * int, as in HappyBackBean.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            private BigDecimal transAmount;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;
            private boolean fullPrizeFlag;
            private boolean notFullFlag;
            /**
             * Primitive, read with isRewardRateFlag; HappyBackBean reads its boxed version with
             * getRewardRateFlag.
             */
            private boolean rewardRateFlag;
            private BigDecimal repeatRegisterRatio;
            private BigDecimal rewardRate;
            private BigDecimal rewardRateRepeat;
            private boolean fullPrizeAndNotFullFlag;

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            /**
             * Returns false on a new entry.
             */
            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            /**
             * Sole reader of fullPrizeSwitch in this class.
             */
            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            /**
             * Returns the stored ParentValueBeanX reference.
             */
            public ParentValueBeanX getParentValue() {
                return parentValue;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public String getSubType() {
                return subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            /**
             * Reads the primitive merchantActiveFlag; never null.
             */
            public boolean isMerchantActiveFlag() {
                return merchantActiveFlag;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            /**
             * Takes a primitive; passing a null Boolean read from HappyBackBean fails at the call
             * site during unboxing.
             */
            public void setMerchantActiveFlag(boolean merchantActiveFlag) {
                this.merchantActiveFlag = merchantActiveFlag;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public void setParentValue(ParentValueBeanX parentValue) {
                this.parentValue = parentValue;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Reads the primitive flag; false until set.
             */
            public boolean isRewardRateFlag() {
                return rewardRateFlag;
            }

            public void setRewardRateFlag(boolean rewardRateFlag) {
                this.rewardRateFlag = rewardRateFlag;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            /**
             * Ten parent amounts for a HappyBackDetailBean, all BigDecimal and null until set; the
             * same names and types as NewHappyGiveDetailBean's ParentValueBean, yet a separate
             * class, so an instance of one cannot be assigned to a field of the other.
             */
            public static class ParentValueBeanX implements Serializable {

                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;
                /**
                 * Its accessors sit at the end of the class; starts null like the rest.
                 */
                private BigDecimal rewardRate;

                /**
                 * Returns null until set.
                 */
                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }
            }
        }

        /**
         * One new-happy-give activity entry: like HappyBackBean but each reward and deduction
         * amount also has a Repeat variant, many amounts carry their own primitive flag, and there
         * are no boxed Booleans, so no flag reads null. isEdit and appointOem start false.
         */
        public static class NewHappyGiveBean implements Serializable {

            private String activityTypeName;
            private String activityTypeNo;
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            private BigDecimal cashBackAmount;
            /**
             * Text, not a parsed time.
             */
            private String createTime;
            private BigDecimal deductionAmount;
            /**
             * deductionAmountFlag and deductionStatus are two separate booleans; setting one
             * leaves the other unchanged.
             */
            private boolean deductionAmountFlag;
            private boolean deductionStatus;
            /**
             * fourRepeatRewardAmount pairs with fourRepeatRewardAmountFlag, apart from
             * fourRewardAmount and its flag.
             */
            private BigDecimal fourRepeatRewardAmount;
            private boolean fourRepeatRewardAmountFlag;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            /**
             * fullPrizeFlag and fullPrizeSwitch are separate fields; each has its own setter and
             * neither sets the other.
             */
            private boolean fullPrizeFlag;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            /**
             * Primitive here, unlike HappyBackBean, so it reads false rather than null when unset.
             */
            private boolean merchantActiveFlag;
            /**
             * Each merchantActive Repeat amount has its own flag; no accessor links a Repeat
             * amount to its non-Repeat counterpart.
             */
            private BigDecimal merchantActiveOneRepeatRewardAmount;
            private boolean merchantActiveOneRepeatRewardAmountFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveRepeatDeductAmount;
            private boolean merchantActiveRepeatDeductAmountFlag;
            private BigDecimal merchantActiveTwoRepeatRewardAmount;
            private boolean merchantActiveTwoRepeatRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            /**
             * notFullDeductSwitch and notFullFlag are independent booleans.
             */
            private boolean notFullDeductSwitch;
            private boolean notFullFlag;
            private BigDecimal oneRepeatRewardAmount;
            private boolean oneRepeatRewardAmountFlag;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            /**
             * Named without the Amount suffix its neighbour oneSubRewardAmount uses; its accessors
             * are getOneSubRepeatReward and setOneSubRepeatReward, matching ParentValueBeanXXXX.
             */
            private BigDecimal oneSubRepeatReward;
            private boolean oneSubRepeatRewardFlag;
            private BigDecimal oneSubRewardAmount;
            private boolean oneSubRewardFlag;
            /**
             * Parent amounts of type ParentValueBeanXXXX; null until set.
             */
            private ParentValueBeanXXXX parentValue;
            private BigDecimal repeatDeductionAmount;
            private boolean repeatDeductionAmountFlag;
            /**
             * repeatRegisterAmount has a flag, repeatRegisterRatio does not; both amounts start
             * null.
             */
            private BigDecimal repeatRegisterAmount;
            private boolean repeatRegisterAmountFlag;
            private BigDecimal repeatRegisterRatio;
            /**
             * int, default 0.
             */
            private int rewardLevel;
            private BigDecimal rewardRate;
            /**
             * Primitive, read with isRewardRateFlag.
             */
            private boolean rewardRateFlag;
            private BigDecimal rewardRateRepeat;
            private String subType;
            private BigDecimal taxRate;
            /**
             * int here, String in the rate beans.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRepeatRewardAmount;
            private boolean threeRepeatRewardAmountFlag;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            private BigDecimal transAmount;
            private BigDecimal twoRepeatRewardAmount;
            private boolean twoRepeatRewardAmountFlag;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;

            /**
             * Starts false and is read with isEdit; NewHappyGiveDetailBean has no such field.
             */
            private boolean isEdit = false;
            /**
             * Starts false; read with isAppointOem and written with setAppointOem, so
             * introspection sees a property named appointOem.
             */
            private boolean appointOem = false;

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            /**
             * Returns false on a new entry.
             */
            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            /**
             * A boolean read through a get-prefixed name.
             */
            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public BigDecimal getFourRepeatRewardAmount() {
                return fourRepeatRewardAmount;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            /**
             * Only reader of fullPrizeSwitch here; fullPrizeFlag is read by isFullPrizeFlag.
             */
            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public BigDecimal getMerchantActiveOneRepeatRewardAmount() {
                return merchantActiveOneRepeatRewardAmount;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public BigDecimal getMerchantActiveRepeatDeductAmount() {
                return merchantActiveRepeatDeductAmount;
            }

            public BigDecimal getMerchantActiveTwoRepeatRewardAmount() {
                return merchantActiveTwoRepeatRewardAmount;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public BigDecimal getOneRepeatRewardAmount() {
                return oneRepeatRewardAmount;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            /**
             * Reader for oneSubRepeatReward, named without Amount.
             */
            public BigDecimal getOneSubRepeatReward() {
                return oneSubRepeatReward;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            /**
             * Returns the stored parent object, null if never set.
             */
            public ParentValueBeanXXXX getParentValue() {
                return parentValue;
            }

            public BigDecimal getRepeatDeductionAmount() {
                return repeatDeductionAmount;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public String getSubType() {
                return subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRepeatRewardAmount() {
                return threeRepeatRewardAmount;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRepeatRewardAmount() {
                return twoRepeatRewardAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            /**
             * Reads deductionAmountFlag, not deductionStatus.
             */
            public boolean isDeductionAmountFlag() {
                return deductionAmountFlag;
            }

            /**
             * Reads isEdit; false on a new entry.
             */
            public boolean isEdit() {
                return isEdit;
            }

            public boolean isFourRepeatRewardAmountFlag() {
                return fourRepeatRewardAmountFlag;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isFullPrizeFlag() {
                return fullPrizeFlag;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public boolean isMerchantActiveFlag() {
                return merchantActiveFlag;
            }

            public boolean isMerchantActiveOneRepeatRewardAmountFlag() {
                return merchantActiveOneRepeatRewardAmountFlag;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public boolean isMerchantActiveRepeatDeductAmountFlag() {
                return merchantActiveRepeatDeductAmountFlag;
            }

            public boolean isMerchantActiveTwoRepeatRewardAmountFlag() {
                return merchantActiveTwoRepeatRewardAmountFlag;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public boolean isNotFullFlag() {
                return notFullFlag;
            }

            public boolean isOneRepeatRewardAmountFlag() {
                return oneRepeatRewardAmountFlag;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public boolean isOneSubRepeatRewardFlag() {
                return oneSubRepeatRewardFlag;
            }

            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public boolean isRepeatDeductionAmountFlag() {
                return repeatDeductionAmountFlag;
            }

            public boolean isRepeatRegisterAmountFlag() {
                return repeatRegisterAmountFlag;
            }

            public boolean isRewardRateFlag() {
                return rewardRateFlag;
            }

            public boolean isThreeRepeatRewardAmountFlag() {
                return threeRepeatRewardAmountFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRepeatRewardAmountFlag() {
                return twoRepeatRewardAmountFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            /**
             * Reads appointOem; false on a new entry.
             */
            public boolean isAppointOem() {
                return appointOem;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            /**
             * Writes appointOem only.
             */
            public void setAppointOem(boolean appointOem) {
                this.appointOem = appointOem;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public void setDeductionAmountFlag(boolean deductionAmountFlag) {
                this.deductionAmountFlag = deductionAmountFlag;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            /**
             * Writes isEdit only.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public void setFourRepeatRewardAmount(BigDecimal fourRepeatRewardAmount) {
                this.fourRepeatRewardAmount = fourRepeatRewardAmount;
            }

            public void setFourRepeatRewardAmountFlag(boolean fourRepeatRewardAmountFlag) {
                this.fourRepeatRewardAmountFlag = fourRepeatRewardAmountFlag;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public void setFullPrizeFlag(boolean fullPrizeFlag) {
                this.fullPrizeFlag = fullPrizeFlag;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveFlag(boolean merchantActiveFlag) {
                this.merchantActiveFlag = merchantActiveFlag;
            }

            public void setMerchantActiveOneRepeatRewardAmount(BigDecimal merchantActiveOneRepeatRewardAmount) {
                this.merchantActiveOneRepeatRewardAmount = merchantActiveOneRepeatRewardAmount;
            }

            public void setMerchantActiveOneRepeatRewardAmountFlag(boolean merchantActiveOneRepeatRewardAmountFlag) {
                this.merchantActiveOneRepeatRewardAmountFlag = merchantActiveOneRepeatRewardAmountFlag;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveRepeatDeductAmount(BigDecimal merchantActiveRepeatDeductAmount) {
                this.merchantActiveRepeatDeductAmount = merchantActiveRepeatDeductAmount;
            }

            public void setMerchantActiveRepeatDeductAmountFlag(boolean merchantActiveRepeatDeductAmountFlag) {
                this.merchantActiveRepeatDeductAmountFlag = merchantActiveRepeatDeductAmountFlag;
            }

            public void setMerchantActiveTwoRepeatRewardAmount(BigDecimal merchantActiveTwoRepeatRewardAmount) {
                this.merchantActiveTwoRepeatRewardAmount = merchantActiveTwoRepeatRewardAmount;
            }

            public void setMerchantActiveTwoRepeatRewardAmountFlag(boolean merchantActiveTwoRepeatRewardAmountFlag) {
                this.merchantActiveTwoRepeatRewardAmountFlag = merchantActiveTwoRepeatRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public void setNotFullFlag(boolean notFullFlag) {
                this.notFullFlag = notFullFlag;
            }

            public void setOneRepeatRewardAmount(BigDecimal oneRepeatRewardAmount) {
                this.oneRepeatRewardAmount = oneRepeatRewardAmount;
            }

            public void setOneRepeatRewardAmountFlag(boolean oneRepeatRewardAmountFlag) {
                this.oneRepeatRewardAmountFlag = oneRepeatRewardAmountFlag;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            /**
             * Setter matching the Amount-less field name.
             */
            public void setOneSubRepeatReward(BigDecimal oneSubRepeatReward) {
                this.oneSubRepeatReward = oneSubRepeatReward;
            }

            public void setOneSubRepeatRewardFlag(boolean oneSubRepeatRewardFlag) {
                this.oneSubRepeatRewardFlag = oneSubRepeatRewardFlag;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Stores the passed ParentValueBeanXXXX reference as is.
             */
            public void setParentValue(ParentValueBeanXXXX parentValue) {
                this.parentValue = parentValue;
            }

            public void setRepeatDeductionAmount(BigDecimal repeatDeductionAmount) {
                this.repeatDeductionAmount = repeatDeductionAmount;
            }

            public void setRepeatDeductionAmountFlag(boolean repeatDeductionAmountFlag) {
                this.repeatDeductionAmountFlag = repeatDeductionAmountFlag;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public void setRepeatRegisterAmountFlag(boolean repeatRegisterAmountFlag) {
                this.repeatRegisterAmountFlag = repeatRegisterAmountFlag;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public void setRewardRateFlag(boolean rewardRateFlag) {
                this.rewardRateFlag = rewardRateFlag;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setThreeRepeatRewardAmount(BigDecimal threeRepeatRewardAmount) {
                this.threeRepeatRewardAmount = threeRepeatRewardAmount;
            }

            public void setThreeRepeatRewardAmountFlag(boolean threeRepeatRewardAmountFlag) {
                this.threeRepeatRewardAmountFlag = threeRepeatRewardAmountFlag;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRepeatRewardAmount(BigDecimal twoRepeatRewardAmount) {
                this.twoRepeatRewardAmount = twoRepeatRewardAmount;
            }

            public void setTwoRepeatRewardAmountFlag(boolean twoRepeatRewardAmountFlag) {
                this.twoRepeatRewardAmountFlag = twoRepeatRewardAmountFlag;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Parent amounts for a NewHappyGiveBean: twenty-six BigDecimal fields matching every
             * BigDecimal field of NewHappyGiveBean except transAmount, all null until set. Because
             * names match, values can be paired by name, e.g. getOneRepeatRewardAmount() here
             * against the entry's own getOneRepeatRewardAmount(), compared with compareTo after
             * null checks.
             */
            public static class ParentValueBeanXXXX implements Serializable {

                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRepeatRewardAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;

                private BigDecimal merchantActiveDeductAmount;
                private BigDecimal merchantActiveOneRepeatRewardAmount;
                private BigDecimal merchantActiveOneRewardAmount;
                private BigDecimal merchantActiveRepeatDeductAmount;
                private BigDecimal merchantActiveTwoRepeatRewardAmount;
                private BigDecimal merchantActiveTwoRewardAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRepeatRewardAmount;
                private BigDecimal oneRewardAmount;
                /**
                 * Uses the same Amount-less name as NewHappyGiveBean, so pairing by name still
                 * matches.
                 */
                private BigDecimal oneSubRepeatReward;
                private BigDecimal oneSubRewardAmount;
                private BigDecimal repeatDeductionAmount;
                private BigDecimal repeatRegisterAmount;
                /**
                 * Null until set; the entry keeps no flag for this ratio.
                 */
                private BigDecimal repeatRegisterRatio;

                private BigDecimal rewardRate;
                private BigDecimal rewardRateRepeat;
                private BigDecimal taxRate;
                private BigDecimal threeRepeatRewardAmount;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRepeatRewardAmount;
                private BigDecimal twoRewardAmount;


                /**
                 * Returns null until set.
                 */
                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public BigDecimal getFourRepeatRewardAmount() {
                    return fourRepeatRewardAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public BigDecimal getMerchantActiveDeductAmount() {
                    return merchantActiveDeductAmount;
                }

                public BigDecimal getMerchantActiveOneRepeatRewardAmount() {
                    return merchantActiveOneRepeatRewardAmount;
                }

                public BigDecimal getMerchantActiveOneRewardAmount() {
                    return merchantActiveOneRewardAmount;
                }

                public BigDecimal getMerchantActiveRepeatDeductAmount() {
                    return merchantActiveRepeatDeductAmount;
                }

                public BigDecimal getMerchantActiveTwoRepeatRewardAmount() {
                    return merchantActiveTwoRepeatRewardAmount;
                }

                public BigDecimal getMerchantActiveTwoRewardAmount() {
                    return merchantActiveTwoRewardAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public BigDecimal getOneRepeatRewardAmount() {
                    return oneRepeatRewardAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public BigDecimal getOneSubRepeatReward() {
                    return oneSubRepeatReward;
                }

                public BigDecimal getOneSubRewardAmount() {
                    return oneSubRewardAmount;
                }

                public BigDecimal getRepeatDeductionAmount() {
                    return repeatDeductionAmount;
                }

                public BigDecimal getRepeatRegisterAmount() {
                    return repeatRegisterAmount;
                }

                public BigDecimal getRepeatRegisterRatio() {
                    return repeatRegisterRatio;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public BigDecimal getRewardRateRepeat() {
                    return rewardRateRepeat;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public BigDecimal getThreeRepeatRewardAmount() {
                    return threeRepeatRewardAmount;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public BigDecimal getTwoRepeatRewardAmount() {
                    return twoRepeatRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public void setFourRepeatRewardAmount(BigDecimal fourRepeatRewardAmount) {
                    this.fourRepeatRewardAmount = fourRepeatRewardAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                    this.merchantActiveDeductAmount = merchantActiveDeductAmount;
                }

                public void setMerchantActiveOneRepeatRewardAmount(BigDecimal merchantActiveOneRepeatRewardAmount) {
                    this.merchantActiveOneRepeatRewardAmount = merchantActiveOneRepeatRewardAmount;
                }

                public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                    this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
                }

                public void setMerchantActiveRepeatDeductAmount(BigDecimal merchantActiveRepeatDeductAmount) {
                    this.merchantActiveRepeatDeductAmount = merchantActiveRepeatDeductAmount;
                }

                public void setMerchantActiveTwoRepeatRewardAmount(BigDecimal merchantActiveTwoRepeatRewardAmount) {
                    this.merchantActiveTwoRepeatRewardAmount = merchantActiveTwoRepeatRewardAmount;
                }

                public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                    this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public void setOneRepeatRewardAmount(BigDecimal oneRepeatRewardAmount) {
                    this.oneRepeatRewardAmount = oneRepeatRewardAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                /**
                 * Setter matching the Amount-less field name used by NewHappyGiveBean.
                 */
                public void setOneSubRepeatReward(BigDecimal oneSubRepeatReward) {
                    this.oneSubRepeatReward = oneSubRepeatReward;
                }

                public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                    this.oneSubRewardAmount = oneSubRewardAmount;
                }

                public void setRepeatDeductionAmount(BigDecimal repeatDeductionAmount) {
                    this.repeatDeductionAmount = repeatDeductionAmount;
                }

                public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                    this.repeatRegisterAmount = repeatRegisterAmount;
                }

                public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                    this.repeatRegisterRatio = repeatRegisterRatio;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                    this.rewardRateRepeat = rewardRateRepeat;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRepeatRewardAmount(BigDecimal threeRepeatRewardAmount) {
                    this.threeRepeatRewardAmount = threeRepeatRewardAmount;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public void setTwoRepeatRewardAmount(BigDecimal twoRepeatRewardAmount) {
                    this.twoRepeatRewardAmount = twoRepeatRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }

        /**
         * Detail twin of NewHappyGiveBean with the same amounts and flags and appointOem starting
         * false, but no isEdit, and a parentValue of type ParentValueBean that holds only ten
         * amounts, so Repeat and merchantActive parent values have no place here.
         */
        public static class NewHappyGiveDetailBean implements Serializable {

            private String activityTypeName;
            private String activityTypeNo;
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            private BigDecimal cashBackAmount;
            private String createTime;
            private BigDecimal deductionAmount;
            private boolean deductionAmountFlag;
            private boolean deductionStatus;
            private BigDecimal fourRepeatRewardAmount;
            private boolean fourRepeatRewardAmountFlag;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            private boolean fullPrizeFlag;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            private boolean merchantActiveFlag;
            private BigDecimal merchantActiveOneRepeatRewardAmount;
            private boolean merchantActiveOneRepeatRewardAmountFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveRepeatDeductAmount;
            private boolean merchantActiveRepeatDeductAmountFlag;
            private BigDecimal merchantActiveTwoRepeatRewardAmount;
            private boolean merchantActiveTwoRepeatRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private boolean notFullFlag;
            private BigDecimal oneRepeatRewardAmount;
            private boolean oneRepeatRewardAmountFlag;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            private BigDecimal oneSubRepeatReward;
            private boolean oneSubRepeatRewardFlag;
            private BigDecimal oneSubRewardAmount;
            private boolean oneSubRewardFlag;
            /**
             * ParentValueBean lacks the Repeat amounts, so copying a ParentValueBeanXXXX into it
             * drops them.
             */
            private ParentValueBean parentValue;
            private BigDecimal repeatDeductionAmount;
            private boolean repeatDeductionAmountFlag;
            private BigDecimal repeatRegisterAmount;
            private boolean repeatRegisterAmountFlag;
            private BigDecimal repeatRegisterRatio;
            private int rewardLevel;
            private BigDecimal rewardRate;
            private boolean rewardRateFlag;
            private BigDecimal rewardRateRepeat;
            private String subType;
            private BigDecimal taxRate;
            private int teamId;
            private String teamName;
            private BigDecimal threeRepeatRewardAmount;
            private boolean threeRepeatRewardAmountFlag;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            private BigDecimal transAmount;
            private BigDecimal twoRepeatRewardAmount;
            private boolean twoRepeatRewardAmountFlag;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;


            /**
             * Starts false, as in NewHappyGiveBean.
             */
            private boolean appointOem = false;

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            /**
             * Returns false on a new entry.
             */
            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public BigDecimal getFourRepeatRewardAmount() {
                return fourRepeatRewardAmount;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public BigDecimal getMerchantActiveOneRepeatRewardAmount() {
                return merchantActiveOneRepeatRewardAmount;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public BigDecimal getMerchantActiveRepeatDeductAmount() {
                return merchantActiveRepeatDeductAmount;
            }

            public BigDecimal getMerchantActiveTwoRepeatRewardAmount() {
                return merchantActiveTwoRepeatRewardAmount;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public BigDecimal getOneRepeatRewardAmount() {
                return oneRepeatRewardAmount;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public BigDecimal getOneSubRepeatReward() {
                return oneSubRepeatReward;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            /**
             * Returns the stored ParentValueBean, null if never set.
             */
            public ParentValueBean getParentValue() {
                return parentValue;
            }

            public BigDecimal getRepeatDeductionAmount() {
                return repeatDeductionAmount;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public String getSubType() {
                return subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRepeatRewardAmount() {
                return threeRepeatRewardAmount;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRepeatRewardAmount() {
                return twoRepeatRewardAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            /**
             * Reads deductionAmountFlag, not deductionStatus.
             */
            public boolean isDeductionAmountFlag() {
                return deductionAmountFlag;
            }

            public boolean isFourRepeatRewardAmountFlag() {
                return fourRepeatRewardAmountFlag;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isFullPrizeFlag() {
                return fullPrizeFlag;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public boolean isMerchantActiveFlag() {
                return merchantActiveFlag;
            }

            public boolean isMerchantActiveOneRepeatRewardAmountFlag() {
                return merchantActiveOneRepeatRewardAmountFlag;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public boolean isMerchantActiveRepeatDeductAmountFlag() {
                return merchantActiveRepeatDeductAmountFlag;
            }

            public boolean isMerchantActiveTwoRepeatRewardAmountFlag() {
                return merchantActiveTwoRepeatRewardAmountFlag;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public boolean isNotFullFlag() {
                return notFullFlag;
            }

            public boolean isOneRepeatRewardAmountFlag() {
                return oneRepeatRewardAmountFlag;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public boolean isOneSubRepeatRewardFlag() {
                return oneSubRepeatRewardFlag;
            }

            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public boolean isRepeatDeductionAmountFlag() {
                return repeatDeductionAmountFlag;
            }

            public boolean isRepeatRegisterAmountFlag() {
                return repeatRegisterAmountFlag;
            }

            public boolean isRewardRateFlag() {
                return rewardRateFlag;
            }

            public boolean isThreeRepeatRewardAmountFlag() {
                return threeRepeatRewardAmountFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRepeatRewardAmountFlag() {
                return twoRepeatRewardAmountFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            /**
             * Reads appointOem; false on a new entry.
             */
            public boolean isAppointOem() {
                return appointOem;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            /**
             * Writes appointOem only.
             */
            public void setAppointOem(boolean appointOem) {
                this.appointOem = appointOem;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public void setDeductionAmountFlag(boolean deductionAmountFlag) {
                this.deductionAmountFlag = deductionAmountFlag;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            public void setFourRepeatRewardAmount(BigDecimal fourRepeatRewardAmount) {
                this.fourRepeatRewardAmount = fourRepeatRewardAmount;
            }

            public void setFourRepeatRewardAmountFlag(boolean fourRepeatRewardAmountFlag) {
                this.fourRepeatRewardAmountFlag = fourRepeatRewardAmountFlag;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public void setFullPrizeFlag(boolean fullPrizeFlag) {
                this.fullPrizeFlag = fullPrizeFlag;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveFlag(boolean merchantActiveFlag) {
                this.merchantActiveFlag = merchantActiveFlag;
            }

            public void setMerchantActiveOneRepeatRewardAmount(BigDecimal merchantActiveOneRepeatRewardAmount) {
                this.merchantActiveOneRepeatRewardAmount = merchantActiveOneRepeatRewardAmount;
            }

            public void setMerchantActiveOneRepeatRewardAmountFlag(boolean merchantActiveOneRepeatRewardAmountFlag) {
                this.merchantActiveOneRepeatRewardAmountFlag = merchantActiveOneRepeatRewardAmountFlag;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveRepeatDeductAmount(BigDecimal merchantActiveRepeatDeductAmount) {
                this.merchantActiveRepeatDeductAmount = merchantActiveRepeatDeductAmount;
            }

            public void setMerchantActiveRepeatDeductAmountFlag(boolean merchantActiveRepeatDeductAmountFlag) {
                this.merchantActiveRepeatDeductAmountFlag = merchantActiveRepeatDeductAmountFlag;
            }

            public void setMerchantActiveTwoRepeatRewardAmount(BigDecimal merchantActiveTwoRepeatRewardAmount) {
                this.merchantActiveTwoRepeatRewardAmount = merchantActiveTwoRepeatRewardAmount;
            }

            public void setMerchantActiveTwoRepeatRewardAmountFlag(boolean merchantActiveTwoRepeatRewardAmountFlag) {
                this.merchantActiveTwoRepeatRewardAmountFlag = merchantActiveTwoRepeatRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public void setNotFullFlag(boolean notFullFlag) {
                this.notFullFlag = notFullFlag;
            }

            public void setOneRepeatRewardAmount(BigDecimal oneRepeatRewardAmount) {
                this.oneRepeatRewardAmount = oneRepeatRewardAmount;
            }

            public void setOneRepeatRewardAmountFlag(boolean oneRepeatRewardAmountFlag) {
                this.oneRepeatRewardAmountFlag = oneRepeatRewardAmountFlag;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public void setOneSubRepeatReward(BigDecimal oneSubRepeatReward) {
                this.oneSubRepeatReward = oneSubRepeatReward;
            }

            public void setOneSubRepeatRewardFlag(boolean oneSubRepeatRewardFlag) {
                this.oneSubRepeatRewardFlag = oneSubRepeatRewardFlag;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Stores the passed ParentValueBean reference as is.
             */
            public void setParentValue(ParentValueBean parentValue) {
                this.parentValue = parentValue;
            }

            public void setRepeatDeductionAmount(BigDecimal repeatDeductionAmount) {
                this.repeatDeductionAmount = repeatDeductionAmount;
            }

            public void setRepeatDeductionAmountFlag(boolean repeatDeductionAmountFlag) {
                this.repeatDeductionAmountFlag = repeatDeductionAmountFlag;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public void setRepeatRegisterAmountFlag(boolean repeatRegisterAmountFlag) {
                this.repeatRegisterAmountFlag = repeatRegisterAmountFlag;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public void setRewardRateFlag(boolean rewardRateFlag) {
                this.rewardRateFlag = rewardRateFlag;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setThreeRepeatRewardAmount(BigDecimal threeRepeatRewardAmount) {
                this.threeRepeatRewardAmount = threeRepeatRewardAmount;
            }

            public void setThreeRepeatRewardAmountFlag(boolean threeRepeatRewardAmountFlag) {
                this.threeRepeatRewardAmountFlag = threeRepeatRewardAmountFlag;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRepeatRewardAmount(BigDecimal twoRepeatRewardAmount) {
                this.twoRepeatRewardAmount = twoRepeatRewardAmount;
            }

            public void setTwoRepeatRewardAmountFlag(boolean twoRepeatRewardAmountFlag) {
                this.twoRepeatRewardAmountFlag = twoRepeatRewardAmountFlag;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Ten parent amounts, all BigDecimal and null until set; same names as
             * ParentValueBeanX but a separate type.
             */
            public static class ParentValueBean implements Serializable {

                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal rewardRate;
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;

                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                /**
                 * Returns null until set; compare with compareTo.
                 */
                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                /**
                 * Stores the value as passed, scale included.
                 */
                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }
    }
}
