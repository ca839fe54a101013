// Stand-in for otaliastudios' CameraUtils.writeToFile: writes the picture bytes off the main thread
// and reports the file (null on failure) back on the main thread.
package com.otaliastudios.cameraview;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtils {
  public static void writeToFile(final byte[] data, final File file, final FileCallback callback) {
    final Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      File result = file;
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(data);
      } catch (IOException e) {
        result = null;
      }
      final File written = result;
      main.post(() -> callback.onFileReady(written));
    }).start();
  }
}
