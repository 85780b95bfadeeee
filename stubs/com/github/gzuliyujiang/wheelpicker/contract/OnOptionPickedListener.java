// Stand-in for AndroidPicker (com.github.gzuliyujiang): the option chosen when the user taps ok.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
