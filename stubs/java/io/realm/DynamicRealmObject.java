// Stand-in for io.realm.DynamicRealmObject (Realm database, which cannot run here): a stored object
// seen by a migration, its fields by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }
}
