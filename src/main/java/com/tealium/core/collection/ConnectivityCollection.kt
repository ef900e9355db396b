package com.tealium.core.collection

/**
 * Returns the shared Connectivity instance.
 */
public fun com.tealium.core.Collectors.Connectivity(): com.tealium.core.CollectorFactory = ConnectivityCollector
