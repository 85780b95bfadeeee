// Stand-in for AndroidPicker (com.github.gzuliyujiang): the date under the wheels as the user moves them.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
