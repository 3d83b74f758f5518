/*
 * Declares a single string-valued annotation that is kept at runtime, so reflection can read it.
 */
package app.minigame.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();
}
