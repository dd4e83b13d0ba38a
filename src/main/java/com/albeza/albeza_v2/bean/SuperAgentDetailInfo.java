/*
 * Models one response as a tree of Serializable field holders. A wrapper carries status fields and
 * a DataBean payload, and the payload holds four independent lists of row beans, some of which
 * nest further lists. Values enter through setters and leave through getters that return the
 * stored references, and almost no member computes anything. The two setParentValue methods are
 * the exception: each copies a set of its row's current amounts into a new ParentValueBean, so it
 * must run after those amounts are filled in, because the snapshot keeps whatever values are
 * present at the call.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every nested class also implements Serializable because Java serialization writes each reachable
 * field, and one element whose class is not serializable makes writing the whole reply throw
 * NotSerializableException. The declared List type does not promise serializability, so the
 * runtime lists placed here must themselves be serializable, such as ArrayList. No
 * serialVersionUID is declared, so the id is computed from each class's shape, and adding,
 * removing or retyping a member stops earlier serialized copies from reading back.
 */
public class SuperAgentDetailInfo implements Serializable {

    /**
     * The status code is text, so checks against an expected code need equals, because == compares
     * references and can be false for equal text. It starts null, so calling equals on it before
     * it is set throws NullPointerException, while calling equals on the constant does not.
     */
    private String code;
    /**
     * count is held as text, not a number, so any arithmetic needs parsing first. Integer.parseInt
     * gives 12 for "12" but throws NumberFormatException for null or for text such as "12a".
     */
    private String count;
    private String message;
    /**
     * A primitive boolean, so a reply whose success was never assigned reads as false rather than
     * null, and a missing value cannot be told apart from an explicit false.
     */
    private boolean success;
    /**
     * Stays null until setData runs, so callers reading the four lists must check it first, or a
     * reply without a payload ends in a NullPointerException.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned DataBean or
     * its lists are seen by every other holder of this reply.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Groups the four row lists. None has an initializer, so each is null until its setter runs,
     * and callers that iterate them must handle a null list separately from an empty one.
     */
    public static class DataBean implements Serializable {
        /**
         * Team rate rows, each carrying its own nested rate groups and share rules.
         */
        private List<agentVasRateBean> agentVasRate;
        /**
         * Rows that pair share entries with optional three-part rate views built from
         * multiRateShowBeanInfo.
         */
        private List<BpListParentBean> bpListParent;
        /**
         * HappyBackParentBean rows. Their snapshot type is a different class from the one used by
         * newHappyGiveParent and has fewer fields.
         */
        private List<HappyBackParentBean> happyBackParent;
        /**
         * NewHappyGiveParentBean rows, which share many field names with HappyBackParentBean and
         * add repeat and sub-level amounts with their flags. rewardLevel is an int there but text
         * in HappyBackParentBean.
         */
        private List<NewHappyGiveParentBean> newHappyGiveParent;

        public List<agentVasRateBean> getAgentVasRate() {
            return agentVasRate;
        }

        public List<BpListParentBean> getBpListParent() {
            return bpListParent;
        }

        public List<HappyBackParentBean> getHappyBackParent() {
            return happyBackParent;
        }

