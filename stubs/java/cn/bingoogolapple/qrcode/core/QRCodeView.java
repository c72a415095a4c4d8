// Stand-in for BGAQRCode-Android 1.3 (cn.bingoogolapple.qrcode), whose API the served 1.1.9 lacks:
// there is no camera to open here; a picture is decoded by the subclass (zxing core).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A scanner view: the camera preview with a scan box, and the decoding of pictures. */
public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        /** The text of the code found, or null when none was found. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        int side = BGAQRCodeUtil.dp2px(context, 240);
        addView(scanBoxView, new LayoutParams(side, side, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** There is no camera here to open, so the delegate hears of the failure. */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /** No camera runs, so there is none to stop. */
    public void stopCamera() {
    }

    public void startSpot() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void onDestroy() {
        delegate = null;
    }

    /** Decodes the picture at picturePath away from the main thread and reports on it. */
    public void decodeQRCode(String picturePath) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = null;
            if (picturePath != null) {
                try (InputStream in = new BufferedInputStream(new FileInputStream(picturePath))) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    result = bitmap == null ? null : processBitmapData(bitmap);
                } catch (IOException e) {
                    result = null;
                }
            }
            String text = result;
            main.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
                }
            });
        }).start();
    }

    /** The text of the code in the picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
