/*
 * Holds the option lists for filtering and sorting merchants: a success, code, message and count
 * wrapper around a DataBean with four lists. The lists hold recommended sources, merchant types,
 * search types and sort types. Each entry has a key and a value as Strings, and every entry type
 * except the recommended-source one also carries a description. No code here picks a default,
 * orders entries or checks that keys are unique, and each list is null until it is set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant filter and sort options (GET merchant/queryMerchantParams); ApiService returns
 * {@code Result<MerchantParamsInfo.DataBean>}. Cached by AppConfigManager.
 */
public class MerchantParamsInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Getters return the stored references. If a cached instance is handed to several readers, a
     * change made through one getter's list is seen by every holder of that instance.
     */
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

    /**
     * DataBean and its entry types declare no serialVersionUID, so changing a field changes the
     * JVM-derived id. A copy stored in the earlier shape can then no longer be deserialized.
     */
    public static class DataBean implements Serializable {

        private List<RecommendedSourceBean> recommendedSource;
        private List<MerchantTypesBean> merchantTypes;
        private List<SearchTypesBean> searchTypes;
        /**
         * List order is the order in which entries were set, and nothing here sorts them, so any
         * first-entry default a reader takes depends on that order.
         */
        private List<SortTypesBean> sortTypes;

        public List<RecommendedSourceBean> getRecommendedSource() {
            return recommendedSource;
        }

        public void setRecommendedSource(List<RecommendedSourceBean> recommendedSource) {
            this.recommendedSource = recommendedSource;
        }

        public List<MerchantTypesBean> getMerchantTypes() {
            return merchantTypes;
        }

        public void setMerchantTypes(List<MerchantTypesBean> merchantTypes) {
            this.merchantTypes = merchantTypes;
        }

        public List<SearchTypesBean> getSearchTypes() {
            return searchTypes;
        }

        public void setSearchTypes(List<SearchTypesBean> searchTypes) {
            this.searchTypes = searchTypes;
        }

        public List<SortTypesBean> getSortTypes() {
            return sortTypes;
        }

        public void setSortTypes(List<SortTypesBean> sortTypes) {
            this.sortTypes = sortTypes;
        }

        /**
         * This type has only key and value, with no description, so code that treats all four
         * option types alike cannot call getDescription on this one.
         */
        public static class RecommendedSourceBean implements Serializable {

            /**
             * key and value are both Strings and may repeat, so a lookup by key returns whichever
             * match the caller finds first.
             */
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

        public static class MerchantTypesBean implements Serializable {

            private String key;
            private String value;
            private String description;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * MerchantTypesBean, SearchTypesBean and SortTypesBean have the same three fields but are
         * separate classes with no common supertype. A helper that works over all of them
         * therefore needs three versions or a mapping to one shared form.
         */
        public static class SearchTypesBean implements Serializable {

            private String key;
            private String value;
            private String description;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        public static class SortTypesBean implements Serializable {

            private String key;
            private String value;
            /**
             * description is null when absent. It is kept apart from value, and nothing here falls
             * back from one to the other.
             */
            private String description;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
