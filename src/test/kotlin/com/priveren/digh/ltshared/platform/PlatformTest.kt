/*
 * Under the Robolectric runner, Platform().platform is "Android", a space and the simulated API
 * level.
 */
package com.priveren.digh.ltshared.platform

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.test.assertEquals

@RunWith(RobolectricTestRunner::class)
class PlatformTest {
    @Test
    fun platformNamesAndroidWithItsApiLevel() {
        assertEquals("Android 35", Platform().platform)
    }
}
