/*
 * FileResource.json gives a classpath file's whole text, with its non-ASCII letters and final
 * newline kept, or null when the file is absent.
 */
package com.priveren.digh.ltshared.platform

import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class FileResourceTest {
    @Test
    fun readsAClasspathResourceAsTextOrGivesNull() {
        assertEquals("{\"phone\":{\"text\":{\"login_title\":\"Grüß dich\"},\"features\":{}}}\n", FileResource("fixtures/config.json").json)
        assertNull(FileResource("fixtures/missing.json").json)
    }
}
