// Stand-in for Realm Java (io.realm.internal.Property): one column of an object schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {

    /** Flags that proxies pass to OsObjectSchemaInfo.Builder.addPersistedProperty. */
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final String linkedClassName;
    private final long columnIndex;

    Property(String name, RealmFieldType type, boolean primaryKey, String linkedClassName, long columnIndex) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.linkedClassName = linkedClassName;
        this.columnIndex = columnIndex;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnIndex() {
        return columnIndex;
    }
}
