package app.model;

import io.realm.RealmObject;

public class ChatSession extends RealmObject {

}
