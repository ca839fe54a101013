// Stand-in for steelkiwi's BadgeHolderLayout (not served by Maven Central): a layout that shows a
// count badge over its child; only setCount, which the app calls, is kept.
package com.steelkiwi.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BadgeHolderLayout extends FrameLayout {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int count;

  public BadgeHolderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public void setCount(int count) {
    this.count = count;
    invalidate();
  }

  public int getCount() {
    return count;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (count <= 0) {
      return;
    }
    float r = Math.min(getWidth(), getHeight()) / 4f;
    paint.setColor(Color.RED);
    canvas.drawCircle(getWidth() - r, r, r, paint);
    paint.setColor(Color.WHITE);
    paint.setTextSize(r * 1.4f);
    paint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(count > 99 ? "99+" : String.valueOf(count), getWidth() - r, r * 1.5f, paint);
  }
}
