/*
 * Holds a result envelope (code, message, count, success) whose data is a merchant total plus a
 * two-level breakdown: a list of TeamListBean groups, each with its own list of ChildrenBean
 * entries. Both levels carry active, not-active and total counts, a rate string and a type id and
 * name, all stored exactly as set. TeamListBean also keeps a mutable isExpand flag that starts
 * false. It is the only field given an initial value, so a group reads as collapsed until
 * setExpand(true) is called.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantSummary implements Serializable {

    private int code;
    private String message;
    private int count;
    private boolean success;
    /**
     * data stays null until set, and getData returns the stored DataBean itself, so edits made
     * through it change this summary.
     */
    private DataBean data;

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
         * merchantTotal is stored on its own and is not summed from the teams' total values, so
         * the two can differ.
         */
        private int merchantTotal;
        private List<TeamListBean> teamList;

        public int getMerchantTotal() {
            return merchantTotal;
        }

        public List<TeamListBean> getTeamList() {
            return teamList;
        }

        public void setMerchantTotal(int merchantTotal) {
            this.merchantTotal = merchantTotal;
        }

        public void setTeamList(List<TeamListBean> teamList) {
            this.teamList = teamList;
        }

        public static class TeamListBean implements Serializable {
            /**
             * activeNumber, notActiveNumber and total are independent ints; for example, 3 active
             * and 2 not active with total 7 is kept as is. rate is a string and is not derived
             * from them.
             */
            private int activeNumber;
            /**
             * children is null until set, so code walking the tree must handle a group that has no
             * list.
             */
            private List<ChildrenBean> children;
            private int notActiveNumber;
            private String rate;
            private boolean teamEntry;
            private int total;
            private String typeId;
            private String typeName;

            /**
             * isExpand is serialized with the rest because it isn't transient. Under JavaBeans
             * naming, its accessors isExpand and setExpand expose a property named expand, not
             * isExpand.
             */
            private boolean isExpand = false;
            public int getActiveNumber() {
                return activeNumber;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public int getNotActiveNumber() {
                return notActiveNumber;
            }

            public String getRate() {
                return rate;
            }

            public int getTotal() {
                return total;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public boolean isExpand() {
                return isExpand;
            }

            public boolean isTeamEntry() {
                return teamEntry;
            }

            public void setActiveNumber(int activeNumber) {
                this.activeNumber = activeNumber;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public void setNotActiveNumber(int notActiveNumber) {
                this.notActiveNumber = notActiveNumber;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setTeamEntry(boolean teamEntry) {
                this.teamEntry = teamEntry;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * ChildrenBean has the same count fields as its parent, but its children field is a
             * String rather than a list, so the hierarchy stops at this second level.
             */
            public static class ChildrenBean implements Serializable {
                private int activeNumber;
                /**
                 * Stored as given; nothing in this class reads or splits it.
                 */
                private String children;
                private int notActiveNumber;
                private String rate;
                private int total;
                private String typeId;
                private String typeName;

                public int getActiveNumber() {
                    return activeNumber;
                }

                public String getChildren() {
                    return children;
                }

                public int getNotActiveNumber() {
                    return notActiveNumber;
                }

                public String getRate() {
                    return rate;
                }

                public int getTotal() {
                    return total;
                }

                public String getTypeId() {
                    return typeId;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setActiveNumber(int activeNumber) {
                    this.activeNumber = activeNumber;
                }

                public void setChildren(String children) {
                    this.children = children;
                }

                public void setNotActiveNumber(int notActiveNumber) {
                    this.notActiveNumber = notActiveNumber;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public void setTypeId(String typeId) {
                    this.typeId = typeId;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }
            }
        }
    }
}
