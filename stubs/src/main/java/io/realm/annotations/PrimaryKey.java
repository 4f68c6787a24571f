// Stand-in for io.realm.annotations.PrimaryKey (Realm Java), which can't be had here: Realm's
// library is Android-native code that does not load on a desktop JVM.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field copyToRealmOrUpdate matches stored objects by. Read at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
