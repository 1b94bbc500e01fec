/*
 * Lets the user pick a start date and an end date at year, month or day precision and returns both
 * to the caller as result extras. The precision comes from the int extra "type", read once in
 * initThings. Clicking either date label records in flag which end is being edited and opens a
 * wheel picker. The picker callback writes zero-padded year, month and day strings into the
 * matching fields and label. The confirm click parses the two label texts with a pattern chosen by
 * type, rejects an end before the start, and puts only the parts that type covers into the result
 * intent before finishing.
 */
package com.valnovan.manage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// 选择开始时间、结束时间
public class SelectDateActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Captured once in initThings. It is both the picker's initial selection and its upper bound,
     * so no date later than the moment the screen opened can be chosen.
     */
    private Calendar endCalendar;   //截止时间
    /**
     * 0 shows the year only, 1 adds the month, 2 adds the day. It stays 0 when the intent carries
     * no extras.
     */
    private int type;       //类型，是年份、月份，还是天
    /**
     * The start-date fields hold the zero-padded parts of the last picked start, e.g. month "03".
     * Month and day are filled even when type hides those wheels, but only the parts that type
     * covers go into the result.
     */
    private String startYearNow;
    private String startMonthNow;
    private String startDayNow;
    /**
     * The end-date fields have the same form, filled when flag is "1".
     */
    private String endYearNow;
    private String endMonthNow;
    private String endDayNow;
    /**
     * The picker callback switches on this value to decide which fields and label to update. Both
     * label clicks set it before calling showDate, so it is never null when a selection arrives.
     */
    private String flag;    //0-开始日期,1-结束日期

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle paramBundle) {
        endCalendar = Calendar.getInstance();


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, type keeps its default 0, which means year only.
            type = bundle.getInt("type");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_date;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter; all its logic sits in the click and picker callbacks.
        return null;
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                flag = "0";
                showDate(type);
                // The selected state marks which label the open picker will fill.
                tvStartDate.setSelected(true);
                tvEndDate.setSelected(false);
                break;
            case R.id.tv_end_date:
                flag = "1";
                showDate(type);
                tvStartDate.setSelected(false);
                tvEndDate.setSelected(true);
                break;
            case R.id.tv_sure:
                // Validation reads the label texts, which stay empty until a picker selection is
                // made for that end.
                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                if (TextUtils.isEmpty(startDate)) {
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    RxToast.normal("请选择结束日期");
                    return;
                }
                // Each label is parsed with the same pattern it was written in. With type 1, an
                // end one month after the start gives a positive difference, and equal labels give
                // 0 and also pass. A parse failure counts as 0 for that side, and a type outside
                // 0..2 leaves timeDiff at 0.
                long timeDiff = 0;
                switch (type) {
                    case 0:
                        timeDiff = date2TimeStamp(endDate, "yyyy") - date2TimeStamp(startDate, "yyyy");
                        break;
                    case 1:
                        timeDiff = date2TimeStamp(endDate, "yyyy-MM") - date2TimeStamp(startDate, "yyyy-MM");
                        break;
                    case 2:
                        timeDiff = date2TimeStamp(endDate, "yyyy-MM-dd") - date2TimeStamp(startDate, "yyyy-MM-dd");
                        break;
                }
                if (timeDiff < 0) {
                    RxToast.normal("结束日期不能小于开始日期");
                    return;
                }
                // Extras accumulate by type: 0 sends startYear and endYear, 1 adds startMonth and
                // endMonth, 2 adds startDay and endDay, all as zero-padded strings.
                Intent intent = new Intent();

                if (type >= 0) {
                    intent.putExtra("startYear", startYearNow);
                    intent.putExtra("endYear", endYearNow);
                }
                if (type >= 1) {
                    intent.putExtra("startMonth", startMonthNow);
                    intent.putExtra("endMonth", endMonthNow);
                }
                if (type >= 2) {
                    intent.putExtra("startDay", startDayNow);
                    intent.putExtra("endDay", endDayNow);
                }

                // The chosen range is set as this activity's result before it closes.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Parses the string with the given SimpleDateFormat pattern, in the default locale and time
     * zone, and returns epoch milliseconds. Any exception is printed and the method returns 0
     * instead.
     */
    public long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 日期选择器
     *
     * @param type 0只显示年份，1显示年份和月份，2显示年月日
     */
    private void showDate(final int type) {
        // These flags show or hide the year, month, day, hour, minute and second wheels. For
        // example, type 1 gives {true, true, false, false, false, false}, so only the year and
        // month wheels appear.
        boolean[] type2 = new boolean[]{type >= 0, type >= 1, type >= 2, false, false, false};
        // A new picker is built on every label click. The range has no lower bound and ends at
        // endCalendar. The picker is drawn inside the activity's content view rather than as a
        // dialog, and tapping outside it does not cancel it.
        TimePickerView pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                switch (flag) {
                    case "0": // 开始时间
                        startYearNow = year + "";
                        // Padding to two digits keeps the labels in the "yyyy-MM" and "yyyy-MM-dd"
                        // shapes that confirm parses; month 3 becomes "03".
                        if (month < 10) {
                            startMonthNow = "0" + month;
                        } else {
                            startMonthNow = month + "";
                        }
                        if (day < 10) {
                            startDayNow = "0" + day;
                        } else {
                            startDayNow = day + "";
                        }
                        // The label shows only the parts type covers, in the same shape the
                        // matching confirm pattern expects.
                        switch (type) {
                            case 0:
                                tvStartDate.setText(startYearNow);
                                break;
                            case 1:
                                tvStartDate.setText(startYearNow + "-" + startMonthNow);
                                break;
                            case 2:
                                tvStartDate.setText(startYearNow + "-" + startMonthNow + "-" + startDayNow);
                                break;
                        }

                        break;
                    case "1": // 结束时间
                        endYearNow = year + "";
                        // The end branch pads the same way, so both labels share one format.
                        if (month < 10) {
                            endMonthNow = "0" + month;
                        } else {
                            endMonthNow = month + "";
                        }
                        if (day < 10) {
                            endDayNow = "0" + day;
                        } else {
                            endDayNow = day + "";
                        }
                        switch (type) {
                            case 0:
                                tvEndDate.setText(endYearNow);
                                break;
                            case 1:
                                tvEndDate.setText(endYearNow + "-" + endMonthNow);
                                break;
                            case 2:
                                tvEndDate.setText(endYearNow + "-" + endMonthNow + "-" + endDayNow);
                                break;
                        }

                        break;
                }
            }
        })

                .setType(type2)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(endCalendar)
                .setRangDate(null, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#000000"))
                .setCancelColor(Color.parseColor("#22D59D"))
                .setSubmitColor(Color.parseColor("#22D59D"))
                .setDividerColor(Color.parseColor("#DDDDDD"))
                .setContentTextSize(14)
                .setDecorView((ViewGroup) getWindow().getDecorView().
                        findViewById(android.R.id.content))
                .build();
        // The picker is shown at once; its callback fills the fields only after the user submits.
        pvCustomLunar.show();

    }
}
