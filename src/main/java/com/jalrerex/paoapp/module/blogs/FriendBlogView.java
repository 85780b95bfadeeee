/*
 * Shows one user's blog posts in a RecyclerView and handles the actions on each row: like, send
 * flower, expand text, delete, open detail, report and blacklist. Row taps go to a GiftPresenter,
 * and results come back through the DynamicListView callbacks, which update the matching
 * DynamicModel and notify the adapter. handleActivityResult folds edits or deletes from the detail
 * screen back into the list, using the row index carried in the result Intent. Report and
 * blacklist run through dialogs and ServerApi calls whose success marks every row. init() must run
 * before the other methods, because it creates the presenter, the adapter and the empty-state
 * text.
 */
package com.jalrerex.paoapp.module.blogs;

import app.util.DensityUtils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.GiftPresenter;
import com.jalrerex.paoapp.ui.animor.HeartLayout;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import app.callback.DynamicListView;

import app.model.ImageLink;
import app.model.UserInfo2;
import app.model.LiveUser;
import app.model.ReportReason;

import app.util.ToastUtil;
import app.util.ClickUtils;
import app.util.JsonUtils;

import app.blog.model.BlogDetail;

import popup.BottomPopup;

import account.RemoteApi;
import account.ServerApi;

import app.launcher.Navigator;

