// Stand-in for takusemba's MultiSnapRecyclerView (JitPack only, not served): a RecyclerView whose
// items snap into place with the project's snap.GravitySnapHelper, which reports each snapped position.
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import snap.GravitySnapHelper;
import snap.OnSnapListener;
import snap.SnapGravity;

public class MultiSnapRecyclerView extends RecyclerView {
  private final GravitySnapHelper snapHelper = new GravitySnapHelper(SnapGravity.START, 1, 100f);

  public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    snapHelper.attachToRecyclerView(this);
  }

  public void setOnSnapListener(OnSnapListener listener) {
    snapHelper.setOnSnapListener(listener);
  }
}
