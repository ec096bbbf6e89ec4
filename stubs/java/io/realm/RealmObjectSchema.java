// Stand-in for io.realm.RealmObjectSchema (Realm database, which cannot run here): one class of the
// schema a migration edits: its fields and its stored objects, as DynamicRealmObjects.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    // Field name to its type: a Class for plain fields, the element schema for list fields.
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final List<DynamicRealmObject> objects = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        fields.put(fieldName, fieldType);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fields.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist in " + className);
        }
        for (DynamicRealmObject obj : objects) {
            obj.values.remove(fieldName);
        }
        return this;
    }

    /**
     * Runs function on every stored object of this class.
     */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject obj : objects) {
            function.apply(obj);
        }
        return this;
    }

    private void checkNewField(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in " + className + ": " + fieldName);
        }
    }
}
