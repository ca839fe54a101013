package com.zenraren.customer.app.utilsClasses.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that reports a selection even when the chosen item is the one already selected, so
 * picking the same entry again still reaches the item-selected listener.
 */
public class NDSpinner extends AppCompatSpinner {
  public NDSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setSelection(int position, boolean animate) {
    boolean same = position == getSelectedItemPosition();
    super.setSelection(position, animate);
    reselect(same, position);
  }

  @Override
  public void setSelection(int position) {
    boolean same = position == getSelectedItemPosition();
    super.setSelection(position);
    reselect(same, position);
  }

  private void reselect(boolean same, int position) {
    if (same && getOnItemSelectedListener() != null) {
      getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
    }
  }
}
