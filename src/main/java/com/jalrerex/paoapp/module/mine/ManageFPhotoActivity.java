/*
 * Shows another user's album photos, passed in as a JSON string, in a three-column grid and opens
 * PhotoViewActivity at the tapped position. initView sets the title by gender, keeps the raw JSON,
 * then calls loadPhotos, which parses it into MediaPost items, builds the adapter and grid, and
 * wires the item click. The JSON string itself, not the parsed list, is what the viewer receives.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.module.mine.adapter.ManageAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaPost;

import app.util.JsonUtils;
import app.util.ScreenUtils;

public class ManageFPhotoActivity extends BaseActivity {
    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;

    public String albumPhotos;
    public ManageAdapter photoAdapter;
    public List<MediaPost> photoList;
    public List<LocalMedia> localMediaList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }

    @Override
    public void initDo() {
    }

    @Override
    public void initView() {
        // A missing "gender" extra defaults to 2, which picks the first of the two title strings;
        // any other value picks the second.
        int gender = getIntent().getIntExtra("gender", 2);
        getTitleBar().setTitleWithBack(gender == 2 ? "她的照片" : "他的照片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        localMediaList = new ArrayList<>();//相册的数据初始化
        albumPhotos = getIntent().getStringExtra("album_photo");
        loadPhotos();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void loadPhotos() {
        // An empty or missing extra returns before the adapter is built, leaving the grid empty.
        if (TextUtils.isEmpty(albumPhotos)) return;
        photoList = JsonUtils.fromJsonList(albumPhotos, MediaPost.class);
        photoAdapter = new ManageAdapter();

        photoAdapter.setNewData(photoList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(gridLayoutManager);
        rv_manage_list.setAdapter(photoAdapter);

        // Spacing uses the same column count as the layout manager, 3, with a 2 dp gap; the true
        // argument includes the outer edges.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, ScreenUtils.dp2px(2.0F), true);
        rv_manage_list.addItemDecoration(decoration);////给recyclerView设置分隔item
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getMContext(), PhotoViewActivity.class);//相册的点击
                intent.putExtra("type", 2);
                intent.putExtra("position", position);
                intent.putExtra("isMe", false);
                // The viewer gets the original JSON string and the tapped position, so that
                // position must index the same list parsed here; isMe false and type 2 describe
                // this album as another user's.
                intent.putExtra("dataList", albumPhotos);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }
}
