package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * The guardian part of a chat request, stored in Realm; the app reads none of its fields.
 */
public class ChatRequest_Guardian extends RealmObject {
}
