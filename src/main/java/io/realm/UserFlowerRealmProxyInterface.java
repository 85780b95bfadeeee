/*
 * Declares paired get and set accessors for a string flower id, a boolean enabled flag and a long
 * timestamp.
 */
package io.realm;

public interface UserFlowerRealmProxyInterface {
	
	public long realmGet$timestamp();

	public void realmSet$flowerId(String value);

	public String realmGet$flowerId();

	public void realmSet$enabled(boolean value);

	public boolean realmGet$enabled();

	public void realmSet$timestamp(long value);
	
}
