/*
 * Contract for the distance from a location to a store's latitude and longitude.
 */
package com.obvador.app.client.domain

import android.location.Location

interface DistanceCalculator {
  fun distanceTo(storeLatitude: Double, storeLongitude: Double, location: Location): Double
}
