/*
 * Checks DatabaseManager's static insert, query and delete calls on MyContacts and VersionBean
 * rows. The contacts test inserts a repeated phone and then checks the rows with a full query, a
 * partial-name query and an exact-phone query. The update test deletes the old row before
 * inserting the new one, as stored choices are handled, so one row remains.
 */
package com.valnovan.manage.utils;

import static org.junit.Assert.assertEquals;

import com.valnovan.manage.ui.bean.MyContacts;
import com.valnovan.manage.ui.bean.VersionBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local database that remembers contacts and the "don't remind" choice of an update. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private static MyContacts contact(String phone, String name) {
        MyContacts contact = new MyContacts();
        contact.phone = phone;
        contact.username = name;
        return contact;
    }

    @Test
    public void aContactIsStoredOncePerPhoneAndFoundByPartOfItsName() {
        DatabaseManager.insert(contact("13800138000", "张建国"));
        DatabaseManager.insert(contact("13900139000", "李四"));
        DatabaseManager.insert(contact("13800138000", "张建国二"));

        List<MyContacts> all = DatabaseManager.getQueryAll(MyContacts.class);
        // Three inserts leave two rows because the second insert for 13800138000 replaced the
        // first.
        assertEquals(2, all.size());
        List<MyContacts> found = DatabaseManager.getVagueQuery(MyContacts.class, "username", "建国");
        assertEquals(1, found.size());
        // Only the later name matches "建国", which shows the earlier row is gone.
        assertEquals("张建国二", found.get(0).username);
        assertEquals(1, DatabaseManager.getQueryByWhere(MyContacts.class, "phone", new String[]{"13900139000"}).size());
    }

    @Test
    public void theUpdateChoiceReplacesTheOldOne() {
        VersionBean first = new VersionBean();
        first.versionName = "1.0.1";
        DatabaseManager.insert(first);
        VersionBean second = new VersionBean();
        second.versionName = "1.0.2";
        second.notTip = 1;
        // As UpdateInter stores the choice: the old row goes first.
        DatabaseManager.delete(VersionBean.class);
        DatabaseManager.insert(second);
        List<VersionBean> all = DatabaseManager.getQueryAll(VersionBean.class);
        assertEquals(1, all.size());
        assertEquals("1.0.2", all.get(0).versionName);
        assertEquals(1, all.get(0).notTip);
    }
}
