package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Shell (intimacy points) info shown in calls, chat and gift animations: the shell text and
 * icon, the "more" line with its description, the link opened on a tap, the shell count and the
 * animation file.
 */
public class ChatShellInfo extends RealmObject {
    @SerializedName("icon")
    public IconInfo icon;
    @SerializedName("shell_icon")
    public String shellIcon;
    @SerializedName("shell_text")
    public String shellText;
    @SerializedName("more_shell_text")
    public String moreShellText;
    @SerializedName("more_shell_desc")
    public String moreShellDesc;
    @SerializedName("link")
    public String link;
    @SerializedName("shell_num")
    public String shellNum;
    @SerializedName("shell_anim")
    public String shellAnim;
}
