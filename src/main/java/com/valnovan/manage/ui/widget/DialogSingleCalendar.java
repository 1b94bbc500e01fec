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
import com.valnovan.manage.ui.widget.calendar.SingleCalendarList;
import com.valnovan.manage.utils.DateUtil;

import java.util.Date;

/**
 * Single date picker shown in a popup under an anchor. Each show() opens on the last confirmed
 * date. The reset button starts hidden; callers that want it make tvReset visible.
 */
public class DialogSingleCalendar extends LinearLayout {

    @BindView(R.id.cv_calendar)
    SingleCalendarList cvCalendar;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.view_cover)
    View viewCover;

    /**
     * The confirmed date, "yyyy-MM-dd".
     */
    private String currentDate;
    private DialogOperateListener listener;
    private CustomPopupWindow windowDate;
    /**
     * Set while the dialog closes itself, so only a tap outside counts as a cancel.
     */
    private boolean closing;

    public DialogSingleCalendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        View view = inflate(context, R.layout.dialog_single_calendar, this);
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
        cvCalendar.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String date) {
                tvSelectDate.setText(date);
            }
        });
    }

    /**
     * current is the date the picker opens on; only days from min to max ("yyyy-MM-dd") can be
     * picked.
     */
    public DialogSingleCalendar init(String current, String min, String max) {
        cvCalendar.setMinDate(min);
        cvCalendar.setMaxDate(max);
        currentDate = current;
        return this;
    }

    public DialogSingleCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens under the anchor, full width, on the confirmed date. Does nothing while already
     * showing.
     */
    public void show(View anchor) {
        if (windowDate.getmPopupWindow().isShowing()) {
            return;
        }
        cvCalendar.selectDate(currentDate);
        showSelectDate();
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

    private void showSelectDate() {
        String date = cvCalendar.getSelectDate();
        tvSelectDate.setText(TextUtils.isEmpty(date) ? "请选择日期" : date);
    }

    /**
     * Reset confirms today, cancel and the cover close without
     * a change, sure confirms the picked day.
     */
    @OnClick({R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure, R.id.view_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                String today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                currentDate = today;
                dismiss();
                listener.onDateSure(today);
                break;
            case R.id.tv_cancel:
            case R.id.view_cover:
                dismiss();
                listener.onDateCancel();
                break;
            case R.id.tv_sure:
                String date = cvCalendar.getSelectDate();
                if (TextUtils.isEmpty(date)) {
                    RxToast.normal("请选择日期");
                    return;
                }
                currentDate = date;
                dismiss();
                listener.onDateSure(date);
                break;
            default:
                break;
        }
    }

    public interface DialogOperateListener {
        void onDateCancel();

        void onDateSure(String date);
    }
}
