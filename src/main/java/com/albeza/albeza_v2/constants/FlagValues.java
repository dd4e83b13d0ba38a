/*
 * Defines the string constants "1" and "2" and an empty nested annotation type.
 */
package com.albeza.albeza_v2.constants;

public class FlagValues {
    /**
     * 1
     */
    public static final String valueOne = "1";

    /**
     * 2
     */
    public static final String valueTwo = "2";

    public @interface StatusDef {

    }
}
