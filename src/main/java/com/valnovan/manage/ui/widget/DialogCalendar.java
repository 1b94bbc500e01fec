package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.calendar.CalendarList;

/**
 * Date range picker shown in a popup under an anchor. startDateS and endDateS hold the confirmed
 * range ("yyyy-MM-dd", or "" for none); each show() opens the calendar on them, so a caller that
 * changes them changes what the next show() displays.
 */
public class DialogCalendar extends LinearLayout {

    @BindView(R.id.cv_calendar)
    CalendarList cvCalendar;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.view_cover)
    View viewCover;

    public String startDateS;
    public String endDateS;
    /**
     * The range given to init(); reset goes back to it.
     */
    private String initStartDate;
    private String initEndDate;
    private DialogOperateListener listener;
    private CustomPopupWindow windowDate;
    /**
     * Set while the dialog closes itself, so only a tap outside counts as a cancel.
     */
    private boolean closing;

    public DialogCalendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        View view = inflate(context, R.layout.dialog_calendar, this);
        ButterKnife.bind(view);
        windowDate = new CustomPopupWindow(view);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        windowDate.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!closing) {
                    listener.onDateCancel();
                }
            }
        });
        cvCalendar.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                showRange();
            }
        });
    }

    /**
     * Start and end of the current choice, "yyyy-MM-dd" or empty for none.
     */
    public DialogCalendar init(String startDate, String endDate) {
        initStartDate = startDateS = startDate == null ? "" : startDate;
        initEndDate = endDateS = endDate == null ? "" : endDate;
        return this;
    }

    /**
     * First selectable day; empty means no limit (from 2020-01-01).
     */
    public DialogCalendar setMinDate(String minDate) {
        cvCalendar.setMinDate(minDate);
        return this;
    }

    /**
     * Last selectable day; empty means today.
     */
    public DialogCalendar setMaxDate(String maxDate) {
        cvCalendar.setMaxDate(maxDate);
        return this;
    }

    public DialogCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens under the anchor, full width, with startDateS..endDateS selected. Does nothing while
     * already showing.
     */
    public void show(View anchor) {
        if (windowDate.getmPopupWindow().isShowing()) {
            return;
        }
        cvCalendar.selectRange(startDateS, endDateS);
        showRange();
        windowDate.showAsDropDown(anchor);
    }

    /**
     * Closes without calling the listener.
     */
    public void dismiss() {
        closing = true;
        windowDate.dismiss();
        closing = false;
    }

    private void showRange() {
        String start = cvCalendar.getStartDate();
        String end = cvCalendar.getEndDate();
        if (TextUtils.isEmpty(start)) {
            tvRange.setText("请选择开始日期");
        } else if (TextUtils.isEmpty(end)) {
            tvRange.setText(start + " 至 请选择结束日期");
        } else {
            tvRange.setText(start + " 至 " + end);
        }
    }

    /**
     * Reset goes back to the init() range and closes; cancel and the cover close and keep the
     * last confirmed range; sure confirms the picked range (a lone start is a one-day range).
     */
    @OnClick({R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure, R.id.view_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                startDateS = initStartDate;
                endDateS = initEndDate;
                dismiss();
                listener.onDateReset();
                break;
            case R.id.tv_cancel:
            case R.id.view_cover:
                dismiss();
                listener.onDateCancel();
                break;
            case R.id.tv_sure:
                String start = cvCalendar.getStartDate();
                String end = cvCalendar.getEndDate();
                if (TextUtils.isEmpty(start)) {
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(end)) {
                    end = start;
                }
                startDateS = start;
                endDateS = end;
                dismiss();
                listener.onDateSure(start, end);
                break;
            default:
                break;
        }
    }

    public interface DialogOperateListener {
        void onDateReset();

        void onDateCancel();

        void onDateSure(String startTime, String endTime);
    }
}
