package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * A chat cell of a chat request, stored in Realm; the app reads none of its fields.
 */
public class ChatRequest_Chatcell extends RealmObject {
}
