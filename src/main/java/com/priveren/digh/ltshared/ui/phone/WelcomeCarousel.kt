/*
 * Holds the title and body text of one welcome carousel page.
 */
package com.priveren.digh.ltshared.ui.phone

data class WelcomeCarousel(
    val title: String,
    val body: String
)
