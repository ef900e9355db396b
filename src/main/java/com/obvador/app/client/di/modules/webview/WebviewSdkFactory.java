/*
 * Hands the OTPublishersHeadlessSDK held by a HotTopicWebViewAuthKoinComponent to Dagger. create
 * and the constructor only store the component. get and provideSdk fetch the SDK from it on every
 * call and turn a null result into Dagger's null-provision error.
 */
package com.obvador.app.client.di.modules.webview;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewSdkFactory implements Factory<OTPublishersHeadlessSDK> {
    private final HotTopicWebViewAuthKoinComponent module;

    public WebviewSdkFactory(HotTopicWebViewAuthKoinComponent module) {
        this.module = module;
    }

    public static WebviewSdkFactory create(HotTopicWebViewAuthKoinComponent module) {
        return new WebviewSdkFactory(module);
    }

    public static OTPublishersHeadlessSDK provideSdk(HotTopicWebViewAuthKoinComponent module) {
        return Preconditions.checkNotNullFromProvides(module.getOneTrustSdk());
    }

    @Override
    public OTPublishersHeadlessSDK get() {
        return provideSdk(this.module);
    }
}
