/*
 * Binds a user profile card message. bindContentView reads the other user's info from the
 * NimUserInfoMsg attachment, fills tag icons, IP location, height, weight and signature, then
 * builds a horizontal picture strip from the user's blog posts or, when there are none, from the
 * album. The userInfo and tagNames fields carry state from binding to the click handlers. A
 * non-empty tagNames means the strip shows blog pictures and a tap opens that blog through
 * openBlog; otherwise a tap opens PhotoViewActivity on the album. Tapping the card itself opens
 * the user's friend details.
 */
package app.chat.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.blogs.BlogPicAdapter;
import com.jalrerex.paoapp.module.mine.PhotoViewActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import account.ServerApi;
import app.launcher.Navigator;
import app.model.MediaPost;
import app.model.UserInfo2;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;
import app.blog.model.BlogDetail;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料卡片消息ViewHolder
 */

public class UserInfoViewHolder extends MsgViewHolderBase {

    /**
     * Set on each bind from the attachment and read later by the click listeners, so they act on
     * the message bound last.
     */
    public UserInfo2 userInfo;
    public LinearLayout tagsLayout, blogLayout, verifyLayout;
    public TextView locationView, blogView, photosView, signatureView, heightView, weightView;
    public RecyclerView picList;
    /**
     * Parallel to the strip's image list: entry i is the blog id of picture i. It stays empty when
     * the strip shows album photos, which is how the click handler tells the two sources apart.
     */
    public List<String> tagNames;

