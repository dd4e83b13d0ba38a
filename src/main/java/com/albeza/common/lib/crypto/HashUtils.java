/*
 * Computes message digests through MessageDigest and writes them as lowercase hex. hash always
 * uses SHA-256, while digestHex accepts any algorithm name the platform knows.
 */
package com.albeza.common.lib.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要：SHA-256，输出小写十六进制
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** text 的 UTF-8 字节的 SHA-256，64 位小写十六进制 */
    public static String hash(String text) {
        return digestHex("SHA-256", text);
    }

    /** 用 JDK 的 MessageDigest 算 text（UTF-8）的摘要，转成小写十六进制 */
    public static String digestHex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes the high nibble, then the low one. The 0xF mask drops the sign bits, so
                // byte -85 (0xAB) gives 10 → 'a' and 11 → 'b'; forDigit returns lowercase letters.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name surfaces here as an unchecked exception.
            throw new IllegalStateException(algorithm + " is not available", e);
        }
    }
}
