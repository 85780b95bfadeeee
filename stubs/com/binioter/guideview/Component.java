// Stand-in for GuideView (com.binioter.guideview): a view shown next to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    /** One of the ANCHOR_ values: which side of the target the view goes to. */
    int getAnchor();

    /** One of the FIT_ values: how the view lines up with the target along that side. */
    int getFitPosition();

    /** Extra shift in dp. */
    int getXOffset();

    /** Extra shift in dp. */
    int getYOffset();
}
