/*
 * Retrofit factory that builds a ResponseBodyConverter for every response type, pairing the erased
 * class with the full generic type.
 */
package com.zenrovik.ads.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {
    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // getRawType erases generics, so List<Foo> gives List.class.
        return new ResponseBodyConverter<>(getRawType(type), type);
    }
}
