/*
 * Converts NetworkWishlistVariant to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per field type from the given Moshi instance. fromJson walks the object's keys,
 * matches each one against a fixed option list, passes the value to the matching delegate, and
 * then builds the variant from whatever was read. toJson writes the nine keys in a fixed order
 * through the same delegates. A null value passed to toJson is rejected rather than written.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkWishlistVariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkWishlistVariant>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so index 0 is
   * "id" and index 8 is "customData". Any change to this order must be matched in the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "listingId", "name",
      "forms", "images", "meta", "prices", "stock", "customData")

  /**
   * One nullable String adapter serves id, listingId and name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val formsAdapter: JsonAdapter<Map<String, NetworkForm>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      NetworkForm::class.java), emptySet(), "forms")

  private val imagesAdapter: JsonAdapter<NetworkImages?> = moshi.adapter(NetworkImages::class.java,
      emptySet(), "images")

  private val metaAdapter: JsonAdapter<NetworkVariantMeta?> =
      moshi.adapter(NetworkVariantMeta::class.java, emptySet(), "meta")

  private val pricesAdapter: JsonAdapter<Map<String, NetworkPrice>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      NetworkPrice::class.java), emptySet(), "prices")

  private val stockAdapter: JsonAdapter<NetworkStock?> = moshi.adapter(NetworkStock::class.java,
      emptySet(), "stock")

  private val customDataAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "customData")

  public override fun fromJson(reader: JsonReader): NetworkWishlistVariant? {
    // Each field starts as null, so a key that is absent from the input leaves that property null.
    // If a key appears more than once, the last value read wins.
    var id: String? = null
    var listingId: String? = null
    var name: String? = null
    var forms: Map<String, NetworkForm>? = null
    var images: NetworkImages? = null
    var meta: NetworkVariantMeta? = null
    var prices: Map<String, NetworkPrice>? = null
    var stock: NetworkStock? = null
    var customData: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> listingId = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> forms = formsAdapter.fromJson(reader)
        4 -> images = imagesAdapter.fromJson(reader)
        5 -> meta = metaAdapter.fromJson(reader)
        6 -> prices = pricesAdapter.fromJson(reader)
        7 -> stock = stockAdapter.fromJson(reader)
        8 -> customData = customDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, so the next hasNext and selectName
          // calls see the following key rather than this key's value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkWishlistVariant(
      id = id,
      listingId = listingId,
      name = name,
      forms = forms,
      images = images,
      meta = meta,
      prices = prices,
      stock = stock,
      customData = customData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkWishlistVariant?) {
    // This adapter does not accept null itself, so callers that need nullable output must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list used for reading.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("listingId")
    stringAdapter.toJson(writer, value_.listingId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("forms")
    formsAdapter.toJson(writer, value_.forms)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("prices")
    pricesAdapter.toJson(writer, value_.prices)
    writer.name("stock")
    stockAdapter.toJson(writer, value_.stock)
    writer.name("customData")
    customDataAdapter.toJson(writer, value_.customData)
    writer.endObject()
  }

  /**
   * The 44 is only the starting StringBuilder capacity. It matches the result
   * "GeneratedJsonAdapter(NetworkWishlistVariant)", which is 21 + 22 + 1 = 44 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkWishlistVariant").append(')')
  }
}
