package com.albeza.common.lib.crypto;

/**
 * 提交前对密码做不可逆处理：SHA-256（JDK MessageDigest），UTF-8 字节，输出 64 位小写十六进制。
 * 这是本库选定的公开算法，不是从服务端推断出来的方案；服务端若要求别的算法，只需改这一处。
 */
public final class PasswordEncryptor {
    private PasswordEncryptor() {
    }

    /** 密码 → SHA-256 十六进制 */
    public static String encrypt(String password) {
        return HashUtils.digestHex("SHA-256", password);
    }
}
