package com.syrimex.funnyvideo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
