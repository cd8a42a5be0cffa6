package com.drasarel.basketballlwpgoldenstate;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
