/*
 * Lets the user choose a birth date and a star sign from two wheel dialogs and shows each result
 * in a text view. onCreate builds both pickers, initDo looks up the two text views, and onClick
 * opens the picker that matches the tapped row. The pickers' callbacks write into those text
 * views, so initDo must have found them before a pick is confirmed.
 */
package com.jalrerex.paoapp.ui.activity;

import common.DatePickerHelper;
import text.StringUtil2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.pingan.baselibs.base.BaseActivity;

import com.github.gzuliyujiang.dialog.DialogConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BirthDayActivity extends BaseActivity {
    public TextView ageView;
    public TextView constellationView;
    public DatePicker datePicker;
    public OptionPicker constellationPicker;
    @Override
    public int getContentViewId() {
        return R.layout.activity_birthday;
    }
    @Override
    public View getContentView() {
        return null;
    }
    @Override
    public void initView() {

    }
    @Override
    public void initDo() {
        ageView = findViewById(R.id.tv_age);
        constellationView = findViewById(R.id.tv_constellation);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The null checks keep a tap from failing if the matching picker field has not been set
        // yet.
        if (id == R.id.ll_age) {
            if (datePicker != null) {
                datePicker.show();
            }
        } else if (id == R.id.ll_constellation) {
            if (constellationPicker != null) {
                constellationPicker.show();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setTitleRightText("保存", com.jpushlib.R.color.pink);
        initDatePicker();
        initConstellationPicker();
    }
    public final void initConstellationPicker() {
        // The test reads the display name of the default locale's language. Only a name containing
        // that text gets the first list and the first title; every other locale gets the English
        // names.
        boolean isChinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        String[] constellationArray = isChinese ? new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"} :
                new String[]{"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        List<String> constellationList = new ArrayList<>();
        Collections.addAll(constellationList, constellationArray);
        constellationPicker = new OptionPicker(this);
        constellationPicker.setData(constellationList);
        constellationPicker.setTitle(isChinese ? "请选择" : "Please pick");
        OptionWheelLayout wheelLayout = constellationPicker.getWheelLayout();
        wheelLayout.setCyclicEnabled(true);
        wheelLayout.setTextColor(getResources().getColor(R.color.gray));
        wheelLayout.setSelectedTextColor(getResources().getColor(com.jpushlib.R.color.colorAccent));
        // These dialog colours are set through DialogConfig's static accessor rather than on this
        // picker instance.
        DialogConfig.getDialogColor().setDividerColor(getResources().getColor(R.color.gray));
        DialogConfig.getDialogColor().setTitleTextColor(getResources().getColor(R.color.black));
        DialogConfig.getDialogColor().setCancelTextColor(getResources().getColor(R.color.black));
        DialogConfig.getDialogColor().setOkTextColor(getResources().getColor(com.jpushlib.R.color.colorAccent));
        // Position 7 is the eighth entry in either list, Virgo, so the wheel opens on that sign.
        constellationPicker.setDefaultPosition(7);
        constellationPicker.setCanceledOnTouchOutside(true);
        // Confirming writes the chosen sign into the text view. Scrolling only copies the item
        // under the wheel into the dialog title.
        constellationPicker.setOnOptionPickedListener((index, item) -> constellationView.setText((CharSequence) item));
        wheelLayout.setOnOptionSelectedListener((index, item) -> constellationPicker.setTitle((CharSequence) item));
    }
    public final void initDatePicker() {
        datePicker = DatePickerHelper.create(this);
        datePicker.getWheelLayout();
        // 设置回调
        datePicker.setOnDatePickedListener((year, month, day) -> {
            // The parts are joined without zero padding, so 1995, 3 and 7 give 1995-3-7. That
            // string is passed to getAge, and the age is shown with a suffix.
            String dateOrig = String.format("%s-%s-%s", year, month, day);
            int age=StringUtil2.getAge(dateOrig);
            ageView.setText(String.format("%s岁", age));
        });
    }
}
