package com.obnenor.utils;

/**
 * Wrapper class for names resources id.
 */
public final class R {
    public static final class string {
        public static final int app_name=0x7f030000;
    }
}
