// Stand-in for io.realm.DynamicRealm (Realm database, which cannot run here): the Realm a
// migration receives, giving access to the stored schema by class name.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
