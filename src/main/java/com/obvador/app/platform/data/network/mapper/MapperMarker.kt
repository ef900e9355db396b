/*
 * Declares an empty interface that adds no members to implementers.
 */
package com.obvador.app.platform.data.network.mapper

interface MapperMarker
