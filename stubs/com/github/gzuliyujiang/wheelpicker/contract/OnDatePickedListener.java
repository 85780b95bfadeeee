// Stand-in for AndroidPicker (com.github.gzuliyujiang): the date chosen when the user taps ok.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
