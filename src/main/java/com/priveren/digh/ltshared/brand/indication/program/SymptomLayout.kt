/*
 * Lists how a program lays out symptoms: vertical stack or carousel.
 */
package com.priveren.digh.ltshared.brand.indication.program

enum class SymptomLayout {
    VERTICAL_STACK,
    CAROUSEL
}
