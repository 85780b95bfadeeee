/*
 * Shows a call-record list for one day, filtered by whether the user placed or answered the calls.
 * initDo sets the defaults (placed calls, today's date), loads once and builds the date picker.
 * After that, the two tab views and the picked date update the shared type and date_str fields,
 * and each change reloads through getCallRecord. Each successful load replaces the RecyclerView
 * adapter with a new one holding the returned list.
 */
package com.netease.nim.uikit.business.msg;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.business.msg.adapter.CallRecordAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.CallRecordEntity;

import com.github.gzuliyujiang.dialog.DialogConfig;

import net.melsatia.ResultObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

import account.RemoteApi;
import app.util.ToastUtil;

/**
 * 通话记录
 */
public class CallRecordFragment extends BasePagerFragment {

    @BindView(R2.id.my_call_tv)
    public TextView my_call_tv;
    @BindView(R2.id.my_answer_tv)
    public TextView my_answer_tv;
    @BindView(R2.id.date_tv)
    public TextView date_tv;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Rebuilt on every successful load and set to null on failure.
     */
    private CallRecordAdapter adapter;
    /**
     * Filter sent with each request, either "my_call" or "my_answer". It is set in initDo before
     * the first load.
     */
    private String type;
    private DatePicker mDatePicker;
    /**
     * Date sent with each request. It starts as today's date in yyyy-MM-dd form and is later
     * replaced by the picker's year-month-day.
     */
    private String date_str;


    /**
     * Builds a picker limited to dates from January 1 two years before the current year up to
     * today, preset to today. For a current year Y, the range starts at Y-2, month 1, day 1.
     * Calendar.MONTH is zero-based, so the +1 yields months 1 to 12.
     */
    public static DatePicker newToDatePicker(Activity activity) {
        Calendar now = Calendar.getInstance();
        DatePicker picker = new DatePicker(activity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setCanceledOnTouchOutside(true);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(Color.parseColor("#FFDEDEDE"));
        wheelLayout.setDateMode(0);
        wheelLayout.setRange(DateEntity.target(now.get(Calendar.YEAR) - 2, 1, 1),
                DateEntity.target(now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1), now.get(Calendar.DAY_OF_MONTH)),
                DateEntity.today());

        wheelLayout.setDefaultValue(DateEntity.target(now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1), now.get(Calendar.DAY_OF_MONTH)));
        wheelLayout.setSelectedTextColor(activity.getResources().getColor(R.color.colorAccent));
        wheelLayout.setTextColor(activity.getResources().getColor(R.color.gray));
        // These four colors are set through the static DialogConfig accessor rather than on this
        // picker instance.
        DialogConfig.getDialogColor().setCancelTextColor(activity.getResources().getColor(R.color.gray));
        DialogConfig.getDialogColor().setTitleTextColor(activity.getResources().getColor(R.color.black));
        DialogConfig.getDialogColor().setOkTextColor(activity.getResources().getColor(R.color.black));
        DialogConfig.getDialogColor().setSelectedTextColor(activity.getResources().getColor(R.color.colorAccent));
        wheelLayout.setResetWhenLinkage(false);
        wheelLayout.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // The title follows the wheel as it turns, without zero padding: year Y, month 3,
                // day 5 shows Y-3-5.
                picker.setTitle(String.format("%s-%s-%s", year, month, day));
            }
        });
        return picker;
    }

    @Override
    public int getContentViewId() {
        return R.layout.frag_call_record;
    }

    /**
     * Handles the two filter tabs and the date row. Tapping the tab that is already selected
     * returns early, so no duplicate request is made. Selecting the other tab deselects its
     * partner, switches type and reloads.
     */
    @OnClick({R2.id.my_call_tv, R2.id.my_answer_tv, R2.id.date_ll})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.my_call_tv) {
            if (view.isSelected()) {
                return;
            }
            view.setSelected(true);
            my_answer_tv.setSelected(false);
            type = "my_call";
            getCallRecord();
        }
        if (id == R.id.my_answer_tv) {
            if (view.isSelected()) {
                return;
            }
            view.setSelected(true);
            my_call_tv.setSelected(false);
            type = "my_answer";
            getCallRecord();
        }

        if (id == R.id.date_ll) {
            // mDatePicker is only created in initDo, so this relies on initDo having run first.
            mDatePicker.show();
        }
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initDo() {
        // Default state is the placed-calls tab and today's date, matching the picker's default
        // value.
        my_call_tv.setSelected(true);
        type = "my_call";

        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        date_str = formatter.format(currentTime);
        date_tv.setText(date_str);
        getCallRecord();
        // The host context must be an Activity, or this cast throws ClassCastException.
        mDatePicker = newToDatePicker((Activity) getContext());
        mDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Stores the picked date without zero padding, then updates the label and reloads
                // with the current type.
                date_str=String.format("%s-%s-%s", year, month, day);
                date_tv.setText(date_str);
                getCallRecord();
            }
        });
    }

    /**
     * Visibility changes trigger no reload. Loads happen only from initDo, tab taps and date
     * picks.
     */
    @Override
    public void onRealVisible(boolean isFirstVisible, boolean isVisibleToUser) {

    }

    /**
     * Requests records for the current date_str and type. On failure it clears the list and shows
     * the message as a toast instead of keeping the previous rows.
     */
    public void getCallRecord() {
        RemoteApi.getCallRecords(date_str, type)
                .subscribe(new ResultObserver<List<CallRecordEntity>>() {
                    @Override
                    public void onSuccess(List<CallRecordEntity> datas) {
                        adapter = new CallRecordAdapter(datas);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(String message) {
                        adapter = null;
                        recyclerView.setAdapter(null);
                        ToastUtil.showToast(message);
                    }
                })
               ;
    }

}
