/*
 * Replacement of the LiteOrm library (com.litesuits:orm, not served on Maven Central): how a
 * primary key gets its value. Written from the project's beans.
 */
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** SQLite assigns the key on insert; it is written back into the saved object. */
    AUTO_INCREMENT
}
