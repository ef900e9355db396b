/*
 * Shows stores as pins on a map inside a fragment, with an info panel that describes the store of
 * the marker passed to u; a tap on that panel hands the store to StoreWriter.publish. Stores and
 * location can reach showStores before or after the map object reaches o0, and whichever comes
 * second adds the markers. s0 inflates the layout, binds views, and passes saved state and this
 * fragment to the MapView. The permission-status subscription started in o0 is added to a
 * composite of disposables, on which y calls f before calling the superclass.
 */
package com.obvador.app.platform.view.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.domain.permission.models.PermissionState;
import com.obvador.app.platform.presentation.store.StoreWriter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class StoreMapFragment extends Fragment implements
        StoreTabView,
        com.google.android.gms.maps.e,
        com.google.android.gms.maps.c.b {

    private MapView mapView;
    /**
     * Null until o0 stores it, and showStores checks it to decide whether markers can be drawn
     * yet.
     */
    private com.google.android.gms.maps.c map;

    private View infoView;
    /**
     * Links the object returned for each added pin to its store, so u can find the store for a
     * marker. Each addMarkers call builds a new map.
     */
    private HashMap<com.google.android.gms.maps.model.c, Store> markerStores;

    /**
     * True until showStores first centres the camera on a non-null location, then false, so later
     * store updates leave the camera where it is.
     */
    private boolean locationCentered = true;

    @Inject
    StoreBindingAdapter infoBinder;

    @Inject
    StoreWriter presenter;

    @Inject
    StoreItemViewModel storeSelector;

    @Inject
    GetLocationPermissionStatus permissionChecker;

    /**
     * Last values passed to showStores, kept so o0 can place markers and move the camera when they
     * arrived before the map.
     */
    private List<Store> stores;
    private Location location;

    private io.reactivex.disposables.b disposables = new io.reactivex.disposables.b();

    /**
     * Needs both map and stores to be non-null, and both callers check this first. It adds one pin
     * per store, and an empty list adds no pins but still installs the map listener.
     */
    private void addMarkers() {
        markerStores = new HashMap<>();

        for (Store store : stores) {
            map.h(this);

            // Each pin is titled with the store name, placed at the store's latitude and
            // longitude, and uses the icon from StoreMarkers, which follows the app configuration.
            com.google.android.gms.maps.model.d marker = new com.google.android.gms.maps.model.d().w0(store.getName()).v0(new LatLng(store.getLatitude(), store.getLongitude())).a0(StoreMarkers.createStoreMarker());
            markerStores.put(map.a(marker), store);
        }

        // Hide info when clicking on map.
        map.g(new com.google.android.gms.maps.c.a() {
            @Override
            public void a(LatLng latLng) {
                infoView.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void enableMyLocation(com.google.android.gms.maps.c map) {
        map.f(true);
    }

    private void bindViews(View view) {
        mapView = view.findViewById(ViewIds.mapView);

        infoView = view.findViewById(ViewIds.pinInfoLayout);
        // The pin header is bound to storeSelector once here, and showInfo later only puts a new
        // store into that same view model.
        infoBinder.bindViewModel(infoView.findViewById(ViewIds.storePinHeader), storeSelector);
    }

    private void onLocationPermission(com.google.android.gms.maps.c map, PermissionState permissionState) throws Exception {
        // The only permission state in which my-location gets enabled.
        final PermissionState enableLocationState = PermissionState.Unknown.INSTANCE;

        // Uses a reference comparison against the single Unknown INSTANCE object. This runs on
        // every emission, so my-location is enabled again each time that state arrives.
        if (permissionState != enableLocationState) {
            return;
        }

        enableMyLocation(map);
    }

    private void requestLocationPermission(com.google.android.gms.maps.c map) {
        // Each call adds another subscription to the composite, and o0 makes this call every time
        // a map object arrives.
        io.reactivex.disposables.c subscription = permissionChecker.observeStatus().j0(result -> onLocationPermission(map, result));
        disposables.c(subscription);
    }

    private void showInfo(Store store) {
        infoView.setVisibility(View.VISIBLE);
        storeSelector.bindStore(store);
    }

    /**
     * Replaces any earlier listener, so a tap on the panel publishes the store most recently
     * passed to this method.
     */
    private void setInfoClickListener(final Store store) {
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Display store details for the store.
                presenter.publish(store);
            }
        });
    }

    /**
     * Needs both map and location to be set, and reads the location at the time of the call.
     */
    private void moveCameraToLocation() {
        CameraPosition cameraPosition = new CameraPosition.a().c(new LatLng(location.getLatitude(), location.getLongitude())).e(10).b();
        map.b(com.google.android.gms.maps.b.a(cameraPosition));
    }

    @Override
    public void a1(Context context) {
        dagger.android.support.a.b(this);

        super.a1(context);
    }

    @Override
    public void o0(com.google.android.gms.maps.c map) {
        this.map = map;
        com.google.android.gms.maps.d.a(I());

        requestLocationPermission(map);

        map.i(false);

        map.d().b(false);

        // These steps cover data that showStores received while map was still null. This path does
        // not clear locationCentered, so the next showStores call with a location centres the
        // camera once more.
        if (location != null) {
            moveCameraToLocation();
        }

        if (stores != null) {
            addMarkers();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mapView.c();
    }

    /**
     * Forwards the low-memory callback to the map view.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.d();
    }

    /**
     * Called when the fragment onPause is called.
     */
    @Override
    public final void onPause() {
        super.onPause();
        mapView.e();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.f();
    }

    @Override
    public void showStores(List<Store> stores, Location location) {
        // Always stores the arguments. When map is still null, drawing waits for o0.
        this.stores = stores;
        this.location = location;

        if (map != null) {
            addMarkers();

            // Example: the first call with a location centres the camera and clears the flag,
            // while a second call with a new location adds markers but leaves the camera alone.
            if (locationCentered && location != null) {
                locationCentered = false;
                // moveCameraToLocation requires a non-null location.
                moveCameraToLocation();
            }
        }
    }

    @Override
    public View s0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.s0(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutIds.storeMapFragment, container, false);
        bindViews(view);

        mapView.b(savedInstanceState);
        mapView.a(this);
        return view;
    }

    @Override
    public boolean u(com.google.android.gms.maps.model.c marker) {
        // Looks up the store for the marker passed in, then shows and binds the panel for that
        // store.
        Store store = markerStores.get(marker);
        showInfo(store);
        setInfoClickListener(store);

        return false;
    }

    @Override
    public void y() {
        disposables.f();
        super.y();
    }
}
