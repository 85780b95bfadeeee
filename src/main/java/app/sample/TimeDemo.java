/*
 * Groups of near-identical demo routines with no fields and no shared state, so any of them can be
 * called in any order. Static printHello methods write a fixed greeting and ignore their array
 * argument; checkClock methods read the system clock more than once and report how later readings
 * compare with the first; throwWrapped methods always end by throwing an unchecked exception;
 * getDate methods return the current time.
 */
package app.sample;

import java.util.Date;

public class TimeDemo {

    /**
     * The argument is never read, so null or any array prints the same single line; every
     * printHello method below behaves the same way.
     */
    public static void printHelloS(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloY(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloZ(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] h) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] h) {
        System.out.println("Hello");
    }

    public void checkClockI() {
        // Wall-clock milliseconds since the epoch, which are not monotonic, so the first branch
        // needs the system clock to be set back between the two reads.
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
     * Same repeated-read comparison as checkClockI, as are the other checkClock methods.
     */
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

    public void checkClockUpperA() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void throwWrappedW() {
        // The checked Exception is thrown and caught locally, so the method needs no throws
        // clause. Callers always get a RuntimeException whose cause carries the message "Failed"
        // and whose own message is the cause's toString().
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves exactly like throwWrappedW, as do the other throwWrapped methods.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedUpperC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedR() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedU() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateD() {
        // Builds a new mutable Date holding the current time to the millisecond. Each call returns
        // a separate object, so changing one leaves later results untouched.
        return new Date();
    }

    /**
     * Same as getDateD, as are the other getDate methods.
     */
    public Date getDateE() {
        return new Date();
    }

    public Date getDateJ() {
        return new Date();
    }

    public Date getDateK() {
        return new Date();
    }

    public Date getDateN() {
        return new Date();
    }

    public Date getDateO() {
        return new Date();
    }

    public void loopL() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopM() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopP() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopQ() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopT() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
