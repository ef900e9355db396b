package com.obvador.platform.component.stories.domain.interactor

import kotlinx.coroutines.flow.Flow

/**
 * Interface to observe the [Story]s seen.
 */
interface ObserveStoriesSeen {
    /**
     * Function to observe the progress of the [Story]s seen.
     *
     * @return [Flow] with a [List] of [StorySeen].
     */
    fun observe(): Flow<List<StorySeen>>
}
