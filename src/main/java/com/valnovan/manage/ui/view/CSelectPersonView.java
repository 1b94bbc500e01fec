/*
 * Extends BaseView with one method, bossList, taking an ArrayList of BossListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.BossListBean;

import java.util.ArrayList;

public interface CSelectPersonView extends BaseView
{
    void bossList(ArrayList<BossListBean> bossAddList);
}
