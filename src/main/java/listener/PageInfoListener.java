package listener;

/** 图片翻页时显示 "当前/总数" */
public interface PageInfoListener {
    void updatePageIndex(String pageInfo);
}
