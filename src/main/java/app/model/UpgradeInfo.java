package app.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Upgrade notice of the start config (Realm table "InitConfig_Upgrade"): count is the upgrade flag,
 * footer the title, caption the description, body the download url and header the version.
 */
public class UpgradeInfo extends RealmObject implements io.realm.InitConfigUpgradeProxyInterface {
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

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getFooter() {
        return footer;
    }

    @Override
    public void setFooter(String footer) {
        this.footer = footer;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
    }
}
