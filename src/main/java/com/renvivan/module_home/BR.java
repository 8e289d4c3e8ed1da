package com.renvivan.module_home;

public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int commonVM = 2;
    public static final int vm = 3;
}
