package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.settings.CloudConfigStorage

internal class CloudConfigProvider(
    private val hotTopicCloudConfigStorage: CloudConfigStorage,
) : FloatProvider {

    /**
     * Reads the Klarna pay-in-4 threshold from cloud config storage on every call.
     */
    override fun getRatio() = hotTopicCloudConfigStorage.getKlarnaPayIn4Threshold()

}
