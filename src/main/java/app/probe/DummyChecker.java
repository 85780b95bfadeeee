/*
 * Holds standalone probe methods that share no state and call only the JDK: static printGreeting
 * methods write "Hello" to standard output, checkClock methods compare successive wall-clock
 * readings and print which way time moved, throwFailure methods always end in an unchecked
 * exception, currentDate methods return a fresh Date, and spinLoop methods run an empty ten-step
 * loop. The class declares no fields, so instances carry nothing and the methods can be called in
 * any order.
 */
package app.probe;

import java.util.Date;

public class DummyChecker {

    /**
     * Static, so it runs without a DummyChecker instance; each call writes one "Hello" line to
     * System.out.
     */
    public static void printGreetingA(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The String[] args form here and the String args[] form above declare the same parameter
     * type.
     */
    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingLowE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingQ(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingS(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingX(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingY(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingZ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock reading, then compares it with later readings to pick one of three
     * messages; only one message is printed per call.
     */
    public void checkClockC() {
        long time = System.currentTimeMillis();
        // Less-than can hold only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockA() {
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
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
     * getCause().
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLowC() {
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
     * Each call builds a new Date set to the current time in milliseconds, so callers get separate
     * mutable instances.
     */
    public Date currentDateD() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; no field or output changes, and the method returns
     * after ten iterations.
     */
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    public Date currentDateH() {
        return new Date();
    }

    public Date currentDateK() {
        return new Date();
    }

    public void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way check as checkClockC; the outcome depends on how the clock moves between
     * reads, not on any state of this object.
     */
    public void checkClockP() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockR() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockV() {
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
     * The RuntimeException leaves through the catch block, so code after the try would never run.
     */
    public void throwFailureW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop variable is local, so repeated or concurrent calls do not affect each other.
     */
    public void spinLoopU() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
