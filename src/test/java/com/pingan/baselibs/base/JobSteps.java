package com.pingan.baselibs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The waits the job tests share: the main looper runs with the clock moving while the stand-ins answer. */
public final class JobSteps {
    private JobSteps() {
    }

    /** Runs the main looper (and lets OkHttp's answers in) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** A call's answer, which comes back on the main thread. */
    public static <T> T get(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        await(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** What from started next, opened as Android opens it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return (T) Robolectric.buildActivity(Class.forName(expected.getName()).asSubclass(Activity.class), intent[0]).setup().get();
    }
}
