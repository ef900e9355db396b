/*
 * Draws a full-width, clickable story action bar with an icon above the uppercased label, over a
 * vertical gradient from the secondary to the primary story color. The whole column acts as one
 * button that calls onClick with no press indication. The icon and the text share the app style's
 * primary base color.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import com.obvador.platform.core.ui.compose.appStyleState
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.view.content.stories.StoryColorIds
import com.obvador.platform.view.content.stories.StoryDrawableIds

/**
 * Story action button view for stories UI features.
 */
class PoqStoriesAction : StoriesActionView {
    /**
     * Must be called from a composable scope, since it reads composition locals and remembers
     * state.
     */
    @Composable
    override fun render(modifier: Modifier, label: String, onClick: () -> Unit) {
        // The order of the modifiers matters here. The background covers the whole area, and the
        // click target includes the vertical padding because padding comes last. The remembered
        // interaction source keeps the same instance across recompositions.
        Column(
            // The passed modifier is not applied; the action always fills the width
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = StoryColorIds.STORY_COLOR_SECONDARY),
                            colorResource(id = StoryColorIds.STORY_COLOR_PRIMARY)
                        )
                    )
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onClick
                )
                .padding(
                    vertical = paddingDefault().dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative: a null contentDescription keeps it out of accessibility, so
            // the label text carries the meaning.
            Icon(
                painter = painterResource(id = StoryDrawableIds.STORY_DRAWABLE_ID),
                contentDescription = null,
                tint = appStyleState.current.colors.primary.base.value.toComposeColor()
            )
            // Kotlin's uppercase() is locale-independent, so for example "shop now" shows as "SHOP
            // NOW".
            Text(
                text = label.uppercase(),
                color = appStyleState.current.colors.primary.base.value.toComposeColor(),
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
