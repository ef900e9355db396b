package com.obvador.app.client.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Simple class to encode string into QR code
 */
public class QrCodeEncoder {

    /** log tag */
    private static final String TAG = "a";

    /**
     * Encoder string to bitmap
     *
     * @param contents the string to encode
     * @param format the barcode format
     * @param width width of bitmap
     * @param height height of bitmap
     * @return the bitmap
     */
    public static Bitmap encodeBitmap(String contents, com.google.zxing.BarcodeFormat format, int width, int height) {
        // A null input yields a null bitmap rather than an exception, so callers must handle null.
        if (contents == null) {
            return null;
        }
        // Get QR codes with respect to ISO-8859-1
        Map<com.google.zxing.EncodeHintType, Object> hints = null;
        // Hints stay null for text that fits in one byte per character, leaving the writer's
        // default charset in use.
        String encoding = charsetFor(contents);
        if (encoding != null) {
            hints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, encoding);
        }
        com.google.zxing.MultiFormatWriter writer = new com.google.zxing.MultiFormatWriter();
        BitMatrix result;
        try {
            // Any encoding failure is logged and reported as a null bitmap.
            result = writer.encode(contents, format, width, height, hints);
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
            return null;
        }
        // The matrix size comes from the writer's result, so the bitmap can differ from the
        // requested width and height.
        int widthR = result.getWidth();
        int heightR = result.getHeight();
        int[] pixels = new int[widthR * heightR];
        for (int y = 0; y < heightR; y++) {
            int offset = y * widthR;
            for (int x = 0; x < widthR; x++) {
                // Set modules become opaque black and unset ones opaque white, with full alpha in
                // the top byte.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthR, heightR, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthR, 0, 0, widthR, heightR);
        return bitmap;
    }

    /**
     * Returns "UTF-8" as soon as one character is above 0xFF, otherwise null. For example "café"
     * gives null because é is 0xE9, while any character from 0x100 upward gives "UTF-8".
     */
    private static String charsetFor(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
