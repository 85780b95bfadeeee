/*
 * Lists the price options for one charge type and lets the user pick one. The type comes from the
 * launching intent's EXTRA_TYPE (0 video, 1 voice, anything else private messages) and chooses the
 * title, the footer hint and which list is loaded. Each Category has a check state: 2 marks the
 * current choice, and only rows in state 1 react to taps. A successful pick updates the check
 * marks, selectedPosition and the cached user's rate text together.
 */
package com.jalrerex.paoapp.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.RemoteApi;
import account.UserRepository2;

import app.model.Category;
import app.model.UserInfo2;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import java.util.List;

public class PriceItemActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "type";

    public static class FeeRateAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

        public FeeRateAdapter() {
            super(R.layout.list_item_fee_rate);
        }

        /**
         * Icon visibility is passed as state != 0. State 2 draws ic_check and every other state
         * draws ic_uncheck.
         */
        @Override
        public void convert(BaseViewHolder holder, Category item) {
            holder.setText(com.jpushlib.R.id.tv_content, item.getContent())
                    .setText(R.id.tv_level, item.getLevel())
                    .setGone(R.id.iv_check, item.getCheckState() != 0)
                    .setImageResource(R.id.iv_check, item.getCheckState() == 2 ? com.jpushlib.R.mipmap.ic_check : com.jpushlib.R.mipmap.ic_uncheck);
        }
    }

    public RecyclerView recyclerView;
    public FeeRateAdapter adapter;
    public LoadingDialog loadingDialog;

    public int type = 0;
    /**
     * Adapter index of the row in state 2, or -1 until one is found in the loaded list or chosen
     * by the user.
     */
    public int selectedPosition = -1;


    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Category item = PriceItemActivity.this.adapter.getItem(position);
            // getItem may yield null, which is skipped. Rows in state 0 or 2 are ignored, so
            // tapping the current choice again sends nothing.
            if (item != null && item.getCheckState() == 1) {
                selectItem(item, position);
            }
        }
    };

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // The list is built in code rather than inflated. The adapter must exist here because
        // initDo later adds a footer and data to it.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeeRateAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(itemClickListener);
        return recyclerView;
    }

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initDo() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or extra leaves type at 0, the video case.
            type = intent.getIntExtra(EXTRA_TYPE, 0);
        }
        String title;
        switch (this.type) {
            case 0:
                title = getString(R.string.video_answer);
                break;
            case 1:
                title = getString(R.string.voice_answer);
                break;
            default:
                title = "私信收费";
        }

        setTitle(title);

        TextView footer = new TextView(this);
        String hint = "";
        // Type values other than 0 and 1 keep the empty hint, but the footer is still added.
        switch (type) {
            case 0:
                hint = getString(R.string.hint_price_setting_video);
                break;
            case 1:
                hint = getString(R.string.hint_price_setting_audio);
                break;
        }
        footer.setText(hint);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.space_15), 0, 0);
        adapter.addFooterView(footer);

        // Whether cached data may be used comes from a stored boolean preference that defaults to
        // false.
        UserRepository2.getTypedList(type, PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribeWith(new SafeSubscriber<List<Category>>() {
                    @Override
                    public void onSafeNext(List<Category> list) {
                        // Only the first state-2 entry is remembered; for example, states [1,2,1]
                        // give selectedPosition 1. If no entry is 2, selectedPosition keeps its
                        // previous value.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCheckState() == 2) {
                                selectedPosition = i;
                                break;
                            }
                        }
                        adapter.setNewData(list);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public void selectItem(final Category item, final int position) {
        loadingDialog.show();
        UserRepository2.setFee(type, item.getPriceId()).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton data) {
                // The old choice returns to state 1 before the new one becomes 2. For example,
                // with selectedPosition 1, a tap on row 2 sets row 1 to 1, sets row 2 to 2 and
                // sets selectedPosition to 2.
                if (selectedPosition >= 0) {
                    Category category = adapter.getItem(selectedPosition);
                    if (category != null) {
                        category.setCheckState(1);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
                item.setCheckState(2);
                adapter.notifyItemChanged(position);
                selectedPosition = position;
                // The rate text for this type is written into the cached user info, which
                // PriceSettingActivity reads back in its onResume.
                UserInfo2 cachedUserInfo = RemoteApi.getCachedUserInfo();
                if (cachedUserInfo != null) {
                    if (type == 1) {
                        cachedUserInfo.setAudioRateText(item.getContent());
                    }
                    if (type == 0) {
                        cachedUserInfo.setVideoRateText(item.getContent());
                    }
                    if (type == 2) {
                        cachedUserInfo.setChatRateText(item.getContent());
                    }
                    RemoteApi.cacheUserInfo(cachedUserInfo);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // A failed request only closes the dialog, so check states and selectedPosition
                // stay unchanged.
                loadingDialog.dismiss();
            }
        });
    }
}
