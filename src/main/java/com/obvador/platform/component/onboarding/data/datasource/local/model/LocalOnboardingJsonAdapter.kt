/*
 * Converts a JSON object with a single "pages" array into LocalOnboarding and back. Each list
 * element is handled by the adapter that Moshi supplies for List<LocalOnboardingPage>. The adapter
 * keeps no mutable state between calls.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class LocalOnboardingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalOnboarding>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    private val pagesAdapter: JsonAdapter<List<LocalOnboardingPage>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LocalOnboardingPage::class.java
            ), emptySet(), "pages"
        )

    override fun fromJson(reader: JsonReader): LocalOnboarding {
        var pages: List<LocalOnboardingPage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "pages" and -1 for any other key. A repeated "pages" key
            // overwrites the earlier value, and a missing one leaves pages null.
            when (reader.selectName(options)) {
                0 -> pages = pagesAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped name first, then its value, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalOnboarding(pages = pages)
    }

    override fun toJson(writer: JsonWriter, onboarding: LocalOnboarding?) {
        // A null top-level value is rejected; wrap the adapter with nullSafe() to accept it.
        if (onboarding == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        pagesAdapter.toJson(writer, onboarding.pages)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(LocalOnboarding)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LocalOnboarding").append(')')
    }
}
