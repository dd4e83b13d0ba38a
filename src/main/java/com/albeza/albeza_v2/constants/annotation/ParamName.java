package com.albeza.albeza_v2.constants.annotation;

/**
 * Marks a String parameter that carries a request parameter name or value.
 */
public @interface ParamName {

}
