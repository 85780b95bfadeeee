/*
 * CountDownTimer subclass that fans each tick and the finish out to a list of listeners, reporting
 * ticks as whole seconds left. A process-wide instance is kept in the static field, created by
 * getInstance with 60 s and 1 s steps or taken over by the two-argument constructor. The timer
 * runs only after the inherited start(). stopTimer cancels it, drops its listeners and releases
 * the shared slot.
 */
package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.fuxing.jalrerex.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CountDownHelper extends CountDownTimer {
    /**
     * Shared timer slot: set by getInstance or by the two-argument constructor, and cleared by
     * stopTimer only when this object holds it.
     */
    public static CountDownHelper instance;
    public static final int DEFAULT_TOTAL_MS = 60 * 1000;
    public static final int DEFAULT_INTERVAL_MS = 1000;

    /**
     * Does not register itself; only getInstance stores the result in instance.
     */
    public CountDownHelper() {
        super(DEFAULT_TOTAL_MS, DEFAULT_INTERVAL_MS);
        Log.e("CountDownUtil", "new instance");
        listeners = new ArrayList<>();
    }

    public static CountDownHelper getInstance() {
        if (instance == null)
            instance = new CountDownHelper();
        return instance;
    }

    /**
     * Takes over the shared slot, replacing any earlier instance without cancelling it, so that
     * earlier timer may keep running.
     */
    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        instance = this;
        listeners = new ArrayList<>();
    }

    /**
     * Countdown shown on a "get code" button: while it runs the button is disabled and shows the
     * seconds left; at the end it is enabled again with the text it had at start(). Does not set
     * instance.
     */
    public CountDownHelper(Activity activity, long millisInFuture, long countDownInterval, final TextView textView) {
        super(millisInFuture, countDownInterval);
        listeners = new ArrayList<>();
        // One-element array so the anonymous listener can change the saved text: it is captured on
        // the first tick and restored, then cleared, at finish, so a later start() captures it
        // afresh.
        final CharSequence[] original = new CharSequence[1];
        addListener(new CountDownListener() {
            @Override
            public void onCountDownTicks(long seconds) {
                if (original[0] == null) {
                    original[0] = textView.getText();
                }
                textView.setEnabled(false);
                // Fills the seconds count into a string resource for the button text.
                textView.setText(activity.getString(R.string.helpers_countdown_seconds, seconds));
            }

            @Override
            public void onCountDownFinish() {
                textView.setEnabled(true);
                if (original[0] != null) {
                    textView.setText(original[0]);
                    original[0] = null;
                }
            }
        });
    }

    /**
     * Becomes null after stopTimer, and every method that reads it checks for that.
     */
    public List<CountDownListener> listeners;
    /**
     * Set true on each tick and false on finish; stopTimer leaves it as it was.
     */
    public boolean running;

    public void addListener(CountDownListener listener) {
        if (listeners != null && listener != null)
            listeners.add(listener);
    }

    /**
     * Matches by identity (==), not equals, and removes every occurrence, so a listener added
     * twice is removed completely.
     */
    public void removeListener(CountDownListener listener) {
        if (listeners != null && !listeners.isEmpty() && listener != null) {
            Iterator<CountDownListener> itr = listeners.iterator();
            while (itr.hasNext()) {
                if (itr.next() == listener) {
                    itr.remove();
                }
            }
        }
    }

    /**
     * cancel does not trigger onFinish. Listeners are dropped, so later addListener calls on this
     * object are ignored. If this is the shared timer, the next getInstance builds a new one.
     */
    public void stopTimer() {
        Log.e("CountDownUtil", "stop");
        this.cancel();
        listeners = null;
        if (instance == this)
            instance = null;
    }

    public interface CountDownListener {
        void onCountDownTicks(long seconds);

        void onCountDownFinish();
    }


    @Override
    public void onFinish() {
        this.running = false;
        if (listeners != null && !listeners.isEmpty()) {
            // Walks the live list by index, so a listener added during a callback is also called
            // in the same pass.
            for (int i =0; i<listeners.size();i++){
                if (listeners.get(i)!=null){
                    listeners.get(i).onCountDownFinish();
                    Log.e("CountDownUtil", "onFinish");
                }
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.running = true;
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i< listeners.size();i++){
                if (listeners.get(i) != null)
                    listeners.get(i).onCountDownTicks(millisUntilFinished / DEFAULT_INTERVAL_MS);
            }
        }
    }
}
