/*
 * Reports the platform as an Android label carrying the device's SDK level.
 */
package com.priveren.digh.ltshared.platform

import android.os.Build

class Platform {
    val platform: String = "Android ${Build.VERSION.SDK_INT}"
}
