package giftmodel;

import com.dalretec.modellib.data.model.ChatShellInfo;

/**
 * What one gift animation shows: sender, receiver, gift art and effect files, and the combo
 * counters the combo views keep (comboNum shown so far, startNum of the running count, finished).
 */
public class GiftAnimInfo {
    public String fromUserId;
    public String fromNickname;
    public String fromAvatar;
    public String toNickname;
    public String toUserIds;
    public int number;
    public int type;
    public String giftId;
    public String giftName;
    public String giftIcon;
    public String specialZip;
    public String specialZipMd5;
    public String frameZip;
    public String frameZipMd5;
    public String frameNum;
    public long time;
    public String animType;
    public int comboNum;
    public int startNum;
    public boolean finished;
    public Reward reward;
    public ChatShellInfo shell;

    /**
     * A prize the gift won: type "normal" or another kind, its icon and the coins.
     */
    public static class Reward {
        public String type;
        public String iconUrl;
        public String coins;
    }
}
