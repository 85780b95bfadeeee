/*
 * Shows a home-screen header with two menu icons set from app config and a fixed invite icon. init
 * reads the config held by UserDataManager, puts the first two search-top-menu entries into the
 * rank and supei slots, and keeps each entry's URL. Taps reach onViewClicked through the
 * ButterKnife binding, which passes the stored URL to UriRouter or, for the invite icon, opens a
 * share page in the browser. A slot the config does not fill keeps a null URL and its layout
 * defaults.
 */
package com.jalrerex.paoapp.module.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;
import com.dalretec.modellib.data.model.SearchTopMenu;

import app.config.UserDataManager;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.tag.UriRouter;
import app.util.ClickUtils;
import app.util.ImageLoader;

public class HomeMenuHeadView extends BaseFrameView implements View.OnClickListener {

    @BindView(R.id.iv_rank)
    public ImageView iv_rank;
    @BindView(R.id.iv_supei)
    public ImageView iv_supei;
    @BindView(R.id.tv_rank)
    public TextView tv_rank;
    @BindView(R.id.tv_supei)
    public TextView tv_supei;
    /**
     * Set only by init from menu entry 0, and null when that entry is missing, null or has no
     * icon.
     */
    public String rankUrl;
    /**
     * Set only by init from menu entry 1, with the same null cases as rankUrl.
     */
    public String supeiUrl;

    public HomeMenuHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // Each link of the config chain is null-checked, and if any is missing the header keeps
        // its layout defaults.
        AppConfig app = UserDataManager.getInstance().getAppConfig();
        if (app != null && app.getStatus() != null && app.getStatus().getSearchTopMenu() != null) {

            InitConfig_SearchTopMenu searchTopMenu = app.getStatus().getSearchTopMenu();
            if (searchTopMenu.getMenuList() != null && searchTopMenu.getMenuList().size() > 0) {
                // Only indices 0 and 1 are used, so with three entries the third is read but
                // ignored. An entry with no icon is skipped whole, so its title and URL are not
                // applied either.
                for (int i = 0; i < searchTopMenu.getMenuList().size(); i++) {
                    SearchTopMenu val = searchTopMenu.getMenuList().get(i);
                    if (val != null && val.getIcon() != null) {
                        if (i == 0) {
                            rankUrl = val.getUrl();
                            ImageLoader.loadDefault(val.getIcon().getImageUrl(), iv_rank);
                            tv_rank.setText(val.getTitle());
                        }
                        if (i == 1) {
                            supeiUrl = val.getUrl();
                            ImageLoader.loadDefault(val.getIcon().getImageUrl(), iv_supei);
                            tv_supei.setText(val.getTitle());
                        }
                    }
                }
            }
        }
    }


    @Override
    public int getViewId() {
        return R.layout.view_home_menu_header;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
    }


    @OnClick({R.id.iv_rank, R.id.iv_invite, R.id.iv_supei})
    public void onViewClicked(View view) {

        // getContext() must be an Activity for the rank and supei routes, or the cast throws
        // ClassCastException. Each branch compares the view id, so only one acts per tap.
        if (view.getId() == R.id.iv_rank) {
            UriRouter.handleUri((Activity) getContext(), rankUrl);
        }
        if (view.getId() == R.id.iv_invite) {
            // The invite icon has no config entry, so it always opens the same share page, titled
            // with the share string.
            Navigator.startBrowser(getContext(),"https://app.example/pay/share.php", getContext().getString(R.string.share),true);
        }

        if (view.getId() == R.id.iv_supei) {
            UriRouter.handleUri((Activity) getContext(), supeiUrl);
        }
    }
}
