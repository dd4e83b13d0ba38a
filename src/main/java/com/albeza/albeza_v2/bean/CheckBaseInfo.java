package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST merchantInfo/baseInfoCheck; ApiService returns {@code Result<CheckBaseInfo>}.
 * No caller reads its fields, so none are declared.
 */
public class CheckBaseInfo implements Serializable {
}
