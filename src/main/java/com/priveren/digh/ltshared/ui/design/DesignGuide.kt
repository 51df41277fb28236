/*
 * Joins font and colour lookup into one type that guides implement.
 */
package com.priveren.digh.ltshared.ui.design

import com.priveren.digh.ltshared.ui.design.color.ColorAccessor
import com.priveren.digh.ltshared.ui.design.font.FontAccessor

interface DesignGuide : FontAccessor, ColorAccessor
