package com.obvador.app.platform.data.network.mapper

import javax.inject.Inject

/**
 * Can be used when mapping, is not required semantically
 */
class NoOpMapper @Inject constructor() : MapperMarker
