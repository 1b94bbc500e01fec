/*
 * Replacement of the LiteOrm library (com.litesuits:orm, not served on Maven Central): stores
 * annotated objects in an Android SQLite database, one table per class. Written from the calls in
 * utils/DatabaseManager, utils/OrmUtils and the beans MyContacts and VersionBean.
 *
 * A class is stored in the table named by its @Table (else its class name with '_' for '.'),
 * created on first use. Its columns are the non-static, non-transient fields of the class and its
 * superclasses, named after the fields: strings, chars and enums as TEXT, integral numbers,
 * booleans and Dates as INTEGER, float and double as REAL, byte[] as BLOB and anything else as
 * Gson JSON text. Columns added to a class later are added to its existing table. The @PrimaryKey
 * field, if any, is an AUTO_INCREMENT key (the only AssignType the beans use).
 */
package com.litesuits.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps objects to rows of an Android SQLite database by reflection, and every public call is
 * synchronized on the instance. table() builds a TableInfo for a class the first time that class
 * is used. It runs CREATE TABLE IF NOT EXISTS, then adds any column the table lacks, and caches
 * the result in tables until deleteDatabase() clears the cache. save and delete go through
 * insertOrReplace and deleteRow, and query reads rows back into objects made by the class's
 * no-argument constructor. The collection forms create every table before they begin their
 * transaction.
 */
public class LiteOrm {

    private static final Gson GSON = new Gson();

    private final SQLiteOpenHelper helper;
    /** Classes whose table is known to exist in the current database file. */
    private final Map<Class<?>, TableInfo> tables = new HashMap<>();

