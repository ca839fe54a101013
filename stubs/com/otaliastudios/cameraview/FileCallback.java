// Stand-in for otaliastudios' FileCallback: told the written file, or null when writing failed.
package com.otaliastudios.cameraview;

import java.io.File;

public interface FileCallback {
  void onFileReady(File file);
}