public class FriendBlogView extends BaseFrameView
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        DynamicListView {

    public GiftPresenter presenter;
    public BlogAdapter adapter;
    public Activity activity;
    @BindView(R.id.rv_dynamic)
    public RecyclerView rvDynamic;
    public UserInfo2 currentUser;
    public View tipLayout;
    public ObjectAnimator flowerAnimator;
    public BottomPopup popupDialog;
    public TextView emptyText;

    public FriendBlogView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getViewId() {
        return R.layout.include_friend_dynamic;
    }

    @Override
    public void init() {
        super.init();
        presenter = new GiftPresenter(this);
        currentUser = RemoteApi.getCachedUserInfo();

        rvDynamic.setLayoutManager(new LinearLayoutManager(activity));
        ((SimpleItemAnimator) rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BlogAdapter(presenter);
        // emptyText is kept because showUserBlogs rewrites the empty message depending on whose
        // page is shown.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        adapter.setEmptyView(emptyView);
        rvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvDynamic.setFocusable(false);
        rvDynamic.clearFocus();
        adapter.setOnLoadMoreListener(null, rvDynamic);

    }

    @Override
    public void showDynamics(List<ImageLink> banners) {

    }

    @Override
    public void showRealmDynamics(List<DynamicModel> data) {

    }

    /**
     * Adds one like to the row at pos and marks it liked (state 1); tv_praise taps are then
     * ignored for that row. A position with no item is skipped.
     */
    @Override
    public void showDynamicCount(int pos) {

        DynamicModel model = adapter.getItem(pos);

        if (model == null) {
            return;
        }
        model.setPraiseCount(model.getPraiseCount() + 1);

        model.setPraiseState(1);

        adapter.notifyItemChanged(pos);
    }

    @Override
    public void showDynamicError(String msg) {

    }

    /**
     * Drops the row at index from the backing list and redraws the whole list.
     */
    @Override
    public void onLikeChanged(int index) {
        adapter.getData().remove(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel model = (DynamicModel) adapter.getItem(position);

        // A missing row or a second tap within the fast-double-click window is ignored for every
        // child view.
        if (model == null || ClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {

            // The flower record is stored per current user. No record, or an enabled record that
            // has not expired, shows the confirmation popup. A disabled record, saved when the tip
            // option was ticked, or an expired one goes straight to the send animation.
            case R.id.flower_ll:
                UserFlower flower = FlowerPopInfo.findFlower(currentUser.getUserId());
                if (flower == null) {
                    showSendFlowerPopup(model, view, position);
                } else if (flower.isEnabled() && !FlowerPopInfo.isExpired(flower.getTimestamp(), new Date())) {
                    showSendFlowerPopup(model, view, position);
                } else {
                    playFlowerAnimation(model, view, position);
                }
                break;

            // Already-liked rows (state 1) do nothing; otherwise the presenter is asked to like
            // the blog at this position.
            case R.id.tv_praise:
                if (1 == model.getPraiseState()) {
                    return;
                }
                presenter.loadStatus(model.getBlogId(), position);
                break;

            case R.id.open_close_tv:
                // Toggles between the full text and the collapsed six-line text
                if (!this.adapter.getExpandedList().get(position)) {
                    this.adapter.getExpandedList().set(position, true);
                    TextView textview = (TextView) adapter.getViewByPosition(position, R.id.tv_desc);
                    textview.setMaxLines(Integer.MAX_VALUE);
                    ((TextView) view).setText("收起");
                } else {
                    this.adapter.getExpandedList().set(position, false);
                    TextView textview = (TextView) adapter.getViewByPosition(position, R.id.tv_desc);
                    textview.setMaxLines(6);
                    ((TextView) view).setText("展开");
                }
                break;

            // Deletion asks for confirmation first; only the OK action sends the blog id and
            // position to the presenter.
            case R.id.tv_delete:
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        presenter.loadDetail(model.getBlogId(), position);
                    }
                }).show();
                break;
        }
    }

    /**
     * obj holds the new flower count as a String. Only one row shows flower hearts at a time: with
     * selectedIndex 2 and pos 5, row 2's hearts are cleared, selectedIndex becomes 5 and a flower
     * is added there. A value of -1 means no row was selected yet.
     */
    @Override
    public void onItemChanged(Object obj, int pos) {
        DynamicModel model = adapter.getItem(pos);

        if (model == null) {
            return;
        }
        model.setFlowerCount((String) obj);

        int selectedIndex = adapter.selectedIndex;
        if (selectedIndex != -1 && selectedIndex != pos) {
            HeartLayout heartLayout = (HeartLayout) adapter.getViewByPosition(selectedIndex, R.id.heart_layout);

            if (heartLayout != null) {
                heartLayout.clearFlowers();
            }

        }
        adapter.selectedIndex = pos;
        HeartLayout heartLayout = (HeartLayout) adapter.getViewByPosition(pos, R.id.heart_layout);
        if (heartLayout != null) {
            heartLayout.addFlower();
        }
        adapter.notifyItemChanged(pos);
    }

    /**
     * Opens the detail screen with the returned blog serialized to JSON and the row index, so the
     * result can be matched back to its row.
     */
    @Override
    public void onFollowChanged(BlogDetail result, int index) {

        Navigator.startBlogDetailForResult(activity, JsonUtils.toJson(result.data), index);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        DynamicModel model = (DynamicModel) adapter.getItem(position);

        if (model == null) {
            return;
        }
        presenter.loadInfo(model.getBlogId(), position);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    /**
     * Only request code 101 is handled, and a result without an Intent is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {

            if (data == null) {
                return;
            }

            // from_tag carries the row index and defaults to -1, which the bounds check below
            // rejects. The index must also be below the list size.
            int dataIndex = data.getIntExtra("from_tag", -1);

            String type = data.getStringExtra("type");

            // Removes or replaces the item at "from_tag" depending on the returned type
            if (dataIndex >= 0 && adapter != null && adapter.getData().size() > dataIndex) {

                if ("blog_delete".equals(type)) {
                    adapter.getData().remove(dataIndex);
                    adapter.notifyDataSetChanged();
                } else {
                    // Any type other than "blog_delete" is treated as an edit: the returned JSON
                    // replaces the row, and a result that does not parse to a model leaves the row
                    // unchanged.
                    DynamicModel info = JsonUtils.fromJson(data.getStringExtra("data"), DynamicModel.class);

                    if (info != null) {
                        adapter.setData(dataIndex, info);
                    }
                }
            }
        }
    }

    /**
     * Adding to the blacklist always asks for confirmation first.
     */
    public final void confirmBlacklist(final String userId, final int index) {
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addToBlacklist(userId, index);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public final void addToBlacklist(String userID, final int index) {

        ServerApi.blockUser(userID).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast("加入黑名单失败");
            }

            @Override
            public void onSuccess(Singleton singleton) {
                ToastUtil.showToast("加入黑名单成功");
                onBlacklist(true, index);
            }
        });
    }

    /**
     * Sets isBlack to 1 or 0 on every row, since all rows here belong to the same user, and redraws
     * the whole list.
     */
    public final void onBlacklist(boolean isBlacklist, int index) {


        if (adapter == null) {
            return;
        }

        // index is used only to check that a row exists there; the flag is then applied to all
        // rows.
        DynamicModel model = (DynamicModel) adapter.getItem(index);

        if (model == null) {
            return;
        }
        for (DynamicModel item : adapter.getData()) {
            item.setIsBlack(isBlacklist ? 1 : 0);
        }
        adapter.notifyDataSetChanged();
    }

    public final void removeFromBlacklist(String userID, final int index) {

        ServerApi.unblockUser(userID).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast("移除黑名单失败");
            }

            @Override
            public void onSuccess(Singleton singleton) {
                ToastUtil.showToast("移除黑名单成功");
                onBlacklist(false, index);
            }
        });
    }

    /**
     * blacklist == 1 means the user is already blocked, so the second item offers unblocking; any
     * other value offers blocking. An empty user id, a missing context or no cached current user
     * opens nothing.
     */
    public final void showReportDialog(int blacklist, final String userID, final int index) {

        if (TextUtils.isEmpty(userID)) {
            return;
        }

        if (getContext() == null || this.currentUser == null) {
            return;
        }

        new ActionSheetDialog(getContext())
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                showReportReasons(userID);
                            }

                        })
                .addSheetItem(blacklist == 1 ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                applyBlacklist(userID, index, blacklist == 1);
                            }
                        }).show();
    }

    /**
     * isBlacklist is the current state: an already-blocked user is unblocked at once, while
     * blocking goes through the confirmation dialog first.
     */
    public final void applyBlacklist(String userID, int index, boolean isBlacklist) {
        if (isBlacklist) {
            removeFromBlacklist(userID, index);
        } else {
            confirmBlacklist(userID, index);
        }
    }

    public final void showReportReasons(final String uid) {


        if (getContext() == null) {
            return;
        }

        // This local list adapter hides the feed adapter field, so adapter inside the click
        // handler refers to the reason list.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<ReportReason>(getContext(),
                android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(getContext())
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen reason's code is passed to the report screen along with the
                        // reported account.
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            openChatSession(uid, reason.code);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    public final void openChatSession(String account, int index) {


        if (TextUtils.isEmpty(account)) {
            return;
        }

        Navigator.startReport(getContext(), account, index);
    }

    /**
     * Tears down the view, then detaches the presenter so later presenter results do not reach
     * this view.
     */
    public void onDestroy() {
        destroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Asks the presenter to send a flower for this row, then animates the row's flower icon. Both
     * axes shrink to 10%, return to full size, dip to 60% and settle at 100% over 1200 ms, slowing
     * toward the end.
     */
    public void playFlowerAnimation(DynamicModel model, View view, int index) {

        presenter.loadCount(model.getBlogId(), index);

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 0.6f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 0.6f, 1f);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_flower), scaleX, scaleY)
                .setDuration(1200);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1));
        flowerAnimator.start();
    }

    /**
     * The context must be an Activity, because the popup layout is inflated through its
     * LayoutInflater.
     */
    public void showSendFlowerPopup(DynamicModel blog, View view, int index) {
        View contentView = ((Activity) getContext()).getLayoutInflater()
                .inflate(R.layout.pop_send_flower, null, false);
        tipLayout = contentView.findViewById(R.id.tip_ll);
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipLayout.setSelected(!tipLayout.isSelected());
            }
        });
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the user's flower choice before sending: ticking the tip view stores a
                // disabled record, so later flower taps skip this popup. The outer view, the
                // tapped row child, is used for the animation, not the popup button v.
                UserFlower flower = new UserFlower();
                flower.setLabel(currentUser.getUserId());
                flower.setEnabled(!tipLayout.isSelected());
                flower.setTimestamp(new Date().getTime());
                FlowerPopInfo.saveFlower(flower);
                popupDialog.dismiss();
                playFlowerAnimation(blog, view, index);
            }
        });

        popupDialog = new BottomPopup.Builder(getContext())
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(contentView)
                .setSize(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupDialog.dimBackground();
        popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showBanners(List<LiveUser> data) {

    }

    public void showUserBlogs(UserInfo2 info, boolean flag) {

        // flag picks the owner's own wording ("你") or the visitor wording ("TA") for the empty
        // message.
        emptyText.setText(String.format("%s还没有可查看的内容哦~", flag ? "你" : "TA"));

        if (info != null && info.getBlog() != null
                && info.getBlog().getBlogList() != null) {
            List<DynamicModel> mblogList = info.getBlog().getBlogList();

            // An empty or missing list leaves the adapter's data unchanged, so the empty view and
            // its new message show.
            if (!mblogList.isEmpty()) {

                // The posts in a user payload do not carry their author here, so each one is
                // stamped with the owner's id and nickname for display.
                for (int i = 0; i < mblogList.size(); i++) {
                    mblogList.get(i).setUserId(info.getUserId());
                    mblogList.get(i).setNickname(info.getNickname());
                }

                rvDynamic.setVisibility(View.VISIBLE);
                adapter.setNewData(mblogList);
            }
        }
    }

    /**
     * Server and presenter messages in text form are shown as a toast.
     */
    @Override
    public void onTipMsg(String msg) {

        ToastUtil.showToast(msg);
    }
}
