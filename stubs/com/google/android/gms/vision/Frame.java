// Stand-in for Play Services Vision's Frame (play-services-vision is not served): holds the bitmap
// that BarcodeDetector reads.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
  private Bitmap bitmap;

  public Bitmap getBitmap() {
    return bitmap;
  }

  public static class Builder {
    private final Frame frame = new Frame();

    public Builder setBitmap(Bitmap bitmap) {
      frame.bitmap = bitmap;
      return this;
    }

    public Frame build() {
      return frame;
    }
  }
}
