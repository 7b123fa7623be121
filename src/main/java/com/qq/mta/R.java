package com.qq.mta;

public final class R {
    public static final class string {
        public static final int app_name = 2131624037;
        public string() {
        }
    }
}
