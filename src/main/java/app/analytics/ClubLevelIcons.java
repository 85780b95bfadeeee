package app.analytics;

import android.text.TextUtils;

import app.model.TagInfo;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

/** 配置下发的图标（等级、VIP、标签），按 key 查找 */
public class ClubLevelIcons {

    public static ClubLevelIcons instance;

    public List<TagInfo> icons;

    public static synchronized ClubLevelIcons getInstance() {
        if (instance == null) {
            instance = new ClubLevelIcons();
        }
        return instance;
    }

    public void setIcons(List<TagInfo> icons) {
        this.icons = icons;
    }

    public List<TagInfo> getIcons() {
        return icons;
    }

    /** key 对应的图标，没有时为 null */
    public IconInfo getIcon(String key) {
        if (TextUtils.isEmpty(key) || icons == null) {
            return null;
        }
        for (TagInfo tag : icons) {
            if (key.equals(tag.getKey())) {
                return tag.getIcon();
            }
        }
        return null;
    }

    /** key 对应图标的地址，没有时为 null */
    public String getIconUrl(String key) {
        IconInfo icon = getIcon(key);
        return icon == null ? null : icon.url;
    }
}
