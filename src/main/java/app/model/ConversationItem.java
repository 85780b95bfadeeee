package app.model;

import io.realm.RealmObject;

public class ConversationItem extends RealmObject {

}
