// Stand-in for Realm Java (io.realm): marker interface of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
