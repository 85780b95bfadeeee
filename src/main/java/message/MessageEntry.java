package message;

import io.realm.RealmObject;

/**
 * A stored chat message entry; the app reads none of its fields.
 */
public class MessageEntry extends RealmObject {
}
