package co.ixbenia.sdk.internal;

import androidx.collection.ArrayMap;

import org.json.JSONObject;

/**
 * Stand-in for the IxbeNia bot-protection SDK's camera details, which no registry serves: whether
 * the camera permission was granted and what was read, sent as JSON text.
 */
final class CameraSnapshot {

    private final boolean permission;
    private final ArrayMap<String, String> camera;

    CameraSnapshot(boolean permission, ArrayMap<String, String> camera) {
        this.permission = permission;
        this.camera = camera;
    }

    String serialize() {
        JSONObject json = new JSONObject(camera);
        try {
            json.put("permission", permission);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
