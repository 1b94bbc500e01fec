/*
 * Maps each contact to a LiteOrm row in the Contacts table, with an id assigned by auto-increment
 * on insert and a phone column declared unique.
 */
package com.valnovan.manage.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

@Table("Contacts")
public class MyContacts {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    @Unique
    public String phone;
    public String username;
}
