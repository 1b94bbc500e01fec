/*
 * Binds paged purchase records to rows with title, amount, order number and time. Status "0" rows
 * run a live countdown; other statuses show a coloured status label instead. Each status "0" bind
 * starts a CountDownTimer that redraws the row's time text every second. When the remaining whole
 * seconds reach zero, the timer reports the row's layout position to the listener set through
 * setOnSendDataListener. Every started timer is kept in timerArray so the owner can stop them all
 * with cancelAllTimers.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OpenRecordBean;
import com.valnovan.manage.utils.DateUtil;

public class OpenRecordAdapter extends BaseQuickAdapter<OpenRecordBean, BaseViewHolder> implements LoadMoreModule {
    //保存所有倒计时，便于统一取消
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();
    /**
     * Holds only the most recently started timer; the tick callback works through tvTime, not
     * through this field.
     */
    private CountDownTimer timer;
    private OpenRecordAdapter.OnSendDataListener onSendDataListener;

    public void setOnSendDataListener(OnSendDataListener onSendDataListener) {
        this.onSendDataListener = onSendDataListener;
    }

    public OpenRecordAdapter() {
        super(R.layout.item_open_record);

    }


    @Override
    protected void convert(BaseViewHolder helper, OpenRecordBean item) {

        // The title is vipTitle alone when giftTitle is empty, otherwise vipTitle and giftTitle
        // joined by "：". Status "0" shows the pay button, tip and countdown and hides the status
        // label; other statuses do the reverse. The amount is hidden when vipType is "1".
        helper.setText(R.id.tv_title
                , TextUtils.isEmpty(item.giftTitle) ? item.vipTitle : item.vipTitle + "：" + item.giftTitle)
                .setText(R.id.tv_money, item.amount + "元")
                .setText(R.id.tv_order_no, "订单编号：" + item.flowNo)
                .setText(R.id.tv_order_time, "下单时间：" + item.createTime)
                .setGone(R.id.tv_pay, !TextUtils.equals("0", item.status))
                .setVisible(R.id.tv_tips, TextUtils.equals("0", item.status))
                .setVisible(R.id.tv_time, TextUtils.equals("0", item.status))
                .setGone(R.id.tv_status, TextUtils.equals("0", item.status))

                .setGone(R.id.tv_money, TextUtils.equals("1", item.vipType))

        ;

        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvStatus = helper.getView(R.id.tv_status);

        // A null status throws here, because a switch on a String dereferences it.
        switch (item.status) {

            case "0":
                tvTime.setText(Html.fromHtml(DateUtil.getTimeStringHtml(item.endTime())));
                // The tag carries the row's position at bind time; this is what the listener later
                // receives as its id.
                tvTime.setTag(helper.getLayoutPosition());

                // endTime() is taken as seconds remaining and turned into milliseconds, with a
                // tick every 1000 ms; e.g. 90 gives a 90000 ms timer.
                timer = new CountDownTimer(item.endTime() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Integer division truncates, so 1999 ms remaining shows as 1 second.
                        long second = millisUntilFinished / 1000;
                        tvTime.setText(Html.fromHtml(DateUtil.getTimeStringHtml(second)));
                        Log.e("daojishi", "" + second);
                        // The listener is called only from a tick with under one second left and
                        // without a null check, so it must be set before any countdown gets this
                        // far.
                        if (second == 0) {
                            onSendDataListener.onSendData(tvTime.getTag() + "");
                            Log.e("daojishionTick", tvTime.getTag() + "");

                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
                // Registered so cancelAllTimers can stop it later.
                timerArray.put(timer.hashCode(), timer);

                break;
            // "1" clears the label and greys it; "2" and "3" set the success and closed labels in
            // green and grey.
            case "1":
                tvStatus.setText("");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case "2":

                tvStatus.setText("交易成功");
                tvStatus.setTextColor(Color.parseColor("#22D59D"));
                break;
            case "3":
                tvStatus.setText("交易关闭");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }


    }

    /**
     * Cancels every registered timer but leaves them in the array, so a later call cancels the
     * same timers again, which CountDownTimer allows.
     */
    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        int size = timerArray.size();

        for (int i = 0; i < size; i++) {
            int key = timerArray.keyAt(i);
            CountDownTimer cdt = timerArray.get(key);
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Called when a countdown reaches zero; id is the row's layout position as text, read from the
     * time view's tag.
     */
    public interface OnSendDataListener {
        void onSendData(String id);
    }
}
