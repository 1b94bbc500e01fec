/*
 * Row type for a LiteOrm table named Version, storing a version name and an int notTip flag per
 * row.
 */
package com.valnovan.manage.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 版本数据
 */
@Table("Version")
public class VersionBean {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    public String versionName;
    /**
     * 是否不提醒了
     */
    public int notTip;
}
