/*
 * Holds standalone methods that share no state and never call each other. The static printHello
 * methods write Hello to standard output. The checkTimeOrder methods compare successive
 * System.currentTimeMillis readings and print which ordering they saw. The currentDate methods
 * return a new Date. The throwFailure methods always throw a RuntimeException wrapping a checked
 * Exception, and the idleLoop methods count to ten with an empty body.
 */
package app.debug.probe;

import java.util.Date;

public class TimeProbeA {

  /**
   * Prints Hello and a line break to standard output; the output is the same for any data, null
   * included.
   */
  public static void printHelloOne(String[] data) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] data) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] data) {
    System.out.println("Hello");
  }

  /**
   * Same output as the other printHello methods; it is static, so no instance is needed.
   */
  public static void printHelloFour(String[] data) {
    System.out.println("Hello");
  }

  /**
   * Stores one reading, then takes a new reading for the < test and another for the == test, so
   * the two tests look at different instants. For example, stored 1000, next read 1000 (not less),
   * then read 1001 (not equal) prints the forward message.
   */
  public void checkTimeOrderA() {
    long time = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, so a clock set back between readings lands here.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // Reached when the third reading falls in the same millisecond as the stored one, which is
      // common for a fast call.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call returns a new Date holding the moment of the call, to the millisecond.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  /**
   * Every call throws: the checked Exception is caught at once and rethrown inside an unchecked
   * RuntimeException, so callers need no throws clause, and getCause() returns the original with
   * its Failed message.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  /**
   * Same three-way clock comparison as checkTimeOrderA; each run prints exactly one of the three
   * lines.
   */
  public void checkTimeOrderB() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateSeven() {
    return new Date();
  }

  /**
   * Throws on every call, like the other throwFailure methods; nothing after the throw can run.
   */
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateEight() {
    return new Date();
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeOrderC() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateNine() {
    return new Date();
  }

  public void checkTimeOrderD() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body and returns, changing no state and producing no
   * output.
   */
  public void idleLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopEight() {
    // The same ten-step empty loop as idleLoopOne.
    for (int i = 0; i < 10; i++) {
    }
  }
}
