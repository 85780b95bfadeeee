package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

public class ChatRequest_SendMsg extends RealmObject {

}
