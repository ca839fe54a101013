// Stand-in for Play Services Vision's on-device BarcodeDetector (play-services-vision is not served):
// decodes every code in a frame's bitmap with ZXing core instead.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

public class BarcodeDetector {
  private BarcodeDetector() {}

  public SparseArray<Barcode> detect(Frame frame) {
    Bitmap bitmap = frame.getBitmap();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    SparseArray<Barcode> barcodes = new SparseArray<>();
    try {
      Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image);
      for (int i = 0; i < results.length; i++) {
        barcodes.put(i, new Barcode(results[i].getText()));
      }
    } catch (NotFoundException e) {
      // No code in the frame: the array stays empty.
    }
    return barcodes;
  }

  // Holds nothing native here, so there is nothing to free.
  public void release() {}

  public static class Builder {
    public Builder(Context context) {}

    public BarcodeDetector build() {
      return new BarcodeDetector();
    }
  }
}
