package com.dalretec.modellib.data.model.live;

/**
 * Kinds of rank list a live room shows: the page title and the type the rank requests send.
 */
public enum LiveRankEnum {
    ONLINE("在线用户", "online"),
    LINK("连麦申请", "link"),
    CONTROLLER("场控列表", "controller"),
    DAILY("日榜", "day"),
    WEEKLY("周榜", "week"),
    TOTAL("总榜", "total");

    private final String title;
    private final String rankType;

    LiveRankEnum(String title, String rankType) {
        this.title = title;
        this.rankType = rankType;
    }

    public String getTitle() {
        return title;
    }

    public String getRankType() {
        return rankType;
    }
}
