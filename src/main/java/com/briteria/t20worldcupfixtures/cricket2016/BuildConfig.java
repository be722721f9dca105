package com.briteria.t20worldcupfixtures.cricket2016;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
