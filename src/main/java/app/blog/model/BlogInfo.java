package app.blog.model;

import java.util.List;

/**
 * An entry of the post news list: who did what on which post, with an optional praise bar.
 */
public class BlogInfo {
    public String avatar;
    public List<String> images;
    public String videoUrl;
    public Praise praise;
    public String time;
    public String nickname;
    public String content;
    public String type;
    public String userId;
    public String blogId;

    public static class Praise {
        public int praiseNum;
        public int praiseTotal;
        public String imageUrl;

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getPraiseTotal() {
            return praiseTotal;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
