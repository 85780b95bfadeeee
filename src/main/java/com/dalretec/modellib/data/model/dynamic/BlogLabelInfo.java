package com.dalretec.modellib.data.model.dynamic;

import io.realm.RealmObject;

/**
 * A label of a post, stored in Realm; the app reads none of its fields.
 */
public class BlogLabelInfo extends RealmObject {
}
