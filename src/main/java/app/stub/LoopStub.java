/*
 * Collects independent helpers of the same kinds as its sibling stub classes. There are empty
 * ten-step loops, clock probes that print how System.currentTimeMillis moved, fresh Date
 * factories, static Hello printers and methods that always throw an unchecked exception. The class
 * has no fields, so calls need no order and leave nothing behind but console output.
 */
package app.stub;

import java.util.Date;

public class LoopStub {
    /**
     * The for loop has an empty body; i goes from 0 to 9 and is then discarded, so the call
     * returns with nothing changed.
     */
    public void spinO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call. The catch block rethrows the checked Exception wrapped, so
     * RuntimeException is the only exception a caller can see.
     */
    public void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockV() {
        // Baseline read. The branches below compare later reads against it and only print; none of
        // them stores a result.
        long timeA = System.currentTimeMillis();
        // Taken only when the wall clock moves backward between reads, for example after a manual
        // or network time adjustment.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockQ() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockM() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The String array is never read, so any value, null included, gives the same single Hello
     * line.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockc() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public void spind() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public void spinN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wrapping before rethrowing keeps checked exceptions out of the method signature. getCause()
     * on the caught RuntimeException returns the Exception with message Failed.
     */
    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockZ() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, holding the time at construction; callers can change it
     * without affecting later results.
     */
    public Date currentDateT() {
        return new Date();
    }

    public Date currentDateL() {
        return new Date();
    }

    public void checkClockR() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateX() {
        return new Date();
    }

    public void throwFailureY() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call prints exactly one of the three lines, chosen by clock readings taken during the
     * call.
     */
    public void checkClockJ() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClocke() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockE() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations of an empty body; the bound is fixed and no argument can change it.
     */
    public void sping() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinc() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
