package app.model;

import io.realm.RealmObject;

/**
 * A session of the recent list header, stored in Realm.
 */
public class ChatSession extends RealmObject {
}
