package com.zenrovik.ads.base;

import com.zenrovik.ads.internal.Log;

public class ReflectUtils {
    /**
     * Creates an instance through the no-argument constructor; null when none can be created.
     */
    public static Object newInstance(Class<?> clz) {
        try {
            return clz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.printStackTrace(e);
            return null;
        }
    }
}
