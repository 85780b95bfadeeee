package io.realm;

/**
 * Accessors of a Realm model with three String fields.
 */
public interface DomainInfoRealmProxyInterface {
   /**
    * Three String getters and three setters, but the names do not show which ones pair.
    */
   public String E0();

   public void K1(String value);

   public void b1(String value);

   public String h1();

   public String u2();

   public void y0(String value);
}
