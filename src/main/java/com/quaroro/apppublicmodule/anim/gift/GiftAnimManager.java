package com.quaroro.apppublicmodule.anim.gift;

import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.quaroro.apppublicmodule.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import giftmodel.GiftAnimInfo;
import io.realm.Realm;

/**
 * Shared state of the gift animations: the combo tracks' listeners, the shells (guardian badges)
 * waiting to be shown on a gift, the reward pop-ups, and the art picked by gift count.
 */
public class GiftAnimManager {
    private static GiftAnimManager instance;

    private final List<OnComboListener> comboListeners = new ArrayList<>();
    private final List<GiftComboPrizeAnimView> rewardViews = new ArrayList<>();
    private final Map<String, ChatShellInfo> shells = new HashMap<>();

    public static synchronized GiftAnimManager getInstance() {
        if (instance == null) {
            instance = new GiftAnimManager();
        }
        return instance;
    }

    /** A combo track layout: told when an animation is over, so its track can take the next one. */
    public interface OnComboListener {
        void onComboAdded(GiftAnimInfo model);
    }

    public synchronized void setComboListener(OnComboListener listener, boolean add) {
        comboListeners.remove(listener);
        if (add) {
            comboListeners.add(listener);
        }
    }

    /** A combo animation ended: the layouts showing it free its track and dispatch the next. */
    public void finishAnim(GiftAnimInfo model) {
        List<OnComboListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(comboListeners);
        }
        for (OnComboListener listener : listeners) {
            listener.onComboAdded(model);
        }
    }

    /** The views that pop rewards up; GlobalAnimView registers its own. */
    public synchronized void setRewardView(GiftComboPrizeAnimView view, boolean add) {
        rewardViews.remove(view);
        if (add) {
            rewardViews.add(view);
        }
    }

    public void showReward(GiftReward reward) {
        List<GiftComboPrizeAnimView> views;
        synchronized (this) {
            views = new ArrayList<>(rewardViews);
        }
        for (GiftComboPrizeAnimView view : views) {
            view.addReward(reward);
            view.start();
        }
    }

    /**
     * The reward the server left for a gift (kept in Realm by gift id) that has not been shown yet,
     * or null. It is taken out, so each reward shows once.
     */
    public GiftReward findReward(String userId, String giftId) {
        if (giftId == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            GiftReward stored = realm.where(GiftReward.class).equalTo("giftId", giftId).findFirst();
            if (stored == null) {
                return null;
            }
            GiftReward reward = realm.copyFromRealm(stored);
            realm.beginTransaction();
            stored.deleteFromRealm();
            realm.commitTransaction();
            return reward;
        } finally {
            realm.close();
        }
    }

    public synchronized void putShell(String key, ChatShellInfo shell) {
        if (shell != null) {
            shells.put(key, shell);
        }
    }

    public synchronized ChatShellInfo getShellInfo(String key) {
        return shells.get(key);
    }

    /** The shell was shown; it does not show again. */
    public synchronized void removeShellInfo(String key) {
        shells.remove(key);
    }

    /** One gift sent by one user at one time. */
    public static String getShellKey(GiftAnimInfo info) {
        return info == null ? "" : info.fromUserId + "_" + info.giftId + "_" + info.time;
    }

    /** Gifts of one combo: the same gift from the same sender to the same receivers. */
    public static String getComboKey(GiftAnimInfo info) {
        return info == null ? "" : info.fromUserId + "_" + info.toUserIds + "_" + info.giftId;
    }

    public static boolean isSameCombo(GiftAnimInfo a, GiftAnimInfo b) {
        return a != null && b != null && getComboKey(a).equals(getComboKey(b));
    }

    /** The same animation: the same combo started at the same time. */
    public static boolean isSameAnim(GiftAnimInfo a, GiftAnimInfo b) {
        return a == b || (isSameCombo(a, b) && a.time == b.time);
    }

    /** Badge of a gift count in the count pickers. */
    public static int getEffectLevelRes(int num) {
        if (num >= 1314) {
            return R.drawable.ic_gift_level_3;
        } else if (num >= 520) {
            return R.drawable.ic_gift_level_2;
        }
        return R.drawable.ic_gift_level_1;
    }

    /** Sweep image of a combo of 520 and more. */
    public static int getEffectRes(int num) {
        return num >= 1314 ? R.drawable.ic_gift_effect_2 : R.drawable.ic_gift_effect_1;
    }

    public static String getComboSvga(int num) {
        return num >= 1314 ? "effect_combo_2.svga" : "effect_combo_1.svga";
    }

    public static int getComboBgRes(int num) {
        if (num >= 520) {
            return R.drawable.bg_gift_combo_3;
        } else if (num >= 30) {
            return R.drawable.bg_gift_combo_2;
        }
        return R.drawable.bg_gift_combo_1;
    }

    public static int getShellBgRes(int num) {
        return num >= 520 ? R.drawable.bg_gift_shell_2 : R.drawable.bg_gift_shell_1;
    }
}
