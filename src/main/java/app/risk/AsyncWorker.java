package app.risk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each submitted task gets its own handler on the shared worker HandlerThread, keyed by a random
 * UUID that is returned to the caller. The map is concurrent so submit and cancel can run on
 * different threads.
 */
public class AsyncWorker implements AsyncScheduler {

    public final Map<String, TaskHandler> tasks = new ConcurrentHashMap<>();

    public HandlerThread workerThread = new HandlerThread("MFA-ASYNC-WORKER");

    public AsyncWorker() {
        // 10 is Thread.MAX_PRIORITY.
        this.workerThread.setPriority(10);
        this.workerThread.start();
        new Handler(this.workerThread.getLooper());
    }

    public class TaskHandler extends Handler {

        public final MessageTask callback;

        public TaskHandler(HandlerThread handlerThread, MessageTask messageTask) {
            super(handlerThread.getLooper());
            this.callback = messageTask;
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            // Precondition: the task must be an f_2. The cast is outside the try, so any other
            // type is not reported through onException.
            com.tencent.turingcam.f_2 task = (com.tencent.turingcam.f_2) callback;
            try {
                task.a(message);
            } catch (Throwable e) {
                // Task exceptions are swallowed unless a_2.q is non-null, in which case they go to
                // its onException.
                if (com.tencent.turingcam.a_2.q(task.a) != null) {
                    ((com.tencent.turingcam.b_2) com.tencent.turingcam.a_2.q(task.a)).a.onException(e);
                }
            }
        }
    }

    @Override
    public String submit(MessageTask messageTask) {
        if (messageTask == null) {
            // A null task gets no handler and returns null.
            return null;
        }
        String uuid = UUID.randomUUID().toString();
        HandlerThread handlerThread = this.workerThread;
        this.tasks.put(uuid, new TaskHandler(handlerThread, messageTask));
        return uuid;
    }

    @Override
    public void cancelMessages(String taskId, int what) {
        // Unknown ids are ignored.
        TaskHandler handler = this.tasks.get(taskId);
        if (handler != null) {
            handler.removeMessages(what);
        }
    }
}
