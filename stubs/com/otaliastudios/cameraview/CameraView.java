// Stand-in for otaliastudios' CameraView (a camera device, which cannot run here): a plain frame
// where the preview would be, so layouts that name it inflate. The camera is not rebuilt: it keeps
// the chosen facing, flash and listeners, and a picture request delivers no picture.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
  private final List<CameraListener> listeners = new ArrayList<>();
  private Flash flash = Flash.OFF;
  private Facing facing = Facing.BACK;

  public CameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setLifecycleOwner(LifecycleOwner owner) {}

  public void addCameraListener(CameraListener listener) {
    listeners.add(listener);
  }

  public void setFlash(Flash flash) {
    this.flash = flash;
  }

  public Flash getFlash() {
    return flash;
  }

  public void setFacing(Facing facing) {
    this.facing = facing;
  }

  public Facing getFacing() {
    return facing;
  }

  public void takePicture() {}

  public void takePictureSnapshot() {}

  public boolean isTakingPicture() {
    return false;
  }

  public boolean isTakingVideo() {
    return false;
  }
}
