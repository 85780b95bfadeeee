/*
 * Realm-stored tag that pairs a text key with one IconInfo, and getKey and setKey use the text
 * field. Neither field has a JSON name annotation, so Gson would read them only under the keys
 * text and icon.
 */
package app.model;

import app.config.Deletable;
import com.dalretec.modellib.data.model.IconInfo;

import io.realm.RealmObject;

public class TagInfo extends RealmObject implements Deletable {

    // Only the icon is deleted; this object itself is left in place.
    @Override
    public void cascadeDelete() {
        // A null icon is skipped, so cascadeDelete on a tag with no icon changes nothing in the
        // Realm.
        if(getIcon() != null){
            getIcon().deleteFromRealm();
        }
    }

    public String text;
    public IconInfo icon;

    public TagInfo() {
    }

    public TagInfo(String text, IconInfo icon) {
        setKey(text);
        setIcon(icon);
    }

    public String getKey() {
        return this.text;
    }

    public void setIcon(IconInfo icon) {
        this.icon = icon;
    }

    public IconInfo getIcon() {
        return this.icon;
    }

    public void setKey(String text) {
        this.text = text;
    }
}
