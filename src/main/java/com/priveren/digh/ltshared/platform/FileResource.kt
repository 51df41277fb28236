/*
 * Loads a classpath resource by path and holds its UTF-8 text, or null when the resource is
 * absent.
 */
package com.priveren.digh.ltshared.platform

class FileResource(location: String) {
    val json: String?

    init {
        val classLoader: ClassLoader = javaClass.classLoader
        val resource = classLoader.getResource(location)
        json = resource?.readBytes()?.toString(Charsets.UTF_8)
    }
}
