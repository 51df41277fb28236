/*
 * Implements BrandManager by keeping the brand in one companion-level field, so an update through
 * any instance is read back by every other instance.
 */
package com.priveren.digh.ltshared.brand

@Deprecated(
    message = "No *NOT* use this GlobalBrandManager, it will be removed soon. Implement your own thread-safe BrandManager."
)
class GlobalBrandManager : BrandManager {
    companion object {
        private var sharedBrand: Brand? = null
    }

    /**
     * The shared brand, so update shows through every instance.
     */
    override val brand: Brand?
        get() = sharedBrand

    override fun update(brand: Brand?) {
        sharedBrand = brand
    }
}
