package com.valnovan.manage.utils;

import com.cloud.common.BaseApp;
import com.litesuits.orm.LiteOrm;

/**
 * 本地数据库
 */
public class OrmUtils {

    private static final String DB_NAME = "manage.db";

    private static LiteOrm liteOrm;
    private static BaseApp liteOrmApp;

    /**
     * The single LiteOrm of the app, created on first use. It is made again only when the
     * application instance has changed.
     */
    public static synchronized LiteOrm getLiteOrm() {
        BaseApp app = BaseApp.getInstance();
        if (liteOrm == null || liteOrmApp != app) {
            liteOrm = LiteOrm.newSingleInstance(app, DB_NAME);
            liteOrmApp = app;
        }
        return liteOrm;
    }
}
