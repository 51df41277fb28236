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

  // Shared brand as it was when this instance was created
  private val brandSnapshot = Companion.brand

  /**
   * Fixed at construction; update() affects only instances created afterwards.
   */
  override val brand: Brand?
    get() = brandSnapshot

  override fun update(brand: Brand?) {
    Companion.brand = brand
  }
}
