// Stand-in for io.realm.RealmMigration (Realm database, which cannot run here): the step that
// brings an older stored schema up to the configured version. The stand-in keeps its stores in
// memory, so every store starts fresh at the configured version and no migration runs.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
