package app.model;

import io.realm.RealmObject;

/**
 * A level record nested in a user row (wealth or charm), stored in Realm.
 */
public class NestedModelA extends RealmObject {
}
