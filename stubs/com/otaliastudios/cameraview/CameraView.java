// Stand-in for otaliastudios' CameraView (a camera device, which cannot run here): a plain frame
// where the preview would be, so layouts that name it inflate. The camera is not rebuilt.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
  public CameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
