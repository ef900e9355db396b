/*
 * Draws a URL image with Glide inside a Box and shows a loading shimmer in the same area until
 * Glide reports success or failure. The shimmer flag lives in remembered Compose state, and the
 * GlideRequestListener callbacks flip it, which recomposes the Box without the shimmer. HTTP(S)
 * URLs are wrapped in a GlideUrl so that requests carry an extended User-Agent header; any other
 * string goes to Glide unchanged.
 */
package com.obvador.platform.core.ui.compose.image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.obvador.platform.core.ui.compose.shimmer.LoadingShimmer

public class PoqImageImpl(poqUserAgent: String) : PoqImageRenderer {

    /**
     * This value is appended to Glide's default User-Agent on every HTTP(S) request this renderer
     * makes.
     */
    private val userAgent: String = poqUserAgent

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun renderImage(
        modifier: Modifier,
        url: String,
        alignment: Alignment,
        contentScale: ContentScale,
        onLoaded: ((Drawable) -> Unit)?,
        onFinished: (() -> Unit)?
    ) {
        Box {
            // The flag is remembered so it survives recompositions, and it starts as true so the
            // shimmer shows before Glide responds.
            var placeholderShown by remember { mutableStateOf(true) }

            if (placeholderShown) {
                LoadingShimmer(modifier, false)
            }

            // The image and the shimmer share the caller's modifier, so they take the same size
            // and stack inside the Box. The URL also serves as the test tag.
            GlideImage(
                model = url.toGlideModel(),
                contentDescription = null,
                modifier = modifier.testTag(url),
                alignment = alignment,
                contentScale = contentScale
            ) { requestBuilder ->
                // Only the first frame is loaded; the shimmer is hidden once loading succeeds or fails
                withLoadListener(
                    requestBuilder.frame(0),
                    success = { drawable ->
                        placeholderShown = false
                        onLoaded?.invoke(drawable)
                    },
                    failure = {
                        placeholderShown = false
                        onFinished?.invoke()
                    }
                )
            }
        }
    }

    private fun String.toGlideModel(): Any {
        if (this.startsWith("https", true) || this.startsWith("http", true)) {
            // The header value is the User-Agent from an empty LazyHeaders builder, followed by a
            // space and userAgent.
            val headers = LazyHeaders.Builder()
                .addHeader("User-Agent", LazyHeaders.Builder().build().getHeaders()["User-Agent"] + " $userAgent")
                .build()

            return GlideUrl(this, headers)
        }
        return this
    }

    /**
     * GlideRequestListener takes its failure callback first, so the arguments are passed in
     * reversed order here.
     */
    private fun withLoadListener(
        requestBuilder: RequestBuilder<Drawable>,
        success: ((resource: Drawable) -> Unit)?,
        failure: (() -> Unit)?
    ): RequestBuilder<Drawable> = requestBuilder.listener(GlideRequestListener(failure, success))
}
