// Stand-in for the MaterialIntroView guide overlay (JitPack only, not served): a plain full-screen mask over the
// activity that shows the guide's info view; focus shapes and animations are not drawn.
package com.iou.customerapp.myintro.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.iou.customerapp.myintro.shape.FocusGravity;
import com.iou.customerapp.myintro.shape.FocusType;
import com.iou.customerapp.myintro.shape.ShapeType;
import ui.intro.config.IntroConfig;
import ui.intro.listener.MaterialIntroListener;

public class MaterialIntroView extends FrameLayout {
  private MaterialIntroListener listener;
  private View infoView;
  private boolean infoEnabled = true;
  private boolean dismissOnTouch;
  private int delayMillis;
  private View targetView;

  public MaterialIntroView(Context context) {
    super(context);
    setOnClickListener(v -> { if (dismissOnTouch) dismiss(); });
  }

  public void setMaterialIntroListener(MaterialIntroListener listener) { this.listener = listener; }
  public void setConfig(IntroConfig config) {}
  public void setMaskColor(int color) { setBackgroundColor(color); }
  public void setDelayMillis(int delayMillis) { this.delayMillis = delayMillis; }
  public void setFadeInAnimationEnabled(boolean enabled) {}
  public void setFadeOutAnimationEnabled(boolean enabled) {}
  public void setFadeAnimationDurationMillis(long millis) {}
  public void setFocusType(FocusType focusType) {}
  public void setFocusGravity(FocusGravity focusGravity) {}
  public void setPadding(int padding) {}
  public void setDismissOnTouch(boolean dismissOnTouch) { this.dismissOnTouch = dismissOnTouch; }
  public void setInfoEnabled(boolean infoEnabled) { this.infoEnabled = infoEnabled; }
  public void setHelpIconEnabled(boolean enabled) {}
  public void setInfoCustomView(View view) { infoView = view; }
  public void setDotViewEnabled(boolean enabled) {}
  public void setTargetView(View view) { targetView = view; }
  /**
   * The setting is ignored here, so closing the guide never clicks the target view; in the
   * MaterialIntroView library, turning it on makes a touch on the focused target also perform a
   * click on that view.
   */
  public void setPerformClick(boolean performClick) {}
  public void setShowOnlyOnce(boolean showOnlyOnce) {}
  public void setUserClickAsDisplayed(boolean userClickAsDisplayed) {}
  public void setShapeType(ShapeType shapeType) {}

  /** Lays the mask over the activity after the delay, with the info view centred on it. */
  public void show(Activity activity) {
    if (infoEnabled && infoView != null && infoView.getParent() == null) {
      addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    postDelayedOn(decor, () -> decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)));
  }

  private void postDelayedOn(View view, Runnable action) {
    if (delayMillis > 0) view.postDelayed(action, delayMillis); else action.run();
  }

  public void dismiss() {
    if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    if (listener != null) listener.onUserClicked(targetView != null ? String.valueOf(targetView.getId()) : null);
  }
}