    public UserInfoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_user_info;
    }

    @Override
    public void inflateContentView() {
        tagsLayout = (LinearLayout) view.findViewById(R.id.ll_tags_name);
        blogLayout = (LinearLayout) view.findViewById(R.id.blog_ll);
        locationView = (TextView) view.findViewById(R.id.location_tv);
        blogView = (TextView) view.findViewById(R.id.blog_tv);
        photosView = (TextView) view.findViewById(R.id.photos_tv);
        picList = view.findViewById(R.id.rv_list);
        verifyLayout = view.findViewById(R.id.verify_ll);
        signatureView = view.findViewById(R.id.tv_signature);
        heightView = view.findViewById(R.id.height_tv);
        weightView = view.findViewById(R.id.weight_tv);
    }

    @Override
    public void bindContentView() {
        userInfo = ((NimUserInfoMsg) message.getAttachment()).otherUser;
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startFriendDetails(context, userInfo.getUserId());
            }
        });
        // Removes icons from a previous bind before adding new ones, since the holder is reused.
        tagsLayout.removeAllViews();
        if (userInfo.getTags() == null || userInfo.getTags().isEmpty()) {
            // Without tags the whole verification row is hidden; with tags it is shown again after
            // the icons are added.
            verifyLayout.setVisibility(View.GONE);
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            for (int i = 0; i < userInfo.getTags().size(); i++) {
                IconInfo tag = userInfo.getTags().get(i);
                // Null tag entries are skipped, so the row can hold fewer icons than the list has
                // entries.
                if (tag == null) {
                    continue;
                }
                ImageView imageView = new ImageView(context);
                float height = 14;
                // 宽度按图标原始宽高比缩放到14dp高（整数运算）
                float width = (tag.getWidth() == 0 || tag.getHeight() == 0) ? height : (tag.getWidth() * 14 / tag.getHeight());
                // Both dp sizes are converted to pixels with the screen density and truncated to
                // int for the layout params.
                int imgWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, dm);
                int imgHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, dm);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
                layoutParams.rightMargin = ScreenUtils.dp2px(5.0F);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.loadDefault(tag.getUrl(), imageView);
                tagsLayout.addView(imageView);
            }
            verifyLayout.setVisibility(View.VISIBLE);
        }

        // A null or empty IP address shows the plain unknown label without the IP prefix.
        if (!TextUtils.isEmpty(userInfo.getIpAddress())) {
            locationView.setText(String.format("IP属地：%s", userInfo.getIpAddress()));
        } else {
            locationView.setText("未知");
        }
        // Height and weight are hidden separately when body info is missing or the value is empty,
        // and made visible again otherwise so a reused view does not keep an earlier state.
        if (userInfo.getBodyInfo() == null || TextUtils.isEmpty(userInfo.getBodyInfo().getHeight())) {
            heightView.setVisibility(View.GONE);
        } else {
            heightView.setText(String.format("身高：%s", userInfo.getBodyInfo().getHeight()));
            heightView.setVisibility(View.VISIBLE);
        }
        if (userInfo.getBodyInfo() == null || TextUtils.isEmpty(userInfo.getBodyInfo().getWeight())) {
            weightView.setVisibility(View.GONE);
        } else {
            weightView.setText(String.format("体重：%s", userInfo.getBodyInfo().getWeight()));
            weightView.setVisibility(View.VISIBLE);
        }
        signatureView.setText(TextUtils.isEmpty(userInfo.getSignText()) ? "这个人很神秘，什么也没有写" : userInfo.getSignText());

        // getBlog() and getAlbumPhoto() are dereferenced directly, so both must be non-null on the
        // attachment's user.
        List<DynamicModel> blogList = userInfo.getBlog().getBlogList();
        List<String> imgList = new ArrayList<>();
        // tagNames is replaced on each bind, so ids from a previous message cannot reach the new
        // strip's clicks.
        tagNames = new ArrayList<>();


        RealmList<MediaPost> mediaPosts = userInfo.getAlbumPhoto().getAlbum();
        if (blogList != null && !blogList.isEmpty()) {
            blogLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < blogList.size(); i++) {
                DynamicModel dynamicModel = blogList.get(i);
                // Only the first blog post supplies the description text; the view is hidden when
                // that description is empty.
                if (i == 0) {
                    if (TextUtils.isEmpty(dynamicModel.getDescription())) {
                        blogView.setVisibility(View.GONE);
                    } else {
                        blogView.setVisibility(View.VISIBLE);
                    }
                    blogView.setText(dynamicModel.getDescription());
                }

                // A post with a cover but no pictures gets its cover as its only picture. This
                // changes the post model itself.
                if (!TextUtils.isEmpty(dynamicModel.getCover())) {
                    if (dynamicModel.getPictures() == null) {
                        dynamicModel.setPictures(new RealmList<String>());
                    }
                    if (dynamicModel.getPictures().isEmpty()) {
                        dynamicModel.getPictures().add(dynamicModel.getCover());
                    }
                }
                if (dynamicModel.getPictures() != null) {
                    // One blog id is added per picture so tagNames stays index-aligned with
                    // imgList.
                    for (String media : dynamicModel.getPictures()) {
                        tagNames.add(dynamicModel.getBlogId());
                    }

                    imgList.addAll(dynamicModel.getPictures());
                }

                // Once the strip holds four or more pictures, both lists are cut back to the first
                // three in step. Example: post A with two pictures and post B with three give five
                // entries; after trimming the strip is A1, A2, B1 with ids A, A, B, so tapping
                // position 2 opens post B.
                if (imgList.size() >= 4) {
                    while (imgList.size() > 3) {
                        imgList.remove(3);
                        tagNames.remove(3);
                    }
                }
            }
            photosView.setText("TA的动态：");
        } else if (mediaPosts != null && !mediaPosts.isEmpty()) {
            blogView.setVisibility(View.GONE);
            blogLayout.setVisibility(View.VISIBLE);
            for (MediaPost mediaPost : mediaPosts) {
                // Sources are added while the list holds at most four, so the loop stops after
                // five album sources.
                if (imgList.size() <= 4) {
                    imgList.add(mediaPost.realmGet$src());
                } else {
                    break;
                }
            }
            photosView.setText("TA的相册：");
        } else {
            blogLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picList.setLayoutManager(linearLayoutManager);
        // A new adapter is created on every bind and given the prepared image list.
        BlogPicAdapter adapter = new BlogPicAdapter(4);
        picList.setAdapter(adapter);
        adapter.updateData(null, imgList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-empty tagNames means blog pictures, and the tapped position indexes
                // tagNames to find the post.
                if (tagNames.size() != 0) {
                    openBlog(tagNames.get(position));
                } else {
                    // For album pictures the photo list is rebuilt from the album at tap time,
                    // skipping entries with an empty source. It is sent as JSON together with the
                    // tapped position.
                    List<MediaPost> photoList = new ArrayList<>();
                    for (int i = 0; i < userInfo.getAlbumPhoto().getAlbum().size(); i++) {
                        if (!TextUtils.isEmpty(userInfo.getAlbumPhoto().getAlbum().get(i).realmGet$src()))
                            photoList.add(userInfo.getAlbumPhoto().getAlbum().get(i));
                    }
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", false);
                    intent.putExtra("dataList", JsonUtils.toJson(photoList));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * Fetches the blog detail by id and, when the response holds a blog, opens the blog detail
     * screen with that blog serialized to JSON and request code 0. Null responses and errors
     * return without any visible effect.
     */
    public void openBlog(String id) {
        ServerApi.getBlogDetail(id).subscribe(new SingleObserver<BlogDetail>() {
            @Override
            public void onSuccess(BlogDetail data) {
                if (data == null || data.blog == null)
                    return;
                // The cast requires the holder's context to be an Activity.
                Navigator.startBlogDetailForResult((Activity) UserInfoViewHolder.this.context, JsonUtils.toJson(data.blog), 0);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
