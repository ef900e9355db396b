/*
 * Converts between JSON objects and NetworkProduct values for Moshi, covering 42 keys. The options
 * table, the per-type delegate adapters and the when branches in fromJson share one index order:
 * key position N selects branch N and bit N of the two masks. fromJson records each key it sees by
 * clearing its bit. It then calls the plain constructor only when all 42 keys were present.
 * Otherwise it calls NetworkProduct's default-argument constructor, found once by reflection and
 * cached in constructorRef. toJson writes the same keys back in table order.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A moshi generated adapter.
 */
class NetworkProductJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProduct>() {
  /**
   * Caches the reflectively found default-argument constructor, filled lazily on the first parse
   * that lacks a key. Volatile makes a stored reference visible to other threads. Two threads
   * racing on an empty cache may both do the lookup, but both find the same constructor, so
   * whichever write lands last is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkProduct>? = null

  /**
   * The position of each name here is the number selectName returns, so entries can't be
   * reordered, inserted or removed without renumbering every when branch and mask bit to match.
   * Note the key "numberofLikes" with a lowercase o; only that exact spelling is matched.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "shortDescription",
      "brand", "body", "delivery", "returns", "sizeGuide", "rating", "price", "specialPrice",
      "priceRange", "specialPriceRange", "isClearance", "url", "videoUrl", "thumbnailUrl",
      "thumbnailWidth", "thumbnailHeight", "isFavourite", "numberofLikes", "numberOfReviews",
      "isAvailableOnline", "productSizes", "productPictures", "productColors", "relatedProductIDs",
      "relatedExternalProductIDs", "reward", "externalID", "productURL", "color", "colorGroupID",
      "internationalDelivery", "homeDelivery", "buyAndCollect", "promotion", "hasMoreColors",
      "promotionIsExpanded", "isBadge", "description", "isInStock")

  /**
   * Moshi resolves one delegate per distinct type, and every property of that type shares it, so
   * the Int? adapter here serves id, thumbnailWidth, thumbnailHeight, numberofLikes and
   * numberOfReviews. The trailing name is only passed to the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isClearance")

  /**
   * List element types survive erasure only through Types.newParameterizedType, which lets Moshi
   * choose the element adapter for NetworkProductSize items.
   */
  private val nullableListOfNetworkProductSizeAdapter: JsonAdapter<List<NetworkProductSize>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkProductSize::class.java),
      emptySet(), "productSizes")

  private val nullableListOfNetworkProductPictureAdapter:
      JsonAdapter<List<NetworkProductPicture>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkProductPicture::class.java), emptySet(), "productPictures")

  private val nullableListOfNetworkProductColorAdapter: JsonAdapter<List<NetworkProductColor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkProductColor::class.java),
      emptySet(), "productColors")

  /**
   * Int::class.javaObjectType makes the element type the boxed Integer, because a list can't hold
   * primitive ints.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "relatedProductIDs")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "relatedExternalProductIDs")

  /**
   * A single nested object rather than a list; its decoding is entirely up to whatever adapter
   * Moshi supplies for NetworkRewardDetails.
   */
  private val nullableNetworkRewardDetailsAdapter: JsonAdapter<NetworkRewardDetails?> =
      moshi.adapter(NetworkRewardDetails::class.java, emptySet(), "reward")

  /**
   * Preallocates 36 characters, the exact length of the result: 21 for "GeneratedJsonAdapter(", 14
   * for "NetworkProduct" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NetworkProduct").append(')') }

  /**
   * Reads one JSON object key by key, keeping a local slot and a presence bit for each property.
   * An unknown key is skipped, and a repeated key overwrites the earlier value. A present key
   * whose value is JSON null still counts as present, so null is passed through rather than the
   * property's default.
   */
  override fun fromJson(reader: JsonReader): NetworkProduct? {
    // Every slot starts null, and that null is only a placeholder: when a key is absent its mask
    // bit stays set, and the constructor replaces the null with the declared default.
    var id: Int? = null
    var title: String? = null
    var shortDescription: String? = null
    var brand: String? = null
    var body: String? = null
    var delivery: String? = null
    var returns: String? = null
    var sizeGuide: String? = null
    var rating: Float? = null
    var price: Float? = null
    var specialPrice: Float? = null
    var priceRange: String? = null
    var specialPriceRange: String? = null
    var isClearance: Boolean? = null
    var url: String? = null
    var videoUrl: String? = null
    var thumbnailUrl: String? = null
    var thumbnailWidth: Int? = null
    var thumbnailHeight: Int? = null
    var isFavourite: Boolean? = null
    var numberOfLikes: Int? = null
    var numberOfReviews: Int? = null
    var isAvailableOnline: Boolean? = null
    var productSizes: List<NetworkProductSize>? = null
    var productPictures: List<NetworkProductPicture>? = null
    var productColors: List<NetworkProductColor>? = null
    var relatedProductIDs: List<Int>? = null
    var relatedExternalProductIDs: List<String>? = null
    var reward: NetworkRewardDetails? = null
    var externalID: String? = null
    var productURL: String? = null
    var color: String? = null
    var colorGroupID: String? = null
    var internationalDelivery: Boolean? = null
    var homeDelivery: Boolean? = null
    var buyAndCollect: Boolean? = null
    var promotion: String? = null
    var hasMoreColors: Boolean? = null
    var promotionIsExpanded: Boolean? = null
    var isBadge: Boolean? = null
    var description: String? = null
    var isInStock: Boolean? = null
    // Two 32-bit masks with every bit set, because 42 properties don't fit in one Int. Bits 0–31
    // of mask0 cover keys 0–31, and bits 0–9 of mask1 cover keys 32–41. A set bit means "key not
    // seen". This matches the meaning the default-argument constructor gives a set bit: use the
    // default.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not an object start, so arrays or primitives at this position
    // fail before any slot is touched.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against the prebuilt options table and returns its index.
      // It returns -1 without consuming the name when there is no match, which is why that branch
      // must skip the name itself.
      when (reader.selectName(options)) {
        -1 -> {
          // Both skips are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects included, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // Clearing bit 0 marks id as present. For example, with only "id" and "title" in the
          // JSON, mask0 ends as -1 & ~1 & ~2 = 0xFFFFFFFC, while mask1 stays -1.
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          shortDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        5 -> {
          delivery = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020.inv())
        }
        6 -> {
          returns = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040.inv())
        }
        7 -> {
          sizeGuide = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080.inv())
        }
        8 -> {
          rating = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100.inv())
        }
        9 -> {
          price = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200.inv())
        }
        10 -> {
          specialPrice = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400.inv())
        }
        11 -> {
          priceRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800.inv())
        }
        12 -> {
          specialPriceRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000.inv())
        }
        13 -> {
          isClearance = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00002000.inv())
        }
        14 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00004000.inv())
        }
        15 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00008000.inv())
        }
        16 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00010000.inv())
        }
        17 -> {
          thumbnailWidth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00020000.inv())
        }
        18 -> {
          thumbnailHeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00040000.inv())
        }
        19 -> {
          isFavourite = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00080000.inv())
        }
        20 -> {
          numberOfLikes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00100000.inv())
        }
        21 -> {
          numberOfReviews = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00200000.inv())
        }
        22 -> {
          isAvailableOnline = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00400000.inv())
        }
        23 -> {
          productSizes = nullableListOfNetworkProductSizeAdapter.fromJson(reader)
          mask0 = mask0 and (0x00800000.inv())
        }
        24 -> {
          productPictures = nullableListOfNetworkProductPictureAdapter.fromJson(reader)
          mask0 = mask0 and (0x01000000.inv())
        }
        25 -> {
          productColors = nullableListOfNetworkProductColorAdapter.fromJson(reader)
          mask0 = mask0 and (0x02000000.inv())
        }
        26 -> {
          relatedProductIDs = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x04000000.inv())
        }
        27 -> {
          relatedExternalProductIDs = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08000000.inv())
        }
        28 -> {
          reward = nullableNetworkRewardDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (0x10000000.inv())
        }
        29 -> {
          externalID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20000000.inv())
        }
        30 -> {
          productURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40000000.inv())
        }
        31 -> {
          color = nullableStringAdapter.fromJson(reader)
          // Key 31 uses the sign bit, and 0x7fffffff is simply the complement of 0x80000000,
          // written as a positive literal so it stays within Int range.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          colorGroupID = nullableStringAdapter.fromJson(reader)
          // Keys from 32 onward move to mask1 and restart at bit 0, so colorGroupID is key 32 but
          // bit 0 of mask1.
          mask1 = mask1 and (0x00000001.inv())
        }
        33 -> {
          internationalDelivery = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000002.inv())
        }
        34 -> {
          homeDelivery = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000004.inv())
        }
        35 -> {
          buyAndCollect = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000008.inv())
        }
        36 -> {
          promotion = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000010.inv())
        }
        37 -> {
          hasMoreColors = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000020.inv())
        }
        38 -> {
          promotionIsExpanded = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000040.inv())
        }
        39 -> {
          isBadge = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000080.inv())
        }
        40 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000100.inv())
        }
        41 -> {
          isInStock = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000200.inv())
        }
      }
    }
    // Consumes the closing brace and throws if the object is malformed, so a truncated object
    // never reaches construction.
    reader.endObject()
    // mask0 == 0 means keys 0–31 were all seen. mask1 only ever has its low 10 bits cleared, so
    // when keys 32–41 are all seen it equals 0xFFFFFC00, with bits 10–31 still set. Example: JSON
    // carrying every key except isInStock leaves bit 9 set, so mask1 is 0xFFFFFE00 and parsing
    // goes through reflection.
    if (mask0 == 0 && mask1 == 0xfffffc00.toInt()) {
      // Every key arrived, so each argument comes from the JSON and no default is needed. This
      // path avoids reflection entirely.
      return NetworkProduct(
          id = id,
          title = title,
          shortDescription = shortDescription,
          brand = brand,
          body = body,
          delivery = delivery,
          returns = returns,
          sizeGuide = sizeGuide,
          rating = rating,
          price = price,
          specialPrice = specialPrice,
          priceRange = priceRange,
          specialPriceRange = specialPriceRange,
          isClearance = isClearance,
          url = url,
          videoUrl = videoUrl,
          thumbnailUrl = thumbnailUrl,
          thumbnailWidth = thumbnailWidth,
          thumbnailHeight = thumbnailHeight,
          isFavourite = isFavourite,
          numberofLikes = numberOfLikes,
          numberOfReviews = numberOfReviews,
          isAvailableOnline = isAvailableOnline,
          productSizes = productSizes,
          productPictures = productPictures,
          productColors = productColors,
          relatedProductIDs = relatedProductIDs,
          relatedExternalProductIDs = relatedExternalProductIDs,
          reward = reward,
          externalID = externalID,
          productURL = productURL,
          color = color,
          colorGroupID = colorGroupID,
          internationalDelivery = internationalDelivery,
          homeDelivery = homeDelivery,
          buyAndCollect = buyAndCollect,
          promotion = promotion,
          hasMoreColors = hasMoreColors,
          promotionIsExpanded = promotionIsExpanded,
          isBadge = isBadge,
          description = description,
          isInStock = isInStock
      )
    } else {
      // Reads the cache once into a local, so the null check and the later newInstance call use
      // the same reference even if another thread writes the field in between.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<NetworkProduct>? = this.constructorRef
      // The lookup runs only on the first incomplete parse. Later calls reuse the cached
      // constructor.
      if (localConstructor == null) {
        // 45 slots: the 42 property types in key order, then two primitive int mask slots, then
        // the marker class. The signature must match the default-argument constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val paramsArray = arrayOfNulls<Class<*>?>(45)
        // Nullable Int, Float and Boolean properties take boxed parameters, so javaObjectType is
        // required. The primitive type would select a different, nonexistent signature.
        paramsArray[0] = Int::class.javaObjectType
        paramsArray[1] = String::class.java
        paramsArray[2] = String::class.java
        paramsArray[3] = String::class.java
        paramsArray[4] = String::class.java
        paramsArray[5] = String::class.java
        paramsArray[6] = String::class.java
        paramsArray[7] = String::class.java
        paramsArray[8] = Float::class.javaObjectType
        paramsArray[9] = Float::class.javaObjectType
        paramsArray[10] = Float::class.javaObjectType
        paramsArray[11] = String::class.java
        paramsArray[12] = String::class.java
        paramsArray[13] = Boolean::class.javaObjectType
        paramsArray[14] = String::class.java
        paramsArray[15] = String::class.java
        paramsArray[16] = String::class.java
        paramsArray[17] = Int::class.javaObjectType
        paramsArray[18] = Int::class.javaObjectType
        paramsArray[19] = Boolean::class.javaObjectType
        paramsArray[20] = Int::class.javaObjectType
        paramsArray[21] = Int::class.javaObjectType
        paramsArray[22] = Boolean::class.javaObjectType
        paramsArray[23] = List::class.java
        paramsArray[24] = List::class.java
        paramsArray[25] = List::class.java
        paramsArray[26] = List::class.java
        paramsArray[27] = List::class.java
        paramsArray[28] = NetworkRewardDetails::class.java
        paramsArray[29] = String::class.java
        paramsArray[30] = String::class.java
        paramsArray[31] = String::class.java
        paramsArray[32] = String::class.java
        paramsArray[33] = Boolean::class.javaObjectType
        paramsArray[34] = Boolean::class.javaObjectType
        paramsArray[35] = Boolean::class.javaObjectType
        paramsArray[36] = String::class.java
        paramsArray[37] = Boolean::class.javaObjectType
        paramsArray[38] = Boolean::class.javaObjectType
        paramsArray[39] = Boolean::class.javaObjectType
        paramsArray[40] = String::class.java
        paramsArray[41] = Boolean::class.javaObjectType
        // The masks are plain int parameters, hence javaPrimitiveType here, unlike the boxed
        // property slots above.
        paramsArray[42] = Int::class.javaPrimitiveType
        paramsArray[43] = Int::class.javaPrimitiveType
        // The trailing marker parameter sets this constructor's signature apart from the ordinary
        // one.
        paramsArray[44] = Util.DEFAULT_CONSTRUCTOR_MARKER
        // getDeclaredConstructor also finds non-public constructors. The array is spread because
        // the method takes varargs.
        localConstructor = NetworkProduct::class.java.getDeclaredConstructor(*paramsArray)
        // Publishes the constructor through the volatile field, so later parses on any thread skip
        // the lookup.
        this.constructorRef = localConstructor
      }
      // Passes all 42 slots plus both masks. Wherever a bit is still set, the constructor ignores
      // the passed null and uses the default. With the earlier example, mask0 = 0xFFFFFFFC keeps
      // the JSON id and title and defaults the other 40 properties. The final null fills the
      // marker slot.
      return localConstructor.newInstance(
          id,
          title,
          shortDescription,
          brand,
          body,
          delivery,
          returns,
          sizeGuide,
          rating,
          price,
          specialPrice,
          priceRange,
          specialPriceRange,
          isClearance,
          url,
          videoUrl,
          thumbnailUrl,
          thumbnailWidth,
          thumbnailHeight,
          isFavourite,
          numberOfLikes,
          numberOfReviews,
          isAvailableOnline,
          productSizes,
          productPictures,
          productColors,
          relatedProductIDs,
          relatedExternalProductIDs,
          reward,
          externalID,
          productURL,
          color,
          colorGroupID,
          internationalDelivery,
          homeDelivery,
          buyAndCollect,
          promotion,
          hasMoreColors,
          promotionIsExpanded,
          isBadge,
          description,
          isInStock,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under its key in the same order as the options table, each through the
   * same shared delegate used for reading, so reading back this output selects the same branches.
   */
  override fun toJson(writer: JsonWriter, value: NetworkProduct?) {
    // A null value can't be written by this adapter. Callers needing nullable top-level output
    // must wrap it with nullSafe, as the message states.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to their delegates as-is. Whether the writer then emits "key":
    // null or drops the pair depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("delivery")
    nullableStringAdapter.toJson(writer, value.delivery)
    writer.name("returns")
    nullableStringAdapter.toJson(writer, value.returns)
    writer.name("sizeGuide")
    nullableStringAdapter.toJson(writer, value.sizeGuide)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value.rating)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value.price)
    writer.name("specialPrice")
    nullableFloatAdapter.toJson(writer, value.specialPrice)
    writer.name("priceRange")
    nullableStringAdapter.toJson(writer, value.priceRange)
    writer.name("specialPriceRange")
    nullableStringAdapter.toJson(writer, value.specialPriceRange)
    writer.name("isClearance")
    nullableBooleanAdapter.toJson(writer, value.isClearance)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("thumbnailWidth")
    nullableIntAdapter.toJson(writer, value.thumbnailWidth)
    writer.name("thumbnailHeight")
    nullableIntAdapter.toJson(writer, value.thumbnailHeight)
    writer.name("isFavourite")
    nullableBooleanAdapter.toJson(writer, value.isFavourite)
    // The key is written as "numberofLikes", matching the table, so a round trip keeps the
    // lowercase spelling the reader expects.
    writer.name("numberofLikes")
    nullableIntAdapter.toJson(writer, value.numberofLikes)
    writer.name("numberOfReviews")
    nullableIntAdapter.toJson(writer, value.numberOfReviews)
    writer.name("isAvailableOnline")
    nullableBooleanAdapter.toJson(writer, value.isAvailableOnline)
    writer.name("productSizes")
    nullableListOfNetworkProductSizeAdapter.toJson(writer, value.productSizes)
    writer.name("productPictures")
    nullableListOfNetworkProductPictureAdapter.toJson(writer, value.productPictures)
    writer.name("productColors")
    nullableListOfNetworkProductColorAdapter.toJson(writer, value.productColors)
    writer.name("relatedProductIDs")
    nullableListOfIntAdapter.toJson(writer, value.relatedProductIDs)
    writer.name("relatedExternalProductIDs")
    nullableListOfStringAdapter.toJson(writer, value.relatedExternalProductIDs)
    writer.name("reward")
    nullableNetworkRewardDetailsAdapter.toJson(writer, value.reward)
    writer.name("externalID")
    nullableStringAdapter.toJson(writer, value.externalID)
    writer.name("productURL")
    nullableStringAdapter.toJson(writer, value.productURL)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("colorGroupID")
    nullableStringAdapter.toJson(writer, value.colorGroupID)
    writer.name("internationalDelivery")
    nullableBooleanAdapter.toJson(writer, value.internationalDelivery)
    writer.name("homeDelivery")
    nullableBooleanAdapter.toJson(writer, value.homeDelivery)
    writer.name("buyAndCollect")
    nullableBooleanAdapter.toJson(writer, value.buyAndCollect)
    writer.name("promotion")
    nullableStringAdapter.toJson(writer, value.promotion)
    writer.name("hasMoreColors")
    nullableBooleanAdapter.toJson(writer, value.hasMoreColors)
    writer.name("promotionIsExpanded")
    nullableBooleanAdapter.toJson(writer, value.promotionIsExpanded)
    writer.name("isBadge")
    nullableBooleanAdapter.toJson(writer, value.isBadge)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("isInStock")
    nullableBooleanAdapter.toJson(writer, value.isInStock)
    // Closes the object opened above. Each beginObject must be paired with an endObject, or the
    // writer throws.
    writer.endObject()
  }
}
