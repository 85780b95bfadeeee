package message;

import io.realm.RealmObject;

/**
 * A stored chat message record; the app reads none of its fields.
 */
public class MessageRecord extends RealmObject {
}
