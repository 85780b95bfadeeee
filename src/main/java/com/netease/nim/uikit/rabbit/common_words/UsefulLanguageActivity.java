/*
 * Lists text and audio phrase entries fetched from RemoteApi in two panels, and lets the user
 * switch panels or open the screens that add entries. The is_hello extra decides which pair of
 * type keys is used for every load and every add screen: SHOUYE_* when true, SIXIN_* otherwise.
 * Each load goes through getfulllanguge, which fetches the list for one type and hands it to the
 * matching WordsView. Audio lists are also cached to local files on a background thread. initView
 * creates both panels once and swaps them in and out of frame_fl, and both are told to stop
 * playback when the activity finishes.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.mvp.mvpview.LangugeMvpView;
import com.netease.nim.uikit.rabbit.mvp.presenter.LangugePresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.FullLanguge;

import net.melsatia.SafeSubscriber;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import account.DownloadRepository;
import account.RemoteApi;

import app.base.ActivityStack;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import io.reactivex.SingleObserver;

public class UsefulLanguageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, LangugeMvpView {

    /**
     * Intent extra key. When it is true, the screen uses the SHOUYE_* type keys and the greeting
     * labels; otherwise it uses the SIXIN_* keys.
     */
    public static String IS_HELLO = "is_hello";
    /**
     * Request code that startToAddWords passes to startActivityForResult.
     */
    public static int REQUEST_WORD = 5001;
    private boolean is_hello;
    @BindView(R2.id.menu_ll)
    public View menu_ll;
    @BindView(R2.id.left_title_tv)
    public TextView left_title_tv;
    @BindView(R2.id.right_tv)
    public TextView right_tv;
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @BindView(R2.id.frame_fl)
    public FrameLayout frame_fl;
    @BindView(R2.id.word_ll)
    public LinearLayout word_ll;
    @BindView(R2.id.audio_ll)
    public LinearLayout audio_ll;
    @BindView(R2.id.word_add_ll)
    public TextView word_add_ll;
    @BindView(R2.id.audio_add_ll)
    public TextView audio_add_ll;

    private LangugePresenter presenter;
    @BindView(R2.id.rootView)
    public RelativeLayout rootView;
    /**
     * Type keys sent to RemoteApi and to the add screens. The *_TEXT keys route results to the
     * text panel and the other keys to the audio panel.
     */
    public static String SIXIN_TEXT = "sixin_text";
    public static String SIXIN_AUDIO = "sixin_audio";
    public static String SHOUYE_TEXT = "shouye_text";
    public static String SHOUYE_AUDIO = "shouye_audio";

    /**
     * Created once in initView and reused. Tab switches only detach and re-attach them in
     * frame_fl, so each adapter keeps its data between switches.
     */
    private WordsView word_item_view;
    private WordsView audio_item_view;

    /**
     * Starts the screen without the IS_HELLO extra, so is_hello reads false and the SIXIN_* keys
     * are used.
     */
    public static void startToAddWords(Activity context) {
        context.startActivityForResult(new Intent(context, UsefulLanguageActivity.class), REQUEST_WORD);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_useful_language;
    }

    @Override
    public void initView() {
        // Read before the panels are built, because both WordsView constructors take the flag.
        is_hello = getIntent().getBooleanExtra(IS_HELLO, false);
        // Binding must happen before any bound view field is used below.
        ButterKnife.bind(this);
        presenter = new LangugePresenter(this);
        word_item_view = new WordsView(getMContext(), is_hello);
        audio_item_view = new WordsView(getMContext(), is_hello);
        frame_fl.addView(word_item_view);

        // Selected marks the inactive, clickable tab. word_ll unselected with audio_ll selected
        // means the text panel is showing.
        word_ll.setSelected(false);
        audio_ll.setSelected(true);

        // Greeting mode relabels the title and both tabs; the other mode relabels the two add
        // entries instead.
        if(is_hello) {
            title_tv.setText("我的打招呼");
            left_title_tv.setText("文字打招呼");
            right_tv.setText("语音打招呼");
        }else {
            word_add_ll.setText("文字常用语");
            audio_add_ll.setText("语音常用语");
        }
    }

    @Override
    public void initDo() {

    }

    /**
     * Routes every bound click by view id. The tab branches act only when the tapped tab is the
     * inactive one.
     */
    @Override
    @OnClick({R2.id.word_ll,R2.id.audio_ll,R2.id.back_iv,R2.id.tv_title_right,R2.id.menu_ll,R2.id.word_add_ll,R2.id.audio_add_ll })
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.back_iv) {
            finish();

        }else if(id == R.id.word_ll) {
            // An unselected word_ll is already the active tab, so a repeat tap does nothing.
            if(!view.isSelected()) {
                return;
            }
            // Flips the selection so audio becomes the clickable tab, then shows the text panel
            // and reloads its list.
            word_ll.setSelected(false);
            audio_ll.setSelected(true);
            frame_fl.removeAllViews();
            frame_fl.addView(word_item_view);

            if(is_hello) {
                getfulllanguge(SHOUYE_TEXT);
            }else {
                getfulllanguge(SIXIN_TEXT);
            }
        }else if(id == R.id.audio_ll) {
            if(!view.isSelected()) {
                return;
            }
            // The audio panel needs recording permission on top of the media set. The swap happens
            // only once permissions are granted, so a refusal leaves the text panel showing and
            // shows a toast.
            List<String> need = PermissionHelper.getMediaPermissions();
            need.add(Manifest.permission.RECORD_AUDIO);
            PermissionHelper.requestPermissionsNoTag(UsefulLanguageActivity.this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    word_ll.setSelected(true);
                    audio_ll.setSelected(false);
                    frame_fl.removeAllViews();
                    frame_fl.addView(audio_item_view);

                    if(is_hello) {
                        getfulllanguge(SHOUYE_AUDIO);
                    }else {
                        getfulllanguge(SIXIN_AUDIO);
                    }
                }

                @Override
                public void onRequestFail(String content) {
                    ToastUtil.showToast(String.format("请同意%s，才可以使用语音功能", content));
                }
            }, need);

        }else if(id == R.id.tv_title_right) {
            // The title's right action opens the add menu; tapping the menu area itself hides it
            // again.
            menu_ll.setVisibility(View.VISIBLE);

        }else if(id == R.id.menu_ll) {
            menu_ll.setVisibility(View.GONE);

        }else if(id == R.id.word_add_ll) {
            // Passes the text type key under "type", so the add screen saves to the same list this
            // screen loads.
            Intent intent = new Intent(getMContext(), AddFulLangugeActivity.class);
            if(is_hello) {
                intent.putExtra("type", SHOUYE_TEXT);
            }else {
                intent.putExtra("type", SIXIN_TEXT);
            }
            startActivity(intent);
            menu_ll.setVisibility(View.GONE);

        }else if(id == R.id.audio_add_ll) {
            // Recording permission is requested before the audio add screen opens. The menu closes
            // only on success.
            List<String> need = PermissionHelper.getMediaPermissions();
            need.add(Manifest.permission.RECORD_AUDIO);
            PermissionHelper.requestPermissionsNoTag(UsefulLanguageActivity.this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    Intent intent = new Intent(getMContext(), AddAudioWordActivity.class);
                    if(is_hello) {
                        intent.putExtra("type", SHOUYE_AUDIO);
                    }else {
                        intent.putExtra("type", SIXIN_AUDIO);
                    }
                    startActivity(intent);
                    menu_ll.setVisibility(View.GONE);
                }

                @Override
                public void onRequestFail(String content) {
                    ToastUtil.showToast(String.format("请同意%s，才可以使用语音功能", content));
                }
            }, need);
        }
    }

    /**
     * Reloads on every resume so entries added in the add screens show on return. Only the text
     * list is fetched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(is_hello) {
            getfulllanguge(SHOUYE_TEXT);
        }else {
            getfulllanguge(SIXIN_TEXT);
        }
    }

    /**
     * Fetches the list for one type key and routes it by key. Text keys fill word_item_view; audio
     * keys fill audio_item_view and start caching the audio files. Errors are ignored, so the
     * panel keeps its current data.
     */
    private void getfulllanguge(final String type) {
        RemoteApi.getSayHelloList(type).subscribe(new SingleObserver<List<FullLanguge>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onSuccess(List<FullLanguge> list) {
                // Any key other than SIXIN_TEXT or SHOUYE_TEXT is treated as audio.
                if(type.equals(SIXIN_TEXT) || type.equals(SHOUYE_TEXT)) {
                    word_item_view.updateGift(list);
                }else {
                    audio_item_view.updateGift(list);
                    UpLoadAudio(list);
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }
    /**
     * Caches each entry's audio file in the app's external music directory, on a new thread so the
     * file checks stay off the caller's thread. Entries with an empty url are skipped, and a
     * download is attempted only when no file by that name exists yet.
     */
    public void UpLoadAudio(final List<FullLanguge> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for(FullLanguge audio : list) {
                    if(TextUtils.isEmpty(audio.url)) {
                        continue;
                    }
                    // The file name is the part of the url after the last slash, so "a/b/c.aac"
                    // gives "c.aac". A url with no slash is used whole, because lastIndexOf
                    // returns -1 and substring then starts at 0.
                    String fileName = audio.url.substring(audio.url.lastIndexOf("/") + 1);
                    File file = new File(getMContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC) , fileName);
                    if(!file.exists()) {
                        DownloadRepository.downloadFileRx(audio.url, file.getAbsolutePath()).subscribeWith(new SafeSubscriber<ResponseBody>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }
                            @Override
                            public void onError(String error) {
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Besides finishing, removes this activity from ActivityStack and stops any playback in both
     * panels.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().finishActivity(this);
        word_item_view.finish();
        audio_item_view.finish();
    }
}
