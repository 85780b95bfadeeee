/*
 * Paged gift grid. loadGifts splits a gift list into chunks of eight and gives each chunk to a
 * GiftPagerItemRecyclerView page inside a ViewPager with a circle indicator, reusing existing
 * pages on reload. Taps on a page come back through onItemSelected and are forwarded with this
 * view's pageIndex and the pager's current page. Pages report removals and redraws through
 * itemListener, which prunes gifts, tells the listener when a removed gift was selected, and
 * reloads. pagerAdapter is created in init, and loadGifts relies on it being there.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.dalretec.modellib.data.model.gift.Gift;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class GiftPageItemView extends BaseFrameView implements GiftPagerItemRecyclerView.GiftItemSelectListener {
    @BindView(R.id.pager_item)
    public ViewPager pager_item;
    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Index of this view among its siblings; set by loadGifts and passed unchanged into
     * GiftSelectListener callbacks.
     */
    public int pageIndex;
    public List<Gift> gifts = new ArrayList<>();
    public GiftSelectListener selectListener;
    /**
     * Selected id handed to every page on each load.
     */
    public String selectedId;

    public GiftPageItemView(@NonNull Context context) {
        super(context);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet set, int i) {
        super(context, set, i);
    }

    /**
     * The list is kept by reference, so the removeAll in itemListener edits the caller's list; a
     * null list is stored and the pages are left untouched.
     */
    public GiftPageItemView loadGifts(List<Gift> gifts, int pageIndex, String selectedId) {
        this.pageIndex = pageIndex;
        this.gifts = gifts;
        this.selectedId = selectedId;
        if (gifts == null)
            return this;
        List<List<Gift>> giftsList = new ArrayList<>();
        //每组8个
        for (int i = 0; i < gifts.size(); i += 8) {
            // Each chunk is a subList view of gifts. For example, 20 gifts give [0,8), [8,16) and
            // [16,20), which makes three pages.
            int end = i + 8;
            if (end >= gifts.size())
                end = gifts.size();
            giftsList.add(gifts.subList(i, end));
        }
        // On the first load, with no pages yet, one page is built per chunk with both listeners
        // attached, and the adapter and indicator are hooked to the pager.
        if (pagerAdapter.getViews() == null || pagerAdapter.getViews().size() <= 0) {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < giftsList.size(); i++) {
                GiftPagerItemRecyclerView recyclerView = new GiftPagerItemRecyclerView(getContext());
                recyclerView.setGifts(giftsList.get(i), selectedId, itemListener);
                recyclerView.setItemSelectListener(this);
                views.add(recyclerView);
            }
            pagerAdapter.setViews(views, null);
            pager_item.setAdapter(pagerAdapter);
            indicator.setViewPager(pager_item);
        } else {
            // When the page count is unchanged, each existing page is refilled in place and the
            // adapter's view list is kept.
            if (giftsList.size() == pagerAdapter.getViews().size()) {
                for (int i = 0; i < giftsList.size(); i++) {
                    GiftPagerItemRecyclerView recyclerView = (GiftPagerItemRecyclerView) pagerAdapter.getViews().get(i);
                    recyclerView.setGifts(giftsList.get(i), selectedId, itemListener);
                }
            } else {
                // When the count shrinks, for example from 3 pages to 2, the loop only walks the
                // new count, so the third page is left out of the new view list.
                List<View> views = new ArrayList<>();
                for (int i = 0; i < giftsList.size(); i++) {
                    GiftPagerItemRecyclerView recyclerView;
                    // reuse existing pages, create new ones when the page count grows
                    if (i < pagerAdapter.getViews().size()) {
                        recyclerView = (GiftPagerItemRecyclerView) pagerAdapter.getViews().get(i);
                    } else {
                        recyclerView = new GiftPagerItemRecyclerView(getContext());
                        recyclerView.setItemSelectListener(this);
                    }
                    recyclerView.setGifts(giftsList.get(i), selectedId, itemListener);
                    views.add(recyclerView);
                }
                pagerAdapter.setViews(views, null);
            }
        }
        return this;
    }

    @Override
    public void onItemSelected(Gift gift) {
        if (selectListener != null)
            selectListener.onGiftSelected(gift, pageIndex, pager_item.getCurrentItem());
    }

    @Override
    public void init() {
        super.init();
        pagerAdapter = new ViewPagerAdapter();
    }

    @Override
    public int getViewId() {
        return R.layout.dialog_gift_shop_pager_item;
    }

    public void setSelectListener(GiftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface GiftSelectListener {
        void onGiftSelected(Gift gift, int pageIndex, int childItemIndex);

        void onSelectionCleared();
    }

    /**
     * Out-of-range indexes, or calls made before any pages exist, do nothing; the index counts
     * pages within this pager.
     */
    public void clearSelectionAt(int selectIndex) {
        if (pagerAdapter != null && pagerAdapter.getViews() != null && pagerAdapter.getViews().size() > selectIndex) {
            ((GiftPagerItemRecyclerView) pagerAdapter.getViews().get(selectIndex)).clearSelection();
        }
    }

    public interface GiftListUpdateListener {
        void onGiftsRemoved(List<Gift> gifts);

        void onDataChanged();
    }

    /**
     * Shared by every page through setGifts, so any page can trigger a prune and reload of the
     * whole pager.
     */
    public GiftListUpdateListener itemListener = new GiftListUpdateListener() {
        @Override
        public void onGiftsRemoved(List<Gift> removed) {
            gifts.removeAll(removed);
            //更新已经加载到pagerAdapter中的所有item
            List<String> removedIds = new ArrayList<>();
            for (Gift gift : removed) {
                // Removals are matched against each page's selection by backpack id; the break
                // means at most one onSelectionCleared call per removal batch.
                removedIds.add(gift.getBackpackId());
            }
            for (View v : pagerAdapter.getViews()) {
                GiftPagerItemRecyclerView pagerItemRecyclerView = (GiftPagerItemRecyclerView) v;
                if (removedIds.contains(pagerItemRecyclerView.getListAdapter().getSelectedId())) {
                    selectListener.onSelectionCleared();
                    break;
                }
            }
            // Re-chunking the shrunk list moves later gifts forward into earlier pages and may
            // change the page count.
            loadGifts(gifts, pageIndex, selectedId);
        }

        @Override
        public void onDataChanged() {
            //更新已经加载到pagerAdapter中的所有item
            for (View v : pagerAdapter.getViews()) {
                GiftPagerItemRecyclerView pagerItemRecyclerView = (GiftPagerItemRecyclerView) v;
                // Only redraws the existing pages; gifts are not re-chunked.
                pagerItemRecyclerView.getListAdapter().notifyDataSetChanged();
            }
        }
    };
}
