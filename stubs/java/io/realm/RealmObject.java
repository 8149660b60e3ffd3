// Stand-in for Realm Java's io.realm.RealmObject: the base class of the stored record classes.
package io.realm;

public abstract class RealmObject {
}