        public List<NewHappyGiveParentBean> getNewHappyGiveParent() {
            return newHappyGiveParent;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show through
         * getAgentVasRate, and passing null brings back the unset state.
         */
        public void setAgentVasRate(List<agentVasRateBean> agentVasRate) {
            this.agentVasRate = agentVasRate;
        }

        public void setBpListParent(List<BpListParentBean> bpListParent) {
            this.bpListParent = bpListParent;
        }

        public void setHappyBackParent(List<HappyBackParentBean> happyBackParent) {
            this.happyBackParent = happyBackParent;
        }

        public void setNewHappyGiveParent(List<NewHappyGiveParentBean> newHappyGiveParent) {
            this.newHappyGiveParent = newHappyGiveParent;
        }

        /**
         * One team's rate settings. Its show-all state lives in a field named isShowAll whose
         * initializer sets it to true. That initializer runs only when a constructor runs, so a
         * normally built row reports true from isShowAll() until setShowAll(false) is called.
         */
        public static class agentVasRateBean implements Serializable{
            private String bpId;
            private String bpName;
            private String teamId;
            private String teamName;
            //额外判断是否展示全部的参数
            private boolean isShowAll = true;
            /**
             * Nested rate groups for this team. The show-all state is kept apart from the list, so
             * replacing or emptying the list leaves that state unchanged.
             */
            private List<vasRateListBean> vasRateList;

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
             * The getter isShowAll and the setter setShowAll form a JavaBeans property named
             * showAll, while the field is named isShowAll. Tools that map by field name and tools
             * that map by accessor name therefore use different keys for the same value.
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
             * Assigns without this. because the parameter name showAll differs from the field.
             * Renaming the parameter to isShowAll would make this line assign the parameter to
             * itself and leave the field unchanged.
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
             * One rate group with its share rules. Each of the four booleans is a primitive, so it
             * is false until set, and the explicit false on checked gives the same value as the
             * default. No member here updates one flag from another, so callers must keep checked,
             * edited, hasSelect and lockStatus consistent themselves.
             */
            public static class vasRateListBean implements Serializable{
                //额外添加是否选择
                private boolean checked = false;
                /**
                 * defaultStatus is text, not a boolean, so status tests compare strings, and a
                 * null value is distinct from any status text.
                 */
                private String defaultStatus;
                private boolean edited;
                /**
                 * Group number as text. The same field name appears on the activity and share
                 * rows, but nothing in this class links those values.
                 */
                private String groupNo;
                //是否有可选择
                private boolean hasSelect;
                /**
                 * A primitive lock state that is false by default and is changed only through
                 * setLockStatus.
                 */
                private boolean lockStatus;
                private String rateName;
                /**
                 * Rules under this group. The list is null until set, and the getter hands back
                 * the stored list, so edits made through it change this group.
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

                /**
                 * Returns the live list, so removing an element through it removes that rule from
                 * this group with no copy kept.
                 */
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
                 * Parallel values for one rule: a default, a parent and a current figure for both
                 * the fixed cost and the profit percent. They are BigDecimal values, so compare
                 * them with compareTo. For example, new BigDecimal("0.60").equals(new
                 * BigDecimal("0.6")) is false because the scales differ, while compareTo returns
                 * 0.
                 */
                public static class shareRuleListBean implements Serializable{
                    /**
                     * The default, parent and current figures are independent references, and
                     * setting one never changes the others. Resetting the current cost to its
                     * default therefore means calling setPerFixCost(getDefaultPerFixCost()).
                     */
                    private BigDecimal defaultPerFixCost;
                    private BigDecimal defaultShareProfitPercent;
                    /**
                     * Parent figure kept beside the current one. No code here compares or limits
                     * the current value against it, so any bound between them must be enforced by
                     * callers.
                     */
                    private BigDecimal parentPerFixCost;
                    private BigDecimal parentShareProfitPercent;
                    /**
                     * The current figure. BigDecimal is immutable and each setter swaps the
                     * reference rather than changing the number, so two rules can share one
                     * instance without an edit to one leaking into the other.
                     */
                    private BigDecimal perFixCost;
                    /**
                     * Rate number as text, used as an identifier rather than in arithmetic, so
                     * "01" and "1" are different values here.
                     */
                    private String rateNo;
                    private BigDecimal shareProfitPercent;
                    /**
                     * May be null like the other amounts. Calling add or multiply on a null amount
                     * throws NullPointerException, so arithmetic needs a null check or a
                     * BigDecimal.ZERO fallback.
                     */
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
         * One activity row. Its amounts are nullable BigDecimal values, and many have a boolean
         * partner named with a Flag or Switch suffix. No code here ties a partner to its amount,
         * so setting a flag neither clears nor fills the amount. setParentValue freezes ten of the
         * amounts into parentValue.
         */
        public static class NewHappyGiveParentBean implements Serializable{
            /**
             * The explicit false matches the field default, so a new row reports false from
             * isAppointOem until setAppointOem(true) is called.
             */
            private boolean appointOem = false;
            private boolean activityValueSameStatus;
            /**
             * A primitive count that is 0 when unset, so a row with no count cannot be told apart
             * from one whose count is zero.
             */
            private int actCount;
            private String activityTypeName;
            /**
             * Activity type number as text. Comparisons must use equals, and the value may be null
             * when it was never set.
             */
            private String activityTypeNo;
            /**
             * Agent number and node are plain text, and no code here checks their format or links
             * them to each other.
             */
            private String agentNo;
            private String agentNode;
            //返现金额
            private BigDecimal cashBackAmount;
            /**
             * Primitive and false by default. It is set only through setChecked, with no link to
             * edited or lockStatus.
             */
            private boolean checked;
            private String createTime;
            //活动扣款
            private BigDecimal deductionAmount;
            //活动扣款控制
            private boolean deductionAmountFlag;
            private boolean deductionStatus;
            //是否在组上下
            private boolean edited;
            //四代奖励（5000-10000）
            private BigDecimal fourRepeatRewardAmount;
            //四代奖励触发(5000-10000)
            private boolean fourRepeatRewardAmountFlag;
            //四代奖励金额
            private BigDecimal fourRewardAmount;
            //四代奖励开关
            private boolean fourRewardFlag;
            /**
             * The full prize amount, which setParentValue copies into the snapshot. It is separate
             * from both fullPrizeFlag and fullPrizeSwitch.
             */
            private BigDecimal fullPrizeAmount;
            /**
             * A flag kept separately from fullPrizeFlag, notFullFlag and fullPrizeSwitch. Nothing
             * here keeps them consistent, so a caller that changes one must set the related ones
             * itself.
             */
            private boolean fullPrizeAndNotFullFlag;
            //全额奖励控制
            private boolean fullPrizeFlag;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private String headerTitle;
            private boolean lockStatus;
            //商户激活(自己)(活动扣款)
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            //商户奖励
            private boolean merchantActiveFlag;
            //商户激活奖励-一代（重复）
            private BigDecimal merchantActiveOneRepeatRewardAmount;
            //商户激活奖励一代触发（重复）
            private boolean merchantActiveOneRepeatRewardAmountFlag;
            //商户一代奖励
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            //商户激活（重复）扣款
            private BigDecimal merchantActiveRepeatDeductAmount;
            //商户激活（重复）扣款触发
            private boolean merchantActiveRepeatDeductAmountFlag;
            //商户激活奖励-二代（重复）
            private BigDecimal merchantActiveTwoRepeatRewardAmount;
            //商户激活奖励二代触发（重复）
            private boolean merchantActiveTwoRepeatRewardAmountFlag;
            //商户二代奖励
            private BigDecimal merchantActiveTwoRewardAmount;
            //商户二代奖励开关
            private boolean merchantActiveTwoRewardAmountFlag;
            /**
             * setParentValue copies this amount into the snapshot, whereas its switch
             * notFullDeductSwitch and the flag notFullFlag are left out of the snapshot.
             */
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private boolean notFullFlag;
            //一代激活满1笔奖励金额-重复
            private BigDecimal oneRepeatRewardAmount;
            //一代激活满1笔奖励金额触发(5000-10000)
            private boolean oneRepeatRewardAmountFlag;
            /**
             * First-level reward amount. It is one of the four level amounts, one through four,
             * that setParentValue copies.
             */
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            //一代下级激活满一笔奖励（重复）
            private BigDecimal oneSubRepeatReward;
            //一代下级激活满一笔奖励-开关2
            private boolean oneSubRepeatRewardFlag;
            //一代下级激活满一笔奖励
            private BigDecimal oneSubRewardAmount;
            //一代下级激活满一笔奖励-开关1
            private boolean oneSubRewardFlag;

            /**
             * Filled only by the no-argument setParentValue, because no setter accepts a
             * ParentValueBean. It stays null until that call, so getParentValue can return null on
             * a fresh row.
             */
            private ParentValueBean parentValue;
            //重复扣款金额
            private BigDecimal repeatDeductionAmount;
            private boolean repeatDeductionAmountFlag;
            /**
             * Repeat register amount and its flag. Neither has a slot copied by setParentValue.
             */
            private BigDecimal repeatRegisterAmount;
            private boolean repeatRegisterAmountFlag;
            /**
             * Ratio field with a matching slot in ParentValueBean, but setParentValue does not
             * copy it, so the snapshot's ratio stays null after that call.
             */
            private BigDecimal repeatRegisterRatio;
            /**
             * An int here but text in HappyBackParentBean, so moving a value between the two row
             * types needs a conversion. For example, Integer.parseInt("2") gives 2 and
             * String.valueOf(2) gives "2".
             */
            private int rewardLevel;
            private BigDecimal rewardRate;
            //返现控制
            private boolean rewardRateFlag;
            /**
             * Has a slot in ParentValueBean, but setParentValue leaves that slot null.
             */
            private BigDecimal rewardRateRepeat;
            private String subType;
            /**
             * Tax rate as BigDecimal. setParentValue copies it, so later edits can be checked
             * against the snapshot with compareTo.
             */
            private BigDecimal taxRate;
            private String teamId;
            private String teamName;
            private BigDecimal threeRepeatRewardAmount;
            private boolean threeRepeatRewardAmountFlag;
            //三代奖励金额
            private BigDecimal threeRewardAmount;
            //三代奖励开关
            private boolean threeRewardFlag;
            /**
             * Held as text while the other amounts are BigDecimal. new BigDecimal(transAmount)
             * converts it, but that call throws NullPointerException on null and
             * NumberFormatException on text such as "abc".
             */
            private String transAmount;
            //二代激活奖励金额（5000-10000）
            private BigDecimal twoRepeatRewardAmount;
            private boolean twoRepeatRewardAmountFlag;
            //二代激活（0-5000）奖励金额
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;
            /**
             * A primitive int that is 0 when never set, so 0 is what any row without an assigned
             * view type reports.
             */
            private int viewType;


            public int getActCount() {
                return actCount;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            /**
             * Uses the get prefix for a boolean. JavaBeans accepts both get and is for boolean
             * getters, so the property name is still activityValueSameStatus.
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

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            /**
             * Another get-prefixed boolean getter. Its property name is deductionStatus, just as
             * it would be with isDeductionStatus.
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

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHeaderTitle() {
                return headerTitle;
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
             * Returns the snapshot object itself. Changing its fields through its setters changes
             * the stored snapshot, not this row's own amounts.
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

            public String getTeamId() {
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

            public String getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRepeatRewardAmount() {
                return twoRepeatRewardAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public int getViewType() {
                return viewType;
            }

            public boolean isAppointOem() {
                return appointOem;
            }

            public boolean isChecked() {
                return checked;
            }

            public boolean isDeductionAmountFlag() {
                return deductionAmountFlag;
            }

            public boolean isEdited() {
                return edited;
            }

            public boolean isFourRepeatRewardAmountFlag() {
                return fourRepeatRewardAmountFlag;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isFullPrizeAndNotFullFlag() {
                return fullPrizeAndNotFullFlag;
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

            public void setActCount(int actCount) {
                this.actCount = actCount;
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

            public void setAppointOem(boolean appointOem) {
                this.appointOem = appointOem;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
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

            public void setEdited(boolean edited) {
                this.edited = edited;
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

            public void setFullPrizeAndNotFullFlag(boolean fullPrizeAndNotFullFlag) {
                this.fullPrizeAndNotFullFlag = fullPrizeAndNotFullFlag;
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

            public void setHeaderTitle(String headerTitle) {
                this.headerTitle = headerTitle;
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
             * Builds a fresh ParentValueBean from this row's current amounts and stores it in
             * parentValue. The amounts copied are cashBack, tax, full prize, not-full deduction,
             * the four level rewards, deduction and rewardRate. The method reads only this row, so
             * it must run after those fields are filled, and calling it first leaves nulls in the
             * snapshot. Calling it again replaces the old snapshot with the values present at that
             * moment.
             */
            public void setParentValue() {
                // A new object on every call, so a reference to an earlier snapshot that another
                // caller still holds stays unchanged.
                ParentValueBean parentValue = new ParentValueBean();
                // The snapshot receives the same BigDecimal references as this row. BigDecimal is
                // immutable and this row's setters replace references, so a later change does not
                // reach the snapshot. For example, after the call, changing cashBackAmount from 50
                // to 80 still leaves 50 in parentValue.
                parentValue.setCashBackAmount(this.cashBackAmount);
                parentValue.setTaxRate(this.taxRate);
                parentValue.setFullPrizeAmount(this.fullPrizeAmount);
                parentValue.setNotFullDeductAmount(this.notFullDeductAmount);
                parentValue.setOneRewardAmount(this.oneRewardAmount);
                parentValue.setTwoRewardAmount(this.twoRewardAmount);
                parentValue.setThreeRewardAmount(this.threeRewardAmount);
                parentValue.setFourRewardAmount(this.fourRewardAmount);
                parentValue.setDeductionAmount(this.deductionAmount);
                // rewardRate is the last value copied. rewardRateRepeat, repeatRegisterRatio and
                // oneSubRewardAmount have slots in ParentValueBean but are not copied here, so
                // they stay null in the new snapshot.
                parentValue.setRewardRate(this.rewardRate);
                // The field is assigned only after all ten copies are made, so until this line
                // getParentValue still returns the previous snapshot, or null before the first
                // call.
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

            public void setTeamId(String teamId) {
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

            public void setTransAmount(String transAmount) {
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

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * A holder for snapshot values with thirteen BigDecimal slots. setParentValue fills
             * ten of them, and the other three stay null unless they are set directly on the
             * snapshot through its own setters.
             */
            public static class ParentValueBean implements Serializable{
                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                /**
                 * setParentValue does not fill this slot, so it is null after that call unless
                 * setOneSubRewardAmount is invoked on the snapshot.
                 */
                private BigDecimal oneSubRewardAmount;
                /**
                 * Not copied by setParentValue. Reading it from a freshly built snapshot gives
                 * null, and any compareTo on it would throw NullPointerException.
                 */
                private BigDecimal repeatRegisterRatio;
                private BigDecimal rewardRate;
                private BigDecimal rewardRateRepeat;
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

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }

        /**
         * One share row. It holds a list of AgentShareBean entries and an optional list of
         * three-part rate views. The primitive flags and ints are false or 0 until set, and the
         * lists and text fields are null until set.
         */
        public static class BpListParentBean implements Serializable{
            private int actCount;
            private String agentNo;

            private String agentShowName;
            /**
             * Kept as text rather than a boolean, so callers must compare strings, and null counts
             * as its own case.
             */
            private String allowIndividualApply;
            private String bpId;
            /**
             * Row name as text. The same bpId and bpName pair of names appears on
             * agentVasRateBean, but nothing here joins the two.
             */
            private String bpName;
            //提现和刷卡 是否代理申请已撤销
            private boolean cancelled;
            //是否选中
            private boolean checked;
            //刷卡 是否在组上下
            private boolean edited;
            //刷卡三个部分 是否在组上下
            private boolean editedMultiRate;
            private int effectiveStatus;
            private String groupNo;
            private String headerTitle;
            private String teamId;
            private String teamName;
            private int viewType;
            /**
             * Share entries for this row. The list is stored and returned as the same reference,
             * so edits through getAgentShare change the row.
             */
            private List<AgentShareBean> agentShare;
            //提现 新增字段判断是否锁定
            private boolean lockStatus;
            //提现 是否展开三个部分
            private int multiRate;
            //提现 三个部分标题
            private String multiRateFlag;
            //提现 三个部分对应费率属性
            private List<multiRateShowBeanInfo> multiRateShowBeans;
            //提现 是否依赖硬件
            private int relyHardware;


            public int getActCount() {
                return actCount;
            }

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

            public String getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHeaderTitle() {
                return headerTitle;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            /**
             * A primitive int that reads 0 when unset. It sits beside the boolean editedMultiRate
             * without being tied to it in code.
             */
            public int getMultiRate() {
                return multiRate;
            }

            /**
             * Kept as text even though the name ends in Flag, so tests against it compare strings
             * and must handle null.
             */
            public String getMultiRateFlag() {
                return multiRateFlag;
            }

            /**
             * The accessor pair is named multiRateShowBean while the field is multiRateShowBeans.
             * Field-based and accessor-based mapping therefore see different keys for this one
             * list.
             */
            public List<multiRateShowBeanInfo> getMultiRateShowBean() {
                return multiRateShowBeans;
            }

            /**
             * A primitive int, 0 when unset, so a missing value and an explicit 0 read the same.
             */
            public int getRelyHardware() {
                return relyHardware;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public int getViewType() {
                return viewType;
            }

            /**
             * Primitive and false by default, so only an explicit setCancelled(true) marks the
             * row.
             */
            public boolean isCancelled() {
                return cancelled;
            }

            public boolean isChecked() {
                return checked;
            }

            public boolean isEdited() {
                return edited;
            }

            /**
             * Kept apart from edited, and each is set only through its own setter.
             */
            public boolean isEditedMultiRate() {
                return editedMultiRate;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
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

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public void setCancelled(boolean cancelled) {
                this.cancelled = cancelled;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setEdited(boolean edited) {
                this.edited = edited;
            }

            public void setEditedMultiRate(boolean editedMultiRate) {
                this.editedMultiRate = editedMultiRate;
            }

            public void setEffectiveStatus(int effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setHeaderTitle(String headerTitle) {
                this.headerTitle = headerTitle;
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

            public void setMultiRateShowBean(List<multiRateShowBeanInfo> multiRateShowBean) {
                this.multiRateShowBeans = multiRateShowBean;
            }

            public void setRelyHardware(int relyHardware) {
                this.relyHardware = relyHardware;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * One three-part rate view. rate is text while transactionRate and withdrawalMoney are
             * doubles, so the two forms can disagree, and doubles are not exact for decimals: 0.1
             * + 0.2 gives 0.30000000000000004.
             */
            public static class multiRateShowBeanInfo implements Serializable{

                /**
                 * Choices inside this view as ArrayBean rows. The list is null until set and is
                 * returned without a copy.
                 */
                private List<ArrayBean> array;
                private String bpId;
                private String rate;
                /**
                 * Selected id as text. Nothing here checks that it matches the curId of any
                 * ArrayBean in array.
                 */
                private String selectId;
                private String serviceType;
                private String title;
                /**
                 * A primitive double, so an unset value reads 0.0 rather than null, and it cannot
                 * be told apart from a real zero rate.
                 */
                private double transactionRate;
                private double withdrawalMoney;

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
                 * One choice in a rate view. It repeats the view's bpId, rate, transactionRate and
                 * withdrawalMoney, adding base, cancel, curId, def and select as text. Nothing
                 * keeps these copies equal to the parent view's values.
                 */
                public static class ArrayBean implements Serializable {

                    private String base;
                    private String bpId;
                    private String cancel;
                    private String curId;
                    /**
                     * def and select are text, not booleans, so callers must compare them as
                     * strings.
                     */
                    private String def;
                    private String rate;
                    private String select;
                    private double transactionRate;
                    /**
                     * A primitive double that is 0.0 when unset. Money arithmetic on it carries
                     * binary rounding error, unlike the BigDecimal amounts elsewhere.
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

            /**
             * One share entry with BigDecimal cost and share figures and two int markers. The ints
             * read 0 when unset, and the BigDecimal fields read null.
             */
            public static class AgentShareBean implements Serializable{
                //提现 服务状态
                private int cashOutStatus;
                /**
                 * Cost and share are nullable BigDecimal values. Compare them with compareTo,
                 * since equals also checks scale and treats 1.0 and 1.00 as different.
                 */
                private BigDecimal cost;
                private String id;
                //提现 判断是否是下游添加的项
                private int isPriceUpdate;
                private String serviceName;
                private BigDecimal share;

                /**
                 * A primitive int, so an entry without a status reads 0.
                 */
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
                 * Because the type is int, this getter's property name is isPriceUpdate. The is
                 * prefix is part of the name, not the boolean getter form, and it reads 0 when
                 * unset.
                 */
                public int getIsPriceUpdate() {
                    return isPriceUpdate;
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

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setShare(BigDecimal share) {
                    this.share = share;
                }
            }
        }

        /**
         * One activity row with a smaller field set than NewHappyGiveParentBean. Its
         * setParentValue fills every slot of its own ParentValueBean, and that snapshot class is
         * separate from the one in NewHappyGiveParentBean even though both have the same simple
         * name.
         */
        public static class HappyBackParentBean implements Serializable{
            private int actCount;
            private String activityTypeName;
            private String activityTypeNo;
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            private boolean checked;
            //返现金额
            private BigDecimal cashBackAmount;
            /**
             * Creation time kept as text, with no parsing or format check here.
             */
            private String createTime;
            //活动扣款
            private BigDecimal deductionAmount;
            /**
             * Primitive deduction state, false when unset, read through the get-prefixed
             * getDeductionStatus.
             */
            private boolean deductionStatus;
            //是否是当前组上下
            private boolean isEdited;
            //四代奖励
            private BigDecimal fourRewardAmount;
            //四代奖励控制
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private String headerTitle;
            private boolean lockStatus;
            //商户激活(自己)(扣款金额)
            private BigDecimal merchantActiveDeductAmount;
            //商户激活(自己)(活动扣款控制)
            private boolean merchantActiveDeductAmountFlag;
            private boolean merchantActiveFlag;
            //商户激活1代奖励
            private BigDecimal merchantActiveOneRewardAmount;
            //商户激活1代奖励触发
            private boolean merchantActiveOneRewardAmountFlag;
            //商户激活2代奖励
            private BigDecimal merchantActiveTwoRewardAmount;
            //商户激活2代奖励触发
            private boolean merchantActiveTwoRewardAmountFlag;
            //非全额扣款
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            //一代奖励金额
            private BigDecimal oneRewardAmount;
            //一代奖励控制
            private boolean oneRewardFlag;
            /**
             * This type is HappyBackParentBean.ParentValueBean, not
             * NewHappyGiveParentBean.ParentValueBean. The two are distinct classes, so a snapshot
             * of one cannot be assigned to the other.
             */
            private ParentValueBean parentValue;
            /**
             * The ratio has no slot in this row's ParentValueBean, so setParentValue cannot record
             * it.
             */
            private BigDecimal repeatRegisterRatio;
            /**
             * Text here but an int in NewHappyGiveParentBean. For example, "3" must be parsed with
             * Integer.parseInt to become 3, and parsing null throws NumberFormatException.
             */
            private String rewardLevel;
            //返现比率
            private BigDecimal rewardRate;
            //返现比率控制
            private boolean rewardRateFlag;
            /**
             * Like the ratio above, it has no slot in this row's snapshot class and stays outside
             * setParentValue.
             */
            private BigDecimal rewardRateRepeat;
            private String subType;
            //税率
            private BigDecimal taxRate;
            private String teamId;
            private String teamName;
            //三代奖励
            private BigDecimal threeRewardAmount;
            //三代奖励控制
            private boolean threeRewardFlag;
            //最低交易金额
            private String transAmount;
            //二代奖励
            private BigDecimal twoRewardAmount;
            //二代奖励控制
            private boolean twoRewardFlag;
            private int viewType;


            public int getActCount() {
                return actCount;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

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

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHeaderTitle() {
                return headerTitle;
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
             * Returns null until setParentValue has run at least once, because no other member
             * assigns the field.
             */
            public ParentValueBean getParentValue() {
                return parentValue;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public String getRewardLevel() {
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

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public int getViewType() {
                return viewType;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * The field isEdited with the accessors isEdited and setEdited yields a JavaBeans
             * property named edited. Field-based mapping sees isEdited instead.
             */
            public boolean isEdited() {
                return isEdited;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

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

            public boolean isRewardRateFlag() {
                return rewardRateFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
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

            public void setChecked(boolean checked) {
                this.checked = checked;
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
             * Assigns without this. because the parameter name edited differs from the field
             * isEdited.
             */
            public void setEdited(boolean edited) {
                isEdited = edited;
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

            public void setHeaderTitle(String headerTitle) {
                this.headerTitle = headerTitle;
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

            /**
             * Builds a new snapshot of this row's ten amounts, covering cashBack, tax, full prize,
             * not-full deduction, the four level rewards, deduction and rewardRate, which are all
             * ten fields of this snapshot class. It must run after those fields are set, and a
             * later call replaces the snapshot with the values present then.
             */
            public void setParentValue() {
                ParentValueBean parentValue = new ParentValueBean();
                // The snapshot shares the BigDecimal references, but later setters on this row
                // swap references, so the snapshot keeps its values. For example, setting taxRate
                // from 6 to 9 after the call leaves 6 in parentValue.
                parentValue.setCashBackAmount(this.cashBackAmount);
                parentValue.setTaxRate(this.taxRate);
                parentValue.setFullPrizeAmount(this.fullPrizeAmount);
                parentValue.setNotFullDeductAmount(this.notFullDeductAmount);
                parentValue.setOneRewardAmount(this.oneRewardAmount);
                parentValue.setTwoRewardAmount(this.twoRewardAmount);
                parentValue.setThreeRewardAmount(this.threeRewardAmount);
                parentValue.setFourRewardAmount(this.fourRewardAmount);
                parentValue.setDeductionAmount(this.deductionAmount);
                parentValue.setRewardRate(this.rewardRate);
                // Assigned after all copies are made, so before this line getParentValue still
                // returns the previous snapshot, or null on a row where this method has never run.
                this.parentValue = parentValue;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public void setRewardLevel(String rewardLevel) {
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

            public void setTeamId(String teamId) {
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

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * Snapshot holder for HappyBackParentBean rows with ten BigDecimal slots.
             * setParentValue fills all ten, so none stays null unless the source field itself was
             * null.
             */
            public static class ParentValueBean implements Serializable{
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

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }
    }
}
