/*
 * Koin module that wires the my-account screen: content block mapping, custom and link block
 * views, loyalty and account-name view models, link matching and phone formatting. Each binding is
 * a factory, so every injection builds a fresh instance.
 */
package com.obvador.app.client.di.modules.myaccount

import com.obvador.app.client.domain.LinkValidator
import com.obvador.app.client.domain.LoyaltyLinkMatcher
import com.obvador.app.client.presentation.myaccount.AccountNameView
import com.obvador.app.client.presentation.myaccount.LoyaltyView
import com.obvador.app.client.presentation.myaccount.LoyaltyViewModel
import com.obvador.app.client.presentation.myaccount.MyAccountViewModel
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.client.view.contentBlocks.FavoriteStoreBlockViewFactory
import com.obvador.app.client.view.contentBlocks.HotTopicCustomContentBlockFactory
import com.obvador.app.client.data.network.mapper.ContentBlockListMapper
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockLinkFactory
import com.obvador.app.platform.view.contentBlocks.factory.CustomContentBlockFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Defines the app's my account module
 */
val myAccountModule: Module = module {

    // The list mapper is registered under one name and wraps a single-block mapper looked up under
    // a different name; Koin fails at injection time if no definition carries that second name.
    factory<SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>>(named("poqContentBlocksNetworkMapperListName")) {
        ContentBlockListMapper(get(named("poqContentBlocksNetworkMapperName")))
    }

    factory<CustomContentBlockFactory> {
        HotTopicCustomContentBlockFactory()
    }

    // Consumers request the LoyaltyView interface, and Koin resolves each of the seven get() calls
    // by the parameter type at that constructor position.
    factory<LoyaltyView> {
        LoyaltyViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<AccountNameView> {
        MyAccountViewModel(
            get(),
            get(),
            get()
        )
    }
    factory<LinkValidator> {
        LoyaltyLinkMatcher()
    }

    factory<ContentBlockLinkFactory> {
        FavoriteStoreBlockViewFactory()
    }
    // Without an explicit type, this binds under PhoneNumberFormatter itself.
    factory {
        PhoneNumberFormatter(
            get()
        )
    }
}

/**
 * Returns the same shared module value.
 */
object MyAccountModule {
    fun getMyAccountModule(): Module = myAccountModule
}
