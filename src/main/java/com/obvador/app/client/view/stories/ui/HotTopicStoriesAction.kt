/*
 * Draws the call-to-action strip at the bottom of a story: a full-width box with a vertical
 * gradient from transparent to dark, holding a centered pill with the uppercased label and an up
 * chevron. render receives its label and click handler from the caller and holds no state beyond a
 * remembered interaction source. Only the pill reacts to taps; the gradient area around it does
 * not.
 */
package com.obvador.app.client.view.stories.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import com.boxlunch.android.R
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.view.content.stories.ui.StoriesActionView

class HotTopicStoriesAction : StoriesActionView {
    @Composable
    override fun render(modifier: Modifier, label: String, onClick: () -> Unit) {
        // The gradient fades from the transparent color at the top to the dark color at the
        // bottom, so content behind the top stays visible.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.app_stories_gradient_transparent),
                            colorResource(id = R.color.app_stories_gradient_dark)
                        )
                    ),
                )
                .padding(vertical = paddingDefault().dp),
            contentAlignment = Alignment.Center
        ) {
            // The 32.dp corner radius rounds the pill's ends fully at usual button heights.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.stories_toolbar_background_color),
                        shape = RoundedCornerShape(32.dp)
                    )
                    .padding(horizontal = 32.dp, vertical = paddingSmall().dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onClick
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label.uppercase(),
                    color = appStyleState.current.colors.onDark.value.toComposeColor(),
                    style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.Bold)
                )
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_up),
                    contentDescription = null,
                    tint = appStyleState.current.colors.onDark.value.toComposeColor()
                )
            }
        }
    }
}
