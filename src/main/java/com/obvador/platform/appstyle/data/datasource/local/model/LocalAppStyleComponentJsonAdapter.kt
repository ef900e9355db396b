/*
 * Converts LocalAppStyleComponent to and from a JSON object with five required keys, handing each
 * value to its own Moshi adapter, all built once in the constructor. Reading keeps each value in a
 * nullable local as its key appears, so keys may come in any order and unknown keys are skipped.
 * The component is built only after the closing brace, and reading fails if any key is absent or
 * holds JSON null. Writing emits all five keys in a fixed order. The options list, the numbered
 * when branches and the write order must be kept in step when a key is added or renamed.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocalAppStyleComponentJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStyleComponent>() {
    /**
     * selectName returns a matched key's position in this list, so "button" is 0 and "promoBanner"
     * is 4; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "bar", "pageControl",
        "pricing", "promoBanner")

    /**
     * The last argument is the property name Moshi puts in error messages from this adapter, and
     * the empty set means no qualifier annotation.
     */
    private val buttonAdapter: JsonAdapter<LocalAppStylePoqButtons> =
            moshi.adapter(LocalAppStylePoqButtons::class.java, emptySet(), "button")

    private val barAdapter: JsonAdapter<LocalAppStylePoqBar> =
            moshi.adapter(LocalAppStylePoqBar::class.java, emptySet(), "bar")

    private val pageControlAdapter: JsonAdapter<LocalAppStylePageControl> =
            moshi.adapter(LocalAppStylePageControl::class.java, emptySet(), "pageControl")

    private val pricingAdapter: JsonAdapter<LocalAppStylePricing> =
            moshi.adapter(LocalAppStylePricing::class.java, emptySet(), "pricing")

    private val promoBannerAdapter: JsonAdapter<LocalAppStylePromotionBars> =
            moshi.adapter(LocalAppStylePromotionBars::class.java, emptySet(), "promoBanner")

    /**
     * Capacity 44 is exactly the appended length: 21 characters of prefix, 22 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleComponent").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): LocalAppStyleComponent {
        // Each local starts as null, so after the loop a null means the key never appeared.
        var button: LocalAppStylePoqButtons? = null
        var bar: LocalAppStylePoqBar? = null
        var pageControl: LocalAppStylePageControl? = null
        var pricing: LocalAppStylePricing? = null
        var promoBanner: LocalAppStylePromotionBars? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key runs its branch again and overwrites the earlier value, so the
                // last occurrence wins.
                0 -> {
                    button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
                            "button", reader)
                }
                1 -> {
                    bar = barAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bar", "bar",
                            reader)
                }
                2 -> {
                    pageControl = pageControlAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pageControl", "pageControl", reader)
                }
                3 -> {
                    pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing",
                            "pricing", reader)
                }
                4 -> {
                    promoBanner = promoBannerAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("promoBanner", "promoBanner", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the key and skipValue consumes its
                    // whole value, nested objects included, so the next pass starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here, after the whole object is read, and the checks run
        // in argument order, so the first absent key in that order is the one reported.
        return LocalAppStyleComponent(
            button = button ?: throw Util.missingProperty("button", "button", reader),
            bar = bar ?: throw Util.missingProperty("bar", "bar", reader),
            pageControl = pageControl ?: throw Util.missingProperty("pageControl", "pageControl",
                    reader),
            pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
            promoBanner = promoBanner ?: throw Util.missingProperty("promoBanner", "promoBanner",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: LocalAppStyleComponent?) {
        // Null is rejected rather than written as JSON null; callers needing null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        buttonAdapter.toJson(writer, value.button)
        writer.name("bar")
        barAdapter.toJson(writer, value.bar)
        writer.name("pageControl")
        pageControlAdapter.toJson(writer, value.pageControl)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value.pricing)
        writer.name("promoBanner")
        promoBannerAdapter.toJson(writer, value.promoBanner)
        writer.endObject()
    }
}
