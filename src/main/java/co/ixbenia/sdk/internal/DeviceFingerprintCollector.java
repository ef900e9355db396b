/*
 * Gathers screen size, density and first-camera details once, in the constructor, then combines
 * them in buildRequest with config fields and DeviceInfo's static build values into a form-encoded
 * body. If the weakly held Application has been cleared, each constructor step reports error 504
 * to the listener, so that error arrives twice. The body still builds, with blank screen fields
 * and a snapshot marked without permission. A missing permission, an absent service or a camera
 * failure also leads to empty values rather than an exception.
 */
package co.ixbenia.sdk.internal;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import co.ixbenia.sdk.IxbeNiaEvent;
import co.ixbenia.sdk.IxbeNiaSDKListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

@SuppressWarnings("WeakerAccess")
class DeviceFingerprintCollector extends DeviceInfo {
    private final IxbeNiaConfig options;
    private final CameraSnapshot cameraSnapshot;
    private final ScreenMetrics screenMetrics;
    /**
     * Weak, so this collector does not keep the Application alive; the target can be cleared, and
     * both constructor steps check for that.
     */
    private WeakReference<Application> contextRef;
    private IxbeNiaSDKListener listener;

    /**
     * Collects the screen and camera details that are sent with the request.
     */
    DeviceFingerprintCollector(IxbeNiaSDKListener listener, WeakReference<Application> contextRef, IxbeNiaConfig options) {
        this.contextRef = contextRef;
        this.listener = listener;
        this.options = options;
        // Both values are computed once, here; buildRequest reuses them, so later permission or
        // display changes are not reflected.
        this.screenMetrics = getScreenMetrics();
        this.cameraSnapshot = collectCameraSnapshot();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Boolean isFlashAvailable(CameraCharacteristics camChars) {
        // The characteristic can be absent, so a null result is reported as no flash instead of
        // failing when the caller unboxes it.
        Boolean available = camChars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return available == null ? Boolean.FALSE : available;
    }

    private ArrayMap<String, String> describeCamera(CameraCharacteristics camChars) {
        final ArrayMap<String, String> camera = new ArrayMap<>();
        // INFO_VERSION exists only from API level P, so older devices send no name key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            camera.put("name", camChars.get(CameraCharacteristics.INFO_VERSION));
        }
        camera.put("flash", isFlashAvailable(camChars) ? "true" : "false");
        return camera;
    }

    private CameraSnapshot collectCameraSnapshot() {
        ArrayMap<String, String> camera = new ArrayMap<>();
        // A cleared reference reports 504 and returns a no-permission snapshot; a null reference
        // skips the error and reaches the same result below.
        if (contextRef != null && contextRef.get() == null) {
            CaptchaListener captchaListener = listener;
            if (captchaListener != null) {
                captchaListener.onError(504, "Empty application context.");
            }
            return new CameraSnapshot(false, camera);
        }

        // Camera data is read only with a non-null context and the CAMERA permission granted;
        // otherwise the snapshot carries an empty map.
        boolean cameraPermission = contextRef != null && contextRef.get() != null && ContextCompat.checkSelfPermission(contextRef.get(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        if (cameraPermission) {
            camera = readCameraInfo();
        }
        return new CameraSnapshot(cameraPermission, camera);
    }

    private ScreenMetrics getScreenMetrics() {
        // A cleared context reports 504 and yields null, which buildRequest turns into empty
        // screen_x, screen_y and screen_d.
        if (contextRef.get() == null) {
            CaptchaListener captchaListener = listener;
            if (captchaListener != null) {
                captchaListener.onError(504, "Empty application context.");
            }
            return null;
        }

        final WindowManager manager = (WindowManager) contextRef.get().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            final Display display = manager.getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            // Density comes from the metrics; getSize then fills the inherited x and y of this
            // Point subclass, for example 1080 and 2340 pixels.
            ScreenMetrics size = new ScreenMetrics(metrics.densityDpi);
            display.getSize(size);
            return size;
        } else {
            return null;
        }
    }

    private ArrayMap<String, String> readCameraInfo() {
        final ArrayMap<String, String> camera = new ArrayMap<>();

        // Any failure here, such as a camera access or security error, leaves the map empty
        // instead of propagating.
        try {
            CameraManager cameraManager = (CameraManager) contextRef.get().getSystemService(Context.CAMERA_SERVICE);
            if (cameraManager != null) {
                final String[] cams = cameraManager.getCameraIdList();
                // Only the first listed camera is described; a device with no cameras yields an
                // empty map.
                if (cams.length > 0) {
                    CameraCharacteristics camChars = cameraManager.getCameraCharacteristics(cams[0]);
                    return describeCamera(camChars);
                }
            }
        } catch (Exception e) {
            // Couldn't access camera
        }
        return camera;
    }

    /**
     * Builds the form body sent with the request.
     *
     * @return The request body.
     */
    RequestBody buildRequest() {
        final String request = ParamEncoder.encode(options.request);

        final String userAgent = ParamEncoder.encode(options.userAgent);

        // A null list sends "[]"; otherwise ArrayList.toString joins each event's JSON with ", "
        // inside brackets, so events {"a":1} and {"b":2} give [{"a":1}, {"b":2}], and an empty
        // list also gives "[]".
        final String events;
        if (options.events == null) {
            events = "[]";
        } else {
            List<String> prViewedPageEvents = new ArrayList<>();
            for (IxbeNiaEvent event : options.events) {
                prViewedPageEvents.add(event.customJsonString());
            }
            events = prViewedPageEvents.toString();
        }

        final String camera = cameraSnapshot.serialize();

        // Build values may be null, so each is replaced by an empty string before it is added to
        // the form.
        String deviceModel = model == null ? "" : model;

        String product = DeviceInfo.product == null ? "" : DeviceInfo.product;

        String manufacturer = DeviceInfo.manufacturer == null ? "" : DeviceInfo.manufacturer;

        String device = DeviceInfo.device == null ? "" : DeviceInfo.device;

        String hardware = DeviceInfo.hardware == null ? "" : DeviceInfo.hardware;

        String fingerprint = DeviceInfo.fingerprint == null ? "" : DeviceInfo.fingerprint;

        String tags = DeviceInfo.tags == null ? "" : DeviceInfo.tags;

        // Screen values are empty strings when no metrics were read, and osv turns the integer SDK
        // level into text, so 33 becomes "33".
        return new FormBody.Builder()
                .add("cid", options.cid)
                .add("ddv", "1.6.11")
                .add("ddvc", options.ddvc)
                .add("ddk", options.ddk)
                .add("request", request)
                .add("os", "Android")
                .add("osr", osRelease)
                .add("osn", osCodename)
                .add("osv", "" + sdkVersion)
                .add("ua", userAgent)
                .add("screen_x", screenMetrics == null ? "" : "" + screenMetrics.x)
                .add("screen_y", screenMetrics == null ? "" : "" + screenMetrics.y)
                .add("screen_d", screenMetrics == null ? "" : "" + screenMetrics.getDensityDpi())
                .add("events", events)
                .add("camera", camera)
                .add("mdl", deviceModel)
                .add("prd", product)
                .add("mnf", manufacturer)
                .add("dev", device)
                .add("hrd", hardware)
                .add("fgp", fingerprint)
                .add("tgs", tags)
                .build();
    }
}
