package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper

/**
 * Mapper of review detail network data; the Koin modules build it without arguments.
 */
class ReviewDetailNetworkDataMapper
