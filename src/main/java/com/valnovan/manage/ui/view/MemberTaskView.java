/*
 * Member task callbacks: the task detail arrives as a VipTaskDetailBean, and the share result
 * arrives as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.VipTaskDetailBean;

public interface MemberTaskView  extends BaseView{
    //会员任务书
    void  vipTaskDetail(VipTaskDetailBean data);
    //会员任务分享
    void  vipWxShare(RES data);

}
