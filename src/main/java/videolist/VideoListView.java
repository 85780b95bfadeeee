package videolist;

import com.dalretec.modellib.data.model.UserVideoEntity;

import java.util.List;

import app.base.BaseView;

/**
 * A screen showing one tab's videos page by page.
 */
public interface VideoListView extends BaseView {
    /** One page of videos; null when the request failed. */
    void onVideoListLoaded(List<UserVideoEntity> list);
}
