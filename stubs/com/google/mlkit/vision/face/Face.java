// Stand-in for ML Kit's Face: one face found in a picture, by its bounding box (see FaceDetector).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
  private final Rect boundingBox;

  Face(Rect boundingBox) {
    this.boundingBox = boundingBox;
  }

  public Rect getBoundingBox() {
    return boundingBox;
  }
}
