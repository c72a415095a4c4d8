package com.ixvemex.teachers.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * QR codes as bitmaps.
 */
public class CodeUtils {
    /**
     * A black QR code of text, as wide as the smaller of width and height, with the logo (may be
     * null) over its middle; null if text can't be encoded.
     */
    public static Bitmap createImage(String text, int width, int height, Bitmap logo) {
        return QRCodeEncoder.syncEncodeQRCode(text, Math.min(width, height), Color.BLACK, logo);
    }
}
