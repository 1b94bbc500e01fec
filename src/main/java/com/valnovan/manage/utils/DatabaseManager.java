/*
 * Static helpers that pass saves, queries and deletes straight to the LiteOrm instance from
 * OrmUtils.getLiteOrm() and return its results unchanged. Each call fetches that instance anew, so
 * no state is held here. The where helpers build SQL text from a column name and bind the values
 * as parameters.
 */
package com.valnovan.manage.utils;

import android.util.Log;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    public static <T> long insert(T object) {
        // Returns whatever LiteOrm's save returns for the single object.
        return OrmUtils.getLiteOrm().save(object);
    }

    public static <T> void insertAll(List<T> object) {
        OrmUtils.getLiteOrm().save(object);
    }

    public static <T> List<T> getQueryAll(Class<T> object) {
        return OrmUtils.getLiteOrm().query(object);
    }

    public static <T> ArrayList<T> getQueryAll2(Class<T> object) {
        return OrmUtils.getLiteOrm().query(object);
    }

    public static <T> List<T> getQueryByWhere(Class<T> object, String key, String values[]) {
        // The key is concatenated into the SQL as a column name, and values are bound to the
        // single ? placeholder.
        return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(object)
                .where(key + "=?", values));
    }

    /**
     * Same equality filter as getQueryByWhere, with results paged by limit(start, length).
     */
    public static <T> List<T> getQueryByWhereLength(Class<T> object, String key, String values[], int start, int length) {
        return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(object)
                .where(key + "=?", values).limit(start, length));
    }

    //模糊搜索
    public static <T> List<T> getVagueQuery(Class<T> object, String key, String value) {
        // Wraps the value in % on both sides, so "ab" matches any row whose column contains "ab"
        // anywhere.
        return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(object)
                .where(key + " LIKE ?", new String[]{
                        "%" + value + "%"
                }));
    }

    public static <T> void delete(T object) {
        OrmUtils.getLiteOrm().delete(object);
        // Logs after the delete call without checking its result.
        Log.e("-lite-", "OrmUtils.getLiteOrm()=删除成功");
    }

    public static <T> void delete(Class<T> object) {
        OrmUtils.getLiteOrm().delete(object);
    }

    public static <T> void deleteList(List<T> object) {
        OrmUtils.getLiteOrm().delete(object);
    }

    public static <T> void deleteList(ArrayList<T> object) {
        OrmUtils.getLiteOrm().delete(object);
    }

    /**
     * Unlike the other helpers this is an instance method, so it needs a DatabaseManager object.
     */
    public void deleteDatabase() {
        OrmUtils.getLiteOrm().deleteDatabase();
    }
}
