/*
 * Builds a date dialog entirely in code and anchors it to the bottom of the screen. It has a bar
 * with cancel, title and confirm, and three NumberPicker wheels for year, month and day. Builder
 * only records settings, where -1 means not set. create() lays out the views and sets the year
 * range from 1900 to the limit year, or to the current year plus 100. It then calls updateMonths
 * and then updateDays to narrow the month and day ranges, and reruns them in that order whenever
 * the year or month wheel changes, because the day range depends on both.
 */
package com.symetor.fintech.app.productions.xybga.widget.iosstyle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

import java.util.Calendar;

/**
 * 底部弹出的年 / 月 / 日选择框。
 * setSelectYear / Month / Day 传的是从 0 起的序号（所选值减 1，如 2021 年 3 月 7 日传 2020、2、6）；
 * setMaxYear / Month / Day 传的是日期本身，选不到它之后的日子。
 * “确定”回调 onDateSelected({年, 月, 日})，月日从 1 起；“取消”或返回键回调 onCancel。
 */
public class DatePickerDialog extends Dialog {

    /**
     * Lower bound of the year wheel; there is no matching lower limit for months or days.
     */
    private static final int MIN_YEAR = 1900;

    /**
     * Private, so only Builder.create() makes a dialog.
     */
    private DatePickerDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {

        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * -1 means not set; any value of 0 or more is a 0-based index that create() adds 1 to, so
         * setSelectMonth(2) shows month 3.
         */
        private int selectYear = -1;
        private int selectMonth = -1;
        private int selectDay = -1;
        /**
         * A value of 0 or less means no limit; maxMonth only counts when maxYear is set, and
         * maxDay only when both maxYear and maxMonth are set.
         */
        private int maxYear = -1;
        private int maxMonth = -1;
        private int maxDay = -1;

        /**
         * Kept as fields so updateMonths, updateDays and the listeners can read the wheels;
         * create() must assign them before either update method runs.
         */
        private NumberPicker yearPicker;
        private NumberPicker monthPicker;
        private NumberPicker dayPicker;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            Calendar today = Calendar.getInstance();
            // With no maxYear, the year wheel reaches the current year plus 100.
            int lastYear = maxYear > 0 ? maxYear : today.get(Calendar.YEAR) + 100;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = barButton("取消", "#999999");
            TextView title = new TextView(context);
            title.setText("选择日期");
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            TextView sure = barButton("确定", "#02B388");
            bar.addView(cancel);
            // A width of 0 with weight 1 lets the title fill the space between the two buttons,
            // which pushes 确定 to the right edge.
            bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(sure);
            root.addView(bar);

            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            yearPicker = picker("年");
            monthPicker = picker("月");
            dayPicker = picker("日");
            // Equal weights give the three wheels equal widths.
            wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(wheels);

            // The year range and value must be set before updateMonths, which reads
            // yearPicker.getValue() to decide whether the month limit applies; months must
            // likewise be set before days.
            yearPicker.setMinValue(MIN_YEAR);
            yearPicker.setMaxValue(lastYear);
            // setSelectYear(2020) gives 2021; the result is then clamped into 1900..lastYear.
            int year = selectYear >= 0 ? selectYear + 1 : today.get(Calendar.YEAR);
            yearPicker.setValue(clamp(year, MIN_YEAR, lastYear));
            // Calendar.MONTH counts from 0, hence the +1; DAY_OF_MONTH already counts from 1.
            updateMonths(selectMonth >= 0 ? selectMonth + 1 : today.get(Calendar.MONTH) + 1);
            updateDays(selectDay >= 0 ? selectDay + 1 : today.get(Calendar.DAY_OF_MONTH));

            yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The current month and day are passed back as the wanted values and only get
                    // clamped: day 29 of February, moved from a leap year to a common year,
                    // becomes 28.
                    updateMonths(monthPicker.getValue());
                    updateDays(dayPicker.getValue());
                }
            });
            monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // A month change can shrink the day range, so the day is clamped again, e.g.
                    // 31 becomes 30.
                    updateDays(dayPicker.getValue());
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() rather than dismiss(), so the OnCancelListener below runs, just as
                    // it does for the back key.
                    dialog.cancel();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() does not fire the cancel listener, so confirming never also calls
                    // onCancel; a missing listener just closes the dialog.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onDateSelected(new int[]{yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()});
                    }
                }
            });

            // The window is only adjusted after the content is set; it fills the screen width and
            // sits at the bottom.
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * 所选年份到了上限年时，月份不超过上限月
         */
        private void updateMonths(int month) {
            // The cap applies only when the selected year equals maxYear. With maxMonth 6, the
            // wheel shows 1 to 6 and a wanted 9 becomes 6; Math.min keeps a maxMonth above 12 at
            // 12.
            int last = 12;
            if (maxYear > 0 && maxMonth > 0 && yearPicker.getValue() == maxYear) {
                last = Math.min(maxMonth, 12);
            }
            // The range is set before the value, so clamp and the wheel agree on the bounds.
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(last);
            monthPicker.setValue(clamp(month, 1, last));
        }

        /**
         * 日数按所选年月计算；到了上限年月时不超过上限日
         */
        private void updateDays(int day) {
            // clear() drops the current time and date fields, so the calendar holds exactly the
            // first of the chosen month; the month wheel counts from 1, hence the -1.
            // getActualMaximum then gives 28 to 31.
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // With maxDay 15, the wheel shows days 1 to 15, but only while both the year and the
            // month are at their limits.
            if (maxYear > 0 && maxMonth > 0 && maxDay > 0
                    && yearPicker.getValue() == maxYear && monthPicker.getValue() == maxMonth) {
                last = Math.min(maxDay, last);
            }
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(last);
            dayPicker.setValue(clamp(day, 1, last));
        }

        private NumberPicker picker(final String unit) {
            NumberPicker picker = new NumberPicker(context);
            // Stops the wheel's inner text field from taking focus, so values change only by
            // scrolling and not by typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Scrolling stops at the ends instead of wrapping from 12 back to 1.
            picker.setWrapSelectorWheel(false);
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Appends the unit to what the wheel shows, e.g. 3 becomes "3月"; getValue()
                    // still returns the plain number.
                    return value + unit;
                }
            });
            return picker;
        }

        private TextView barButton(String text, String color) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(Color.parseColor(color));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 14 dp converted to pixels for the screen density, used on all four sides.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }

        /**
         * Keeps value within min..max: clamp(15, 1, 12) gives 12, and clamp(0, 1, 31) gives 1.
         */
        private static int clamp(int value, int min, int max) {
            return Math.max(min, Math.min(max, value));
        }
    }
}
