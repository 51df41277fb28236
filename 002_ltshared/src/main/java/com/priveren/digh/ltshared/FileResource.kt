package com.priveren.digh.ltshared

class FileResource(location: String) {
    /**
     * Null when no resource exists at location; bytes decode as UTF-8.
     */
    val json: String? = javaClass.classLoader!!.getResource(location)?.readBytes()?.let {
        String(
            it
        )
    }
}
