/*
 * Shows the gifts of a gift page in a grid, in two modes chosen by the tab passed to setBagData.
 * In the bag tab each row shows stock and time left and is matched for selection by backpack id;
 * in other tabs it shows price and is matched by gift id. For the bag tab, a CountdownHandler
 * ticks once a second, lowering each gift's countdown, refreshing the time text of rows it knows,
 * and passing gifts that reached zero to the page's listener. convert records in nameToTimeView
 * which TextView shows which backpack id, so ticks update text without rebinding the list.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import app.analytics.ClubLevelIcons;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.util.ScreenUtils;
import app.util.ImageLoader;

public class GiftListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    /**
     * Counts the bag gifts down once per second and reports the expired ones.
     */
    public static class CountdownHandler extends Handler {
        /**
         * The reference is weak, so a pending tick does not keep the adapter alive. Once the
         * adapter is collected, the next message returns early and schedules nothing.
         */
        public WeakReference<GiftListAdapter> adapterRef;

        /**
         * The no-argument Handler constructor uses the calling thread's Looper, so ticks run on
         * the thread that built the adapter.
         */
        public CountdownHandler(GiftListAdapter adapter) {
            super();
            this.adapterRef = new WeakReference<>(adapter);

        }

        @Override
        public void handleMessage(Message msg) {
            try {
                GiftListAdapter adapter = this.adapterRef.get();
                if (adapter == null){
                    return;
                }

                // Countdowns are strings of whole seconds, so a value of "5" becomes "4" on this
                // tick.
                for (Gift gift: adapter.mData) {
                    int current = Integer.parseInt(gift.getCountdown()) ;
                    gift.setCountdown(String.valueOf(current - 1));
                }

                boolean removed = false;
                List<Gift> removedGifts = new ArrayList<>();
                // mData itself is not changed. Gifts at or below zero are collected and handed to
                // the listener on every tick while they remain in the list.
                for (Gift gift: adapter.mData) {
                    if (Integer.parseInt(gift.getCountdown())<= 0) {
                        removedGifts.add(gift);
                        removed = true;
                    }

                    // Only rows that convert has bound have a view here. Other rows show the new
                    // value when next bound, because convert reads the countdown again.
                    if (adapter.nameToTimeView.containsKey(gift.getBackpackId())) {
                        TextView timeView = adapter.nameToTimeView.get(gift.getBackpackId());
                        adapter.setCountdownText(timeView, gift.getCountdown());
                    }
                }
                if (removed) {
                    adapter.giftListener.onGiftsRemoved(removedGifts);
                }
                // Each tick schedules the next, which keeps a chain of one message per second.
                Message message = Message.obtain();
                sendMessageDelayed(message, 1000);
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    /**
     * This is the id of the selected gift, and "-1" matches none. It holds a backpack id in the
     * bag tab and a gift id elsewhere.
     */
    public String selectedGiftId;

    public GiftPageItemView.GiftListUpdateListener giftListener;

    public CountdownHandler countdownHandler;
    public String currentTab;
    public boolean bagTimerStarted;
    /**
     * Maps each backpack id to the time TextView currently showing it.
     */
    public Map<String, TextView> nameToTimeView;

    public GiftListAdapter() {
        super(R.layout.list_item_gift);
        selectedGiftId = "-1";
        currentTab = null;
        bagTimerStarted = false;
        nameToTimeView = new HashMap<>();
        countdownHandler = new CountdownHandler(this);
    }

    public String getSelectedId(){
        return selectedGiftId;
    }


    public void setCountdownText(TextView tv, String countdown){

        // Shift by the 8-hour offset so the calendar fields read as the remaining time
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // Example: 90,061 s (1 day 1 h 1 m 1 s) minus 28,800 gives 61,261 s. In a UTC+8 default
        // zone that reads as 2 January 01:01:01, so "1天1时". The calendar is therefore pinned
        // to UTC+8.
        calendar.setTimeInMillis((Long.parseLong(countdown) - 28800) * 1000);
        // DAY_OF_YEAR is 1 on the first day, so day minus 1 gives the whole days left.
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Only the two largest units are shown: days and hours, then hours and minutes, then
        // minutes and seconds, then seconds alone. For example, 125 reads as 00:02:05 on day 1, so
        // the text is "2分5秒".
        String text = "";
        if (day > 1) {
            text = (day - 1) + "天" + hour + "时";
        } else if (hour > 0) {
            text = hour + "时" + minute + "分";
        } else if (minute > 0) {
            text = minute + "分" + second + "秒";
        } else {
            text = second + "秒";
        }
        tv.setText(text);

    }

    public void setBagData(List<Gift> data, String tab, GiftPageItemView.GiftListUpdateListener giftListUpdateListener) {

        // The list is copied, so later changes to the caller's list do not change the adapter's
        // data.
        List<Gift> giftList = new ArrayList<>(data);
        currentTab = tab;
        this.giftListener = giftListUpdateListener;
        if ("背包".equals(tab)) {
            // Only the first bag load starts the chain. Without the flag, each reload would add
            // another chain and countdowns would drop more than once a second.
            if (!bagTimerStarted) {
                Message message = Message.obtain();
                countdownHandler.sendMessageDelayed(message,1000);
                bagTimerStarted = true;
            }
        }

        super.setNewData(giftList);
    }

    /**
     * Rebinds every row so the highlight follows the new id.
     */
    public void setSelectedId(String selectedId){
        selectedGiftId = selectedId;
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder holder, Gift item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, String.valueOf(item.getPrice()));

        ImageView giftIcon = holder.getView(R.id.iv_gift);
        ImageLoader.loadDefault(item.getImage(), giftIcon);

        ImageView iconTag = holder.getView(R.id.iv_tag);
        // A tag is resolved to an icon whose size is given in dp; an unknown or empty tag hides
        // the tag view.
        if (!TextUtils.isEmpty(item.getTag())) {
            IconInfo icon = ClubLevelIcons.getInstance().getIcon(item.getTag());
            if (icon != null) {
                ImageLoader.loadSized(icon.getUrl(), iconTag, ScreenUtils.dp2px(icon.getWidth()), ScreenUtils.dp2px(icon.getHeight()));
                iconTag.setVisibility(View.VISIBLE);
            } else {
                iconTag.setVisibility(View.GONE);
            }
        } else {
            iconTag.setVisibility(View.GONE);
        }

        // Bag mode hides the tag icon shown above and swaps the price for the stock count and the
        // time row.
        if ("背包".equals(currentTab)) {
            iconTag.setVisibility(View.GONE);
            holder.setGone(R.id.tv_price, false)
                    .setGone(R.id.time_ll, true)
                    .setGone(R.id.num_tv, true)
                    .setText(R.id.num_tv, item.getStock());
            TextView timeTv = holder.getView(R.id.time_tv);
            setCountdownText(timeTv, item.getCountdown());
            if (selectedGiftId.equals(item.getBackpackId())) {
                holder.itemView.setBackgroundResource(R.drawable.bg_gift_checked);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            if (countdownHandler!=null){
                // A recycled TextView may still be mapped to the backpack id it showed before.
                // Removing that entry first keeps ticks for the old gift from writing into this
                // row.
                nameToTimeView.values().remove(timeTv);
                nameToTimeView.put(item.getBackpackId(), timeTv);
            }

        } else {
            holder.setGone(R.id.tv_price, true)
                    .setGone(R.id.time_ll, false)
                    .setGone(R.id.num_tv, false);
            // Outside the bag tab, selection is keyed by gift id, and backpack ids are not
            // compared.
            if (selectedGiftId.equals(item.getGiftId())) {
                holder.itemView.setBackgroundResource(R.drawable.bg_gift_checked);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
}
