/*
 * Maps the data-trend answer into three trends, new merchants, transaction orders and new agents,
 * each with a short and a long list of key/value points. Gson walks DataBean, then each trend
 * bean, then its two lists, binding every JSON key to the field of the same name. The six point
 * classes share one shape but are separate types, so code that draws the three trends the same way
 * must read key and value out of each before a shared helper can use them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data trends (POST data/viewDataTrend); ApiService returns {@code Result<ViewDataTrendInfo.DataBean>}.
 * Each trend has a 7-day and a half-year list of key/value points; the point classes
 * have distinct names per trend.
 */
public class ViewDataTrendInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Any of the three trends is null when its key is absent, so each needs its own null check
         * before its lists are read.
         */
        private NewlyMerTrendBean newlyMerTrend;
        private TransOrderTrendBean transOrderTrend;
        private NewlyAgentTrendBean newlyAgentTrend;

        public NewlyMerTrendBean getNewlyMerTrend() {
            return newlyMerTrend;
        }

        public void setNewlyMerTrend(NewlyMerTrendBean newlyMerTrend) {
            this.newlyMerTrend = newlyMerTrend;
        }

        public TransOrderTrendBean getTransOrderTrend() {
            return transOrderTrend;
        }

        public void setTransOrderTrend(TransOrderTrendBean transOrderTrend) {
            this.transOrderTrend = transOrderTrend;
        }

        public NewlyAgentTrendBean getNewlyAgentTrend() {
            return newlyAgentTrend;
        }

        public void setNewlyAgentTrend(NewlyAgentTrendBean newlyAgentTrend) {
            this.newlyAgentTrend = newlyAgentTrend;
        }

        /**
         * New-merchant trend; its point classes carry the X suffix, and the lists in this bean are
         * typed with exactly those classes.
         */
        public static class NewlyMerTrendBean implements Serializable {

            /**
             * Nothing here fixes the list length, so a chart that assumes seven entries must check
             * size(); an absent key gives null, not an empty list.
             */
            private List<SevenDayTrendBeanX> sevenDayTrend;
            private List<HalfYearTrendBeanX> halfYearTrend;

            public List<SevenDayTrendBeanX> getSevenDayTrend() {
                return sevenDayTrend;
            }

            public void setSevenDayTrend(List<SevenDayTrendBeanX> sevenDayTrend) {
                this.sevenDayTrend = sevenDayTrend;
            }

            public List<HalfYearTrendBeanX> getHalfYearTrend() {
                return halfYearTrend;
            }

            public void setHalfYearTrend(List<HalfYearTrendBeanX> halfYearTrend) {
                this.halfYearTrend = halfYearTrend;
            }

            /**
             * key and value are both text; to plot a point, parse value, e.g.
             * Float.parseFloat("12.5") gives 12.5f, while null throws NullPointerException and
             * non-numeric text throws NumberFormatException.
             */
            public static class SevenDayTrendBeanX implements Serializable {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Same fields as SevenDayTrendBeanX but a distinct type, so a List<HalfYearTrendBeanX>
             * cannot be passed where a List<SevenDayTrendBeanX> is expected.
             */
            public static class HalfYearTrendBeanX implements Serializable {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Transaction-order trend; its point classes have no suffix, unlike those of the other two
         * trends.
         */
        public static class TransOrderTrendBean implements Serializable {

            /**
             * Points keep the order of the JSON array; nothing here sorts them by key.
             */
            private List<SevenDayTrendBean> sevenDayTrend;
            private List<HalfYearTrendBean> halfYearTrend;

            public List<SevenDayTrendBean> getSevenDayTrend() {
                return sevenDayTrend;
            }

            public void setSevenDayTrend(List<SevenDayTrendBean> sevenDayTrend) {
                this.sevenDayTrend = sevenDayTrend;
            }

            public List<HalfYearTrendBean> getHalfYearTrend() {
                return halfYearTrend;
            }

            public void setHalfYearTrend(List<HalfYearTrendBean> halfYearTrend) {
                this.halfYearTrend = halfYearTrend;
            }

            /**
             * Same key/value shape as the X and XX point classes; the value string needs parsing
             * before any numeric use.
             */
            public static class SevenDayTrendBean implements Serializable {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Differs from SevenDayTrendBean only by type, so the two lists of this bean cannot be
             * swapped even though each point has the same fields.
             */
            public static class HalfYearTrendBean implements Serializable {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * New-agent trend; its point classes carry the XX suffix, so renaming or merging any point
         * class means changing the list types in the matching trend bean too.
         */
        public static class NewlyAgentTrendBean implements Serializable {

            /**
             * As with the other trends, either list is null when its key is missing.
             */
            private List<SevenDayTrendBeanXX> sevenDayTrend;
            private List<HalfYearTrendBeanXX> halfYearTrend;

            public List<SevenDayTrendBeanXX> getSevenDayTrend() {
                return sevenDayTrend;
            }

            public void setSevenDayTrend(List<SevenDayTrendBeanXX> sevenDayTrend) {
                this.sevenDayTrend = sevenDayTrend;
            }

            public List<HalfYearTrendBeanXX> getHalfYearTrend() {
                return halfYearTrend;
            }

            public void setHalfYearTrend(List<HalfYearTrendBeanXX> halfYearTrend) {
                this.halfYearTrend = halfYearTrend;
            }

            /**
             * Points are Serializable like every enclosing type, which lets the whole answer go
             * through Java serialization without NotSerializableException.
             */
            public static class SevenDayTrendBeanXX implements Serializable {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * key and value stay raw strings; an empty value is stored as is and only fails, with
             * NumberFormatException, when a reader parses it.
             */
            public static class HalfYearTrendBeanXX implements Serializable {

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
