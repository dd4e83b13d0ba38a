/*
 * Maps the list of problem types offered when replying to a survey: the envelope fields report the
 * outcome, and data holds problemTypeList. Each entry carries only a name, and nothing here sorts
 * the list, so callers get the entries in the order received.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Survey reply problem types (POST problem/getProblemTypeList); ApiService returns
 * {@code Result<ProblemTypeInfo.DataBean>}.
 */
public class ProblemTypeInfo implements Serializable {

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
         * Null until set, so an answer that lacks problemTypeList leaves it null; callers check it
         * before looping.
         */
        private List<ProblemTypeListBean> problemTypeList;

        public List<ProblemTypeListBean> getProblemTypeList() {
            return problemTypeList;
        }

        public void setProblemTypeList(List<ProblemTypeListBean> problemTypeList) {
            this.problemTypeList = problemTypeList;
        }

        public static class ProblemTypeListBean implements Serializable {

            /**
             * This is the only field of an entry and no id is kept, so a caller that needs to tell
             * two types apart has only this text to go on.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
