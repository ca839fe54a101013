// Part of the MaterialIntroView stand-in (the guide overlay library is JitPack only, not served).
package com.iou.customerapp.myintro.shape;

public enum FocusType {
  ALL
}
