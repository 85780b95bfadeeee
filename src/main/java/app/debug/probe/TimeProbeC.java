/*
 * Groups unrelated methods that hold no state and do not depend on each other. The static
 * printHello methods write Hello to standard output. The checkTimeOrder methods compare a stored
 * System.currentTimeMillis value with later readings and report the ordering. The currentDate
 * methods return new Date objects, the throwFailure methods always throw a RuntimeException around
 * a checked Exception, and the idleLoop methods run empty ten-iteration loops.
 */
package app.debug.probe;

import java.util.Date;

public class TimeProbeC {

  /**
   * Prints Hello followed by a line break; the data argument does not affect the output and may be
   * null.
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

  public static void printHelloFive(String[] data) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] data) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] data) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] data) {
    System.out.println("Hello");
  }

  /**
   * Same behavior as the other printHello methods; being static, it needs no instance.
   */
  public static void printHelloNine(String[] data) {
    System.out.println("Hello");
  }

  /**
   * Every call throws a RuntimeException whose cause is an Exception with the message Failed, so
   * the checked exception never escapes unwrapped.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The stored reading is compared with a fresh reading in the < test and with another fresh
   * reading in the == test. For example, stored 2000, then 2000, then 2001 prints the forward
   * message even though the first comparison saw no change.
   */
  public void checkTimeOrderA() {
    long time = System.currentTimeMillis();

    // True only if the wall clock was set back between the stored and the next reading.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // The clock's millisecond granularity makes this branch likely when the call runs quickly.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call creates a new Date with the current time to the millisecond.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  public Date currentDateThree() {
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

  public Date currentDateFour() {
    return new Date();
  }

  public Date currentDateFive() {
    return new Date();
  }

  /**
   * The same three-way comparison as checkTimeOrderA, printing one line per call.
   */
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

  public Date currentDateSix() {
    return new Date();
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws on every call, like every throwFailure method here.
   */
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs i from 0 to 9 with an empty body and returns, changing nothing.
   */
  public void idleLoopSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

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

  /**
   * The same empty ten-step loop as the other idleLoop methods.
   */
  public void idleLoopSix() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
