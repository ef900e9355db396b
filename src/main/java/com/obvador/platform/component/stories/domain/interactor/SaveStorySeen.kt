package com.obvador.platform.component.stories.domain.interactor

/**
 * Interface to saving the marking a [Story] as seen.
 */
interface SaveStorySeen {
    /**
     * Function to save a [Story] Id as seen.
     * @param storySeen the seen story to save
     */
    suspend operator fun invoke(storySeen: StorySeen)
}
