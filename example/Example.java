/*
 * Runs each command-line argument through the body converter that ResponseConverterFactory gives
 * Retrofit, once asking for String and once for Model, and prints each result.
 */
import com.zenrovik.ads.base.model.IBaseModel;
import com.zenrovik.ads.network.converter.ResponseConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class Example {
    /**
     * Keeps the raw text handed to parseJson and ignores the type, so the printed value shows what
     * the converter passed in.
     */
    public static class Model implements IBaseModel {
        String body;

        @Override
        public void parseJson(String json, Type type) {
            body = json;
        }

        @Override
        public String toString() {
            return "Model(" + body + ")";
        }
    }

    public static void main(String[] args) throws Exception {
        // No request is sent: Retrofit needs a base URL to build, and the converters are called
        // directly.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(ResponseConverterFactory.create()).build();
        for (String arg : args) {
            for (Type type : new Type[] {String.class, Model.class}) {
                System.out.println(retrofit.responseBodyConverter(type, new Annotation[0])
                        .convert(ResponseBody.create(null, arg)));
            }
        }
    }
}
