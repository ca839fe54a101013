// Stand-in for otaliastudios' CameraListener (camera device callbacks; see CameraView).
package com.otaliastudios.cameraview;

import android.graphics.PointF;

public abstract class CameraListener {
  public void onPictureTaken(PictureResult result) {}

  public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {}

  public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {}
}
