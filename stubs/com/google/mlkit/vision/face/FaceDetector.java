// Stand-in for ML Kit's on-device face detector (not served): finds faces with the framework's
// android.media.FaceDetector instead of ML Kit's model; the modes in the options are not used.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
  private static final int MAX_FACES = 10;
  private final FaceDetectorOptions options;

  FaceDetector(FaceDetectorOptions options) {
    this.options = options;
  }

  public Task<List<Face>> process(InputImage image) {
    try {
      Bitmap source = image.getBitmapInternal();
      // The framework detector wants an even width and RGB_565 pixels.
      int width = source.getWidth() & ~1;
      Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, width, source.getHeight()).copy(Bitmap.Config.RGB_565, false);
      android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
      int count = new android.media.FaceDetector(width, bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
      List<Face> faces = new ArrayList<>();
      PointF mid = new PointF();
      for (int i = 0; i < count; i++) {
        found[i].getMidPoint(mid);
        float half = found[i].eyesDistance();
        faces.add(new Face(new Rect((int) (mid.x - half), (int) (mid.y - half), (int) (mid.x + half), (int) (mid.y + half))));
      }
      return Tasks.forResult(faces);
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }
}
