package com.melveza.master;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
