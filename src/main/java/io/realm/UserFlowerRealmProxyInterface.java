package io.realm;

/**
 * Getters and setters for one long, one String and one boolean value.
 */
public interface UserFlowerRealmProxyInterface {
	
	public long Ia();

	public void Z8(String value);

	public String l6();

	public void p3(boolean value);

	public boolean u5();

	public void x4(long value);
	
}
