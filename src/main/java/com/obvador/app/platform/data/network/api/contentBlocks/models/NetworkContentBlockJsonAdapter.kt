/*
 * Converts NetworkContentBlock to and from a JSON object with eighteen nullable fields, using
 * Moshi's JsonReader and JsonWriter. fromJson matches each name against the options table and
 * decodes its value with one of three shared adapters, for Int, String and Boolean. It also
 * records in a bit mask which properties appeared. When all eighteen appeared it calls the primary
 * constructor. Otherwise it looks up, caches and invokes the Kotlin defaults constructor by
 * reflection, so absent properties get their declared defaults. toJson writes every property in
 * the same fixed order.
 */
package com.obvador.app.platform.data.network.api.contentBlocks.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
public class NetworkContentBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkContentBlock>() {
  /**
   * selectName returns a position in this list, so this order must stay aligned with the when
   * branches in fromJson and with the bit numbers in mask0; for example, position 5 is pictureURL
   * and clears bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "link", "type", "pictureURL", "width", "height", "isAvailableForLoggedIn",
      "isAvailableForLoggedOut", "category", "sortIndex", "backgroundColour", "headerHeight",
      "titleFontFamily", "titleFontSize", "descriptionFontFamily", "descriptionFontSize")

  /**
   * One adapter per value type is shared by every property of that type, and each lookup happens
   * once, when the adapter is built.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailableForLoggedIn")

  @Volatile
  private var constructorRef: Constructor<NetworkContentBlock>? = null

  /**
   * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkContentBlock").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkContentBlock {
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var link: String? = null
    var type: Int? = null
    var pictureURL: String? = null
    var width: Int? = null
    var height: Int? = null
    var isAvailableForLoggedIn: Boolean? = null
    var isAvailableForLoggedOut: Boolean? = null
    var category: Int? = null
    var sortIndex: Int? = null
    var backgroundColour: String? = null
    var headerHeight: Int? = null
    var titleFontFamily: String? = null
    var titleFontSize: Int? = null
    var descriptionFontFamily: String? = null
    var descriptionFontSize: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    // Input whose top-level value is not an object makes beginObject throw, so no result is built.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property is passed as null rather
          // than replaced by its default; if a name repeats, the later value wins.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          pictureURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isAvailableForLoggedIn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isAvailableForLoggedOut = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          category = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          sortIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          backgroundColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          headerHeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          titleFontFamily = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          titleFontSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          descriptionFontFamily = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          descriptionFontSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names leave mask0 untouched, so extra fields in the JSON never force the
          // defaults constructor.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The eighteen properties use bits 0 to 17, and 0xfffc0000 is -1 with exactly those bits
    // cleared. With only id and title present, mask0 is 0xfffffffc, which fails this test and
    // takes the defaults path.
    if (mask0 == 0xfffc0000.toInt()) {
      // All properties were present, so the primary constructor can be used.
      return NetworkContentBlock(
          id = id,
          title = title,
          description = description,
          link = link,
          type = type,
          pictureURL = pictureURL,
          width = width,
          height = height,
          isAvailableForLoggedIn = isAvailableForLoggedIn,
          isAvailableForLoggedOut = isAvailableForLoggedOut,
          category = category,
          sortIndex = sortIndex,
          backgroundColour = backgroundColour,
          headerHeight = headerHeight,
          titleFontFamily = titleFontFamily,
          titleFontSize = titleFontSize,
          descriptionFontFamily = descriptionFontFamily,
          descriptionFontSize = descriptionFontSize
      )
    } else {
      // Missing properties take their default values via the synthetic defaults constructor.
      val localConstructor: Constructor<NetworkContentBlock> = this.constructorRef
          ?: NetworkContentBlock::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor treats each set bit in mask0 as a request to use that parameter's
      // default, so the nulls passed for absent properties are ignored; the final null fills the
      // marker parameter that only makes this signature distinct.
      return localConstructor.newInstance(
          id,
          title,
          description,
          link,
          type,
          pictureURL,
          width,
          height,
          isAvailableForLoggedIn,
          isAvailableForLoggedOut,
          category,
          sortIndex,
          backgroundColour,
          headerHeight,
          titleFontFamily,
          titleFontSize,
          descriptionFontFamily,
          descriptionFontSize,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all eighteen names in the options order; null properties go through the nullable
   * adapters as JSON null, and the writer's serializeNulls setting decides whether those pairs are
   * emitted.
   */
  public override fun toJson(writer: JsonWriter, value: NetworkContentBlock?) {
    // A null top-level value is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("pictureURL")
    nullableStringAdapter.toJson(writer, value.pictureURL)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("isAvailableForLoggedIn")
    nullableBooleanAdapter.toJson(writer, value.isAvailableForLoggedIn)
    writer.name("isAvailableForLoggedOut")
    nullableBooleanAdapter.toJson(writer, value.isAvailableForLoggedOut)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value.category)
    writer.name("sortIndex")
    nullableIntAdapter.toJson(writer, value.sortIndex)
    writer.name("backgroundColour")
    nullableStringAdapter.toJson(writer, value.backgroundColour)
    writer.name("headerHeight")
    nullableIntAdapter.toJson(writer, value.headerHeight)
    writer.name("titleFontFamily")
    nullableStringAdapter.toJson(writer, value.titleFontFamily)
    writer.name("titleFontSize")
    nullableIntAdapter.toJson(writer, value.titleFontSize)
    writer.name("descriptionFontFamily")
    nullableStringAdapter.toJson(writer, value.descriptionFontFamily)
    writer.name("descriptionFontSize")
    nullableIntAdapter.toJson(writer, value.descriptionFontSize)
    writer.endObject()
  }
}
