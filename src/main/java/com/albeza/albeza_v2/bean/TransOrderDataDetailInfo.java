/*
 * Holds a statistics result as a tree of serializable beans inside the same
 * code/count/message/success envelope the other responses use. Its DataBean splits into a list of
 * per-day entries and one month summary. Each daily entry pairs a key and description with a
 * ValueBean. ValueBean and MonthDataBean each hold an agentAddCount, a merchant group (merchant
 * totals plus per-group counts) and a team group (order count, order amount total plus per-group
 * rows). The daily and month branches use separate classes with identical fields, so an object
 * from one branch cannot be assigned into the other without copying its fields. All members are
 * plain field accessors, and nothing keeps totals consistent with their group rows.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable, as Java serialization requires for each object
 * it reaches. A new nested type added without it would make writing the tree throw
 * NotSerializableException.
 */
public class TransOrderDataDetailInfo implements Serializable {

    private int code;
    /**
     * Stored independently of dailyData's size; nothing here sets either from the other.
     */
    private int count;
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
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

    public static class DataBean implements Serializable {
        /**
         * Kept in whatever order it was set, with no lookup by key. Finding one day means scanning
         * the list, and duplicate keys are not rejected. Like every list getter here, the getter
         * returns this same reference, not a copy.
         */
        private List<DailyDataBean> dailyData;
        /**
         * A single summary object, separate from the daily list. Nothing here computes it from the
         * daily entries.
         */
        private MonthDataBean monthData;

        public List<DailyDataBean> getDailyData() {
            return dailyData;
        }

        public MonthDataBean getMonthData() {
            return monthData;
        }

        public void setDailyData(List<DailyDataBean> dailyData) {
            this.dailyData = dailyData;
        }

        public void setMonthData(MonthDataBean monthData) {
            this.monthData = monthData;
        }

        /**
         * One day's entry: a key String, a description String and the day's figures in value. Any
         * of these may be null if never set.
         */
        public static class DailyDataBean implements Serializable {

            private String description;
            private String key;
            private ValueBean value;

            public String getDescription() {
                return description;
            }

            public String getKey() {
                return key;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }

            public static class ValueBean implements Serializable {

                /**
                 * An int that reads 0 until set, so "no agents added" and "never filled in" look
                 * the same.
                 */
                private int agentAddCount;
                private MerGroupBeanX merGroup;
                private TeamGroupBeanX teamGroup;

                public int getAgentAddCount() {
                    return agentAddCount;
                }

                public MerGroupBeanX getMerGroup() {
                    return merGroup;
                }

                public TeamGroupBeanX getTeamGroup() {
                    return teamGroup;
                }

                public void setAgentAddCount(int agentAddCount) {
                    this.agentAddCount = agentAddCount;
                }

                public void setMerGroup(MerGroupBeanX merGroup) {
                    this.merGroup = merGroup;
                }

                public void setTeamGroup(TeamGroupBeanX teamGroup) {
                    this.teamGroup = teamGroup;
                }

                /**
                 * Daily-branch merchant group, field-for-field the same as
                 * MonthDataBean.MerGroupBean but a distinct type.
                 */
                public static class MerGroupBeanX implements Serializable {

                    /**
                     * Kept separately from totalMerCount and from the group rows' counts. No rule
                     * is enforced here, such as active count not exceeding total or totals
                     * equalling the sum of rows.
                     */
                    private int totalActiveMerCount;
                    private int totalMerCount;
                    private List<GroupListBeanXXX> groupList;

                    public int getTotalActiveMerCount() {
                        return totalActiveMerCount;
                    }

                    public int getTotalMerCount() {
                        return totalMerCount;
                    }

                    public List<GroupListBeanXXX> getGroupList() {
                        return groupList;
                    }

                    public void setTotalActiveMerCount(int totalActiveMerCount) {
                        this.totalActiveMerCount = totalActiveMerCount;
                    }

                    public void setTotalMerCount(int totalMerCount) {
                        this.totalMerCount = totalMerCount;
                    }

                    public void setGroupList(List<GroupListBeanXXX> groupList) {
                        this.groupList = groupList;
                    }

                    /**
                     * One merchant group row in the daily branch: a key and name with its merchant
                     * count and active merchant count as ints.
                     */
                    public static class GroupListBeanXXX implements Serializable {

                        /**
                         * Independent of countMer; nothing checks that active is at most the total
                         * for the row.
                         */
                        private int activeCountMer;
                        private int countMer;
                        private String key;
                        private String name;

                        public int getActiveCountMer() {
                            return activeCountMer;
                        }

                        public int getCountMer() {
                            return countMer;
                        }

