// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the model classes of a schema. A RealmConfiguration built with modules holds only the
 * classes they list (all model classes when allClasses is set).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean allClasses() default false;

    /**
     * Realm's library and naming-policy elements are absent here.
     */
    Class<?>[] classes() default {};
}
