package app.model;

import io.realm.RealmObject;

/**
 * A pinned conversation of the recent list, stored in Realm.
 */
public class ConversationItem extends RealmObject {
}
