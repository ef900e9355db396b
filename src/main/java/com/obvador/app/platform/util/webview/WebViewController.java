/*
 * Configures a WebView, loads one page into it and forwards browser events to a WebViewListener
 * while driving a ProgressBar. The shorter constructors chain to the seven-argument one, leaving
 * method, postData and headers null. configure must be called once after construction: it applies
 * settings, installs the chrome and view clients and only then loads, so both clients see the
 * first request. Loading posts postData when method is "POST" and otherwise does a GET with any
 * headers. HTTP auth requests are answered with credentials from resources only for the host of
 * the configured URL.
 */
package com.obvador.app.platform.util.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.order.models.Header;
import com.obvador.app.platform.view.base.BaseActivity;
import com.obvador.platform.core.ui.ContextExtensions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewController {

  private final WebView webView;
  private final ProgressBar progressBar;
  private final WebViewController.WebViewListener listener;
  private final String url;
  private final String method;
  private final String postData;
  /**
   * Null or empty makes loadUrl skip the header map.
   */
  private List<Header> headers;


  public WebViewController(final WebViewController.WebViewListener listener, final String url,
      final WebView webView, final ProgressBar progressBar) {
    // Null method means the GET path, with no body or headers.
    this(listener, url, null, null, webView, progressBar);
  }


  public WebViewController(final WebViewController.WebViewListener listener, final String url, final String method,
      final String postData, final WebView webView, final ProgressBar progressBar) {
    this(listener, url, method, postData, webView, progressBar, null);
  }


  public WebViewController(final WebViewController.WebViewListener listener, final String url, final String method,
      final String postData, final WebView webView, final ProgressBar progressBar, List<Header> headers) {
    this.listener = listener;
    this.url = url;
    this.method = method;
    this.postData = postData;
    this.webView = webView;
    this.progressBar = progressBar;
    this.headers = headers;
  }

  /**
   * Called only after hasHeaders is true, so headers is non-null here; repeated names keep the
   * last value, e.g. two Accept entries send only the second.
   */
  private Map<String, String> buildHeaders() {
    Map<String, String> headersMap = new HashMap<>();
    for(Header header : headers) {
      headersMap.put(header.getName(), header.getValue());
    }

    return headersMap;
  }

  /**
   * Maps the primary SSL error to a message and shows a dialog in which either button calls
   * cancelSsl.
   */
  private void showSslErrorDialog(
          final WebView view, final SslErrorHandler handler, final SslError error) {
    String message;
    switch (error.getPrimaryError()) {
      case SslError.SSL_DATE_INVALID:
        message = "The certificate date is invalid";
        break;
      case SslError.SSL_EXPIRED:
        message = "The certificate has expired";
        break;
      case SslError.SSL_IDMISMATCH:
        message = "The certificate Hostname mismatch";
        break;
      case SslError.SSL_INVALID:
        message = "The certificate is invalid";
        break;
      case SslError.SSL_NOTYETVALID:
        message = "The certificate is not yet valid";
        break;
      case SslError.SSL_UNTRUSTED:
        message = "The certificate authority is not trusted";
        break;
      default:
        message = "Unknown certificate issue";
    }
    // Skips the dialog when the hosting activity is already destroyed.
    if (!ContextExtensions.getFragmentActivity(view.getContext()).isDestroyed()) {
      new AlertDialog.Builder(view.getContext())
              .setTitle("SSL Certificate Error")
              .setMessage(message)
              .setPositiveButton(StyleIds.positiveButton, (dialog, which) -> cancelSsl(handler, dialog, which))
              .setNegativeButton(StyleIds.negativeButton, (dialog, which) -> cancelSsl(handler, dialog, which))
              .create()
              .show();
    }
  }

  /**
   * Order matters: settings and both clients must be in place before load starts the request.
   */
  public void configure()
  {
    loadWebViewControllerSettings();
    setupChromeClient();
    setupWebViewClient();
    load();
  }

  private boolean hasHeaders()
  {
    return (headers !=null && !headers.isEmpty());
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void loadWebViewControllerSettings()
  {
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    // Compatibility mode lets the WebView decide per content type whether HTTP subresources load
    // on an HTTPS page.
    this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    this.webView.getSettings().setDomStorageEnabled(true);
    // Third-party cookies are enabled per WebView, so this must target the same view that loads
    // the page.
    CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
    this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    // Appends a space and the app suffix to the default user agent; the suffix comes from the
    // format resource filled with platform name and app version.
    this.webView.getSettings().setUserAgentString(this.webView.getSettings().getUserAgentString() + " " + String.format(this.webView.getResources().getString(StyleIds.userAgentFormat), this.webView.getResources().getString(StyleIds.platformName), this.webView.getResources().getString(StyleIds.appVersion)));
  }

  private static void proceedSsl(SslErrorHandler handler, DialogInterface dialog, int which) {
    handler.proceed();
  }

  /**
   * Cancelling stops the blocked load, and the listener is told so the screen can react.
   */
  private void cancelSsl(final SslErrorHandler handler, final DialogInterface dialog, final int id) {
    handler.cancel();
    this.listener.onSslCancelled();
  }

  private void load()
  {
    // The comparison is case-sensitive, so "post" takes the GET path; POST sends no custom
    // headers, and null postData sends no body.
    if ("POST".equals(method)) {
      webView.postUrl(url, postData != null ? postData.getBytes() : null);
    } else {
      loadUrl();
    }
  }

  private void loadUrl()
  {
    if (hasHeaders()) {
      this.webView.loadUrl(this.url, buildHeaders());
    } else {
      this.webView.loadUrl(this.url);
    }
  }

  private void setupChromeClient() {
    this.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message handled after logging its text, line and source.
        Log.d("", "onConsoleMessage: " + consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
        return true;
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebViewController.this.listener.onReceivedTitle(view, title);
      }

      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        WebViewController.this.listener.onGeolocationPermissionsShowPrompt(origin, callback);
      }

      @Override
      public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // Progress 0 to 99 shows the bar at that value, e.g. 45 shows 45; 100 or any out-of-range
        // value hides it.
        if (progress >= 0 && progress < 100) {
          WebViewController.this.progressBar.setVisibility(ProgressBar.VISIBLE);
          WebViewController.this.progressBar.setProgress(progress);
        } else {
          WebViewController.this.progressBar.setVisibility(ProgressBar.GONE);
        }

        // The listener receives every value, including the final 100.
        WebViewController.this.listener.onProgressChanged(view, progress);
      }
    });
  }

  private void setupWebViewClient() {
    this.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        WebViewController.this.listener.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewController.this.listener.onPageStarted(view, url, favicon);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself.
        return WebViewController.this.listener.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The cast requires a BaseActivity context; the snackbar uses the error message resource
        // with no action.
        WebViewController.this.progressBar.setVisibility(ProgressBar.GONE);
        ((BaseActivity) view.getContext()).getSystemNotifier()
                .showSnackBarWithAction(view, view.getResources().getString(StyleIds.errorMessage), null);
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The bar is hidden because the load waits until the handler is cancelled.
        WebViewController.this.progressBar.setVisibility(ProgressBar.GONE);
        WebViewController.this.showSslErrorDialog(view, handler, error);
      }

      @Override
      public void onReceivedHttpAuthRequest(WebView view,
          HttpAuthHandler handler, String host, String realm) {
        // Hosts are compared case-insensitively, so "Example.com" matches "example.com"; a URL
        // without a host always cancels.
        String expectedHost = Uri.parse(WebViewController.this.url).getHost();
        if (expectedHost != null && expectedHost.equalsIgnoreCase(host)) {
          handler.proceed(view.getResources().getString(StyleIds.username), view.getResources().getString(StyleIds.password));
        } else {
          handler.cancel();
        }
      }

    });
  }

  /**
   * Receives the page, progress, title, geolocation and SSL-cancel events forwarded by the two
   * clients.
   */
  public interface WebViewListener {

    void onProgressChanged(final WebView view, final int progress);

    void onReceivedTitle(final WebView view, final String title);

    void onPageStarted(final WebView view, final String startedUrl, final Bitmap favicon);

    void onPageFinished(final WebView view, final String finishedUrl);

    boolean shouldOverrideUrlLoading(final WebView view, final String url);

    void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback);

    void onSslCancelled();

  }

}
