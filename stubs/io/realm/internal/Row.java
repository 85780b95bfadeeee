// Stand-in for Realm Java (io.realm.internal.Row): access to the cells of one table row.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {

    long getIndex();

    Table getTable();

    boolean isNull(long columnIndex);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    float getFloat(long columnIndex);

    void setFloat(long columnIndex, float value);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    void setNull(long columnIndex);

    OsList getModelList(long columnIndex);

    OsList getValueList(long columnIndex, RealmFieldType fieldType);

    boolean isAttached();
}
