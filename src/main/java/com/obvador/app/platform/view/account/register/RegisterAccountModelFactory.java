/*
 * Supplies AccountModelBuilder objects; get() returns a new builder on each call.
 */
package com.obvador.app.platform.view.account.register;

public final class RegisterAccountModelFactory
    implements dagger.internal.Factory<AccountModelBuilder> {
  @Override
  public AccountModelBuilder get() {
      return newInstance();
  }

  /**
   * The holder class delays creating the shared factory until getInstance first runs, and JVM
   * class initialization creates it once.
   */
  private static final class InstanceHolder {
      private static final RegisterAccountModelFactory INSTANCE = new RegisterAccountModelFactory();
  }

  public static RegisterAccountModelFactory getInstance() {
      return InstanceHolder.INSTANCE;
  }

  public static AccountModelBuilder newInstance() {
      return new AccountModelBuilder();
  }
}
