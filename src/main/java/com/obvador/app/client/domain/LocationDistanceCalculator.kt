/*
 * Measures the distance from a store's coordinates to a given location and returns the value
 * produced by DistanceFormatter.format.
 */
package com.obvador.app.client.domain

import android.location.Location
import com.obvador.app.platform.util.DistanceFormatter

/**
 * Calculate the distance between two points.
 */
class LocationDistanceCalculator : DistanceCalculator {

  override fun distanceTo(
    storeLatitude: Double,
    storeLongitude: Double,
    location: Location
  ): Double {
    val storeLocation = Location("").apply {
      latitude = storeLatitude
      longitude = storeLongitude
    }

    // Android's Location.distanceTo gives the distance in meters as a Float.
    val distance = storeLocation.distanceTo(location)

    return DistanceFormatter.format(distance)
  }
}
