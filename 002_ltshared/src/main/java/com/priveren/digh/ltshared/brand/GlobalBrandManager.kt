package com.priveren.digh.ltshared.brand

@Deprecated(
    message = "No *NOT* use this GlobalBrandManager, it will be removed soon. Implement your own thread-safe BrandManager."
)
class GlobalBrandManager : BrandManager {
    companion object {
        private var sharedBrand: Brand? = null
    }

    /**
     * Read once at construction, so update changes only instances created afterwards, never this
     * one's brand.
     */
    private val initialBrand = sharedBrand

    override val brand: Brand?
        get() = initialBrand

    override fun update(brand: Brand?) {
        sharedBrand = brand
    }
}
