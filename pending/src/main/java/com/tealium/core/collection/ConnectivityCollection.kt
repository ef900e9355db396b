package com.tealium.core.collection

/**
 * Returns the shared Connectivity instance.
 */
public fun com.tealium.core.c.Connectivity(): com.tealium.core.b = c.d
