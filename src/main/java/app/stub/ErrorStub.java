/*
 * Holds the same kinds of independent helpers as the other stub classes, weighted toward methods
 * that always throw. There are clock probes, fresh Date factories, wrapping throwers, static Hello
 * printers and empty ten-step loops. No method shares anything with another, and no parameter is
 * ever read.
 */
package app.stub;

import java.util.Date;

public class ErrorStub {
    public void checkClockV() {
        // Up to three clock reads happen: the baseline, one for the less-than test and, only if
        // that test fails, another for the equality test.
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockS() {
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
     * The counter runs from 0 through 9 and the body is empty, so the method only spends a little
     * time.
     */
    public void spinm() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new instance on each call, so two calls in the same millisecond give equal but
     * distinct Date objects.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * The RuntimeException carries the checked Exception as its cause. RuntimeException(Throwable)
     * takes its own message from the cause's toString, which includes Failed.
     */
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Control never leaves normally; every call passes a RuntimeException up to the caller.
     */
    public void throwFailureu() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test re-reads the clock, so the printed line describes the later reads rather than the
     * gap from timeA to one fixed sample.
     */
    public void checkClockX() {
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
     * Static and independent of any instance; it prints Hello once per call.
     */
    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateq() {
        return new Date();
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    public void spini() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateo() {
        return new Date();
    }

    /**
     * Catching the Exception here turns it into an unchecked one, so callers need no try block to
     * compile.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailurej() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spink() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spind() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinr() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailurez() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailurec() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinb() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinw() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloY(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDatef() {
        return new Date();
    }

    public Date currentDatep() {
        return new Date();
    }
}
