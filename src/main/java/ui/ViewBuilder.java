/*
 * Single-method interface whose build() returns an Android View.
 */
package ui;

import android.view.View;

public interface ViewBuilder {
    View build();
}
