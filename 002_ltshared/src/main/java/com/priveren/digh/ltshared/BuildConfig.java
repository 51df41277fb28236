package com.priveren.digh.ltshared;

import org.jacoco.agent.rt.internal_b6258fc.Offline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.priveren.digh.ltshared";
    public static final String BUILD_TYPE = "release";
    private static transient boolean[] $jacocoData;

    public BuildConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6399754689668321975L, "com/priveren/digh/ltshared/BuildConfig", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
