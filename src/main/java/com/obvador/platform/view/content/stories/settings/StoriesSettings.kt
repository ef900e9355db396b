/*
 * Holds the stories display options, each defaulting to a value resolved from Koin by its
 * qualifier name.
 */
package com.obvador.platform.view.content.stories.settings

import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin

data class StoriesSettings(

    val isCircularStories: Boolean = getKoin().get(qualifier = named("isCircularStoriesName")),

    val squareStoriesAspectRatio: () -> Float = getKoin().get(qualifier = named("squareStoriesAspectRatioName"))
)
