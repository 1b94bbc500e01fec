/*
 * Replacement of the LiteOrm library (com.litesuits:orm, not served on Maven Central): marks a
 * column whose values are unique; saving a clashing row replaces the old one. Written from the
 * project's beans.
 */
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Unique {
}
