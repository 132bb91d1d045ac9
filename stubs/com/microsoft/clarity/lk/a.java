package com.microsoft.clarity.lk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's com.google.gson.annotations.Expose under its obfuscated name (used bare, so both its flags are
 * at their defaults, true). Gson heeds Expose only when built with excludeFieldsWithoutExposeAnnotation(), which the
 * app's Gson is not, so like the real one it changes nothing there.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
}
