package app.analytics;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

/**
 * What GiftResourceLoader reports, on the main thread, about the effect files of one gift.
 */
public interface MediaCallback {

    /** The gift's SVGA movie is parsed and ready to play. */
    void onSvgaLoaded(SVGAVideoEntity svgaVideoEntity);

    /** The gift's frames, in play order, and the delay in milliseconds between two frames. */
    void onFilesProgress(List<File> files, int fps);

    /** The download or the parse failed (code 0). */
    void onLoadFailed(int code);

    /** Loading is over without an effect to play (e.g. an empty frame zip). */
    void onFinish();

    /** Download progress of the gift's effect file in percent; 100 once the file is stored. */
    void onAnimProgress(int progress);
}
