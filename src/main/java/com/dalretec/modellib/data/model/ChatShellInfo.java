package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.IconInfo;
import io.realm.RealmObject;

/**
 * Shell (intimacy points) texts, icons and links shown in calls and gift animations.
 */
public class ChatShellInfo extends RealmObject {
    public IconInfo icon;
    public String link;
    public String text;
    public String shellNum;
    public String title;
    public String moreTitle;
    public String moreDesc;
    public String moreIcon;
    public String shellAnim;
    public String shellText;
    public String moreShellText;
    public String moreShellDesc;
    public String shellIcon;
    public String content;
    public String moreText;
    public String shell;
    public String moreShell;

    public String getShell() {
        return shell;
    }

    public String getMoreShell() {
        return moreShell;
    }
}
