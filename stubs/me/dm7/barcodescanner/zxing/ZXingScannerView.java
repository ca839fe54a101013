// Stand-in for dm7's ZXingScannerView (not served; a camera preview that decodes barcodes): a plain
// frame where the preview would be, so layouts that name it inflate. The camera is not rebuilt: it
// keeps the settings it is given and reports no scans.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import java.util.List;

public class ZXingScannerView extends FrameLayout {
  public interface ResultHandler {
    void handleResult(Result rawResult);
  }

  private List<BarcodeFormat> formats;
  private ResultHandler resultHandler;
  private boolean autoFocus;
  private boolean flash;
  private boolean cameraOn;

  public ZXingScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public List<BarcodeFormat> getFormats() {
    return formats;
  }

  public void setFormats(List<BarcodeFormat> formats) {
    this.formats = formats;
  }

  public void setResultHandler(ResultHandler resultHandler) {
    this.resultHandler = resultHandler;
  }

  public void setAutoFocus(boolean autoFocus) {
    this.autoFocus = autoFocus;
  }

  public void setFlash(boolean flash) {
    this.flash = flash;
  }

  public void startCamera() {
    cameraOn = true;
  }

  public void stopCamera() {
    cameraOn = false;
  }

  public void stopCameraPreview() {
    cameraOn = false;
  }
}
