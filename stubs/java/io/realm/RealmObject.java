// Stand-in for io.realm.RealmObject (Realm database, which needs Android native code and a bytecode
// plug-in and so cannot run here): the base class of the stored model classes. The stand-in Realm
// stores instances of its subclasses in memory.
package io.realm;

public abstract class RealmObject {
}
