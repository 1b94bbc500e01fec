/*
 * Binds RecordBean rows into item_task with title, boss phone, weight, average price, position and
 * a progress bar. Its behavior follows a type string set from outside: "1" allows left swipe and
 * drives a marker dot from isFee, and "2" blocks swiping. Row and delete taps go to the child
 * click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.RecordBean;

import org.jetbrains.annotations.NotNull;

public class CustomerRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Must be set with setType before the first bind, because convert switches on it and a switch
     * on a null String throws NullPointerException.
     */
    private String type;

    public CustomerRecordAdapter() {
        super(R.layout.item_task);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);

    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RecordBean customerListBean) {
        baseViewHolder.setText(R.id.tv_name, customerListBean.taskTitle)
                .setText(R.id.tv_phone, customerListBean.bossPhone)
                .setText(R.id.tv_weight, customerListBean.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + customerListBean.price)
                .setText(R.id.tv_index, baseViewHolder.getLayoutPosition() + "");
        RxRoundProgressBar progressBar = baseViewHolder.getView(R.id.progress_task);
        View point = baseViewHolder.getView(R.id.view_point);
        EasySwipeMenuLayout esmlParent = baseViewHolder.getView(R.id.esml_parent);
        // rate is scaled by 100, so 0.35 becomes 35.0 on the bar.
        progressBar.setProgress((float) (customerListBean.rate * 100.0));
        switch (type){
            case "1":
                esmlParent.setCanLeftSwipe(true);

                // The dot is hidden only when isFee is exactly "0"; null or any other value shows
                // it. Type "2" leaves the dot's visibility unchanged.
                point.setVisibility(TextUtils.equals("0", customerListBean.isFee) ? View.GONE : View.VISIBLE);
                break;
            case "2":
                esmlParent.setCanLeftSwipe(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
