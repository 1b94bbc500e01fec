/*
 * Lists message notifications in a recycler list supplied by RVActivity, using MsgAdapter and an
 * empty view that says there are no notifications. Tapping a row opens MsgDetailActivity with that
 * message id and asks the presenter to mark the message read. Long-pressing a row shows a delete
 * dialog. The title bar's right view marks all messages read, after which the list reloads.
 * Presenter callbacks update the adapter in place: readOneMsg flags the remembered row as viewed,
 * and deleteMsg removes the bean remembered at delete time.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.MsgAdapter;
import com.valnovan.manage.ui.bean.MsgBean;
import com.valnovan.manage.ui.presenter.MsgPresenter;
import com.valnovan.manage.ui.view.MsgView;
import com.valnovan.manage.ui.widget.EmptyView;

public class MsgActivity extends RVActivity<MsgPresenter> implements MsgView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Returned as-is by getParams_2; it is only assigned at its declaration.
     */
    private String params = new String();

    /**
     * The last row the user tapped or long-pressed, shared between the click handlers, the delete
     * dialog and readOneMsg.
     */
    private MsgBean itemBean;

    private int location;

    /**
     * Taken from itemBean when delete is confirmed, so a later tap on another row cannot change
     * which bean deleteMsg removes.
     */
    private MsgBean deleteBean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.emptyView = new EmptyView(this).setText("暂无消息通知");
    }

    @Override
    public void initListeners() {

        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.readAllMsg();
            }
        });

    }

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MsgAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // location and itemBean record the last touched row. The readOneMsg callback acts
                // on whatever these hold when the response arrives.
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);

                // The detail screen starts before the read request is sent; MsgDetailActivity
                // reads the id back from its extras under the key "id".
                UiSwitch.bundle(MsgActivity.this, MsgDetailActivity.class, new BUN().putString("id", itemBean.msgId).ok());
                presenter.readOneMsg(itemBean.msgId);

            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);

                new DialogHelper()
                        .init(MsgActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_delete_msg)
                        .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteBean = itemBean;
                                // The row is removed only when deleteMsg is called back, not when
                                // the button is tapped.
                                presenter.deleteMsg(itemBean.msgId);
                            }
                        }).show();

                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public void readOneMsg(RES res) {
        // The bean is changed in place and written back at the same index, so the adapter
        // refreshes that row; "1" marks the message as viewed.
        itemBean.isView = "1";
        adapter.setData(location, itemBean);
    }

    @Override
    public void readAllMsg(RES res) {
        // Instead of flagging each row, the whole list is reloaded after mark-all-read.
        onRefresh();
    }

    @Override
    public void deleteMsg(RES res) {
        // The bean is looked up again because rows may have shifted since the long press; if it is
        // already gone, indexOf gives -1 and nothing is removed.
        int index = adapter.getData().indexOf(deleteBean);
        if (index >= 0) {
            adapter.remove(index);
        }
    }

}
