// Stand-in for ML Kit's on-device face detector (not served; no face model runs here). Its rule: a
// picture that is one flat colour (every pixel within 24 of the top-left pixel in each of red, green
// and blue) holds no face; any other picture holds one face, bounded by the pixels that differ from
// that colour. The modes in the options are not used.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
  private static final int TOLERANCE = 24;
  private final FaceDetectorOptions options;

  FaceDetector(FaceDetectorOptions options) {
    this.options = options;
  }

  public Task<List<Face>> process(InputImage image) {
    try {
      Bitmap bitmap = image.getBitmapInternal();
      int width = bitmap.getWidth(), height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      int background = pixels[0];
      int left = width, top = height, right = 0, bottom = 0;
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          int p = pixels[y * width + x];
          if (Math.abs(Color.red(p) - Color.red(background)) > TOLERANCE
              || Math.abs(Color.green(p) - Color.green(background)) > TOLERANCE
              || Math.abs(Color.blue(p) - Color.blue(background)) > TOLERANCE) {
            left = Math.min(left, x);
            top = Math.min(top, y);
            right = Math.max(right, x + 1);
            bottom = Math.max(bottom, y + 1);
          }
        }
      }
      List<Face> faces = new ArrayList<>();
      if (right > 0) faces.add(new Face(new Rect(left, top, right, bottom)));
      return Tasks.forResult(faces);
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  // Holds no model here, so there is nothing to free.
  public void close() {}
}
