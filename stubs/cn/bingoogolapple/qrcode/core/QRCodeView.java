// Stand-in for BGAQRCode's QRCodeView, the scanner view. The camera is a device this host lacks: the
// "camera frame" is the picture file named by the system property "qrcode.picture" (set by a run or
// a test). startCamera loads it, or calls Delegate.onScanQRCodeOpenCameraError when there is none;
// startSpot decodes it on the main thread and, on a hit, hands the text once to
// Delegate.onScanQRCodeSuccess (the frame is used up until the camera starts again).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private Bitmap frame;
    private final Runnable spot = new Runnable() {
        @Override
        public void run() {
            String text = frame == null ? null : decode(frame);
            if (text != null) {
                frame = null;
                delegate.onScanQRCodeSuccess(text);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns the text of the code in the picture, or null when none is found. */
    protected abstract String decode(Bitmap picture);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        frame = null;
        String path = System.getProperty("qrcode.picture");
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                frame = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (frame == null && delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /**
     * Empty in this stub. The real view makes its scan box visible here.
     */
    public void showScanRect() {
    }

    public void startSpot() {
        removeCallbacks(spot);
        post(spot);
    }

    public void stopCamera() {
        removeCallbacks(spot);
        frame = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
