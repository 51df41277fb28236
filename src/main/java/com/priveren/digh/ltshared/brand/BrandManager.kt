/*
 * Declares a holder of the current, possibly null, brand that callers replace through update.
 */
package com.priveren.digh.ltshared.brand

interface BrandManager {
    val brand: Brand?

    fun update(brand: Brand?)
}
