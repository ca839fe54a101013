// Stand-in for otaliastudios' PictureResult: a picture the camera took (see CameraView).
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

public class PictureResult {
  private final boolean snapshot;
  private final int rotation;
  private final Size size;
  private final byte[] data;
  private final PictureFormat format;

  public PictureResult(boolean snapshot, int rotation, Size size, byte[] data, PictureFormat format) {
    this.snapshot = snapshot;
    this.rotation = rotation;
    this.size = size;
    this.data = data;
    this.format = format;
  }

  public boolean isSnapshot() {
    return snapshot;
  }

  public int getRotation() {
    return rotation;
  }

  public Size getSize() {
    return size;
  }

  public byte[] getData() {
    return data;
  }

  public PictureFormat getFormat() {
    return format;
  }
}
