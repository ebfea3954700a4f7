/*
 * Checks what ResponseConverterFactory's converters return for different target types. The
 * expectations are plain text for String, and for an IBaseModel class a new instance whose
 * parseJson gets both the body and the full generic type. Every other failure should give null.
 * Each case builds a fresh Retrofit and calls its converter directly.
 */
package com.zenrovik.ads.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
            // Throwing here lets otherErrorsGiveNull check that a failure inside parseJson also
            // yields null.
            if (json.isEmpty()) {
                throw new IllegalArgumentException("empty body");
            }
            this.json = json;
            this.type = type;
        }
    }

    /**
     * Read only through reflection, for its generic type Model<List<String>>.
     */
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

    @Test
    public void otherErrorsGiveNull() throws IOException {
        // Integer is neither String nor an IBaseModel, so null is expected.
        assertNull(convert(Integer.class, "1"));
        assertNull(convert(IBaseModel.class, "{}")); // no no-argument constructor
        assertNull(convert(Model.class, ""));
    }
}
