// Stand-in for Realm Java's io.realm.RealmResults: the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * A fixed list here, while Realm's results update when the store changes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Class<E> clazz, List<E> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Deletes every object in these results from the store; returns false when there was none.
     */
    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        Realm.delete(clazz, objects);
        objects.clear();
        return true;
    }
}
