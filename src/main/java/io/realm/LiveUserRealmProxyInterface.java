/*
 * Declares paired realmGet$ and realmSet$ accessors that a Realm proxy for a live-user model
 * implements, one pair per persisted field. Scalar fields are int or String. The to-one links are
 * NestedModelA (charm, tuhao) and LiveRoom (live). The to-many fields are RealmList of IconInfo,
 * UserTag, UserProfile or String. Callers read and write through these methods rather than the
 * fields, so a managed proxy can route each call to its stored row.
 */
package io.realm;

import app.live.model.LiveRoom;
import app.model.NestedModelA;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserTag;

public interface LiveUserRealmProxyInterface {
    void realmSet$lastLogin(String value);

    void realmSet$online(int value);

    void realmSet$videoVerify(int value);

    void realmSet$userName(String value);

    String realmGet$signText();

    void realmSet$newTarget(String value);

    void realmSet$age(int value);

    String realmGet$userName();

    String realmGet$indexSayHello();

    /**
     * tagsName, tags and recentIcons share the element type IconInfo, so passing the wrong list
     * compiles without error.
     */
    void realmSet$tagsName(RealmList<IconInfo> value);

    void realmSet$gender(int value);

    void realmSet$avatarVideoPictures(String value);

    int realmGet$gender();

    int realmGet$videoVerify();

    String realmGet$updateTime();

    void realmSet$tags(RealmList<IconInfo> value);

    /**
     * charm and tuhao both link to NestedModelA, so one value type serves two separate links.
     */
    void realmSet$tuhao(NestedModelA value);

    RealmList<UserTag> realmGet$userTags();

    int realmGet$vip();

    RealmList<IconInfo> realmGet$tags();

    int realmGet$age();

    /**
     * tagsSift is the only list here whose elements are plain strings rather than linked objects.
     */
    void realmSet$tagsSift(RealmList<String> value);

    RealmList<IconInfo> realmGet$tagsName();

    void realmSet$cityOnline(String value);

    NestedModelA realmGet$charm();

    /**
     * Returns a linked LiveRoom object, not a copied value.
     */
    LiveRoom realmGet$live();

    NestedModelA realmGet$tuhao();

    RealmList<IconInfo> realmGet$recentIcons();

    String realmGet$userId();

    String realmGet$avatarVideo();

    void realmSet$userId(String value);

    void realmSet$nicknameColor(String value);

    void realmSet$userProfile(RealmList<UserProfile> value);

    void realmSet$target(String value);

    String realmGet$target();

    String realmGet$cityOnline();

    void realmSet$videoRateText(String value);

    void realmSet$charm(NestedModelA value);

    String realmGet$nicknameColor();

    String realmGet$avatarVideoPictures();

    String realmGet$lastLogin();

    String realmGet$avatar();

    String realmGet$distance();

    RealmList<String> realmGet$tagsSift();

    String realmGet$newTarget();

    int realmGet$isLiving();

    void realmSet$signText(String value);

    void realmSet$recentIcons(RealmList<IconInfo> value);

    void realmSet$avatar(String value);

    void realmSet$userTags(RealmList<UserTag> value);

    String realmGet$city();

    int realmGet$online();

    /**
     * goldCoin is typed String, not int, so any arithmetic on it needs parsing first.
     */
    void realmSet$goldCoin(String value);

    void realmSet$city(String value);

    void realmSet$extendAttr(String value);

    void realmSet$nickname(String value);

    void realmSet$avatarVideo(String value);

    void realmSet$isLiving(int value);

    void realmSet$itemType(int value);

    RealmList<UserProfile> realmGet$userProfile();

    String realmGet$videoRateText();

    String realmGet$nickname();

    void realmSet$vip(int value);

    int realmGet$itemType();

    String realmGet$goldCoin();

    void realmSet$indexSayHello(String value);

    void realmSet$updateTime(String value);

    void realmSet$live(LiveRoom value);

    void realmSet$distance(String value);

    String realmGet$extendAttr();
}
