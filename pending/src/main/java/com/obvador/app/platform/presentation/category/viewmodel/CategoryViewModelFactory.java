/*
 * Builds CategoryViewModelImpl for Dagger from nine providers stored at construction. Nothing is
 * resolved until get(), which calls each provider once, in field order, and hands the nine values
 * to newInstance. newInstance is the one place the view model's constructor is called here. An
 * added or reordered constructor parameter must therefore be mirrored in the constructor, create,
 * get and newInstance. create is a static alternative to the constructor and takes the same
 * argument list.
 */
package com.obvador.app.platform.presentation.category.viewmodel;

import com.obvador.app.platform.domain.repository.CategoryRepository;
import com.obvador.app.platform.domain.repository.CartRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.category.mapper.CategoryListMapper;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink;
import com.obvador.platform.component.links.domain.util.UriSchemeFixer;
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator;

import dagger.internal.Factory;

import io.reactivex.l;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<CategoryViewModelImpl> {
  private final Provider<CategoryRepository> repository;

  private final Provider<DialogMessageFactory> resources;

  private final Provider<CategoryListMapper> mapper;

  private final Provider<Navigator> navigator;

  /**
   * Supplies the l<PresentationCategory> that becomes the view model's fifth constructor argument.
   */
  private final Provider<l<PresentationCategory>> modelStream;

  private final Provider<CartRepository> repositoryLinks;

  private final Provider<UriSchemeFixer> linksUtil;

  private final Provider<DeepLinkNavigator> linksNavigator;

  private final Provider<DeepLinkFromUriLink> linksInteractor;

  public CategoryViewModelFactory(Provider<CategoryRepository> repository,
      Provider<DialogMessageFactory> resources, Provider<CategoryListMapper> mapper,
      Provider<Navigator> navigator, Provider<l<PresentationCategory>> modelStream,
      Provider<CartRepository> repositoryLinks, Provider<UriSchemeFixer> linksUtil,
      Provider<DeepLinkNavigator> linksNavigator,
      Provider<DeepLinkFromUriLink> linksInteractor) {
    // Only the providers are kept. Holding their values instead would fix one set of dependencies
    // for every view model this factory makes.
    this.repository = repository;
    this.resources = resources;
    this.mapper = mapper;
    this.navigator = navigator;
    this.modelStream = modelStream;
    this.repositoryLinks = repositoryLinks;
    this.linksUtil = linksUtil;
    this.linksNavigator = linksNavigator;
    this.linksInteractor = linksInteractor;
  }

  @Override
  public CategoryViewModelImpl get() {
    // Each call resolves every provider again, so whether two view models share a dependency
    // depends on how that provider is scoped. Java evaluates arguments left to right, so the
    // providers are asked in exactly this order.
    return newInstance(
        repository.get(),
        resources.get(),
        mapper.get(),
        navigator.get(),
        modelStream.get(),
        repositoryLinks.get(),
        linksUtil.get(),
        linksNavigator.get(),
        linksInteractor.get());
  }

  public static CategoryViewModelFactory create(Provider<CategoryRepository> repository,
      Provider<DialogMessageFactory> resources, Provider<CategoryListMapper> mapper,
      Provider<Navigator> navigator, Provider<l<PresentationCategory>> modelStream,
      Provider<CartRepository> repositoryLinks, Provider<UriSchemeFixer> linksUtil,
      Provider<DeepLinkNavigator> linksNavigator,
      Provider<DeepLinkFromUriLink> linksInteractor) {
    return new CategoryViewModelFactory(repository, resources, mapper, navigator, modelStream,
        repositoryLinks, linksUtil, linksNavigator, linksInteractor);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model without any
   * providers.
   */
  public static CategoryViewModelImpl newInstance(CategoryRepository repository,
      DialogMessageFactory resources, CategoryListMapper mapper, Navigator navigator,
      l<PresentationCategory> modelStream, CartRepository repositoryLinks, UriSchemeFixer linksUtil,
      DeepLinkNavigator linksNavigator, DeepLinkFromUriLink linksInteractor) {
    return new CategoryViewModelImpl(repository, resources, mapper, navigator, modelStream,
        repositoryLinks, linksUtil, linksNavigator, linksInteractor);
  }
}
