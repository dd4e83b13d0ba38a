/*
 * Process-wide singleton holding one list of BP id strings, created on the first getInstance call.
 * clear empties the list in place, while setCheckBpList replaces it, even with null, which clear
 * tolerates.
 */
package com.albeza.albeza_v2.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckBpListCache implements Serializable {

    private List<String> checkBpList = new ArrayList<>();

    public static CheckBpListCache getInstance(){
        return Holder.INSTANCE;
    }

    public void clear() {
        if (checkBpList != null) {
            checkBpList.clear();
        }
    }

    public List<String> getCheckBpList() {
        return checkBpList;
    }

    public void setCheckBpList(List<String> checkBpList) {
        this.checkBpList = checkBpList;
    }

    private static class Holder {
        private static final CheckBpListCache INSTANCE = new CheckBpListCache();
    }
}
