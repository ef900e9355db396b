package com.obvador.app.platform.data.network.apiservice

/**
 * Marker interface without members.
 */
interface ApiServiceMarker
