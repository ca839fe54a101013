// Stand-in for otaliastudios' CameraView (a camera device, which cannot run here): a plain frame
// where the preview would be, so layouts that name it inflate. It keeps the chosen facing, flash and
// listeners; takePicture() and takePictureSnapshot() hand each listener, on the main thread, a JPEG
// PictureResult: the image file that the system property camera.picture names (a real photo, its
// bytes as they are), else a plain grey picture of the preview's size.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
  private final List<CameraListener> listeners = new ArrayList<>();
  private Flash flash = Flash.OFF;
  private Facing facing = Facing.BACK;
  private boolean takingPicture;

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

  public void takePicture() {
    take(false);
  }

  public void takePictureSnapshot() {
    take(true);
  }

  private void take(boolean snapshot) {
    takingPicture = true;
    byte[] data = picture();
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
    PictureResult result = new PictureResult(snapshot, 0, new Size(bounds.outWidth, bounds.outHeight), data, PictureFormat.JPEG);
    new Handler(Looper.getMainLooper()).post(() -> {
      takingPicture = false;
      for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(result);
    });
  }

  private byte[] picture() {
    String named = System.getProperty("camera.picture");
    if (named != null) {
      try {
        return Files.readAllBytes(new File(named).toPath());
      } catch (IOException e) {
        throw new IllegalStateException("camera.picture: cannot read " + named, e);
      }
    }
    Bitmap plain = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480, getHeight() > 0 ? getHeight() : 640, Bitmap.Config.ARGB_8888);
    plain.eraseColor(Color.GRAY);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    plain.compress(Bitmap.CompressFormat.JPEG, 90, out);
    return out.toByteArray();
  }

  public boolean isTakingPicture() {
    return takingPicture;
  }

  public boolean isTakingVideo() {
    return false;
  }
}
