package com.tealium.core.collection

/**
 * Extension returning the shared AppCollector instance.
 */
public fun com.tealium.core.Collectors.App(): com.tealium.core.CollectorFactory = AppCollector
