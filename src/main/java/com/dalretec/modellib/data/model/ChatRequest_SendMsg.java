package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * The message part of a stored chat request.
 */
public class ChatRequest_SendMsg extends RealmObject {
}
