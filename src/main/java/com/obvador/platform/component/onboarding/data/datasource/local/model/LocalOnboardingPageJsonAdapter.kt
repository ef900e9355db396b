/*
 * Maps a JSON object with up to eight known keys onto LocalOnboardingPage and writes all eight
 * back out. fromJson walks the object once, stores each recognised value in a local and builds the
 * page at the end. toJson emits the keys in a fixed order. One string adapter is shared by the
 * seven text fields, and one boolean adapter serves skipButton.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class LocalOnboardingPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalOnboardingPage>() {

    /**
     * A name's position in this list is the index that selectName returns, so each when branch in
     * fromJson depends on it. Reordering names here without matching the branches sends values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "template",
        "behavior",
        "image",
        "backgroundColor",
        "title",
        "description",
        "skipButton",
        "theme"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "template")

    /**
     * javaObjectType requests the adapter for the boxed Boolean, which matches the nullable
     * skipButton property rather than a primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipButton")

    override fun fromJson(reader: JsonReader): LocalOnboardingPage {
        // Every field starts null, so an empty object {} gives a page with all eight properties
        // null.
        var template: String? = null
        var behavior: String? = null
        var image: String? = null
        var backgroundColor: String? = null
        var title: String? = null
        var description: String? = null
        var skipButton: Boolean? = null
        var theme: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite: with two "title" entries, the second value wins.
            when (reader.selectName(options)) {
                0 -> template = stringAdapter.fromJson(reader)
                1 -> behavior = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> backgroundColor = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> description = stringAdapter.fromJson(reader)
                6 -> skipButton = booleanAdapter.fromJson(reader)
                7 -> theme = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is consumed and ignored along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalOnboardingPage(
            template = template,
            behavior = behavior,
            image = image,
            backgroundColor = backgroundColor,
            title = title,
            description = description,
            skipButton = skipButton,
            theme = theme
        )
    }

    override fun toJson(writer: JsonWriter, page: LocalOnboardingPage?) {
        // A null top-level page is rejected; the message points callers that need null support to
        // nullSafe().
        if (page == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        stringAdapter.toJson(writer, page.template)
        writer.name("behavior")
        stringAdapter.toJson(writer, page.behavior)
        writer.name("image")
        stringAdapter.toJson(writer, page.image)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, page.backgroundColor)
        writer.name("title")
        stringAdapter.toJson(writer, page.title)
        writer.name("description")
        stringAdapter.toJson(writer, page.description)
        writer.name("skipButton")
        booleanAdapter.toJson(writer, page.skipButton)
        writer.name("theme")
        stringAdapter.toJson(writer, page.theme)

        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(LocalOnboardingPage)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LocalOnboardingPage").append(')')
    }
}
