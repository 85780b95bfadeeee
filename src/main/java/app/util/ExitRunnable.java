/*
 * Holds a DiceRollTask so its exit animation can be posted with postDelayed; run hands it to
 * DiceRollTask.runExit.
 */
package app.util;

public class ExitRunnable implements Runnable {
    public final DiceRollTask task;

    public ExitRunnable(DiceRollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        DiceRollTask.runExit(task);
    }
}
