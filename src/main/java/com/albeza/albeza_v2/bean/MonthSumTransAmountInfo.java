/*
 * Holds a result envelope (code, message, count, success) whose data gathers transaction sums and
 * counts: an all-agent count, current-month and six-month transaction amounts, and three count
 * blocks for all merchants, current-month merchants and current-month agents. The three block
 * classes have identical fields: active, not-active and total counts, a rate string, a children
 * string, and a type id and name. Even so, they are separate types and cannot be assigned to one
 * another. All values are stored as set, with nothing summed or checked here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MonthSumTransAmountInfo implements Serializable {

    private int code;
    private String message;
    private int count;
    private boolean success;
    /**
     * data is null until setData is called, and the envelope's int and boolean fields start at 0
     * and false.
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
         * allAgentCount is an int kept separately from currentMonthAgent's total; nothing here
         * relates the two.
         */
        private int allAgentCount;
        private AllMerchantBean allMerchant;
        /**
         * Amounts are doubles and carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so showing them unformatted can reveal such digits. Both sums
         * default to 0.0 when unset.
         */
        private double currMonthSumTransAmount;//当月交易金额
        private CurrentMonthAgentBean currentMonthAgent;
        private CurrentMonthMerchantBean currentMonthMerchant;
        /**
         * sixMonthSumTransAmount is stored independently; it is not derived from
         * currMonthSumTransAmount or checked to be at least as large.
         */
        private double sixMonthSumTransAmount;

        public int getAllAgentCount() {
            return allAgentCount;
        }

        public AllMerchantBean getAllMerchant() {
            return allMerchant;
        }

        public double getCurrMonthSumTransAmount() {
            return currMonthSumTransAmount;
        }

        public CurrentMonthAgentBean getCurrentMonthAgent() {
            return currentMonthAgent;
        }

        public CurrentMonthMerchantBean getCurrentMonthMerchant() {
            return currentMonthMerchant;
        }

        public double getSixMonthSumTransAmount() {
            return sixMonthSumTransAmount;
        }

        public void setAllAgentCount(int allAgentCount) {
            this.allAgentCount = allAgentCount;
        }

        public void setAllMerchant(AllMerchantBean allMerchant) {
            this.allMerchant = allMerchant;
        }

        public void setCurrMonthSumTransAmount(double currMonthSumTransAmount) {
            this.currMonthSumTransAmount = currMonthSumTransAmount;
        }

        public void setCurrentMonthAgent(CurrentMonthAgentBean currentMonthAgent) {
            this.currentMonthAgent = currentMonthAgent;
        }

        public void setCurrentMonthMerchant(CurrentMonthMerchantBean currentMonthMerchant) {
            this.currentMonthMerchant = currentMonthMerchant;
        }

        public void setSixMonthSumTransAmount(double sixMonthSumTransAmount) {
            this.sixMonthSumTransAmount = sixMonthSumTransAmount;
        }

        /**
         * AllMerchantBean, CurrentMonthMerchantBean and CurrentMonthAgentBean repeat the same
         * seven fields and accessors. A field added to one must be added to each where the same
         * shape is wanted, and a value can't pass from one type to another without copying field
         * by field.
         */
        public static class AllMerchantBean implements Serializable {
            /**
             * activeNumber and notActiveNumber are not required to add up to total; for instance,
             * 40 active, 10 not active and total 60 is stored unchanged.
             */
            private int activeNumber;
            /**
             * children is a String here, not a list of nested entries, and nothing in this class
             * reads it.
             */
            private String children;
            private int notActiveNumber;
            /**
             * rate is text rather than a number, so this class computes no percentage from the
             * counts.
             */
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

        /**
         * Same fields as AllMerchantBean, reached through getCurrentMonthMerchant; it too stays
         * null on DataBean until it is set.
         */
        public static class CurrentMonthMerchantBean implements Serializable {
            private int activeNumber;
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

        /**
         * Same fields again, reached through getCurrentMonthAgent, and null on DataBean until
         * setCurrentMonthAgent is called.
         */
        public static class CurrentMonthAgentBean implements Serializable {
            private int activeNumber;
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
