package com.priveren.digh.ltshared.platform

import android.os.Build

actual class Platform actual constructor() {
    /**
     * Includes the device API level, for example "Android 33".
     */
    actual val platform: String = "Android ${Build.VERSION.SDK_INT}"
}
