package com.zenrovik.ads.network.converter;

import static org.junit.Assert.assertEquals;

import com.zenrovik.ads.base.model.IBaseModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Retrofit;

public class ResponseConverterFactoryTest {
    public static class Model<T> implements IBaseModel {
        String json;
        Type type;

        @Override
        public void parseJson(String json, Type type) {
            this.json = json;
            this.type = type;
        }
    }

    Model<List<String>> typed;

    Object convert(Type type, String body) throws IOException {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(ResponseConverterFactory.create()).build();
        return retrofit.responseBodyConverter(type, new Annotation[0]).convert(ResponseBody.create(null, body));
    }

    @Test
    public void stringGetsBodyText() throws IOException {
        assertEquals("text", convert(String.class, "text"));
    }

    @Test
    public void modelGetsBodyAndFullType() throws Exception {
        Type type = getClass().getDeclaredField("typed").getGenericType();
        Model<?> model = (Model<?>) convert(type, "{}");
        assertEquals("{}", model.json);
        assertEquals(type, model.type);
    }
}
