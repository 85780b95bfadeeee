/*
 * Shows a user's gifts in a three-column grid, starting from a JSON list passed in the intent and
 * paging further gifts from GiftRepository. initView builds the adapter and its load-more
 * listener, and initDo then reads the user id and list, so the adapter must already exist when
 * initDo runs. Each load-more asks for 15 gifts after the ones already held and appends them to
 * giftList, the list handed to the adapter. hasMore stops further requests after an empty reply,
 * an error or a missing user id.
 */
package com.jalrerex.paoapp.module.home;

import app.util.DensityUtils;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.base.BaseActivity;

import account.GiftRepository;

import app.model.GiftItem2;

import net.melsatia.ResultObserver;

import java.util.List;

public class MyGiftActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_gift;
    }

    public static final String EXTRA_USER_ID = "user_id";

    public static final String EXTRA_GIFT_LIST = "gift_list";

    @BindView(R.id.rv_gifts)
    public RecyclerView rvGifts;

    public MyGiftListAdapter adapter;

    /**
     * Cleared once paging must stop, and never set back to true.
     */
    public boolean hasMore = true;

    public List<GiftItem2> giftList;

    public String userId;

    @Override
    public void initDo() {
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        String giftJson = getIntent().getStringExtra(EXTRA_GIFT_LIST);
        // Gson needs the TypeToken to rebuild the generic List<GiftItem2>.
        giftList = new Gson().fromJson(giftJson, new TypeToken<List<GiftItem2>>() {
        }.getType());
        // fewer than 6 passed-in gifts means there is nothing more to load
        if (giftList != null && giftList.size() < 6) {
            hasMore = false;
        }
        adapter.setNewData(giftList);
    }

    @Override
    public void initView() {
        initRecyclerView();
        setTitle("礼物墙");
        setBack();
    }

    public void onGiftsLoaded(List<GiftItem2> gifts) {
        if (gifts == null || gifts.size() == 0) {
            hasMore = false;
            adapter.loadMoreEnd();
        } else {
            // loadMoreComplete lets the adapter ask again when the end of the list is reached. The
            // notify is needed because giftList was changed in place.
            adapter.loadMoreComplete();
            giftList.addAll(gifts);
            adapter.notifyDataSetChanged();
        }
    }

    public void requestGifts() {
        // Without a user id paging stops and loading ends.
        if (TextUtils.isEmpty(userId)) {
            hasMore = false;
            adapter.loadMoreEnd();
        } else {
            // The offset is the current list size, so with 6 gifts passed in, the first request
            // asks for 15 gifts from index 6.
            GiftRepository.fetchGiftItems(userId, 15, giftList.size()).subscribe(new ResultObserver<List<GiftItem2>>() {

                @Override
                public void onSuccess(List<GiftItem2> obj) {
                    onGiftsLoaded(obj);
                }

                @Override
                public void onError(String tip) {
                    // An error ends paging for the rest of the screen's life instead of allowing a
                    // retry.
                    hasMore = false;
                    adapter.loadMoreEnd();
                }
            });
        }
    }

    public final void initRecyclerView() {
        // fixedSize true sizes items from the screen width, and collapsed false shows every gift.
        adapter = new MyGiftListAdapter(true, false);
        rvGifts.setLayoutManager(new GridLayoutManager(this, 3));
        rvGifts.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10), true));
        rvGifts.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once hasMore is false, each further request only ends loading.
                if (hasMore) {
                    requestGifts();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rvGifts);
    }
}
