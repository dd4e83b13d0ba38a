/*
 * Gson factory that wraps the adapter for numeric types, boxed or primitive, with a lenient
 * reader. For every other type it returns null, which leaves that type to Gson's other factories.
 */
package com.albeza.common.lib.json;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松读取数字：JSON 的 null 和 "" 读成 null（基本类型字段保持默认值），其余交给 Gson 自带的适配器；
 * 字符串用 Gson 自带的适配器（数字、布尔值也按文字读出）
 */
public class DefaultTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        Class<? super R> raw = type.getRawType();
        // boolean and char are the only primitives excluded here; int, long, double and the other
        // numeric primitives pass.
        boolean number = Number.class.isAssignableFrom(raw)
                || (raw.isPrimitive() && raw != boolean.class && raw != char.class);
        if (!number) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the wrapper never receives itself as its
        // delegate.
        final TypeAdapter<R> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<R>() {
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public R read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token == JsonToken.STRING) {
                    String text = in.nextString().trim();
                    // Whitespace is trimmed first, so " 12 " reads as 12, while "" or "   " gives
                    // null; text that is not a number fails in the delegate.
                    return text.isEmpty() ? null : delegate.fromJsonTree(new JsonPrimitive(text));
                }
                // Plain number tokens go straight to Gson's own adapter.
                return delegate.read(in);
            }
        };
    }
}
