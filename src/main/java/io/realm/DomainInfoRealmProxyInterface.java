package io.realm;

/**
 * Accessors of a Realm model with three String fields.
 */
public interface DomainInfoRealmProxyInterface {
   /**
    * Three String getters and three setters, but the names do not show which ones pair.
    */
   public String realmGet$tips();

   public void realmSet$ca(String value);

   public void realmSet$tips(String value);

   public String realmGet$ca();

   public String realmGet$dm();

   public void realmSet$dm(String value);
}
