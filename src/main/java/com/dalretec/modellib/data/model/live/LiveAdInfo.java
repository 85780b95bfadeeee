/*
 * Holds a room's activity block, shown either as an ad or as a PK panel, stored by Realm and
 * parsed from JSON. Most values are display strings, each paired with a color string from a
 * matching color key. data stays an int, and our and enemy nest two PkUserInfo records. Each
 * realmGet$ and realmSet$ method touches only its own field, so nothing here derives, checks or
 * formats a value. The times arrive as strings and are returned unparsed.
 */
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
     * below.
     */
    @SerializedName("type")
    public String type;

    /**
     * Read from starttime_total and endtime_total as strings. Nothing here parses or orders them,
     * so a caller that compares them must convert them first.
     */
    @SerializedName("starttime_total")
    public String startTimeTotal;

    @SerializedName("endtime_total")
    public String endTimeTotal;


    /**
     * showTime's setter and getter sit above its field. realmSet$showTime sets it and realmGet$showTime returns it.
     */
    @Override
    public void realmSet$showTime(String showTime) {
        this.showTime = showTime;
    }

    @Override
    public String realmGet$showTime() {
        return showTime;
    }

    /**
     * Like the two totals above, this is kept as an unparsed string.
     */
    @SerializedName("showtime")
    public String showTime;



    /**
     * Image URL, returned by realmGet$img.
     */
    @SerializedName("img")
    public String img;

    @SerializedName("name")
    public String name;

    /**
     * Color strings are stored as sent, and this class checks no format.
     */
    @SerializedName("name_color")
    public String nameColor;

    @SerializedName("details")
    public String details;

    @SerializedName("details_color")
    public String detailsColor;

    /**
     * Returned unchanged by realmGet$url; nothing checks that it is well formed.
     */
    @SerializedName("url")
    public String url;

    /**
     * results, rankName and rankTop each have a color string. rankName's color comes from
     * rank_color, not from rank_name_color.
     */
    @SerializedName("results")
    public String results;

    @SerializedName("results_color")
    public String resultsColor;

    /**
     * The label shown beside data. The label's color is dataNameColor, while data itself uses
     * dataColor.
     */
    @SerializedName("data_name")
    public String dataName;

    @SerializedName("data_name_color")
    public String dataNameColor;

    /**
     * The only int field here; an absent key leaves it at 0.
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
     * our and enemy are nested PkUserInfo objects. realmGet$our and realmSet$our read and write our, and realmGet$enemy and realmSet$enemy
     * read and write enemy.
     */
    @SerializedName("our")
    public PkUserInfo our;

    /**
     * Either side may be null when the JSON lacks that key, and the getters return it as is.
     */
    @SerializedName("enemy")
    public PkUserInfo enemy;

    @Override
    public void realmSet$dataNameColor(String dataNameColor) {
        this.dataNameColor = dataNameColor;
    }

    @Override
    public void realmSet$rankTopColor(String rankTopColor) {
        this.rankTopColor = rankTopColor;
    }

    @Override
    public void realmSet$nameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public void realmSet$rankTop(String rankTop) {
        this.rankTop = rankTop;
    }

    @Override
    public void realmSet$enemy(PkUserInfo enemy) {
        this.enemy = enemy;
    }

    @Override
    public void realmSet$rankName(String rankName) {
        this.rankName = rankName;
    }

    @Override
    public String realmGet$dataColor() {
        return dataColor;
    }

    @Override
    public PkUserInfo realmGet$our() {
        return our;
    }

    @Override
    public void realmSet$our(PkUserInfo our) {
        this.our = our;
    }

    @Override
    public String realmGet$dataNameColor() {
        return dataNameColor;
    }

    @Override
    public void realmSet$dataName(String dataName) {
        this.dataName = dataName;
    }

    @Override
    public void realmSet$resultsColor(String resultsColor) {
        this.resultsColor = resultsColor;
    }

    @Override
    public String realmGet$rankTopColor() {
        return rankTopColor;
    }

    @Override
    public PkUserInfo realmGet$enemy() {
        return enemy;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$rankColor(String rankColor) {
        this.rankColor = rankColor;
    }

    @Override
    public void realmSet$data(int data) {
        this.data = data;
    }


    @Override
    public void realmSet$dataColor(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public String realmGet$detailsColor() {
        return detailsColor;
    }

    @Override
    public String realmGet$results() {
        return results;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public void realmSet$detailsColor(String detailsColor) {
        this.detailsColor = detailsColor;
    }

    @Override
    public void realmSet$results(String results) {
        this.results = results;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameColor() {
        return nameColor;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$rankName() {
        return rankName;
    }

    @Override
    public String realmGet$rankColor() {
        return rankColor;
    }

    @Override
    public String realmGet$rankTop() {
        return rankTop;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$resultsColor() {
        return resultsColor;
    }

    @Override
    public void realmSet$startTimeTotal(String startTimeTotal) {
        this.startTimeTotal = startTimeTotal;
    }

    @Override
    public void realmSet$endTimeTotal(String endTimeTotal) {
        this.endTimeTotal = endTimeTotal;
    }

    @Override
    public String realmGet$startTimeTotal() {
        return startTimeTotal;
    }

    @Override
    public String realmGet$endTimeTotal() {
        return endTimeTotal;
    }

    @Override
    public String realmGet$dataName() {
        return dataName;
    }
}
