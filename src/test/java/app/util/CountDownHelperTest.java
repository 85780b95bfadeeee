package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CountDownHelperTest {

    @After
    public void tearDown() {
        CountDownHelper.instance = null;
    }

    /** The call screen's countdown: the shared timer ticks down its listener and finishes after 60 s. */
    @Test
    public void sharedTimerTicksAndFinishes() {
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        CountDownHelper.CountDownListener listener = new CountDownHelper.CountDownListener() {
            @Override public void onCountDownTicks(long seconds) { ticks.add(seconds); }
            @Override public void onCountDownFinish() { finished[0] = true; }
        };
        CountDownHelper.getInstance().addListener(listener);
        CountDownHelper.getInstance().start();

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(CountDownHelper.getInstance().running);
        assertEquals(Long.valueOf(60), ticks.get(0));
        assertEquals(Long.valueOf(55), ticks.get(ticks.size() - 1));
        assertFalse(finished[0]);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(finished[0]);
        assertFalse(CountDownHelper.getInstance().running);
    }

    /** A stopped timer forgets its listeners and the next getInstance builds a new one. */
    @Test
    public void stopTimerDropsListenersAndInstance() {
        CountDownHelper first = CountDownHelper.getInstance();
        List<Long> ticks = new ArrayList<>();
        first.addListener(new CountDownHelper.CountDownListener() {
            @Override public void onCountDownTicks(long seconds) { ticks.add(seconds); }
            @Override public void onCountDownFinish() { }
        });
        first.start();
        first.stopTimer();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ticks.isEmpty());
        assertTrue(first != CountDownHelper.getInstance());
    }
}
