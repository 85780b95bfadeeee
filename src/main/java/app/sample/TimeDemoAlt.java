/*
 * Repeats the routines of TimeDemo with no fields or shared state. It has static greeting printers
 * that ignore their argument, clock comparisons over repeated currentTimeMillis reads,
 * current-time Date factories, and methods that always throw a RuntimeException wrapping a checked
 * Exception.
 */
package app.sample;

import java.util.Date;

public class TimeDemoAlt {

    /**
     * Ignores h entirely; every printHello method here writes one "Hello" line.
     */
    public static void printHelloU(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloA(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] h) {
        System.out.println("Hello");
    }

    public void loopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopL() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopW() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopT() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a fresh Date on each call, so a caller may modify it without affecting others; the
     * other getDate methods behave identically.
     */
    public Date getDateP() {
        return new Date();
    }

    public Date getDateN() {
        return new Date();
    }

    public Date getDateV() {
        return new Date();
    }

    public Date getDateR() {
        return new Date();
    }

    public Date getDateG() {
        return new Date();
    }

    public Date getDateF() {
        return new Date();
    }

    public Date getDateA() {
        return new Date();
    }

    public Date getDateY() {
        return new Date();
    }

    public Date getDateZ() {
        return new Date();
    }

    public void checkClockS() {
        // The first reading is the baseline, and each later test reads the clock again. The
        // else-if therefore compares against a third reading, so a tick between reads can print
        // the forward message even when the second read equalled the baseline.
        long time = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockS.
     */
    public void checkClockJ() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD() {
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
     * Throwing and catching inside the same method turns the checked Exception into an unchecked
     * one, so no throws clause is needed. The original, with message "Failed", is kept as the
     * cause.
     */
    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical to throwWrappedC.
     */
    public void throwWrappedK() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedO() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedX() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
