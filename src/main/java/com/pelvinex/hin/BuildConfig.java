package com.pelvinex.hin;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
