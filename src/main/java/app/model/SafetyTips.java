/*
 * Gson holder for safety tips: a title, a subtitle, lines of content, button text and a count_down
 * value kept as a string.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SafetyTips {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * array 内容数组
     */
    @SerializedName("content")
    public List<String> content;

    /**
     * 按钮
     */
    @SerializedName("btn")
    public String button;

    /**
     * 倒计时
     */
    @SerializedName(value = "count_down")
    public String countDown;

}
