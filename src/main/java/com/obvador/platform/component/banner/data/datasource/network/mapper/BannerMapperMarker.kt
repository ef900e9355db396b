/*
 * Declares an empty interface with no members to implement.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

interface BannerMapperMarker
