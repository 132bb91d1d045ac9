package com.microsoft.clarity.lk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's com.google.gson.annotations.SerializedName under its obfuscated name: the field's JSON
 * name. The app's Gson reads it through its field naming strategy (backend/WhoApiClient.gson).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c {
    String value();
}
