/*
 * Shows one message. It reads the message id from the starting intent's extras and asks the
 * presenter for the detail. The getMsgDetail callback then fills the title, date and body views,
 * rendering the body from HTML.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.MsgDetailBean;
import com.valnovan.manage.ui.presenter.MsgDetailPresenter;
import com.valnovan.manage.ui.view.MsgDetailView;

public class MsgDetailActivity extends BaseActivity<MsgDetailPresenter> implements MsgDetailView {


    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.web_msg)
    TextView webMsg;

    @Override
    public void initListeners() {

    }


    @Override
    protected void initThings(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();

        // Without extras no request is made, and the views keep their layout defaults.
        if (bundle != null) {

            String id = bundle.getString("id");
            presenter.getMsgDetail(id);

        }

    }

    @Override
    public MsgDetailPresenter createPresenter() {
        return new MsgDetailPresenter();
    }

    @Override
    public void getMsgDetail(MsgDetailBean bean) {
        // Html.fromHtml turns the HTML body into styled text, so a plain TextView can show it.
        webMsg.setText(Html.fromHtml(bean.msgContent));
        tvMsgTitle.setText(bean.msgTitle);
        tvDate.setText(bean.createTime);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg_detail;
    }
}
