// Stand-in for takusemba's MultiSnapRecyclerView (JitPack only, not served): a RecyclerView whose
// items snap into place.
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapRecyclerView extends RecyclerView {
  public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    new LinearSnapHelper().attachToRecyclerView(this);
  }
}
