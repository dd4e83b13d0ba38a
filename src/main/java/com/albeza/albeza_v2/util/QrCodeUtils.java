/*
 * Turns text into a QR code bitmap with ZXing's QRCodeWriter. The encoder returns a bit matrix,
 * each set cell becomes a black pixel and each clear one a white pixel, and the pixel array is
 * then copied into a new ARGB_8888 bitmap.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（ZXing）
 */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    /**
     * A square black-on-white QR code of content (UTF-8), sizePx by sizePx.
     *
     * @throws WriterException when the content does not fit a QR code
     */
    public static Bitmap createQrCode(String content, int sizePx) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet border of one module instead of the encoder's wider default margin.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
        // The bitmap's size is taken from the matrix rather than from sizePx.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index y * width + x, matching the stride width passed to setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
