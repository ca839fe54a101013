// Stand-in for dm7's ZXingScannerView (not served; a camera preview that decodes barcodes): a plain
// frame where the preview would be, so layouts that name it inflate. The camera is not rebuilt.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {
  public ZXingScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
