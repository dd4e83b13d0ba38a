/*
 * Holds a response with a code, a success flag, a message, a count and a DataBean that groups
 * totals two ways: an AgentGroupBean and a ProductGroupBean, each with its own totals and a list
 * of group rows. Most members are plain stored fields. The exceptions are AgentGroupBean, whose
 * group list is created up front and replaced only by a non-empty list, and GroupListBeanX, whose
 * constructors fill common subsets of fields. All classes implement Serializable, so a filled
 * instance can be Java-serialized as long as the lists in it are.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransCollectInfo implements Serializable {

    private int code;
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
         * Both groups are null until set, so callers reading getAgentGroup().getGroupList() must
         * first check that agentGroup was filled in.
         */
        private AgentGroupBean agentGroup;
        private ProductGroupBean productGroup;

        public AgentGroupBean getAgentGroup() {
            return agentGroup;
        }

        public ProductGroupBean getProductGroup() {
            return productGroup;
        }

        public void setAgentGroup(AgentGroupBean agentGroup) {
            this.agentGroup = agentGroup;
        }

        public void setProductGroup(ProductGroupBean productGroup) {
            this.productGroup = productGroup;
        }

        /**
         * 代理商汇总
         */
        public static class AgentGroupBean implements Serializable {

            /**
             * groupList starts as an empty ArrayList, so getGroupList never returns null, and this
             * object keeps the same list instance for its whole life.
             */
            private List<GroupListBeanX> groupList = new ArrayList<>();
            /**
             * title starts with a fixed default text, which setTitle can replace, including with
             * null.
             */
            private String title = "代理商汇总";
            private String totalCountOrder;
            private String totalSumOrderAmount;

            // 空列表不覆盖已有数据
            public void setGroupList(List<GroupListBeanX> list) {
                // A null or empty argument returns early and leaves the current rows alone, so a
                // call with an empty list after one with 3 rows still leaves those 3.
                if (null == list || list.isEmpty()) {
                    return;
                }
                // Clears and then copies the elements in, so the object keeps its own list: a call
                // with 2 rows after 3 leaves exactly those 2, and later changes to the argument
                // list are not seen here. The argument must not be the list returned by
                // getGroupList, since clearing it first would leave nothing to copy.
                getGroupList().clear();
                groupList.addAll(list);
            }

            /**
             * Returns the internal list itself, so rows added or removed through it change this
             * object directly.
             */
            public List<GroupListBeanX> getGroupList() {
                return groupList;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalCountOrder() {
                return totalCountOrder;
            }

            public String getTotalSumOrderAmount() {
                return totalSumOrderAmount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalCountOrder(String totalCountOrder) {
                this.totalCountOrder = totalCountOrder;
            }

            public void setTotalSumOrderAmount(String totalSumOrderAmount) {
                this.totalSumOrderAmount = totalSumOrderAmount;
            }


            /**
             * One agent group row. Its constructors set the common fields in three sizes, and
             * fields a constructor does not take keep their initial value, so type reads "2" and
             * entryTeam reads null unless given. No constructor sets title, totalCountOrder or
             * totalSumOrderAmount, so these stay null until their setters run.
             */
            public static class GroupListBeanX implements Serializable {

                /**
                 * The no-argument form leaves every field null except type, which keeps its
                 * initial value.
                 */
                public GroupListBeanX() {
                }

                /**
                 * Leaves type at its initial "2" and entryTeam null.
                 */
                public GroupListBeanX(String name, String sumOrderAmount, String countOrder, String key) {
                    this.name = name;
                    this.sumOrderAmount = sumOrderAmount;
                    this.countOrder = countOrder;
                    this.key = key;
                }

                public GroupListBeanX(String name, String sumOrderAmount, String countOrder, String key, String type,
                                      String entryTeam) {
                    this.name = name;
                    this.sumOrderAmount = sumOrderAmount;
                    this.countOrder = countOrder;
                    this.key = key;
                    this.type = type;
                    this.entryTeam = entryTeam;
                }

                /**
                 * Sets type from the argument, replacing the initial value, and leaves entryTeam
                 * null.
                 */
                public GroupListBeanX(String name, String sumOrderAmount, String countOrder, String key, String type) {
                    this.name = name;
                    this.sumOrderAmount = sumOrderAmount;
                    this.countOrder = countOrder;
                    this.key = key;
                    this.type = type;
                }

                private String countOrder;
                private String key;
                private String name;
                private String sumOrderAmount;
                private String title;
                private String totalCountOrder;
                private String totalSumOrderAmount;
                /**
                 * Field initializers run before any constructor body, so a constructor that takes
                 * type overwrites this default, including with null if null is passed.
                 */
                private String type = "2";
                private String entryTeam;

                public String getCountOrder() {
                    return countOrder;
                }

                public String getEntryTeam() {
                    return entryTeam;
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

                public String getTitle() {
                    return title;
                }

                public String getTotalCountOrder() {
                    return totalCountOrder;
                }

                public String getTotalSumOrderAmount() {
                    return totalSumOrderAmount;
                }

                public String getType() {
                    return type;
                }

                public void setCountOrder(String countOrder) {
                    this.countOrder = countOrder;
                }

                public void setEntryTeam(String entryTeam) {
                    this.entryTeam = entryTeam;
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

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTotalCountOrder(String totalCountOrder) {
                    this.totalCountOrder = totalCountOrder;
                }

                public void setTotalSumOrderAmount(String totalSumOrderAmount) {
                    this.totalSumOrderAmount = totalSumOrderAmount;
                }

                /**
                 * Any String is accepted, null included; no check limits type to particular
                 * values.
                 */
                public void setType(String type) {
                    this.type = type;
                }


            }

        }

        /**
         * Unlike AgentGroupBean, its groupList has no initial value and setGroupList stores the
         * caller's list as is. getGroupList therefore returns null until set, and an empty list
         * does replace the previous one.
         */
        public static class ProductGroupBean implements Serializable {

            private List<GroupListBean> groupList;
            private String totalCountOrder;
            private String totalSumOrderAmount;

            public List<GroupListBean> getGroupList() {
                return groupList;
            }

            public String getTotalCountOrder() {
                return totalCountOrder;
            }

            public String getTotalSumOrderAmount() {
                return totalSumOrderAmount;
            }

            public void setGroupList(List<GroupListBean> groupList) {
                this.groupList = groupList;
            }

            public void setTotalCountOrder(String totalCountOrder) {
                this.totalCountOrder = totalCountOrder;
            }

            public void setTotalSumOrderAmount(String totalSumOrderAmount) {
                this.totalSumOrderAmount = totalSumOrderAmount;
            }

            /**
             * A product group row with the same fields as GroupListBeanX, minus type and the title
             * and total fields. It has only the implicit no-argument constructor, so every field
             * starts null.
             */
            public static class GroupListBean implements Serializable {

                private String countOrder;
                private String entryTeam;
                private String key;
                private String name;
                private String sumOrderAmount;

                public String getCountOrder() {
                    return countOrder;
                }

                public String getEntryTeam() {
                    return entryTeam;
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

                public void setCountOrder(String countOrder) {
                    this.countOrder = countOrder;
                }

                public void setEntryTeam(String entryTeam) {
                    this.entryTeam = entryTeam;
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
