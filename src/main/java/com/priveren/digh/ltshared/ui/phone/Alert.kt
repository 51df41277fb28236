/*
 * Carries optional dialog texts; any part left null is simply absent.
 */
package com.priveren.digh.ltshared.ui.phone

data class Alert(
        val title: String? = null,
        val message: String? = null,
        val btnPrimary: String? = null,
        val btnSecondary: String? = null,
)
