// Stand-in for io.realm.annotations.PrimaryKey (Realm database, which cannot run here): marks the
// field whose value is unique among stored objects of a class. Kept at run time so the stand-in
// Realm finds it by reflection for its upserts.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
