/*
 * Shows the details of one store. onCreate reads the store id extra, shows a loading layout and
 * subscribes to the store-by-id interactor. A successful result swaps in the details layout, binds
 * the views, wires the phone and directions taps and fills in the name, address, phone and a week
 * of opening hours. Binding the views also asks the map fragment for its map, and onMapReady then
 * centres it on the store and requests the location permission. Phone and directions taps each
 * open a confirmation dialog first, then launch an external intent and record analytics. Every
 * subscription goes into the inherited disposables collection.
 */
package com.obvador.app.platform.view.store;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obvador.app.platform.ColorIds;
import com.obvador.app.platform.DrawableIds;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
import com.obvador.app.platform.domain.interactor.store.StoreByIdInteractor;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.domain.models.StoreOpenTimes;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.permission.models.PermissionState;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.util.DialogUtils;
import com.obvador.app.platform.util.DrawableUtils;
import com.obvador.app.platform.util.PhoneFormatter;
import com.obvador.app.platform.view.base.BaseActivity;
import com.obvador.app.platform.view.factory.StoreHourViewFactory;

import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity that shows a Store.
 */
public class StoreDetailsActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Log tag used when the dial intent fails in dialPhone.
     */
    private static final String TAG = "StoreDetailsActivity";

    /**
     * Intent extra holding the id of the store to show.
     */
    private static final String KEY_STORE_ID = "storeId";

    /**
     * Store to show.
     */
    private Store store;

    /**
     * Found in the details layout through the framework fragment manager, not the support one; its
     * GoogleMap is delivered later to onMapReady.
     */
    private MapFragment mapFragment;

    /**
     * {@link AlertDialogView} to show alerts.
     */
    @Inject
    AlertDialogView systemDialogPresenter;

    /**
     * {@link RequestLocationPermission}
     */
    @Inject
    RequestLocationPermission permissionInteractor;

    /**
     * {@link TextView} that contains the name of the Store.
     */
    private TextView nameView;

    /**
     * {@link TextView} that contains the address of the Store.
     */
    private TextView addressView;

    /**
     * {@link TextView} that contains the phone of the Store.
     */
    private TextView phoneView;

    /**
     * {@link TextView} that contains the directions of the Store.
     */
    private TextView directionsView;

    /**
     * {@link LinearLayout} that will contain the opening hours.
     */
    private LinearLayout openingHoursLayout;

    private ContentAnalyticsTracker contentAnalytics = KoinJavaComponent.get(ContentAnalyticsTracker.class);

    private MiscAnalyticsTracker miscAnalytics = KoinJavaComponent.get(MiscAnalyticsTracker.class);

    private StoreHourViewFactory viewFactory = KoinJavaComponent.get(StoreHourViewFactory.class);

    private StoreByIdInteractor storeInteractor = KoinJavaComponent.get(StoreByIdInteractor.class);

    /**
     * Called when the store is loaded.
     *
     * @param result {@link Result} of {@link Store}
     */
    private void onStoreLoaded(Result<Store> result) {
        // Only a successful result leaves the loading screen. On failure store stays null and the
        // loading layout remains, with its progress bar hidden by doFinally. Every method that
        // reads store runs from showStoreDetails or later.
        if (result.isSuccess()) {
            store = result.getData();
            showStoreDetails();
        }
    }

    /**
     * Enables the Location on the map if we have permission.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableMyLocation(GoogleMap map) {
        // Reached only from onPermissionResult. The lint check for a missing runtime permission is
        // suppressed on this method.
        map.setMyLocationEnabled(true);
    }

    /**
     * Binds the common views.
     */
    private void bindViews() {
        // Must run after setContentView with the details layout, because the map fragment and
        // every view bound here exist only in that layout.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(ViewIds.storeMap);

        // onMapReady is called later with the map, and configureMap reads store there; that is
        // safe because bindViews itself runs only after store is set.
        mapFragment.getMapAsync(this);
        nameView = findViewById(ViewIds.storeName);
        addressView = findViewById(ViewIds.storeAddress);
        phoneView = findViewById(ViewIds.storePhone);
        // Tinted start icons are set once at bind time and stay the same for every store.
        setStartIcon(DrawableIds.iconPhone, ColorIds.phoneIconColor, phoneView);
        directionsView = findViewById(ViewIds.storeDirections);
        setStartIcon(DrawableIds.iconDirections, ColorIds.directionsIconColor, directionsView);
        openingHoursLayout = findViewById(ViewIds.storeOpeningHours);
    }

    /**
     * Creates an intent to open the given store.
     *
     * @param context {@link Context}
     * @param storeId {@link int}
     * @return {@link Intent}
     */
    public static Intent createIntent(Context context, int storeId) {
        // onCreate reads this extra and falls back to 0 if it is missing.
        Intent intent = new Intent(context, StoreDetailsActivity.class);
        intent.putExtra(KEY_STORE_ID, storeId);
        return intent;
    }

    /**
     * Hides the progress bar.
     */
    private static void hideProgress(ProgressBar progressBar) throws Exception {
        // The bar is passed in by loadStore rather than looked up here. That way the lambda keeps
        // the loading layout's bar even after showStoreDetails has replaced the content view.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Called when we receive the permission result for the location, we show the map.
     *
     * @throws Exception {@link Exception}
     */
    private void onPermissionResult(GoogleMap map, PermissionState state) throws Exception {
        // Unknown enables the my-location layer and Denied shows the explanation dialog. Any other
        // state changes nothing on the map.
        if (state == PermissionState.Unknown.INSTANCE) {
            enableMyLocation(map);
        } else {
            if (state == PermissionState.Denied.INSTANCE) {
                showPermissionDialog();
            }
        }
    }

    /**
     * Dials the store phone number.
     */
    private void dialPhone() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // Both analytics calls come after startActivity inside the try, so a failed launch is
            // logged and nothing is tracked.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + store.getPhone()));
            startActivity(callIntent);

            miscAnalytics.trackCall(store.getPhone());

            contentAnalytics.trackStoreFinder("phoneCall", store.getName());
        } catch (Exception exp) {
            Log.e(TAG, "sendCallIntent: ", exp);
        }
    }

    /**
     * Opens the directions application to show the path.
     */
    private void openDirections() {
        // Destination is latitude,longitude; for example, 40.4 and -3.7 produce daddr=40.4,-3.7.
        // The same string is sent to the analytics tracker.
        String uri = "http://maps.google.com/maps?f=d&daddr=" + store.getLatitude() + "," + store.getLongitude();

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);

        miscAnalytics.trackDirectionsRequested(uri);

        contentAnalytics.trackStoreFinder("directions", store.getName());
    }

    /**
     * Loads the store with the given id.
     *
     * @param storeId {@link int}
     */
    private void loadStore(int storeId) {
        // The loading layout goes up before the request starts. showStoreDetails later replaces it
        // with the details layout.
        setContentView(LayoutIds.activityStoreLoading);
        ProgressBar progressBar = findViewById(ViewIds.storeLoadingProgress);

        // doFinally runs on both success and error, so the spinner is always hidden. onStoreLoaded
        // decides whether the details are shown.
        disposables.add(storeInteractor.getStoreById(storeId).doFinally(() -> hideProgress(progressBar)).subscribe(this::onStoreLoaded));
    }

    /**
     * Shows a dialog when the user click on the directions and opens the directions activity.
     */
    private void setupDirectionsClick() {
        // openDirections runs only when the user confirms the dialog; cancelling does nothing.
        directionsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(StoreDetailsActivity.this, StyleIds.directionsDialogTitle,
                    StyleIds.directionsDialogMessage, StyleIds.directionsDialogPositive, StyleIds.directionsDialogNegative,
                    new DialogUtils.DialogListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface, int i) {
                            // No action.
                        }

                        @Override
                        public void onConfirm(DialogInterface dialogInterface, int i) {
                            openDirections();
                        }
                    });
            }
        });
    }

    /**
     * Configures the permissions.
     */
    private void subscribePermissions(GoogleMap googleMap) {
        // Each state the interactor emits is handled against the same map instance. The
        // subscription is kept in disposables with the others.
        Disposable disposable = permissionInteractor.requestPermission(this).subscribe(
            state -> onPermissionResult(googleMap, state));

        disposables.add(disposable);
    }

    /**
     * Binds the opening hours.
     */
    private void bindOpeningHours() {
        // Builds exactly seven items in Monday to Sunday order. Each item gets that day's open and
        // close times, plus a flag that is true only for the current weekday.
        List<StoreHourItem> storeHours = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Compared with each Calendar weekday constant below, so exactly one of the seven items is
        // flagged. For example, on a Wednesday only the third item is flagged.
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        StoreOpenTimes storeOpenTimes = store.getStoreOpenTimes();
        storeHours.add(
            new StoreHourItem(storeOpenTimes.getMondayOpenTime(), storeOpenTimes.getMondayCloseTime(), day == Calendar.MONDAY));
        storeHours.add(new StoreHourItem(storeOpenTimes.getTuesdayOpenTime(), storeOpenTimes.getTuesdayCloseTime(),
            day == Calendar.TUESDAY));
        storeHours.add(new StoreHourItem(storeOpenTimes.getWednesdayOpenTime(), storeOpenTimes.getWednesdayCloseTime(),
            day == Calendar.WEDNESDAY));
        storeHours.add(new StoreHourItem(storeOpenTimes.getThursdayOpenTime(), storeOpenTimes.getThursdayCloseTime(),
            day == Calendar.THURSDAY));
        storeHours.add(new StoreHourItem(storeOpenTimes.getFridayOpenTime(), storeOpenTimes.getFridayCloseTime(), day == Calendar.FRIDAY));
        storeHours.add(new StoreHourItem(storeOpenTimes.getSaturdayOpenTime(), storeOpenTimes.getSaturdayCloseTime(),
            day == Calendar.SATURDAY));
        storeHours.add(
            new StoreHourItem(storeOpenTimes.getSundayOpenTime(), storeOpenTimes.getSundayCloseTime(), day == Calendar.SUNDAY));

        // The calendar is moved to a Monday and then advanced one day per item, so the nth item is
        // paired with the nth weekday from Monday. The view factory receives that date together
        // with the hours.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        for (StoreHourItem storeHour : storeHours) {
            View view = viewFactory.createStoreHourView(this, openingHoursLayout, calendar, storeHour);
            // Views are appended to whatever the layout already holds; it is fresh here because
            // showStoreDetails has just set the content view.
            openingHoursLayout.addView(view);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Sets the relative icon for the given View.
     *
     * @param resId {@link int}
     * @param colorId {@link int}
     * @param textView {@link TextView}
     */
    private void setStartIcon(int resId, int colorId, TextView textView) {
        // The relative start slot puts the icon on the leading side, which is the right side in
        // right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.tintDrawable(this, resId, colorId), null, null, null);
    }

    /**
     * Fills the details to the views.
     */
    private void fillDetails() {
        nameView.setText(store.getName());
        // The address is built as line one, an optional line two, the formatted line from
        // Store.Companion and then the country, separated by newlines.
        StringBuilder data = new StringBuilder();
        data.append(store.getAddress()).append("\n");

        // The second address line is added only when it is not empty, so the text never has a
        // blank line where it would be.
        if (!store.getAddress2().isEmpty()) {
            data.append(store.getAddress2()).append("\n");
        }

        data.append(Store.Companion.formatAddress(store)).append("\n").append(store.getCountry());

        addressView.setText(data);

        // An empty phone hides the row. setupPhoneClick makes the same check and attaches no
        // listener in that case.
        if (StringUtils.isEmpty(store.getPhone())) {
            phoneView.setVisibility(View.GONE);
        } else {
            phoneView.setText(getString(StyleIds.phoneFormat, PhoneFormatter.formatPhone(this, store.getPhone())));
        }

        bindOpeningHours();
    }

    /**
     * Configures the map.
     */
    private void configureMap(GoogleMap googleMap) {
        // Relies on store being loaded; the map is only requested from bindViews, after
        // onStoreLoaded has succeeded.
        LatLng coordinate = new LatLng(store.getLatitude(), store.getLongitude());

        subscribePermissions(googleMap);
        // Zoom level 12, centred on the store coordinate.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 12));

        googleMap.addMarker(new MarkerOptions().position(coordinate).icon(StoreMarkers.createStoreMarker()));

        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        // A no-op click listener is installed, so taps on the map do nothing.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // No action
            }
        });

        // Returning true consumes the marker tap, which suppresses the map's default behaviour of
        // moving the camera and opening an info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    /**
     * Shows a dialog when the user click on the phone and dials the store if the user click OK.
     */
    private void setupPhoneClick() {
        if (StringUtils.isEmpty(store.getPhone())) {
            return;
        }

        phoneView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(StoreDetailsActivity.this, StyleIds.callDialogTitle, store.getPhone(),
                    StyleIds.callDialogPositive, StyleIds.callDialogNegative, new DialogUtils.DialogListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface, int i) {
                            // No action.
                        }

                        @Override
                        public void onConfirm(DialogInterface dialogInterface, int i) {
                            dialPhone();
                        }
                    });
            }
        });
    }

    /**
     * Order matters here. The layout must be set before bindViews, and the click setups use views
     * bound there. fillDetails needs both the views and store, and the analytics event fires only
     * once everything is shown.
     */
    private void showStoreDetails() {
        setContentView(LayoutIds.activityStoreDetails);
        bindViews();
        setupPhoneClick();
        setupDirectionsClick();
        fillDetails();

        contentAnalytics.trackStoreFinder("details", store.getName());
    }

    /**
     * Shows the permission dialog.
     */
    private void showPermissionDialog() {
        // Title, message and OK/Cancel labels are resolved from resources; the last argument is
        // passed as null.
        systemDialogPresenter.showDialog(getString(StyleIds.locationPermissionTitle), getString(StyleIds.locationPermissionMessage),
            getString(android.R.string.ok), getString(android.R.string.cancel), null);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        configureMap(googleMap);
    }

    /**
     * Creates the activity.
     *
     * @param savedInstanceState {@link Bundle}
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives id 0, which is still passed on to the interactor.
        int storeId = getIntent().getIntExtra(KEY_STORE_ID, 0);
        loadStore(storeId);
    }
}
