/*
 * Shows a member task screen. On start and on each refresh it asks the presenter for task detail,
 * and the presenter's vipTaskDetail callback writes the returned title and description into two
 * text views. Tapping the share view does one of two things. If the current user's isCreateMarket
 * flag is "1", it opens a market dialog. Otherwise it starts a WeChat URL share, reports the share
 * through presenter.vipWxShare and sets App's isTemporary flag; the vipWxShare callback then
 * fetches the task detail again.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.VipTaskDetailBean;
import com.valnovan.manage.ui.presenter.MemberTaskPresenter;
import com.valnovan.manage.ui.view.MemberTaskView;
import com.valnovan.manage.utils.DialogUtils;
import com.valnovan.manage.wxapi.WeChatUtil;

/**
 * 会员任务
 */

public class MemberTaskActivity extends BaseActivity<MemberTaskPresenter> implements MemberTaskView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_task_1)
    ImageView ivTask1;
    @BindView(R.id.iv_task_2)
    ImageView ivTask2;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Loads task detail once the view is set up; the result comes back through vipTaskDetail.
        presenter.vipTaskDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public MemberTaskPresenter createPresenter() {
        return new MemberTaskPresenter();
    }

    @Override
    public void vipTaskDetail(VipTaskDetailBean bean) {
        // bean.title goes into the share-count view and bean.desc into the description view; a
        // null bean would throw here.
        tvShareCount.setText(bean.title);
        tvDesc.setText(bean.desc);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.vipTaskDetail();
    }

    @Override
    public void vipWxShare(RES res) {
        // After the share report returns, the detail is fetched again so the text reflects the
        // server's state after the share.
        presenter.vipTaskDetail();
    }

    @OnClick(R.id.tv_share)
    public void onClick() {
        // TextUtils.equals is null-safe, so a missing isCreateMarket value falls through to
        // sharing; only the exact string "1" shows the dialog and stops here.
        if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
            DialogUtils.showMarketDialog(getContext());
            return;
        }
        // The share is started first and presenter.vipWxShare runs right after it, without waiting
        // for the share to finish.
        WeChatUtil.shareUrl(this, "https://a.app.qq.com/o/simple.jsp?pkgname=com.valnovan.manage", "商易通市场", "农产品交易好帮手，商易通市场APP等你来下载！", 1);
        presenter.vipWxShare();
        App.getInstance().isTemporary = true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_member_task;
    }
}
