/*
 * Returns a lambda injector for page detail activities that builds a content block recycler
 * builder and assigns it straight to the activity's contentBlockManager field. The presentation
 * module and ContentBlockProvider made in create are shared by every inject. The logout use case
 * and the factory chain are rebuilt on each inject.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.di.modules.contentblock.ContentBlockBaseProvider;
import com.obvador.app.client.di.modules.contentblock.ContentBlockFactoryProvider;
import com.obvador.app.client.di.modules.contentblock.ContentBlockFactoryRegistryProvider;
import com.obvador.app.client.di.modules.contentblock.ContentBlockProvider;
import com.obvador.app.client.di.modules.contentblock.LoyaltySaverProvider;
import com.obvador.app.client.di.modules.contentblock.MyAccountAnalyticsProvider;
import com.obvador.app.client.di.modules.contentblock.RefreshableProvider;
import com.obvador.app.client.di.modules.contentblock.UserInteractorProvider;
import com.obvador.app.client.domain.LogoutUseCase;
import com.obvador.app.client.view.contentBlocks.ContentBlockViewFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder;
import com.obvador.app.platform.view.page.PageDetailActivity;
import dagger.internal.Preconditions;

/**
 * Injects a page detail screen: its content block recycler builder, built as the account tab's
 * (the same block view factories, down to the logout button factory). Unscoped.
 */
final class PageDetailActivitySubcomponentFactory implements PageDetailActivitySubcomponent.PageDetailActivitySubcomponentBuilder {

  @Override
  public PageDetailActivitySubcomponent create(PageDetailActivity arg0) {
    Preconditions.checkNotNull(arg0);
    ActivityPresentationModule presentationModule = new ActivityPresentationModule();
    ContentBlockProvider contentBlockProvider = new ContentBlockProvider();
    return instance -> {
      // Only the login interactor and user analytics go through checkNotNullFromProvides, so a
      // null from either throws NullPointerException here. The other four arguments come from
      // ContentBlockProvider through static provider methods.
      LogoutUseCase logoutUseCase = new LogoutUseCase(Preconditions.checkNotNullFromProvides(presentationModule.provideLoginInteractor()), UserInteractorProvider.provideUserInteractor(contentBlockProvider), MyAccountAnalyticsProvider.provideMyAccountAnalytics(contentBlockProvider), Preconditions.checkNotNullFromProvides(presentationModule.provideUserAnalytics()), LoyaltySaverProvider.provideLoyaltySaver(contentBlockProvider), RefreshableProvider.provideRefreshable(contentBlockProvider));
      // Innermost first: the view factory holding the logout use case feeds the factory registry,
      // then the block factory, the adapter factory, the content block base and finally the
      // recycler builder.
      instance.contentBlockManager = new ContentBlockRecyclerBuilder(ContentBlockBaseProvider.provideContentBlockBase(contentBlockProvider, new ContentBlockAdapterFactoryImpl(ContentBlockFactoryProvider.provideContentBlockFactory(contentBlockProvider, ContentBlockFactoryRegistryProvider.provideContentBlockFactoryRegistry(contentBlockProvider, new ContentBlockViewFactory(logoutUseCase))))));
    };
  }
}
