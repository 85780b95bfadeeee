package ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the floating ad half out to the side and fades it while the list scrolls, and brings it
 * back once the list is idle.
 */
public class FloatAdHelper {

    public static final long DURATION = 300;

    private final View adView;

    public FloatAdHelper(View adView) {
        this.adView = adView;
    }

    public void onScrollStateChanged(int newState) {
        if (adView == null) {
            return;
        }
        boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
        adView.animate().cancel();
        adView.animate()
                .translationX(idle ? 0 : adView.getWidth() / 2f)
                .alpha(idle ? 1f : 0.5f)
                .setDuration(DURATION)
                .start();
    }
}
