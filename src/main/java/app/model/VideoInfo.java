/*
 * Realm-stored holder for one video string read from the video JSON key. It has no linked objects,
 * so cascadeDelete only removes this row.
 */
package app.model;

import app.config.Deletable;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class VideoInfo extends RealmObject implements Deletable {
    @SerializedName("video")
    public String video;

    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    public String getVideo() {
        return this.video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
