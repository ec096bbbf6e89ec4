// Stand-in for io.realm.FieldAttribute (Realm database, which cannot run here): the attributes a
// migration gives a field it adds.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
