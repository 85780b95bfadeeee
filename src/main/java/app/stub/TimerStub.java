/*
 * Mostly Date factories and always-throwing methods, plus empty ten-step loops, static Hello
 * printers and one clock probe. Each method stands alone and there are no fields, so repeated or
 * reordered calls behave the same.
 */
package app.stub;

import java.util.Date;

public class TimerStub {
    /**
     * Empty body over i from 0 to 9; returns with no effect.
     */
    public void spinD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is built on each call and set to the moment of construction, so two calls give
     * separate objects.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateo() {
        return new Date();
    }

    /**
     * The checked Exception thrown here is caught at once and rethrown as the cause of a
     * RuntimeException, so every call ends by throwing an unchecked exception.
     */
    public void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDatea() {
        return new Date();
    }

    public Date currentDateq() {
        return new Date();
    }

    public Date currentDatew() {
        return new Date();
    }

    public void throwFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDatec() {
        return new Date();
    }

    /**
     * Static. Because args is never read, the call prints Hello whatever is passed.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinY() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailureI() {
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

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The only clock probe in this class. It takes a baseline, re-reads the clock for each test
     * and prints one of three lines.
     */
    public void checkClockS() {
        long timeA = System.currentTimeMillis();
        // True only if the system clock is set back between reads, since System.currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinR() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sping() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally; callers must expect a RuntimeException whose cause has the message
     * Failed.
     */
    public void throwFailureT() {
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
     * The result reflects only the current time; no state of this object feeds into it.
     */
    public Date currentDatex() {
        return new Date();
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDatef() {
        return new Date();
    }

    public Date currentDatej() {
        return new Date();
    }
}
