/*
 * Requests the camera permission on creation. Only when the permission result's b flag is true
 * does it swap in the scanner layout, bind the help button and start the scanner view with this
 * activity as its result handler. Scanned text and codes typed into the help dialog both go to the
 * presenter, which is attached in onCreate and detached in onDestroy and reaches back through the
 * ScanView progress, error and vibrate methods. The scanner view is used only once it has been
 * bound, so pausing or resuming before the permission result leaves it alone.
 */
package com.obvador.app.platform.view.scan;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.obvador.app.platform.AppResources;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ScanIds;
import com.obvador.app.platform.g0.AlertDialogs;
import com.obvador.app.platform.g0.ProgressDialogs;
import com.obvador.app.platform.e0.r.DialogFactory;
import com.obvador.app.platform.view.base.AppBaseActivity;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends AppBaseActivity implements ZXingScannerView.ResultHandler, HelpDialog.Listener,
        ScanView {

    @Inject
    h.a<g.f.a.b> permissionsProvider;

    @Inject
    DialogFactory dialogFactory;

    @Inject
    ScanPresenter presenter;

    /**
     * Stays null until showScanner binds it, which is why startScanner and onPause check for null.
     */
    ZXingScannerView scannerView;
    private Button helpButton;
    private HelpDialog helpDialog;
    private ProgressDialog progressDialog;

    /**
     * Static method to create the intent of this Activity.
     *
     * @param context - parent context
     * @return - the intent
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, ScanActivity.class);
    }

    private void showScanner() {
        setContentView(LayoutIds.activity_scan);
        bindViews();
        setupListeners();
        startScanner();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }

    private void showPermissionDeniedDialog() {
        dialogFactory.showDialog(
                getString(AppResources.camera_permission_title),
                getString(AppResources.camera_permission_message),
                getString(android.R.string.ok),
                getString(android.R.string.cancel),
                null);
    }

    private void requestCameraPermission() {
        final i.a.z.c subscription = permissionsProvider.get().o(Manifest.permission.CAMERA).p0(this::onPermissionResult);
        disposables.b(subscription);
    }

    private void bindViews() {
        scannerView = findViewById(ScanIds.scanner_view);
        helpButton = findViewById(ScanIds.help_button);
    }

    private void startScanner() {
        if (scannerView != null) {
            scannerView.setResultHandler(this);
            scannerView.g();
            scannerView.e();
        }
    }

    /**
     * When both b and c are false, nothing is shown and the screen never gets the scanner layout.
     */
    private void onPermissionResult(final g.f.a.a result) throws Exception {
        if (result.b) {
            showScanner();
        } else if (result.c) {
            showPermissionDeniedDialog();
        }
    }

    private void showHelp(final View view) {
        // A new dialog is created on each click and replaces the reference that handleResult
        // checks.
        helpDialog = new HelpDialog();
        helpDialog.h2(v0(), HelpDialog.class.getSimpleName());
    }

    private void setupListeners() {
        helpButton.setOnClickListener(this::showHelp);
    }

    @Override
    public void hideProgress() {
        ProgressDialogs.dismiss(progressDialog);
    }

    @Override
    public void onManualCodeEntered(final String message) {
        presenter.submitManualCode(message);
    }

    @Override
    public void handleResult(final g.c.b.q rawResult) {
        // While the help dialog reference exists and c0() returns true, the scan is not submitted
        // and the scanner is started again instead.
        if (helpDialog != null && helpDialog.c0()) {
            startScanner();
        } else {
            presenter.submitScannedCode(rawResult.f());
        }
    }

    @Override
    public void showProgress() {
        progressDialog = ProgressDialogs.show(this, getString(AppResources.loading));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base class runs its own
        // creation steps.
        customSetup = true;
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        requestCameraPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Needed because onPause can run before the permission result has bound the scanner view.
        if (scannerView != null) {
            scannerView.g();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScanner();
    }

    @Override
    public void showScanError(final String result) {
        // An empty result string is replaced by the default error message, and either button
        // restarts the scanner.
        AlertDialogs.showMessage(this, AppResources.scan_error_title,
                result.length() == 0 ? getString(AppResources.scan_error_default_message) : result,
                AppResources.scan_error_button, new AlertDialogs.DialogListener() {
            @Override
            public void onNegativeClick(final DialogInterface dialog, final int which) {
                startScanner();
            }

            @Override
            public void onPositiveClick(final DialogInterface dialog, final int which) {
                startScanner();
            }
        });
    }

    /**
     * Vibrates for 500 milliseconds through the system vibrator service.
     */
    @Override
    public void vibrate() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500L);
    }
}
