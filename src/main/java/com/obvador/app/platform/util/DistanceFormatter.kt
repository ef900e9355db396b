package com.obvador.app.platform.util

import kotlin.math.roundToInt

/**
 * Turns a distance in metres (as Location.distanceTo gives it) into the miles the store screens
 * show, to one decimal.
 */
object DistanceFormatter {

    private const val METRES_PER_MILE = 1609.344

    @JvmStatic
    fun format(metres: Float): Double = (metres / METRES_PER_MILE * 10).roundToInt() / 10.0
}
