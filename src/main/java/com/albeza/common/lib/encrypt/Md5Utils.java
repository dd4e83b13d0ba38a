package com.albeza.common.lib.encrypt;

import com.albeza.common.lib.crypto.HashUtils;

/**
 * MD5 摘要
 */
public final class Md5Utils {
    private Md5Utils() {
    }

    /** text 的 UTF-8 字节的 MD5，32 位小写十六进制 */
    public static String md5(String text) {
        return HashUtils.digestHex("MD5", text);
    }
}
