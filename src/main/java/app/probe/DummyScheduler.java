/*
 * Gathers independent probe methods with no shared fields: static greeting methods that print
 * "Hello", clock checks that compare wall-clock readings and print which way time moved, failure
 * methods that always throw an unchecked exception, date methods returning a new Date, and empty
 * ten-step loops. Each method completes on its own without calling the others, so call order does
 * not matter.
 */
package app.probe;

import java.util.Date;

public class DummyScheduler {

    /**
     * Static, so callable as DummyScheduler.printGreetingE without an instance; each call writes
     * "Hello" on its own line.
     */
    public static void printGreetingE(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages depending on up to three reads of
     * System.currentTimeMillis.
     */
    public void checkClockB() {
        long time = System.currentTimeMillis();
        // Only a backward clock adjustment between the first two reads makes this true; normal
        // running gives an equal or larger value.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingA(String args[]) {
        System.out.println("Hello");
    }

    public void checkClockC() {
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
     * The method cannot complete normally; its only exit is the RuntimeException thrown from the
     * catch block, carrying the "Failed" exception as its cause.
     */
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps the original message and stack trace reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public void checkClockH() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingF(String args[]) {
        System.out.println("Hello");
    }

    public void checkClockK() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String args[]) {
        System.out.println("Hello");
    }

    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingI(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Builds the Date at call time, so two calls a moment apart return different instances that
     * may hold different times.
     */
    public Date currentDateQ() {
        return new Date();
    }

    public Date currentDateR() {
        return new Date();
    }

    public Date currentDateT() {
        return new Date();
    }

    public void throwFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateW() {
        return new Date();
    }

    public void checkClockX() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateY() {
        return new Date();
    }

    public Date currentDateZ() {
        return new Date();
    }

    public static void printGreetingO(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Loop runs i = 0 through 9 and then exits; the body is empty, so nothing else happens.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same literal bound of 10 as every other spinLoop method here.
     */
    public void spinLoopU() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
