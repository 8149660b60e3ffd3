// Stand-in for Realm Java's io.realm.RealmQuery: filters the stored objects of one class by field value.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final Map<Field, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Only this String form, matched exactly, exists here, while Realm also takes other types and
     * a Case argument.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.put(findField(fieldName), value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matches());
    }

    public long count() {
        return matches().size();
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (E object : Realm.rows(clazz)) {
            if (matchesAll(object)) {
                matches.add(object);
            }
        }
        return matches;
    }

    private boolean matchesAll(E object) {
        try {
            for (Map.Entry<Field, Object> condition : conditions.entrySet()) {
                if (!Objects.equals(condition.getKey().get(object), condition.getValue())) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /**
     * Dotted paths into linked objects are not followed here, unlike Realm.
     */
    private Field findField(String fieldName) {
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Looks further up the class hierarchy.
            }
        }
        throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                fieldName, clazz.getSimpleName()));
    }
}
