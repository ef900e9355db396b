/*
 * Shows nearby stores as markers on a Google map, with a detail card for the tapped marker. Once
 * the map is ready, the fragment observes StoreFinderViewModel LiveData. Each nearby-store list
 * replaces all markers, location fixes move the camera, and loading or map taps hide the card.
 * markerStores maps each marker back to its Store, so onMarkerClick can fill the card through
 * StoreItemState and send card taps to the navigator. The fragment forwards its own lifecycle
 * calls to the MapView.
 */
package com.obvador.app.client.presentation.store.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.boxlunch.android.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.obvador.app.client.databinding.HotTopicMapStoresDetailsContentBinding
import com.obvador.app.client.navigation.store.StoreDetailsNavigator
import com.obvador.app.client.presentation.store.StoreFinderViewModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.view.store.StoreMarkers
import com.obvador.platform.core.ui.BaseFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class StoreMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private companion object

    @Inject
    lateinit var storeMapViewModel: StoreItemState

    @Inject
    lateinit var findStoreViewModel: StoreFinderViewModel

    /**
     * Koin resolves this lazily on first access, so the cast to Activity runs only then, which
     * here is a card tap while the fragment is attached.
     */
    val storeNavigator: StoreDetailsNavigator by inject { parametersOf(context as Activity) }
    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap
    private lateinit var storeDetailView: View

    /**
     * This map is cleared and rebuilt together with the map's markers, so each key is a marker
     * currently shown.
     */
    private val markerStores = mutableMapOf<Marker, Store>()

    override fun onAttach(context: Context) {
        // Dagger fills the @Inject fields before super.onAttach, so both view models exist before
        // onCreateView binds them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Animates the camera to centre on the given fix at zoom 10; this works only after onMapReady
     * has assigned googleMap.
     */
    private fun animateCameraTo(location: Location) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(location.latitude, location.longitude))
            .zoom(10f)
            .build()
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.hot_topic_fragment_map_stores, container, false)

        bindViews(rootView)

        // The MapView must receive onCreate before getMapAsync, and googleMap stays unset until
        // onMapReady runs later.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        return rootView
    }

    private fun bindViews(view: View) {
        mapView = view.findViewById<MapView>(R.id.mapView)!!
        storeDetailView = view.findViewById<View>(R.id.storeDetailView)!!

        val detailBinding = HotTopicMapStoresDetailsContentBinding.bind(
            storeDetailView.findViewById(R.id.map_find_store_details_content))

        // The binding holds the shared state object, so each later bindStoreModel call updates the
        // visible card without rebinding.
        detailBinding.setViewModel(storeMapViewModel)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        MapsInitializer.initialize(requireContext())

        googleMap.isBuildingsEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnMapClickListener {
            storeDetailView.visibility = View.GONE
        }

        findStoreViewModel.permissionLiveData.observe(viewLifecycleOwner, Observer {
            if (it == PermissionState.Unknown) {
                googleMap.isMyLocationEnabled = true
            }
        })

        findStoreViewModel.locationLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                animateCameraTo(it)
            }
        })

        findStoreViewModel.nearbyStoresLiveData.observe(viewLifecycleOwner, Observer {

            // Each emission replaces the whole set, and clearing both the map and the lookup keeps
            // them in step; a list of 3 stores leaves exactly 3 entries.
            googleMap.clear()
            markerStores.clear()

            it.forEach { store ->
                val markerOptions = MarkerOptions()
                    .title(store.name)
                    .position(LatLng(store.latitude, store.longitude))
                    .icon(StoreMarkers.createStoreMarker())

                val marker: Marker? = googleMap.addMarker(markerOptions)
                // addMarker can return null, in which case the store gets no entry and cannot be
                // selected.
                if (marker != null) {
                    markerStores[marker] = store
                }
            }
        })

        findStoreViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                storeDetailView.visibility = View.GONE
            }
        })
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val store = markerStores[marker]!!
        storeDetailView.visibility = View.VISIBLE
        storeMapViewModel.bindStoreModel(store)

        // Each tap replaces this listener, so tapping the card opens the most recently selected
        // store.
        storeDetailView.setOnClickListener {
            storeNavigator.showStoreDetails(store)
        }

        // Returning false keeps the map's default marker behaviour of centring the camera and
        // showing the title info window.
        return false
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed before super.onDestroyView, while its view still exists.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
