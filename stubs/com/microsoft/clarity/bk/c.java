package com.microsoft.clarity.bk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's com.google.gson.annotations.SerializedName under its obfuscated name (map M2): the field's JSON
 * name. Annotations can't extend one another, so a Gson reads it through a field naming strategy, like lk.c.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c {
    String value();
}
