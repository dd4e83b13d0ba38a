package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST surveyOrderInfo/insertOrUpdateReply; ApiService returns
 * {@code Result<InsertOrUpdateReplyInfo>}. No caller reads its fields, so none are declared.
 */
public class InsertOrUpdateReplyInfo implements Serializable {
}
