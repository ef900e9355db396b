/*
 * Hands the OTPublishersHeadlessSDK held by a HotTopicWebViewKoinComponent to Dagger. create and
 * the constructor only wrap the component. get and the static provideSdk read getOneTrustSdk again
 * on every call and reject a null result through Dagger's null check.
 */
package com.obvador.app.client.di.modules.webview;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewOtherSdkFactory implements Factory<OTPublishersHeadlessSDK> {
    private final HotTopicWebViewKoinComponent module;

    public WebviewOtherSdkFactory(HotTopicWebViewKoinComponent module) {
        this.module = module;
    }

    public static WebviewOtherSdkFactory create(HotTopicWebViewKoinComponent module) {
        return new WebviewOtherSdkFactory(module);
    }

    public static OTPublishersHeadlessSDK provideSdk(HotTopicWebViewKoinComponent module) {
        return Preconditions.checkNotNullFromProvides(module.getOneTrustSdk());
    }

    @Override
    public OTPublishersHeadlessSDK get() {
        return provideSdk(this.module);
    }
}
