package com.priveren.digh.ltshared

class FileResource(location: String) {
    /**
     * Null when no resource exists at location; bytes decode with the platform default charset.
     */
    val json: String? = javaClass.classLoader!!.getResource(location)?.readBytes()?.let {
        String(
            it
        )
    }
}
