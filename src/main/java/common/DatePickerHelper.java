package common;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

/** 生日选择 */
public class DatePickerHelper {

    public static DatePicker create(Activity activity) {
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        return picker;
    }
}
