package mvp;

import android.graphics.Bitmap;

/**
 * What a ui.Presenter works on once attached: it hands over the items to show.
 */
public interface PresenterView {
    void add(Bitmap item);
}
