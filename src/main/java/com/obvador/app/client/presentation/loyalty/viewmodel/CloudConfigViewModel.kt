/*
 * Exposes the stored loyalty benefits string from CloudConfigStorage as LiveData, read once at
 * construction and again on each loadCloudConfig call.
 */
package com.obvador.app.client.presentation.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.data.repository.settings.CloudConfigStorage
import com.obvador.core.presentation.viewmodel.BaseViewModel

internal class CloudConfigViewModel(private val cloudConfigStorage: CloudConfigStorage) : BaseViewModel() {

    private val mutableCloudConfig = MutableLiveData<String>()
    val cloudConfig: LiveData<String> = mutableCloudConfig

    init {
        loadCloudConfig()
    }

    fun loadCloudConfig() {
        // Assigning value reads storage synchronously and must happen on the main thread.
        mutableCloudConfig.value = cloudConfigStorage.getLoyaltyBenefits()
    }
}
