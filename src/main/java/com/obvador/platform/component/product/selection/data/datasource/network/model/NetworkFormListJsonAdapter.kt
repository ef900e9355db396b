/*
 * Reads and writes NetworkFormList JSON with Moshi, keyed on name, variations and preselected.
 * Reading fills nullable locals from one JSON object and constructs the NetworkFormList at the
 * end, so absent keys stay null. Variations go through a List<NetworkForm> adapter taken from
 * Moshi, so each element is decoded by whichever NetworkForm adapter that Moshi instance resolves.
 * The preselected flag uses the boxed Boolean class so that it can remain null.
 */
package com.obvador.platform.component.product.selection.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Class that generates JsonAdapter for [NetworkFormList]
 */
internal class NetworkFormListJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFormList>() {

    /**
     * Type for the json adapter options
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "variations", "preselected")

    /**
     * Type for the Name
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Type for the names variations
     */
    private val variationsAdapter = moshi
        .adapter<List<NetworkForm>?>(Types.newParameterizedType(List::class.java, NetworkForm::class.java), emptySet(), "variations")

    /**
     * Type for the preselected flag
     */
    private val preselectedAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "preselected")

    /**
     * Method to generate a [NetworkFormList] instance from a [JsonReader]
     */
    override fun fromJson(reader: JsonReader): NetworkFormList {
        // The nulls here stand for keys that never appeared in the object.
        var name: String? = null
        var variations: List<NetworkForm>? = null
        var preselected: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // The index follows the order given to options, so "preselected" gives 2 and any
            // unlisted key gives -1.
            when (reader.selectName(options)) {
                /**
                 * name input
                 */
                0 -> {
                    name = stringAdapter.fromJson(reader)
                }
                /**
                 * variations input
                 */
                1 -> {
                    // Each nested form object is read in turn, and a JSON null for the whole array
                    // leaves variations null.
                    variations = variationsAdapter.fromJson(reader)
                }
                /**
                 * preselected input
                 */
                2 -> {
                    preselected = preselectedAdapter.fromJson(reader)
                }
                /**
                 * unknown input
                 */
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The arguments follow the constructor order name, variations, preselected.
        return NetworkFormList(
            name,
            variations,
            preselected
        )
    }

    /**
     * Method to write a [NetworkFormList] to a [JsonWriter]
     */
    override fun toJson(writer: JsonWriter, list: NetworkFormList?) {
        // Writing a null list throws instead of producing JSON null, unless the adapter has been
        // wrapped with nullSafe().
        if (list == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each name call just before its value.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, list.name)
        writer.name("variations")
        variationsAdapter.toJson(writer, list.variations)
        writer.name("preselected")
        preselectedAdapter.toJson(writer, list.preselected)
        writer.endObject()
    }

    /**
     * Returns a fixed debug label, and 37 only sets the builder's starting capacity.
     */
    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("NetworkFormList").append(')').toString()
}
