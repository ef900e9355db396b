/*
 * Exposes the favourite store text for the account screen through two LiveData holders that
 * refresh fills. With a favourite store, the message holds its formatted details and the button
 * label holds the edit string. Without one, both hold the add-store prompt strings. The interface
 * properties firstName and lastName return the button label and message holders.
 */
package com.obvador.app.client.presentation.myaccount

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.core.presentation.viewmodel.BaseViewModel

class MyAccountViewModel(
    private val resourceProvider: ResourceProvider,
    private val getFavoriteStore: FavoriteStoreProvider,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : BaseViewModel(), AccountNameView {

    private val storeMessage = MutableLiveData<String>()
    private val storeButtonLabel = MutableLiveData<String>()
    override val firstName: MutableLiveData<String>
        get() = storeButtonLabel

    override val lastName: MutableLiveData<String>
        get() = storeMessage

    /**
     * Builds the text as the name, then the address, then city, county and post code joined by
     * commas, then the formatted phone, which is formatted from an empty string when the phone is
     * missing.
     */
    private fun formatStoreDetails(favoriteStore: HotTopicFavoriteStore): String {
        return StringBuilder()
            .append(favoriteStore.name)
            .append("\n")
            .append(favoriteStore.address)
            .append("\n")
            .append(favoriteStore.city)
            .append(", ")
            .append(favoriteStore.county)
            .append(", ")
            .append(favoriteStore.postCode)
            .append("\n")
            .append(phoneNumberFormatter.formatPhoneNumber(favoriteStore.phone.orEmpty()))
            .toString()
    }

    /**
     * Setting value on MutableLiveData must happen on the main thread, so refresh must be called
     * there.
     */
    override fun refresh() {
        val favoriteStore = getFavoriteStore.getFavoriteStore()
        if (favoriteStore != null) {
            storeMessage.value = formatStoreDetails(favoriteStore)
            storeButtonLabel.value = resourceProvider.getString(com.boxlunch.android.R.string.account_favourite_store_btn_edit)
        } else {
            storeMessage.value = resourceProvider.getString(com.boxlunch.android.R.string.account_favourite_store_message)
            storeButtonLabel.value =
                resourceProvider.getString(com.boxlunch.android.R.string.account_favourite_store_btn_add)
        }
    }
}
