// Stand-in for ML Kit's FaceDetectorOptions (see FaceDetector): the modes the code asks for.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
  final int performanceMode, landmarkMode, classificationMode, contourMode;
  final float minFaceSize;

  private FaceDetectorOptions(Builder b) {
    performanceMode = b.performanceMode;
    landmarkMode = b.landmarkMode;
    classificationMode = b.classificationMode;
    contourMode = b.contourMode;
    minFaceSize = b.minFaceSize;
  }

  public static class Builder {
    private int performanceMode = 1, landmarkMode = 1, classificationMode = 1, contourMode = 1;
    private float minFaceSize = 0.1f;

    public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
    public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
    public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
    public Builder setContourMode(int mode) { contourMode = mode; return this; }
    public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }
    public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
  }
}
