/*
 * Splits a Banner item into separate LiveData streams a view can bind to one by one, keeping the
 * whole item in content as well.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

class AccountContentStore : AccountContentViewModel {

    val content: MutableLiveData<AccountItem.Banner?> =
        MutableLiveData()

    override val title: MutableLiveData<String?> = MutableLiveData()

    override val subtitle: MutableLiveData<String?> = MutableLiveData()

    override val primaryBadge: MutableLiveData<Int?> = MutableLiveData()

    override val secondaryBadge: MutableLiveData<Int?> = MutableLiveData()

    override fun setContent(uiAccountContent: AccountItem.Banner) {
        content.postValue(uiAccountContent)
        title.postValue(uiAccountContent.title)
        // subtitle carries the image URL, and the badges carry image height then width; a null
        // imageSize posts null to both.
        subtitle.postValue(uiAccountContent.imageUrl)
        primaryBadge.postValue(uiAccountContent.imageSize?.height)
        secondaryBadge.postValue(uiAccountContent.imageSize?.width)
    }
}
