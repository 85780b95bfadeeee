package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Upgrade notice of the start config (Realm table "InitConfig_Upgrade"): count is the upgrade flag,
 * footer the title, caption the description, body the download url and header the version.
 */
public class UpgradeInfo extends RealmObject {
    @SerializedName("upgrade")
    public int count;
    @SerializedName("title")
    public String footer;
    @SerializedName("description")
    public String caption;
    @SerializedName("download")
    public String body;
    @SerializedName("version")
    public String header;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
