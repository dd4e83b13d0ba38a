/*
 * Holds the rate data of a rejected rate check as two parallel trees. costArray and filterArray
 * each carry a message and a list per product; each product holds a list of titled groups, and
 * each group holds a list of rate strings. The two trees have the same shape but use distinct
 * classes, with use on the cost side and select on the filter side. Code that walks one tree
 * therefore cannot be reused on the other without a common type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The data of a rate check answered with code 400: costArray lists, per product, the rates below
 * the agent's cost (use = "1" when merchants already use one); filterArray lists, per product, the
 * rates to pick from instead (select = "1" for the picked one).
 */
public class RateInfo implements Serializable {
    /**
     * Either branch can be null until set, so a caller reading a code-400 answer checks each one
     * before walking it.
     */
    private CostArrayBean costArray;
    private FilterArrayBean filterArray;

    public CostArrayBean getCostArray() {
        return costArray;
    }

    public void setCostArray(CostArrayBean costArray) {
        this.costArray = costArray;
    }

    public FilterArrayBean getFilterArray() {
        return filterArray;
    }

    public void setFilterArray(FilterArrayBean filterArray) {
        this.filterArray = filterArray;
    }

    /**
     * The nesting goes CostArrayBean, then MultiRateShowBeansBeanX per product, then
     * MultiRateBeanBeanX per titled group, then ArrayBeanX per rate. Reaching every rate takes
     * three nested loops.
     */
    public static class CostArrayBean implements Serializable {
        /**
         * One message covers the whole branch; the per-rate entries below it carry no text of
         * their own.
         */
        private String message;
        private List<MultiRateShowBeansBeanX> multiRateShowBeans;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<MultiRateShowBeansBeanX> getMultiRateShowBeans() {
            return multiRateShowBeans;
        }

        public void setMultiRateShowBeans(List<MultiRateShowBeansBeanX> multiRateShowBeans) {
            this.multiRateShowBeans = multiRateShowBeans;
        }

        /**
         * bpName names the product. Its multiRateBean list can be null until set, so check it
         * before looping over the groups.
         */
        public static class MultiRateShowBeansBeanX implements Serializable {
            private String bpName;
            private List<MultiRateBeanBeanX> multiRateBean;

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public List<MultiRateBeanBeanX> getMultiRateBean() {
                return multiRateBean;
            }

            public void setMultiRateBean(List<MultiRateBeanBeanX> multiRateBean) {
                this.multiRateBean = multiRateBean;
            }

            /**
             * title heads one group of rates within a product, and array holds that group's rates
             * in the order received.
             */
            public static class MultiRateBeanBeanX implements Serializable {
                private String title;
                private List<ArrayBeanX> array;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<ArrayBeanX> getArray() {
                    return array;
                }

                public void setArray(List<ArrayBeanX> array) {
                    this.array = array;
                }

                public static class ArrayBeanX implements Serializable {
                    /**
                     * Both fields are strings, so rate keeps any decimals or symbols exactly as
                     * sent, and use is tested as text; a missing use is null, not some default
                     * value.
                     */
                    private String rate;
                    private String use;

                    public String getRate() {
                        return rate;
                    }

                    public void setRate(String rate) {
                        this.rate = rate;
                    }

                    public String getUse() {
                        return use;
                    }

                    public void setUse(String use) {
                        this.use = use;
                    }
                }
            }
        }
    }

    /**
     * Mirrors CostArrayBean level by level, using the same class names without the X suffix. As a
     * result, the two branches never share an instance or a list.
     */
    public static class FilterArrayBean implements Serializable {
        private String message;
        private List<MultiRateShowBeansBean> multiRateShowBeans;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<MultiRateShowBeansBean> getMultiRateShowBeans() {
            return multiRateShowBeans;
        }

        public void setMultiRateShowBeans(List<MultiRateShowBeansBean> multiRateShowBeans) {
            this.multiRateShowBeans = multiRateShowBeans;
        }

        /**
         * Holds one product's choices: the caller looks through the multiRateBean groups and reads
         * select to find the current pick.
         */
        public static class MultiRateShowBeansBean implements Serializable {
            private String bpName;
            private List<MultiRateBeanBean> multiRateBean;

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public List<MultiRateBeanBean> getMultiRateBean() {
                return multiRateBean;
            }

            public void setMultiRateBean(List<MultiRateBeanBean> multiRateBean) {
                this.multiRateBean = multiRateBean;
            }

            public static class MultiRateBeanBean implements Serializable {
                private String title;
                private List<ArrayBean> array;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<ArrayBean> getArray() {
                    return array;
                }

                public void setArray(List<ArrayBean> array) {
                    this.array = array;
                }

                public static class ArrayBean implements Serializable {
                    private String rate;
                    /**
                     * select is text, like use on the cost side. setSelect changes the pick in
                     * place, and nothing here keeps only one entry per group picked, so a caller
                     * moving the pick must also clear the old one.
                     */
                    private String select;

                    public String getRate() {
                        return rate;
                    }

                    public void setRate(String rate) {
                        this.rate = rate;
                    }

                    public String getSelect() {
                        return select;
                    }

                    public void setSelect(String select) {
                        this.select = select;
                    }
                }
            }
        }
    }
}
