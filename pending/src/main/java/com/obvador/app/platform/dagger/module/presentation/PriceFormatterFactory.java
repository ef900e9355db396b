/*
 * Supplies an AddressFormatter to Dagger by passing FormatRules from its provider into
 * AddAddressModule's bindAddressFormatter. get() resolves the rules on each call and relies on the
 * static proxy for the module call and the null check. Nothing is cached between calls.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.FormatRules;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceFormatterFactory implements Factory<AddressFormatter> {
  private final AddAddressModule module;

  private final Provider<FormatRules> formatRulesProvider;

  public PriceFormatterFactory(AddAddressModule module,
      Provider<FormatRules> formatRulesProvider) {

    this.module = module;

    this.formatRulesProvider = formatRulesProvider;

  }

  @Override
  public AddressFormatter get() {
    return proxyProvidePriceFormatter(module, formatRulesProvider.get());
  }

  public static PriceFormatterFactory create(AddAddressModule module,
      Provider<FormatRules> formatRulesProvider) {
    return new PriceFormatterFactory(module, formatRulesProvider);
  }

  public static AddressFormatter proxyProvidePriceFormatter(AddAddressModule instance,
      FormatRules formatRules) {
    // The module receives the FormatRules unchanged; a null AddressFormatter from it raises
    // NullPointerException here.
    return checkNotNullFromProvides(instance.bindAddressFormatter(formatRules));
  }
}
