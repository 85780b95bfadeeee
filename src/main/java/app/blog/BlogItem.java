package app.blog;

import io.realm.RealmObject;

/**
 * A post kept in the local Realm store. The module lists it among its models; no code reads or
 * writes its fields, so it declares none.
 */
public class BlogItem extends RealmObject {
}
