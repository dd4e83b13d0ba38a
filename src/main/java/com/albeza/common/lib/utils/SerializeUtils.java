/*
 * Turns a Serializable object graph into a single-line Base64 string and back; serialize and
 * deserialize are inverses, and deserialize maps each read failure to null rather than throwing.
 */
package com.albeza.common.lib.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 可序列化对象与文本互转：Java 序列化后再做 Base64，便于存进 SharedPreferences
 */
public final class SerializeUtils {
    private SerializeUtils() {
    }

    /** 对象 → Base64 文本；null 为 null。对象（及其字段）须实现 Serializable，否则抛 IllegalArgumentException */
    public static String serialize(Object object) {
        if (object == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream here flushes its buffered block data, so toByteArray below sees the
        // complete stream.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException("not serializable: " + object.getClass().getName(), e);
        }
        // NO_WRAP keeps the text on one line; deserialize decodes with the same flag.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** serialize 的结果 → 对象；空文本、格式不对或类已变更时为 null */
    public static Object deserialize(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
