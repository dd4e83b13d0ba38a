/*
 * Build constants: application id, build type, flavor, version code and name, plus two flags
 * parsed from literals, so DEBUG is false and ENABLED is true.
 */
package com.albeza.albeza_v2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildInfo {
  public static final String APPLICATION_ID = "com.albeza.albeza_v2_hkhb";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "hkhb";

  public static final int VERSION_CODE = 30;

  public static final String VERSION_NAME = "1.2.5";

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final boolean ENABLED = Boolean.parseBoolean("true");
}
