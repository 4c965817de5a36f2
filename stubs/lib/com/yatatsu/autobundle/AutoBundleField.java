// Stand-in for the AutoBundle library (com.yatatsu:autobundle), which no registry serves: the
// annotation marks the fields that the committed *AutoBundle classes bind.
package com.yatatsu.autobundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AutoBundleField {
    boolean required() default true;

    Class<? extends AutoBundleConverter> converter() default AutoBundleConverter.class;
}
