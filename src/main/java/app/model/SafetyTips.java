package app.model;

import java.util.List;

import serialization.JsonKey;

public class SafetyTips {

    /**
     * 标题
     */
    @JsonKey("title")
    public String title;

    /**
     * 副标题
     */
    @JsonKey("subtitle")
    public String subtitle;

    /**
     * array 内容数组
     */
    @JsonKey("content")
    public List<String> content;

    /**
     * 按钮
     */
    @JsonKey("btn")
    public String button;

    /**
     * 倒计时
     */
    @JsonKey(value = "count_down")
    public String countDown;

}
