/*
 * Common contract for payloads exposing their map data and a checksum.
 */
package payload;

import java.util.Map;

public interface Payload {

    long getChecksum();

    void addEntry(String keyString, String string);

    Map getData();
}
