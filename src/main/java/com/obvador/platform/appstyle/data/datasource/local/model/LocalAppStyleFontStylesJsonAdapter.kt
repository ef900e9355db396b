/*
 * Converts between a JSON object with eleven named text styles and a LocalAppStyleFontStyles
 * instance, using one shared LocalAppStyleFontStyle adapter for every entry. fromJson collects
 * each property into its own nullable local while scanning the object in any key order, skips
 * unknown keys, and then checks that all eleven were present before building the result. toJson
 * does the reverse: it writes the eleven names in a fixed order, each followed by its nested style
 * object.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStyleFontStylesJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStyleFontStyles>() {
    /**
     * selectName reports a match as its index in this list, so "body" is 0 and "title3" is 10, and
     * the when branches in fromJson rely on that order; inserting or reordering a name here means
     * renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "callout", "caption1", "caption2", "footnote", "headline", "largeTitle", "subhead", "title1", "title2", "title3")

    /**
     * All eleven properties have the same type, so one adapter serves them all; the trailing
     * "body" only labels this lookup.
     */
    private val fontStyleAdapter: JsonAdapter<LocalAppStyleFontStyle> = moshi.adapter(LocalAppStyleFontStyle::class.java, emptySet(), "body")

    override fun toString(): String {
        // The capacity 45 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 23
        // for "LocalAppStyleFontStyles" and 1 for the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("LocalAppStyleFontStyles").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LocalAppStyleFontStyles {
        // Each local stays null until its key is read, so a null here after the loop means the key
        // never appeared. A repeated key simply overwrites the earlier value.
        var body: LocalAppStyleFontStyle? = null
        var callout: LocalAppStyleFontStyle? = null
        var caption1: LocalAppStyleFontStyle? = null
        var caption2: LocalAppStyleFontStyle? = null
        var footnote: LocalAppStyleFontStyle? = null
        var headline: LocalAppStyleFontStyle? = null
        var largeTitle: LocalAppStyleFontStyle? = null
        var subhead: LocalAppStyleFontStyle? = null
        var title1: LocalAppStyleFontStyle? = null
        var title2: LocalAppStyleFontStyle? = null
        var title3: LocalAppStyleFontStyle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next property name against options without allocating a string,
            // returning its index or -1 when the name is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    body = fontStyleAdapter.fromJson(reader)
                    // A JSON null comes back from the nested adapter as null; it is rejected at
                    // once with a JsonDataException that names the property and the reader's path,
                    // instead of being treated as a missing key.
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }

                1 -> {
                    callout = fontStyleAdapter.fromJson(reader)
                    if (callout == null) {
                        throw Util.unexpectedNull("callout", "callout", reader)
                    }
                }

                2 -> {
                    caption1 = fontStyleAdapter.fromJson(reader)
                    if (caption1 == null) {
                        throw Util.unexpectedNull("caption1", "caption1", reader)
                    }
                }

                3 -> {
                    caption2 = fontStyleAdapter.fromJson(reader)
                    if (caption2 == null) {
                        throw Util.unexpectedNull("caption2", "caption2", reader)
                    }
                }

                4 -> {
                    footnote = fontStyleAdapter.fromJson(reader)
                    if (footnote == null) {
                        throw Util.unexpectedNull("footnote", "footnote", reader)
                    }
                }

                5 -> {
                    headline = fontStyleAdapter.fromJson(reader)
                    if (headline == null) {
                        throw Util.unexpectedNull("headline", "headline", reader)
                    }
                }

                6 -> {
                    largeTitle = fontStyleAdapter.fromJson(reader)
                    if (largeTitle == null) {
                        throw Util.unexpectedNull("largeTitle", "largeTitle", reader)
                    }
                }

                7 -> {
                    subhead = fontStyleAdapter.fromJson(reader)
                    if (subhead == null) {
                        throw Util.unexpectedNull("subhead", "subhead", reader)
                    }
                }

                8 -> {
                    title1 = fontStyleAdapter.fromJson(reader)
                    if (title1 == null) {
                        throw Util.unexpectedNull("title1", "title1", reader)
                    }
                }

                9 -> {
                    title2 = fontStyleAdapter.fromJson(reader)
                    if (title2 == null) {
                        throw Util.unexpectedNull("title2", "title2", reader)
                    }
                }

                10 -> {
                    title3 = fontStyleAdapter.fromJson(reader)
                    if (title3 == null) {
                        throw Util.unexpectedNull("title3", "title3", reader)
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // whole value must both be skipped; this keeps the reader aligned and lets
                    // extra keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so for an empty object {} the error reports "body",
        // even though all eleven properties are missing.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (callout == null) {
            throw Util.missingProperty("callout", "callout", reader)
        }
        if (caption1 == null) {
            throw Util.missingProperty("caption1", "caption1", reader)
        }
        if (caption2 == null) {
            throw Util.missingProperty("caption2", "caption2", reader)
        }
        if (footnote == null) {
            throw Util.missingProperty("footnote", "footnote", reader)
        }
        if (headline == null) {
            throw Util.missingProperty("headline", "headline", reader)
        }
        if (largeTitle == null) {
            throw Util.missingProperty("largeTitle", "largeTitle", reader)
        }
        if (subhead == null) {
            throw Util.missingProperty("subhead", "subhead", reader)
        }
        if (title1 == null) {
            throw Util.missingProperty("title1", "title1", reader)
        }
        if (title2 == null) {
            throw Util.missingProperty("title2", "title2", reader)
        }
        if (title3 == null) {
            throw Util.missingProperty("title3", "title3", reader)
        }
        // Arguments are passed by position, so this order has to match the constructor's parameter
        // order.
        return LocalAppStyleFontStyles(
            body,
            callout,
            caption1,
            caption2,
            footnote,
            headline,
            largeTitle,
            subhead,
            title1,
            title2,
            title3
        )
    }

    override fun toJson(writer: JsonWriter, styles: LocalAppStyleFontStyles?) {
        if (styles == null) {
            // Null is refused rather than written as JSON null; callers who need that must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, and always in this order, whatever order the keys had when
        // the object was read.
        writer.beginObject()
        writer.name("body")
        fontStyleAdapter.toJson(writer, styles.body)
        writer.name("callout")
        fontStyleAdapter.toJson(writer, styles.callout)
        writer.name("caption1")
        fontStyleAdapter.toJson(writer, styles.caption1)
        writer.name("caption2")
        fontStyleAdapter.toJson(writer, styles.caption2)
        writer.name("footnote")
        fontStyleAdapter.toJson(writer, styles.footnote)
        writer.name("headline")
        fontStyleAdapter.toJson(writer, styles.headline)
        writer.name("largeTitle")
        fontStyleAdapter.toJson(writer, styles.largeTitle)
        writer.name("subhead")
        fontStyleAdapter.toJson(writer, styles.subhead)
        writer.name("title1")
        fontStyleAdapter.toJson(writer, styles.title1)
        writer.name("title2")
        fontStyleAdapter.toJson(writer, styles.title2)
        writer.name("title3")
        fontStyleAdapter.toJson(writer, styles.title3)
        writer.endObject()
    }
}
