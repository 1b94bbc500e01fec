/*
 * Replacement of the LiteOrm library (com.litesuits:orm, not served on Maven Central): names the
 * table a class is stored in. Written from the project's beans.
 */
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    /** The table name. */
    String value();
}
