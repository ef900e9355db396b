/*
 * Two card orientations; PoqProductCardView uses the ordinal of Vertical, 0, as its default.
 */
package com.obvador.platform.uicomponents.productcard.ui

enum class Orientation {
    Vertical,
    Horizontal
}
