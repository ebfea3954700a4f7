/*
 * Sends a throwable's stack trace to standard error.
 */
package com.zenrovik.ads.internal;

public class Log {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
