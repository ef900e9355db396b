package com.tealium.core.collection

/**
 * Extension returning a shared instance held in a.i.
 */
public fun com.tealium.core.c.App(): com.tealium.core.b = a.i
