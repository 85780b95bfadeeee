package app.model;

import app.config.Deletable;
import io.realm.RealmObject;
import z1.c_2;

public class VideoInfo extends RealmObject implements Deletable {
    @c_2("video")
    public String video;

    /**
     * VideoInfo holds no links, so cascading only deletes this object. It must run inside a write
     * transaction.
     */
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
