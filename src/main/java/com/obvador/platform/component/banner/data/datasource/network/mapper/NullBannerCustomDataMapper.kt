/*
 * Adds no members of its own and only implements BannerMapperMarker.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

class NullBannerCustomDataMapper : BannerMapperMarker
