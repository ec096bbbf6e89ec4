// Stand-in for io.realm.RealmResults (Realm database, which cannot run here): the stored objects a
// RealmQuery found in the stand-in Realm, which can be deleted from it.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Only inside a write transaction; the results are empty afterwards. False when there was
     * nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.deleteObjects(clazz, objects);
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
