package app.callback;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmResults;

import java.util.List;

import app.base.BaseContractView;
import app.blog.model.BlogDetail;
import app.model.ImageLink;
import app.model.LiveUser;

public interface DynamicListView extends BaseContractView {
    void showDynamicError(String msg);

    void showDynamics(List<ImageLink> items);

    /**
     * Realm variant of showDynamics. It takes the stored DynamicModel list of a page (a RealmList)
     * instead of image links.
     */
    void showRealmDynamics(List<DynamicModel> items);

    void showBanners(List<LiveUser> banners);

    /**
     * item is typed Object, so implementers must cast it themselves.
     */
    void onItemChanged(Object item, int position);

    void onFollowChanged(BlogDetail blogDetail, int position);

    void onLikeChanged(int position);

    void showDynamicCount(int innerPos);
}
