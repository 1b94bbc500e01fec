/*
 * Replacement of the Android-PickerView library (not served): a date/time picker built in code:
 * a bar with 取消 / title / 确定 over wheels for year, month, day, hour, minute and second (the
 * builder's setType says which are shown). The wheels stay within setRangDate (default 1900 to
 * 2100) and refill months and days when the year or month changes. 确定 calls the listener with
 * the chosen date and closes.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;

    private final int startYear, startMonth, startDay;
    private final int endYear, endMonth, endDay;

    /** The values the month and day wheels start at (they depend on the year and month). */
    private int firstMonth = 1;
    private int firstDay = 1;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar start = pickerOptions.startDate;
        Calendar end = pickerOptions.endDate;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        startMonth = start != null ? start.get(Calendar.MONTH) + 1 : 1;
        startDay = start != null ? start.get(Calendar.DAY_OF_MONTH) : 1;
        endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        endMonth = end != null ? end.get(Calendar.MONTH) + 1 : 12;
        endDay = end != null ? end.get(Calendar.DAY_OF_MONTH) : 31;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(createTitleBar(this));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(panel);

        wvYear = addWheel(wheels, 0);
        wvMonth = addWheel(wheels, 1);
        wvDay = addWheel(wheels, 2);
        wvHour = addWheel(wheels, 3);
        wvMinute = addWheel(wheels, 4);
        wvSecond = addWheel(wheels, 5);

        wvYear.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        wvHour.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wvMinute.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvSecond.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int month = firstMonth + wvMonth.getCurrentItem();
                int day = firstDay + wvDay.getCurrentItem();
                fillMonthAndDay(startYear + index, month, day);
            }
        });
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int day = firstDay + wvDay.getCurrentItem();
                fillMonthAndDay(startYear + wvYear.getCurrentItem(), firstMonth + index, day);
            }
        });

        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    private WheelView addWheel(LinearLayout parent, int index) {
        WheelView wheel = new WheelView(context);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLabel(mPickerOptions.labels != null && index < mPickerOptions.labels.length
                ? mPickerOptions.labels[index] : null);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        boolean shown = mPickerOptions.type != null && index < mPickerOptions.type.length
                && mPickerOptions.type[index];
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** Refills the month and day wheels for that year and month, keeping the values in range. */
    private void fillMonthAndDay(int year, int month, int day) {
        firstMonth = year == startYear ? startMonth : 1;
        int lastMonth = year == endYear ? endMonth : 12;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        wvMonth.setAdapter(new ArrayWheelAdapter<>(numbers(firstMonth, lastMonth)));
        wvMonth.setCurrentItem(month - firstMonth);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        firstDay = year == startYear && month == startMonth ? Math.min(startDay, daysInMonth) : 1;
        int lastDay = year == endYear && month == endMonth ? Math.min(endDay, daysInMonth) : daysInMonth;
        day = Math.max(firstDay, Math.min(lastDay, day));
        wvDay.setAdapter(new ArrayWheelAdapter<>(numbers(firstDay, lastDay)));
        wvDay.setCurrentItem(day - firstDay);
    }

    /** Moves the wheels to this date (kept within the range). */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        wvYear.setCurrentItem(year - startYear);
        fillMonthAndDay(year, date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        wvHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMinute.setCurrentItem(date.get(Calendar.MINUTE));
        wvSecond.setCurrentItem(date.get(Calendar.SECOND));
    }

    /** The date on the wheels (hidden wheels keep the value given by setDate). */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wvYear.getCurrentItem(), firstMonth + wvMonth.getCurrentItem() - 1,
                firstDay + wvDay.getCurrentItem(), wvHour.getCurrentItem(), wvMinute.getCurrentItem(),
                wvSecond.getCurrentItem());
        return c.getTime();
    }

    private void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }

    /** 确定 returns the date, both buttons close the picker. */
    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData(v);
        }
        dismiss();
    }
}
