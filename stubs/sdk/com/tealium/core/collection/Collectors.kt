package com.tealium.core.collection

import com.tealium.core.CollectorFactory
import com.tealium.core.Collectors

/*
 * Stand-ins for the Tealium SDK's data collectors, which no registry serves: names only, as the
 * stand-in collects no data.
 */

object AppCollector : CollectorFactory

object ConnectivityCollector : CollectorFactory

object DeviceCollector : CollectorFactory

object TimeCollector : CollectorFactory

object TealiumCollector : CollectorFactory

fun Collectors.Device(): CollectorFactory = DeviceCollector

fun Collectors.Time(): CollectorFactory = TimeCollector

fun Collectors.Tealium(): CollectorFactory = TealiumCollector
