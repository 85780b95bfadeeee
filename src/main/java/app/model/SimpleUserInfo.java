/*
 * Short user record from JSON kept in Realm: an id, names, an avatar and two lists of icon
 * strings. Its accessors touch fields whose names differ from theirs. Tags maps to userName,
 * category to userId, title to avatar and summary to nickname. The tag list maps to icons and the
 * category list to rightIcons.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class SimpleUserInfo extends RealmObject {
    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("icons")
    public RealmList<String> icons;
    @SerializedName("right_icons")
    public RealmList<String> rightIcons;

    public SimpleUserInfo(){

    }


    public void setTags(String tags) {
        this.userName = tags;
    }

    public String getTags() {
        return this.userName;
    }

    /**
     * Takes a raw RealmList, so the compiler does not check that the elements are strings. Callers
     * must pass string lists to match icons, and the same holds for setCategoryList.
     */
    public void setTagList(RealmList tagList) {
        this.icons = tagList;
    }

    public void setCategoryList(RealmList categoryList) {
        this.rightIcons = categoryList;
    }

    public String getCategory() {
        return this.userId;
    }

    public void setCategory(String category) {
        this.userId = category;
    }

    public String getTitle() {
        return this.avatar;
    }

    public void setTitle(String title) {
        this.avatar = title;
    }

    public void setSummary(String summary) {
        this.nickname = summary;
    }

    public String getSummary() {
        return this.nickname;
    }

    public RealmList getTagList() {
        return this.icons;
    }

    public RealmList getCategoryList() {
        return this.rightIcons;
    }

}
