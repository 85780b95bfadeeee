/*
 * Removes the listener's view from its group when the main handler runs this posted task.
 */
package com.jalrerex.paoapp.ui.animor;

public class RemoveViewTask implements Runnable {
    public final RemoveOnEndListener listener;

    public RemoveViewTask(RemoveOnEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.group.removeView(listener.view);
    }
}
