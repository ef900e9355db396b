/*
 * Models the rows of a product list as a closed set of kinds, each exposing a string id: a product
 * listing, an open custom item that subclasses fill in through mutable fields, and a count row.
 * Each kind writes its own equals, hashCode and toString over its fields, so instances compare by
 * content rather than identity. Any field added later has to go into all three methods to keep
 * them consistent.
 */
package com.obvador.platform.view.product.list.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.list.domain.model.Review
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

sealed class ProductListItem {

  abstract val id: String

  /**
   * A product listing whose equality covers every constructor field, including customData, where
   * that object's own equals decides the match.
   */
  class UiListing(
    override val id: String,
    val productId: String,
    val brand: String?,
    val name: String,
    val review: Review,
    val badges: List<String>,
    val messages: List<String>,
    val forms: List<List<UiFormWithStock>>,
    val formsIds: List<String>,
    val images: List<String>,
    val isThereMoreVariantGroups: Boolean,
    val pricing: Price,
    val addToWishlistDTO: AddToWishlistModel?,
    val customData: Any?
  ) : ProductListItem() {

    /**
     * For each variant group in forms, takes the form id of the first entry marked selected and
     * drops groups with no selected entry or a null id. For example, forms [[a, b], [c, d]] with
     * only b selected yields just b's form id, so the result can be shorter than forms.
     */
    val selectedVariantIds: List<String>
      get() = forms.mapNotNull { variants -> variants.find { variant -> variant.isSelected }?.form?.id }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UiListing) return false

      if (id != other.id) return false
      if (productId != other.productId) return false
      if (brand != other.brand) return false
      if (name != other.name) return false
      if (review != other.review) return false
      if (badges != other.badges) return false
      if (messages != other.messages) return false
      if (forms != other.forms) return false
      if (formsIds != other.formsIds) return false
      if (images != other.images) return false
      if (isThereMoreVariantGroups != other.isThereMoreVariantGroups) return false
      if (pricing != other.pricing) return false
      if (addToWishlistDTO != other.addToWishlistDTO) return false
      if (customData != other.customData) return false

      return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme in the same order as equals, with
     * nulls counting 0 and the Boolean 1 or 0, so equal listings hash alike.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + productId.hashCode()
      result = 31 * result + (brand?.hashCode() ?: 0)
      result = 31 * result + name.hashCode()
      result = 31 * result + review.hashCode()
      result = 31 * result + badges.hashCode()
      result = 31 * result + messages.hashCode()
      result = 31 * result + forms.hashCode()
      result = 31 * result + formsIds.hashCode()
      result = 31 * result + images.hashCode()
      result = 31 * result + (if (isThereMoreVariantGroups) 1 else 0)
      result = 31 * result + pricing.hashCode()
      result = 31 * result + (addToWishlistDTO?.hashCode() ?: 0)
      result = 31 * result + (customData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "UiListing(" +
        "id=$id, " +
        "productId=$productId, " +
        "brand=$brand, " +
        "name=$name, " +
        "review=$review, " +
        "badges=$badges, " +
        "messages=$messages, " +
        "forms=$forms, " +
        "formsIds=$formsIds, " +
        "images=$images, " +
        "isThereMoreVariantGroups=$isThereMoreVariantGroups, " +
        "pricing=$pricing, " +
        "addToWishlistDTO=$addToWishlistDTO, " +
        "customData=$customData" +
        ")"
    }
  }

  /**
   * The protected constructor lets only subclasses create a custom row, and they set the mutable
   * fields after construction.
   */
  open class CustomProductListItem protected constructor() : ProductListItem() {

    /**
     * Must be assigned before id, equals, hashCode or toString is used, because reading an unset
     * lateinit property throws.
     */
    lateinit var customItemId: String

    var itemType: Int = 0

    var customData: Any? = null

    override val id: String
      get() = customItemId

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The type check is against CustomProductListItem itself, so instances of two different
      // subclasses with the same id, itemType and customData compare equal.
      if (other !is CustomProductListItem) return false

      if (id != other.id) return false
      if (itemType != other.itemType) return false
      if (customData != other.customData) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + itemType.hashCode()
      // A null customData hashes as 0, matching equals, which accepts
      // null.
      result = 31 * result + (customData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "CustomProductListItem(id=$customItemId, itemType=$itemType, customData=$customData)"
    }
  }

  class NumberOfItems(
    override val id: String,
    val count: Int
  ) : ProductListItem() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NumberOfItems) return false

      if (id != other.id) return false
      if (count != other.count) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + count.hashCode()
      return result
    }

    override fun toString(): String {
      return "NumberOfItems(id=$id, count=$count)"
    }
  }
}
