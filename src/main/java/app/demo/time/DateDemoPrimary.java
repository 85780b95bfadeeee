/*
 * Provides standalone methods that share no state. Several return a new Date stamped with the
 * current time, and static printers write Hello to standard output. Clock checks compare readings
 * of the system clock and print which way time moved. Some methods always throw an unchecked
 * exception wrapping a checked one, and others loop ten times doing nothing. No method calls
 * another, so they can be used in any order.
 */
package app.demo.time;

import java.util.Date;

public class DateDemoPrimary {
    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * a caller can mutate the result without affecting any other caller. The other Date methods
     * here work the same way.
     */
    public Date currentDate() {
        return new Date();
    }

    public static void printHelloOne(String[] arg) {
        System.out.println("Hello");
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Takes one reading and then reads the clock again for each test, so when the first test
     * fails, the equality test compares a third reading with the first. For example, with readings
     * 1000, 1000 and 1001, the test 1000 < 1000 fails and the test 1001 == 1000 fails, so the
     * forward message prints even though the second reading had not moved.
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
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of a RuntimeException. Callers need no throws clause and can reach the original
     * through getCause().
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

    /**
     * Same three-way comparison as checkClockOne, with each test taking its own clock reading.
     */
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

    public void failSoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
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

    public Date stampDate() {
        return new Date();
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

    public Date pickDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public static void printHelloFive(String[] arg) {
        System.out.println("Hello");
    }

    public Date readDate() {
        return new Date();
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

    public Date newDate() {
        return new Date();
    }

    public static void printHelloSix(String[] arg) {
        System.out.println("Hello");
    }

    public Date freshDate() {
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

    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFour() {
        // Counts t from 0 to 9 with an empty body and returns with no other effect.
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    public void spinFive() {
        for (int t = 0; t < 10; t++) {
            ;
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

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThree() {
        for (int t = 0; t < 10; t++) {
            ;
        }
    }

    /**
     * Like the other spin methods, does ten empty iterations and changes nothing.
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
}
