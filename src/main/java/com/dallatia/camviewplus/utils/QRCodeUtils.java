/*
 * Encodes text as a QR code with zxing and paints it into a bitmap of exactly the requested size,
 * using the two given colours.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {
    /**
     * Draws content as a QR code of width x height in the two colours. Null hints keep zxing's
     * defaults. Devices of a year class before 2013 get a 16-bit bitmap to save memory.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack,
                                            int colorWhite, int deviceYear) throws WriterException {
        // Only the hints that were given go in; null or empty strings leave zxing's own defaults.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        // The matrix comes back at the requested width and height, so each cell maps to one bitmap
        // pixel below.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row. For a width of 200, the pixel at x 3 and y 1 lands
                // at index 203.
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        // Year 2012 gives RGB_565 at two bytes per pixel, which carries no alpha. Year 2013 or
        // later gives ARGB_8888 at four bytes per pixel.
        Bitmap.Config config = deviceYear < 2013 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // The stride equals width because the array holds exactly one row of width pixels per
        // line.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
