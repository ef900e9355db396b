/*
 * Empty marker type the adapter passes to view factories as itself.
 */
package com.obvador.app.platform.view.contentBlocks.base;

public interface ContentBlockAdapterContract {

}
