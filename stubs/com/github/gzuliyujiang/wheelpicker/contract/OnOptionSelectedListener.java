// Stand-in for AndroidPicker (com.github.gzuliyujiang): the option under the wheel as the user moves it.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
