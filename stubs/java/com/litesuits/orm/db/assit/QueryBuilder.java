/*
 * Replacement of the LiteOrm library (com.litesuits:orm, not served on Maven Central): the
 * WHERE clause, its bound arguments and the LIMIT of a LiteOrm query. Written from the calls in
 * utils/DatabaseManager.
 */
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private String where;
    private String[] whereArgs;
    private String limit;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    /**
     * Sets the WHERE clause, SQL with ? placeholders (e.g. "phone=?"); the arguments are bound
     * to the placeholders in order, never pasted into the SQL.
     */
    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        if (whereArgs == null) {
            this.whereArgs = null;
        } else {
            this.whereArgs = new String[whereArgs.length];
            for (int i = 0; i < whereArgs.length; i++) {
                Object arg = whereArgs[i];
                if (arg instanceof Boolean) {
                    arg = (Boolean) arg ? 1 : 0;
                }
                this.whereArgs[i] = arg == null ? null : String.valueOf(arg);
            }
        }
        return this;
    }

    /** Skips start rows and returns at most length rows. */
    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    /** The WHERE clause without the WHERE keyword, or null. */
    public String getWhere() {
        return where;
    }

    /** The arguments for the ? placeholders, as strings, or null. */
    public String[] getWhereArgs() {
        return whereArgs == null ? null : whereArgs.clone();
    }

    /** "start,length" for SQLite's LIMIT, or null. */
    public String getLimit() {
        return limit;
    }
}
