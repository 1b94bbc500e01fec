/*
 * Extends BaseView with three methods: bossBossSearch takes a BossBossSearchBean, bossMemberQuery
 * takes a BossMemberSearchBean, and bossSearchFail takes no argument.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.BossMemberSearchBean;

public interface AddCollectionView extends BaseView
{
    void bossBossSearch(BossBossSearchBean bossBossSearch);
    void bossMemberQuery(BossMemberSearchBean bossBossSearch);
    void bossSearchFail();
}
