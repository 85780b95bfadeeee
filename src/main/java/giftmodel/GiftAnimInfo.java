package giftmodel;

import com.dalretec.modellib.data.model.ChatShellInfo;

/**
 * What one gift animation shows: sender, receiver, gift art and the combo counters.
 */
public class GiftAnimInfo {
    public String fromUserId;
    public String fromNickname;
    public String fromAvatar;
    public String toNickname;
    public int number;
    public int type;
    public String giftIcon;
    public String toUserIds;
    public String giftId;
    public String giftName;
    public String specialZip;
    public String specialZipMd5;
    public String frameZip;
    public String frameZipMd5;
    public String frameNum;
    public long time;
    public String animType;
    public String image;
    public String name;
    public String desc;
    public int num;
    public String iconUrl;
    public String id;
    public int giftNum;
    public int comboNum;
    public int startNum;
    public boolean finished;
    public String avatar;
    public String nickname;
    public String giftUrl;
    public String headUrl;
    public String nickName;
    public String userName;
    public Reward reward;
    public String receiverName;
    public ChatShellInfo shell;
    public String svgaFileName;
    public String svgaUrl;
    public String framesUrl;
    public String framesDirName;
    public int frameRate;

    public static class Reward {
        public String type;
        public String iconUrl;
        public String coins;
    }
}
