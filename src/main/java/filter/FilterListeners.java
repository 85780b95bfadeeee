package filter;

import com.dalretec.record.gpufilter.helper.MagicFilterType;

/**
 * Listeners of the recorder's filter changes.
 */
public class FilterListeners {

    /** Told when a swipe on the camera view picks another filter. */
    public interface FilterChangeListener {
        void onFilterChanged(MagicFilterType type);
    }
}
