/*
 * Standalone demo methods with no shared state or call order. Every printHello variant ignores its
 * args and writes "Hello". Every Date getter returns a new Date per call. Every throw method wraps
 * a checked Exception in a RuntimeException. Every logTime method compares clock readings and
 * prints one of three lines. Every spin method runs the same empty loop. Methods within a group
 * have identical bodies, so behaviour never depends on which name is called.
 */
package demo;

import java.util.Date;

public class Sampler {
    /**
     * Never reads args, so null or an empty array behaves the same; each call writes exactly one
     * "Hello" line to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Builds a fresh Date holding the wall-clock time of the call, so two calls return distinct
     * objects that callers can mutate without affecting each other.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no throws clause; getCause().getMessage() on what they catch gives "Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * startTimeMs is read once, but each branch condition reads the clock again, so the two tests
     * compare against different readings. Example: start 1000, first recheck 1000 (not less),
     * second recheck 1001 (not equal), so the else line prints even though the clock had not moved
     * at the first recheck. The first branch can only fire if the system clock is set backwards
     * between reads.
     */
    public void logTimeDrift() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentTime() {
        Date date = new Date();
        return date;
    }
    public Date getCurrentDateTime() {
        Date date = new Date();
        return date;
    }
    public void logTimeTravel() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logTimeStillness() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logTimeProgress() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getNowDate() {
        Date date = new Date();
        return date;
    }
    public Date getDateNow() {
        Date date = new Date();
        return date;
    }
    public void throwEncapsulatedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getSystemDate() {
        Date date = new Date();
        return date;
    }
    /**
     * Loops with i from 0 to 9, ten iterations, with an empty body; it returns nothing and changes
     * no state.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Runs exactly ten empty iterations like spinOnce; the count does not follow the method name,
     * and the same holds for the later spin methods.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinFourTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinFiveTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinSixTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
