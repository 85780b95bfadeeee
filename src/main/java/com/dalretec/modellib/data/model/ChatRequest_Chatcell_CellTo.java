package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * The receiver part of a chat cell, stored in Realm; the app reads none of its fields.
 */
public class ChatRequest_Chatcell_CellTo extends RealmObject {
}
