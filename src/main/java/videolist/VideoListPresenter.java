package videolist;

import com.dalretec.modellib.data.model.UserVideoEntity;

import java.util.List;

import account.ServerApi;
import app.base.BasePresenter;
import net.melsatia.ResultObserver;

public class VideoListPresenter extends BasePresenter<VideoListView> {

    public VideoListPresenter(VideoListView view) {
        super(view);
    }

    /** Loads limit videos of the tab starting at offset; a failed request hands the view null. */
    public void loadVideos(String offset, String limit, String tab) {
        ResultObserver<List<UserVideoEntity>> observer = new ResultObserver<List<UserVideoEntity>>() {
            @Override
            public void onSuccess(List<UserVideoEntity> list) {
                if (mView != null) {
                    mView.onVideoListLoaded(list);
                }
            }

            @Override
            public void onError(String message) {
                if (mView != null) {
                    mView.onVideoListLoaded(null);
                }
            }
        };
        ServerApi.getVideoReview(offset, limit, tab).subscribe(observer);
        addSubscribe(observer.disposable);
    }
}
