package io.realm;

/**
 * Accessors of a Realm model with three int fields.
 */
public interface v5_2 {
   /**
    * Three int getters and three setters, but the names do not show which ones pair.
    */
   public int Dd();

   public int R9();

   public void V5(int value);

   public int i7();

   public void m3(int value);

   public void x8(int value);

}