                        public String getKey() {
                            return key;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setActiveCountMer(int activeCountMer) {
                            this.activeCountMer = activeCountMer;
                        }

                        public void setCountMer(int countMer) {
                            this.countMer = countMer;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }

                /**
                 * Daily-branch team group, field-for-field the same as MonthDataBean.TeamGroupBean
                 * but a distinct type.
                 */
                public static class TeamGroupBeanX implements Serializable {

                    private int totalCountOrder;
                    /**
                     * A double total, while each group row holds sumOrderAmount as a String.
                     * Checking the total means parsing rows: "12.50" and "7.50" through
                     * Double.parseDouble give 20.0.
                     */
                    private double totalSumOrderAmount;
                    private List<GroupListBeanXX> groupList;

                    public int getTotalCountOrder() {
                        return totalCountOrder;
                    }

                    public double getTotalSumOrderAmount() {
                        return totalSumOrderAmount;
                    }

                    public List<GroupListBeanXX> getGroupList() {
                        return groupList;
                    }

                    public void setTotalCountOrder(int totalCountOrder) {
                        this.totalCountOrder = totalCountOrder;
                    }

                    public void setTotalSumOrderAmount(double totalSumOrderAmount) {
                        this.totalSumOrderAmount = totalSumOrderAmount;
                    }

                    public void setGroupList(List<GroupListBeanXX> groupList) {
                        this.groupList = groupList;
                    }

                    /**
                     * One team group row in the daily branch: order count as an int and order
                     * amount as text.
                     */
                    public static class GroupListBeanXX implements Serializable {

                        private int countOrder;
                        private String key;
                        private String name;
                        /**
                         * Text rather than a number, so it keeps whatever format it was given.
                         * Arithmetic needs parsing, which throws NumberFormatException on
                         * non-numeric text.
                         */
                        private String sumOrderAmount;

                        public int getCountOrder() {
                            return countOrder;
                        }

                        public String getKey() {
                            return key;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getSumOrderAmount() {
                            return sumOrderAmount;
                        }

                        public void setCountOrder(int countOrder) {
                            this.countOrder = countOrder;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setSumOrderAmount(String sumOrderAmount) {
                            this.sumOrderAmount = sumOrderAmount;
                        }
                    }
                }
            }
        }

        /**
         * Same shape as the daily ValueBean but built from its own nested classes. Code that reads
         * both branches needs two typed paths or a field-by-field copy.
         */
        public static class MonthDataBean implements Serializable {

            /**
             * Reads 0 until set, just like the daily agentAddCount.
             */
            private int agentAddCount;
            private MerGroupBean merGroup;
            private TeamGroupBean teamGroup;

            public int getAgentAddCount() {
                return agentAddCount;
            }

            public MerGroupBean getMerGroup() {
                return merGroup;
            }

            public TeamGroupBean getTeamGroup() {
                return teamGroup;
            }

            public void setAgentAddCount(int agentAddCount) {
                this.agentAddCount = agentAddCount;
            }

            public void setMerGroup(MerGroupBean merGroup) {
                this.merGroup = merGroup;
            }

            public void setTeamGroup(TeamGroupBean teamGroup) {
                this.teamGroup = teamGroup;
            }

            /**
             * Month-branch merchant group: totals plus a list of GroupListBeanX rows.
             */
            public static class MerGroupBean implements Serializable {

                /**
                 * Nothing ties this to totalMerCount or to the sum of the rows' activeCountMer
                 * values.
                 */
                private int totalActiveMerCount;
                private int totalMerCount;
                private List<GroupListBeanX> groupList;

                public int getTotalActiveMerCount() {
                    return totalActiveMerCount;
                }

                public int getTotalMerCount() {
                    return totalMerCount;
                }

                public List<GroupListBeanX> getGroupList() {
                    return groupList;
                }

                public void setTotalActiveMerCount(int totalActiveMerCount) {
                    this.totalActiveMerCount = totalActiveMerCount;
                }

                public void setTotalMerCount(int totalMerCount) {
                    this.totalMerCount = totalMerCount;
                }

                public void setGroupList(List<GroupListBeanX> groupList) {
                    this.groupList = groupList;
                }

                /**
                 * One month-branch merchant group row, identical in fields to the daily
                 * GroupListBeanXXX.
                 */
                public static class GroupListBeanX implements Serializable {

                    private int activeCountMer;
                    private int countMer;
                    private String key;
                    private String name;

                    public int getActiveCountMer() {
                        return activeCountMer;
                    }

                    public int getCountMer() {
                        return countMer;
                    }

                    public String getKey() {
                        return key;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setActiveCountMer(int activeCountMer) {
                        this.activeCountMer = activeCountMer;
                    }

                    public void setCountMer(int countMer) {
                        this.countMer = countMer;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Month-branch team group: an order count, an amount total and GroupListBean rows.
             */
            public static class TeamGroupBean implements Serializable {

                private int totalCountOrder;
                /**
                 * A double beside String row amounts, so comparing it with the rows means parsing
                 * each sumOrderAmount first.
                 */
                private double totalSumOrderAmount;
                private List<GroupListBean> groupList;

                public int getTotalCountOrder() {
                    return totalCountOrder;
                }

                public double getTotalSumOrderAmount() {
                    return totalSumOrderAmount;
                }

                public List<GroupListBean> getGroupList() {
                    return groupList;
                }

                public void setTotalCountOrder(int totalCountOrder) {
                    this.totalCountOrder = totalCountOrder;
                }

                public void setTotalSumOrderAmount(double totalSumOrderAmount) {
                    this.totalSumOrderAmount = totalSumOrderAmount;
                }

                public void setGroupList(List<GroupListBean> groupList) {
                    this.groupList = groupList;
                }

                /**
                 * One month-branch team group row, identical in fields to the daily
                 * GroupListBeanXX.
                 */
                public static class GroupListBean implements Serializable {

                    private int countOrder;
                    private String key;
                    private String name;
                    /**
                     * Held as text, as in the daily rows; two rows with "5" and "5.00" hold
                     * different Strings for the same number.
                     */
                    private String sumOrderAmount;

                    public int getCountOrder() {
                        return countOrder;
                    }

                    public String getKey() {
                        return key;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getSumOrderAmount() {
                        return sumOrderAmount;
                    }

                    public void setCountOrder(int countOrder) {
                        this.countOrder = countOrder;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSumOrderAmount(String sumOrderAmount) {
                        this.sumOrderAmount = sumOrderAmount;
                    }
                }
            }
        }
    }
}
