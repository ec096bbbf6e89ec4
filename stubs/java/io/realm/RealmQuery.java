// Stand-in for io.realm.RealmQuery (Realm database, which cannot run here): a query over the stored
// objects of one class in the stand-in Realm: equality conditions on fields, all of which must
// hold, and ascending sorts by field, the first sort deciding first.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> equalFields = new ArrayList<>();
    private final List<Object> equalValues = new ArrayList<>();
    private final List<Field> sortFields = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        equalFields.add(Realm.field(clazz, fieldName));
        equalValues.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        sortFields.add(Realm.field(clazz, fieldName));
        return this;
    }

    public long count() {
        return matches().size();
    }

    /**
     * Null when nothing matches.
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.table(clazz)) {
            boolean match = true;
            for (int i = 0; i < equalFields.size() && match; i++) {
                match = Objects.equals(Realm.readField(equalFields.get(i), object), equalValues.get(i));
            }
            if (match) {
                matches.add(object);
            }
        }
        if (!sortFields.isEmpty()) {
            matches.sort(comparator());
        }
        return matches;
    }

    /**
     * Nulls come first, as in Realm's ascending order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<E> comparator() {
        return (a, b) -> {
            for (Field field : sortFields) {
                Comparable va = (Comparable) Realm.readField(field, a);
                Comparable vb = (Comparable) Realm.readField(field, b);
                int result = va == null ? (vb == null ? 0 : -1) : (vb == null ? 1 : va.compareTo(vb));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }
}
