/*
 * Turns a Retrofit response body into a typed result: the text is read once, then parsed by a
 * reflectively created IBaseModel given the full generic type, or returned as-is for String; any
 * other raw type yields null.
 */
package com.zenrovik.ads.network.converter;

import com.zenrovik.ads.base.ReflectUtils;
import com.zenrovik.ads.base.model.IBaseModel;
import com.zenrovik.ads.internal.Log;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Class<T> rawType;
    public final Type genericType;

    public ResponseBodyConverter(Class<T> rawType, Type genericType) {
        this.rawType = rawType;
        this.genericType = genericType;
    }

    /**
     * 支持IBaseModel的实现类及String作为范型约束，即Class<T> rawType需要满足此条件
     */
    @Override
    public T convert(ResponseBody response) throws IOException {
        T resultModel = null;
        // Try-with-resources closes the body on every path, including the early returns.
        try (ResponseBody value = response) {
            // Read before the rawType check, so the body is consumed even when null is returned.
            String jsonStr = value.string();
            if (rawType == null) {
                return null;
            }
            if (IBaseModel.class.isAssignableFrom(rawType)) {
                resultModel = (T) ReflectUtils.newInstance(rawType);
                if (resultModel == null) {
                    return null;
                }
                ((IBaseModel) resultModel).parseJson(jsonStr, genericType);
            } else {
                if (rawType == String.class) {
                    resultModel = (T) jsonStr;
                }
            }
        } catch (Throwable throwable) {
            // IOException propagates so Retrofit fails the call; any other Throwable, such as a
            // parse error, is logged and becomes null.
            if (throwable instanceof IOException) {
                throw (IOException) throwable;
            }
            Log.printStackTrace(throwable);
            return null;
        }
        return resultModel;
    }
}
