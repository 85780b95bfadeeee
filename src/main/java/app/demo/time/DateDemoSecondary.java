/*
 * Groups independent methods that keep no fields. Date getters each return a fresh Date set to the
 * current time, and static printers write Hello. The clock checks compare successive system-clock
 * readings and print one of three messages. The fail methods always end with an unchecked
 * exception that carries a checked cause, and the spin methods run a ten-step loop with an empty
 * body. Several methods have identical bodies, so a change to one does not reach the others.
 */
package app.demo.time;

import java.util.Date;

public class DateDemoSecondary {
    /**
     * Returns a new Date on every call, so two calls never share one object. Their times differ
     * only if the clock moved between the calls.
     */
    public Date currentDate() {
        return new Date();
    }

    public static void printHelloOne(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * The first reading is stored and later readings are taken inside the conditions themselves.
     * If the clock is set back between readings, for example stored 5000 and next reading 4990,
     * the first test 4990 < 5000 is true and the time-travel message prints. Only when the second
     * reading is not earlier is a third reading compared for equality, and a match prints the
     * stood-still message.
     */
    public void checkClockOne() {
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
     * Ends with an unchecked RuntimeException whose cause is an Exception with message Failed. The
     * catch here is what converts the checked exception, so callers can invoke this without
     * declaring or catching anything.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] arg) {
        System.out.println("Hello");
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] arg) {
        System.out.println("Hello");
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] arg) {
        System.out.println("Hello");
    }

    public void checkClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void checkClockSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public void failSoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date pickDate() {
        return new Date();
    }

    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Follows the same reading order as the other clock checks: one stored reading, then up to two
     * fresh readings in the conditions.
     */
    public void checkClockEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readDate() {
        return new Date();
    }

    /**
     * Throws on every call in the same way as failFast. The wrapped cause's message is Failed.
     */
    public void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs exactly ten iterations, t from 0 to 9, with an empty statement as the body.
     */
    public void spinOne() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    public void spinTwo() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    public void spinThree() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    public void spinFour() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    public void spinFive() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    public void spinSix() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    /**
     * Same ten-step empty loop as the other spin methods. No state is read or written.
     */
    public void spinSeven() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }
}
