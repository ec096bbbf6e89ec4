// Stand-in for io.realm.RealmList (Realm database, which cannot run here): the list type of a
// stored object's to-many fields. A plain list here; the stand-in Realm copies its elements with
// the object that holds it.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
