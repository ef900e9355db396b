/*
 * Loads images into an ImageView through Glide, as the ImageLoader implementation. loadImage drops
 * null or blank URLs. For any other URL, buildRequestOptions turns the nullable flags into
 * RequestOptions and loadUrl runs the request. loadUrl wraps http(s) URLs in a GlideUrl whose
 * User-Agent carries poqUserAgent and attaches an ImageReadyListener before loading into the view.
 * The placeholder is one of a Shimmer library drawable, a custom ShimmerDrawable, the caller's
 * drawable or ColorResources.placeholder.
 */
package com.obvador.platform.core.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.Shimmer
import com.obvador.app.platform.view.common.ShimmerConfig
import com.obvador.app.platform.view.common.ShimmerDrawable
import com.obvador.core.presentation.ColorResources

class GlideImageLoader(
    private val poqUserAgent: String
) : ImageLoader {

    override fun loadResource(view: ImageView, resId: Int) {
        Glide.with(view)
            .load(resId)
            .into(view)
    }

    override fun loadImage(
        imageView: ImageView,
        url: String?,
        optionalPlaceholder: Drawable?,
        setPlaceholder: Boolean?,
        shimmerPlaceholder: Boolean?,
        animate: Boolean?,
        diskStrategy: DiskCacheStrategy?,
        circleCropTransform: Boolean?,
        imageReadyAction: (() -> Unit)?
    ) {
        // Null, empty or whitespace-only URLs leave the view untouched: no request starts, no
        // placeholder is set and imageReadyAction is never called.
        if (!url.isNullOrBlank()) {
            val requestOptions = buildRequestOptions(
                diskStrategy, animate, shimmerPlaceholder, circleCropTransform, setPlaceholder, optionalPlaceholder, imageView
            )

            loadUrl(imageView, url, requestOptions, imageReadyAction)
        }
    }

    private fun buildRequestOptions(
        diskStrategy: DiskCacheStrategy?,
        animate: Boolean?,
        shimmerPlaceholder: Boolean?,
        circleCropTransform: Boolean?,
        setPlaceholder: Boolean?,
        optionalPlaceholder: Drawable?,
        imageView: ImageView
    ): RequestOptions {
        // Every null flag maps to a default: null diskStrategy becomes AUTOMATIC, and animation
        // and placeholders stay on unless passed false. A failed load shows a transparent color.
        return RequestOptions()
            .diskCacheStrategy(diskStrategy ?: DiskCacheStrategy.AUTOMATIC)
            .error(android.R.color.transparent)
            .apply {
                if (animate == false) dontAnimate()
                // Shimmer wins over the other placeholder options, so shimmerPlaceholder=true with
                // an optionalPlaceholder still shows only the shimmer. Without shimmer, a null
                // optionalPlaceholder falls back to ColorResources.placeholder.
                if (true == shimmerPlaceholder) {
                    applyPlaceholder(circleCropTransform)
                } else if (setPlaceholder != false) {
                    placeholder(
                        optionalPlaceholder
                            ?: ContextCompat.getDrawable(imageView.context, ColorResources.placeholder)
                    )
                }
                if (circleCropTransform == true) circleCrop()
            }
    }

    private fun loadUrl(
        imageView: ImageView,
        url: String,
        requestOptions: RequestOptions,
        imageReadyAction: (() -> Unit)?
    ) {
        val glideRequests = Glide.with(imageView)
        val requestBuilder = when {
            // Web URLs become a GlideUrl so the request carries the headers from buildHeaders. Any
            // other string, such as a file path, is passed to Glide as a plain string model.
            url.startsWith("https", ignoreCase = true) || url.startsWith("http", ignoreCase = true) -> {
                glideRequests.load(createGlideUrl(url))
            }
            else -> {
                glideRequests.load(url)
            }
        }
        // Options and listener must be set on the builder before into(), which starts the load
        // into the view.
        setImageReadyListener(requestBuilder.apply(requestOptions), imageReadyAction).into(imageView)
    }

    private fun setImageReadyListener(
        requestBuilder: RequestBuilder<Drawable>,
        imageReadyAction: (() -> Unit)?
    ) = requestBuilder.listener(ImageReadyListener(imageReadyAction))

    /**
     * Circle-cropped loads get the custom ShimmerDrawable from createPlaceholderDrawable. All
     * others, including a null flag, get the Shimmer library drawable.
     */
    private fun RequestOptions.applyPlaceholder(circleCropTransform: Boolean?): RequestOptions {
        return when (circleCropTransform) {
            true -> placeholder(createPlaceholderDrawable())
            else -> placeholder(createShimmerDrawable())
        }
    }

    private fun createPlaceholderDrawable() =
        ShimmerDrawable().apply { setConfig(
            ShimmerConfig.ViewLoopConfig()
                .setAlphaFactor(0.9f).setAlphaPercentageRadius(0f).build()
        ) }

    private fun createShimmerDrawable(): com.facebook.shimmer.ShimmerDrawable =
        com.facebook.shimmer.ShimmerDrawable().apply { setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.9f).setHighlightAlpha(0f).build()) }

    private fun createGlideUrl(url: String): GlideUrl {
        // Headers are passed as a lambda, so buildHeaders runs whenever Glide reads the headers
        // for this URL.
        return GlideUrl(url) { buildHeaders() }
    }

    private fun buildHeaders(): Map<String, String> {
        // Starts from Glide's default headers and appends poqUserAgent to the existing User-Agent
        // after a space, so a default "X" becomes "X " followed by poqUserAgent.
        val basicHeaders = LazyHeaders.Builder().build().headers.toMutableMap()
        basicHeaders["User-Agent"] = "${basicHeaders["User-Agent"]} $poqUserAgent"
        return basicHeaders
    }
}
