package com.dalretec.modellib.data.model.live;

import io.realm.RealmObject;
import io.realm.LiveAdInfoRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间广告  /  pk广告信息
 */
public class LiveAdInfo extends RealmObject implements Serializable ,  LiveAdInfoRealmProxyInterface {

    /**
     * One record backs both the room ad and the PK panel. Each display text has a sibling color
     * string, and our and enemy hold PkUserInfo entries. Every field has one getter and one setter
     * below whose names do not follow the field; for example, C5 sets nameColor and Yb returns it.
     */
    @SerializedName("type")
    public String type;

    /**
     * starttime_total, endtime_total and showtime stay raw strings. Nothing here parses or
     * compares them, so any format or ordering check belongs to the reader.
     */
    @SerializedName("starttime_total")
    public String startTimeTotal;

    @SerializedName("endtime_total")
    public String endTimeTotal;


    /**
     * showTime's setter and getter sit above its field. Sa sets it and jd returns it.
     */
    @Override
    public void Sa(String showTime) {
        this.showTime = showTime;
    }

    @Override
    public String jd() {
        return showTime;
    }

    @SerializedName("showtime")
    public String showTime;



    @SerializedName("img")
    public String img;

    @SerializedName("name")
    public String name;

    @SerializedName("name_color")
    public String nameColor;

    @SerializedName("details")
    public String details;

    @SerializedName("details_color")
    public String detailsColor;

    @SerializedName("url")
    public String url;

    @SerializedName("results")
    public String results;

    @SerializedName("results_color")
    public String resultsColor;

    @SerializedName("data_name")
    public String dataName;

    @SerializedName("data_name_color")
    public String dataNameColor;

    /**
     * data is the only int among the display values. Its name and color companions are strings.
     */
    @SerializedName("data")
    public int data;

    @SerializedName("data_color")
    public String dataColor;

    @SerializedName("rank_name")
    public String rankName;

    @SerializedName("rank_color")
    public String rankColor;

    @SerializedName("rank_top")
    public String rankTop;

    @SerializedName("rank_top_color")
    public String rankTopColor;

    /**
     * our and enemy are nested PkUserInfo objects. Gc and J2 read and write our, and P3 and Da
     * read and write enemy.
     */
    @SerializedName("our")
    public PkUserInfo our;

    @SerializedName("enemy")
    public PkUserInfo enemy;

    @Override
    public void f7(String dataNameColor) {
        this.dataNameColor = dataNameColor;
    }

    @Override
    public void gc(String rankTopColor) {
        this.rankTopColor = rankTopColor;
    }

    @Override
    public void C5(String nameColor) {
        this.nameColor = nameColor;
    }

    @Override
    public void A8(String details) {
        this.details = details;
    }

    @Override
    public void D3(String rankTop) {
        this.rankTop = rankTop;
    }

    @Override
    public void Da(PkUserInfo enemy) {
        this.enemy = enemy;
    }

    @Override
    public void E4(String rankName) {
        this.rankName = rankName;
    }

    @Override
    public String G2() {
        return dataColor;
    }

    @Override
    public PkUserInfo Gc() {
        return our;
    }

    @Override
    public void J2(PkUserInfo our) {
        this.our = our;
    }

    @Override
    public String J6() {
        return dataNameColor;
    }

    @Override
    public void K6(String dataName) {
        this.dataName = dataName;
    }

    @Override
    public void L2(String resultsColor) {
        this.resultsColor = resultsColor;
    }

    @Override
    public String Nb() {
        return rankTopColor;
    }

    @Override
    public PkUserInfo P3() {
        return enemy;
    }

    @Override
    public String P5() {
        return details;
    }

    @Override
    public String Q() {
        return type;
    }

    @Override
    public void S8(String rankColor) {
        this.rankColor = rankColor;
    }

    /**
     * Y0 and o0 for data, and s1 and G2 for dataColor, use the same method names as PkUserInfo's
     * accessors for value and dataColor.
     */
    @Override
    public void Y0(int data) {
        this.data = data;
    }


    @Override
    public void s1(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public String T2() {
        return detailsColor;
    }

    @Override
    public String Wb() {
        return results;
    }

    @Override
    public void i0(String type) {
        this.type = type;
    }

    @Override
    public void s(String url) {
        this.url = url;
    }

    @Override
    public String u6() {
        return img;
    }

    @Override
    public void j8(String img) {
        this.img = img;
    }

    @Override
    public void p8(String detailsColor) {
        this.detailsColor = detailsColor;
    }

    @Override
    public void b5(String results) {
        this.results = results;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public String Yb() {
        return nameColor;
    }

    @Override
    public String v() {
        return url;
    }

    @Override
    public int o0() {
        return data;
    }

    @Override
    public String y4() {
        return rankName;
    }

    @Override
    public String b8() {
        return rankColor;
    }

    @Override
    public String c6() {
        return rankTop;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String q8() {
        return resultsColor;
    }

    @Override
    public void pd(String startTimeTotal) {
        this.startTimeTotal = startTimeTotal;
    }

    @Override
    public void p7(String endTimeTotal) {
        this.endTimeTotal = endTimeTotal;
    }

    @Override
    public String yd() {
        return startTimeTotal;
    }

    @Override
    public String gd() {
        return endTimeTotal;
    }

    @Override
    public String zb() {
        return dataName;
    }
}
