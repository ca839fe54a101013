// Stand-in for islamkhsh's CardSliderViewPager (JitPack only, not served): a ViewPager of cards.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class CardSliderViewPager extends ViewPager {
  public CardSliderViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
