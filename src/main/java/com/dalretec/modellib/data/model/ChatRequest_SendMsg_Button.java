package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * The button of a send-message request, stored in Realm; the app reads none of its fields.
 */
public class ChatRequest_SendMsg_Button extends RealmObject {
}
