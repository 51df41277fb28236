package com.priveren.digh.ltshared.brand

@Deprecated(
  "No *NOT* use this GlobalBrandManager, it will be removed soon. Implement your own thread-safe BrandManager."
)
class GlobalBrandManager : BrandManager {
  companion object {
    /**
     * Shared by every instance, with no synchronisation.
     */
    private var brand: Brand? = null
  }

  /**
   * The shared brand, so update() shows through every instance.
   */
  override val brand: Brand?
    get() = Companion.brand

  override fun update(brand: Brand?) {
    Companion.brand = brand
  }
}
