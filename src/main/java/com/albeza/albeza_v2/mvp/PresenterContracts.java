/*
 * Groups small interfaces, one per presenter, that fix the calls a screen may make on it. The
 * androidx @NonNull marks are lint hints only, so the arguments they mark are not checked at run
 * time.
 */
package com.albeza.albeza_v2.mvp;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

/**
 * One-method contracts of the view presenters in agent/manage, mvp/income, mvp/reply and
 * mvp/businessproduct; each lists the public calls its presenter takes from the screen.
 */
public interface PresenterContracts {

    interface CheckBpService {
        void checkBpService(@NonNull String bpList);
    }

    interface FilterMultiRate {
        void filterMultiRate(@NonNull String bpList, @NonNull String type);
    }

    /**
     * ModifyAgentInfo takes its changes as a Gson JsonObject, while ModifyBpList takes its list
     * already serialized to a JSON string.
     */
    interface ModifyAgentInfo {
        void modifyAgentInfo(@NonNull String agentNo, @NonNull JsonObject object);
    }

    interface ModifyBpList {
        void modifyBpList(@NonNull String agentNo, @NonNull String jsonBpList);
    }

    interface BusinessProducts {
        void loadBusinessProducts();
    }

    interface CjtParams {
        void loadCjtParams();
    }

    interface InviteFriends {
        void loadInviteFriends(int pageNo, int pageSize, String select_type);
    }

    interface TransactionIncome {
        void loadTransactionIncome(int pageNo, int pageSize, String select_type);
    }

    interface ReplayRecord {
        void loadReplayRecords(int pageNo, int pageSize, @NonNull String order_no);
    }

    /**
     * SurveyDetail is the only contract here with two methods, both keyed by the same order_no.
     */
    interface SurveyDetail {
        void loadSurveyDetail(@NonNull String order_no);

        void sendSurveyComment(@NonNull String order_no);
    }
}
