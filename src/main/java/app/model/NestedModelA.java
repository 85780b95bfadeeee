package app.model;

import io.realm.RealmObject;

public class NestedModelA extends RealmObject {

}
