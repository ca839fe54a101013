// Stand-in for whiteelephant's MonthPickerDialog (monthandyearpicker is not served): a dialog with a
// month wheel and a year wheel inside the builder's limits; OK reports the month (0-11) and the year.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthPickerDialog {
  public interface OnDateSetListener {
    void onDateSet(int selectedMonth, int selectedYear);
  }

  private final AlertDialog dialog;

  private MonthPickerDialog(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public void show() {
    dialog.show();
  }

  public static class Builder {
    private final Context context;
    private final OnDateSetListener listener;
    private int month;
    private int year;
    private int minYear;
    private int maxYear;
    private int minMonth = 0;
    private int firstMonth = 0;
    private int lastMonth = 11;
    private String title;

    public Builder(Context context, OnDateSetListener listener, int year, int month) {
      this.context = context;
      this.listener = listener;
      this.year = year;
      this.month = month;
      this.minYear = year;
      this.maxYear = year;
    }

    public Builder setActivatedMonth(int month) { this.month = month; return this; }
    public Builder setActivatedYear(int year) { this.year = year; return this; }
    public Builder setMinYear(int minYear) { this.minYear = minYear; return this; }
    public Builder setMaxYear(int maxYear) { this.maxYear = maxYear; return this; }
    /** The earliest month that may be picked in the minimum year. */
    public Builder setMinMonth(int minMonth) { this.minMonth = minMonth; return this; }
    public Builder setTitle(String title) { this.title = title; return this; }
    public Builder setMonthRange(int firstMonth, int lastMonth) { this.firstMonth = firstMonth; this.lastMonth = lastMonth; return this; }

    public MonthPickerDialog build() {
      final String[] names = new DateFormatSymbols().getShortMonths();
      final NumberPicker months = new NumberPicker(context);
      final NumberPicker years = new NumberPicker(context);
      years.setMinValue(minYear);
      years.setMaxValue(maxYear);
      years.setValue(year);
      final Runnable limitMonths = () -> {
        int first = years.getValue() == minYear ? Math.max(firstMonth, minMonth) : firstMonth;
        months.setDisplayedValues(null);
        months.setMinValue(first);
        months.setMaxValue(lastMonth);
        months.setDisplayedValues(Arrays.copyOfRange(names, first, lastMonth + 1));
      };
      limitMonths.run();
      months.setValue(month);
      years.setOnValueChangedListener((picker, oldValue, newValue) -> limitMonths.run());
      LinearLayout wheels = new LinearLayout(context);
      wheels.setOrientation(LinearLayout.HORIZONTAL);
      wheels.addView(months);
      wheels.addView(years);
      AlertDialog dialog = new AlertDialog.Builder(context)
          .setTitle(title)
          .setView(wheels)
          .setPositiveButton(android.R.string.ok, (d, which) -> listener.onDateSet(months.getValue(), years.getValue()))
          .setNegativeButton(android.R.string.cancel, null)
          .create();
      return new MonthPickerDialog(dialog);
    }
  }
}
