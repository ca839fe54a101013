// Stand-in for chahinem's PageIndicator (not served by Maven Central): a row of dots, one per page,
// the current one filled; e(recyclerView) attaches it to a paging RecyclerView, as the app calls it.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicator extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int count;
  private int current;

  public PageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCount(int count) {
    this.count = count;
    invalidate();
  }

  public void e(RecyclerView recyclerView) {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
          int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
          if (first >= 0 && first != current) {
            current = first;
            invalidate();
          }
        }
      }
    });
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float r = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
      canvas.drawCircle(r + i * 3 * r, r, r, paint);
    }
  }
}
