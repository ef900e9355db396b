/*
 * Dagger members injector that writes the content block builder directly into the fragment's
 * contentBlockManager field.
 */
package com.obvador.app.client.view.myaccount;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder;

public final class MyAccountFragmentMembersInjector {
  public static void injectContentBlock(MyAccountFragment instance,
      ContentBlockRecyclerBuilder contentBlock) {
    instance.contentBlockManager = contentBlock;
  }
}
