/*
 * Collects independent methods with no fields and no calls between them. The static printHello
 * methods write Hello to standard output. The checkTimeOrder methods compare a stored
 * System.currentTimeMillis value with later readings and print one of three messages. The
 * currentDate methods return a new Date each call, the throwFailure methods always end by throwing
 * a RuntimeException whose cause is a checked Exception, and the idleLoop methods run an empty
 * ten-step loop.
 */
package app.debug.probe;

import java.util.Date;

public class TimeProbeB {

  /**
   * Writes Hello plus a line break to standard output; data is never read, so any array or null
   * gives the same result.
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

  public static void printHelloFour(String[] data) {
    System.out.println("Hello");
  }

  /**
   * Behaves like the other printHello methods and can be called without an instance.
   */
  public static void printHelloFive(String[] data) {
    System.out.println("Hello");
  }

  /**
   * Always throws: the inner Exception is caught and wrapped, so callers receive an unchecked
   * RuntimeException carrying the original as its cause.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * One stored reading is compared with two fresh ones, a separate reading for each test. For
   * example, stored 500, then 499 after the clock is set back, prints the time-travelling line;
   * stored 500, then 500 and 500 prints the standing-still line.
   */
  public void checkTimeOrderA() {
    long time = System.currentTimeMillis();

    // Only a wall-clock adjustment between readings can make the later reading smaller.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      // Reached when the third reading is later than the stored one, including when the < test
      // still saw an equal value.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date for the current moment, so two calls can differ by the time elapsed between
   * them.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  /**
   * Same comparison as checkTimeOrderA; the output depends only on the three clock readings.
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

  public Date currentDateFour() {
    return new Date();
  }

  public Date currentDateFive() {
    return new Date();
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
   * Like the other throwFailure methods, this never returns normally.
   */
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Loops ten times with an empty body and has no effect beyond the time spent.
   */
  public void idleLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public Date currentDateEight() {
    return new Date();
  }

  /**
   * Identical logic to checkTimeOrderA, printing exactly one line per call.
   */
  public void checkTimeOrderE() {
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

  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical logic to the other checkTimeOrder methods.
   */
  public void checkTimeOrderF() {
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
   * A new Date on each call; no instance is cached or reused.
   */
  public Date currentDateTen() {
    return new Date();
  }
}
