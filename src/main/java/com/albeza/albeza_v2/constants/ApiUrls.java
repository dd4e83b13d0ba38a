/*
 * Holds the base URLs of the API servers the app can reach: a public GitHub endpoint, test,
 * staging and production hosts, and several LAN development servers on fixed ports. Each value
 * ends with a slash, so a relative path can be appended without adding a separator.
 */
package com.albeza.albeza_v2.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络环境API地址常量
 */
public class ApiUrls {
    // GitHub API地址
    public static final String GITHUB_API_URL = "https://api.github.com/";
    // 测试环境
    public static final String TEST_AGENT_API2_URL = "http://test-agent-api2.example/";
    public static final String TEST_AGENT_API_URL = "http://test-agent-api.example/";
    public static final String STAGING_API_URL = "https://agent-api-staging.example/";
    // 生产环境
    public static final String PROD_AGENT_API_URL = "https://agent-api.example/";
    // 本地-开发服务器
    public static final String LOCAL_7011_URL = "http://192.168.1.141:7011/";
    // 本地-开发服务器
    public static final String LOCAL_3_14_URL = "http://192.168.3.14:8090/";
    // 本地-开发服务器
    public static final String LOCAL_3_12_URL = "http://192.168.3.12:8090/";
    // 本地-开发服务器
    public static final String LOCAL_4_33_URL = "http://192.168.4.33:8008/";
    // 本地-开发服务器
    public static final String LOCAL_3_73_URL = "http://192.168.3.73:8090/";
    // 本地-开发服务器 8090
    public static final String LOCAL_4_27_8090_URL = "http://192.168.4.27:8090/";
    /**
     * Unlike the other entries, this base carries a path segment after host and port, so relative
     * paths resolve beneath that segment.
     */
    public static final String CORE2_URL = "http://192.168.3.42:8666/core2/";
    // 本地-开发服务器
    public static final String LOCAL_4_12_URL = "http://192.168.4.12:8080/";
    // 本地-开发服务器
    public static final String LOCAL_4_20_URL = "http://192.168.4.20:8080/";
    // 本地-开发服务器
    public static final String LOCAL_4_28_URL = "http://192.168.4.28:8080/";
    // 本地-开发服务器 8080
    public static final String LOCAL_4_27_8080_URL = "http://192.168.4.27:8080/";

    /**
     * SOURCE retention means the compiler drops this memberless annotation, so nothing of it
     * exists at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvType {}
}
