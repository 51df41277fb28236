/*
 * Labels the device with its Android SDK level, such as "Android 34".
 */
package com.priveren.digh.ltshared

import android.os.Build

class Platform {
    val platform: String = "Android ${Build.VERSION.SDK_INT}"
}