    private LiteOrm(Context context, String dbName) {
        Context app = context.getApplicationContext();
        helper = new SQLiteOpenHelper(app != null ? app : context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are created on first use
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opens (creating on first use) the database file dbName in the app's database directory. */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /**
     * Inserts the object, replacing the row with the same primary key or @Unique value. A primary
     * key that is 0 or null gets a new value, written back into the object.
     *
     * @return the row id, or -1 for null
     */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        if (entity instanceof Collection) {
            return save((Collection<?>) entity);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        return insertOrReplace(db, table(db, entity.getClass()), entity);
    }

    /** Saves every object in one transaction; returns how many were saved. */
    public synchronized <T> int save(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        createTables(db, collection);
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (entity != null) {
                    insertOrReplace(db, table(db, entity.getClass()), entity);
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** All rows of the class's table. */
    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<T>(claxx));
    }

    /** The rows matching the builder's WHERE clause, within its LIMIT. */
    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Class<T> claxx = builder.getQueryClass();
        TableInfo info = table(db, claxx);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(info.name));
        String where = builder.getWhere();
        if (where != null && where.trim().length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (builder.getLimit() != null) {
            sql.append(" LIMIT ").append(builder.getLimit());
        }
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql.toString(), builder.getWhereArgs());
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor, info, claxx));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Deletes the object's row, found by its primary key.
     *
     * @return the number of rows deleted
     */
    public synchronized int delete(Object entity) {
        if (entity == null) {
            return 0;
        }
        if (entity instanceof Class) {
            return delete((Class<?>) entity);
        }
        if (entity instanceof Collection) {
            return delete((Collection<?>) entity);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        return deleteRow(db, table(db, entity.getClass()), entity);
    }

    /** Deletes every row of the class's table; returns the number of rows deleted. */
    public synchronized <T> int delete(Class<T> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        TableInfo info = table(db, claxx);
        SQLiteStatement statement = db.compileStatement("DELETE FROM " + quote(info.name));
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Deletes each object's row in one transaction; returns the number of rows deleted. */
    public synchronized <T> int delete(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        createTables(db, collection);
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (entity != null) {
                    count += deleteRow(db, table(db, entity.getClass()), entity);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Closes and deletes the database file; the next call starts a new, empty one. */
    public synchronized boolean deleteDatabase() {
        String path = helper.getWritableDatabase().getPath();
        helper.close();
        tables.clear();
        return SQLiteDatabase.deleteDatabase(new File(path));
    }

    // ---------------------------------------------------------------- rows

    private static long insertOrReplace(SQLiteDatabase db, TableInfo info, Object entity) {
        List<Column> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Column column : info.columns) {
            Object value = column.get(entity);
            if (column == info.key && isUnset(value)) {
                continue;
            }
            columns.add(column);
            values.add(value);
        }
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO ").append(quote(info.name));
        if (columns.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (int i = 0; i < columns.size(); i++) {
                if (i > 0) {
                    sql.append(',');
                    marks.append(',');
                }
                sql.append(quote(columns.get(i).name));
                marks.append('?');
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        long rowId;
        try {
            for (int i = 0; i < columns.size(); i++) {
                bind(statement, i + 1, columns.get(i), values.get(i));
            }
            rowId = statement.executeInsert();
        } finally {
            statement.close();
        }
        if (info.key != null && rowId != -1) {
            info.key.setKey(entity, rowId);
        }
        return rowId;
    }

    private static int deleteRow(SQLiteDatabase db, TableInfo info, Object entity) {
        if (info.key == null) {
            throw new IllegalArgumentException(info.claxx.getName() + " has no @PrimaryKey field");
        }
        Object key = info.key.get(entity);
        if (key == null) {
            return 0;
        }
        SQLiteStatement statement = db.compileStatement("DELETE FROM " + quote(info.name)
                + " WHERE " + quote(info.key.name) + "=?");
        try {
            bind(statement, 1, info.key, key);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static boolean isUnset(Object key) {
        return key == null || (key instanceof Number && ((Number) key).longValue() == 0);
    }

    private static <T> T read(Cursor cursor, TableInfo info, Class<T> claxx) {
        T entity = claxx.cast(info.newInstance());
        for (Column column : info.columns) {
            int index = cursor.getColumnIndex(column.name);
            if (index >= 0) {
                column.set(entity, column.read(cursor, index));
            }
        }
        return entity;
    }

    /** Binds the value as the column's field type is stored (see the class comment). */
    private static void bind(SQLiteStatement statement, int index, Column column, Object value) {
        Class<?> type = column.type;
        if (value == null) {
            statement.bindNull(index);
        } else if (type == String.class || type == char.class || type == Character.class) {
            statement.bindString(index, value.toString());
        } else if (type.isEnum()) {
            statement.bindString(index, ((Enum<?>) value).name());
        } else if (type == boolean.class || type == Boolean.class) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (type == Date.class) {
            statement.bindLong(index, ((Date) value).getTime());
        } else if ("INTEGER".equals(column.sqlType)) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if ("REAL".equals(column.sqlType)) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if ("BLOB".equals(column.sqlType)) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, GSON.toJson(value, column.field.getGenericType()));
        }
    }

    // ---------------------------------------------------------------- tables

    /** Creates the tables before a transaction, so that a rollback cannot undo them. */
    private void createTables(SQLiteDatabase db, Collection<?> collection) {
        for (Object entity : collection) {
            if (entity != null) {
                table(db, entity.getClass());
            }
        }
    }

    /** The class's table, created (or given its new columns) on first use. */
    private TableInfo table(SQLiteDatabase db, Class<?> claxx) {
        TableInfo info = tables.get(claxx);
        if (info == null) {
            info = new TableInfo(claxx);
            db.execSQL(info.createSql());
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(info.name) + ")", null);
            try {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            for (Column column : info.columns) {
                if (!existing.contains(column.name.toLowerCase())) {
                    db.execSQL("ALTER TABLE " + quote(info.name) + " ADD COLUMN "
                            + quote(column.name) + " " + column.sqlType);
                }
            }
            tables.put(claxx, info);
        }
        return info;
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static final class TableInfo {
        final Class<?> claxx;
        final String name;
        final List<Column> columns = new ArrayList<>();
        Column key;

        TableInfo(Class<?> claxx) {
            this.claxx = claxx;
            Table table = claxx.getAnnotation(Table.class);
            name = table != null ? table.value() : claxx.getName().replace('.', '_');
            List<Class<?>> hierarchy = new ArrayList<>();
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            Set<String> names = new HashSet<>();
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic() || !names.add(field.getName().toLowerCase())) {
                        continue;
                    }
                    Column column = new Column(field);
                    columns.add(column);
                    if (key == null && field.isAnnotationPresent(PrimaryKey.class)) {
                        key = column;
                    }
                }
            }
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(quote(name)).append(" (");
            for (int i = 0; i < columns.size(); i++) {
                Column column = columns.get(i);
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(quote(column.name)).append(' ');
                if (column == key) {
                    sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
                } else {
                    sql.append(column.sqlType);
                    if (column.field.isAnnotationPresent(Unique.class)) {
                        sql.append(" UNIQUE ON CONFLICT REPLACE");
                    }
                }
            }
            return sql.append(')').toString();
        }

        Object newInstance() {
            try {
                Constructor<?> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + claxx.getName()
                        + "; it needs a constructor without arguments", e);
            }
        }
    }

    private static final class Column {
        final Field field;
        final String name;
        final Class<?> type;
        final String sqlType;

        Column(Field field) {
            this.field = field;
            field.setAccessible(true);
            name = field.getName();
            type = field.getType();
            sqlType = sqlType(type);
        }

        private static String sqlType(Class<?> type) {
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == short.class || type == Short.class || type == byte.class
                    || type == Byte.class || type == boolean.class || type == Boolean.class
                    || type == Date.class) {
                return "INTEGER";
            }
            if (type == double.class || type == Double.class || type == float.class
                    || type == Float.class) {
                return "REAL";
            }
            if (type == byte[].class) {
                return "BLOB";
            }
            return "TEXT";
        }

        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Sets the field; a null for a primitive field leaves its default. */
        void set(Object entity, Object value) {
            if (value == null && type.isPrimitive()) {
                return;
            }
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Writes an assigned row id into this (key) field. */
        void setKey(Object entity, long rowId) {
            Object value;
            if (type == int.class || type == Integer.class) {
                value = (int) rowId;
            } else if (type == long.class || type == Long.class) {
                value = rowId;
            } else if (type == short.class || type == Short.class) {
                value = (short) rowId;
            } else if (type == String.class) {
                value = String.valueOf(rowId);
            } else {
                return;
            }
            set(entity, value);
        }

        /** The value of the cursor's column, converted to the field's type. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        Object read(Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            if (type == String.class) {
                return cursor.getString(index);
            } else if (type == int.class || type == Integer.class) {
                return cursor.getInt(index);
            } else if (type == long.class || type == Long.class) {
                return cursor.getLong(index);
            } else if (type == short.class || type == Short.class) {
                return cursor.getShort(index);
            } else if (type == byte.class || type == Byte.class) {
                return (byte) cursor.getInt(index);
            } else if (type == boolean.class || type == Boolean.class) {
                return cursor.getLong(index) != 0;
            } else if (type == double.class || type == Double.class) {
                return cursor.getDouble(index);
            } else if (type == float.class || type == Float.class) {
                return cursor.getFloat(index);
            } else if (type == char.class || type == Character.class) {
                String s = cursor.getString(index);
                return s.isEmpty() ? null : s.charAt(0);
            } else if (type == byte[].class) {
                return cursor.getBlob(index);
            } else if (type == Date.class) {
                return new Date(cursor.getLong(index));
            } else if (type.isEnum()) {
                try {
                    return Enum.valueOf((Class) type, cursor.getString(index));
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            return GSON.fromJson(cursor.getString(index), field.getGenericType());
        }
    }
}
