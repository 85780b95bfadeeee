/*
 * Lists preset phrases, using the text layout VH for items with no URL and AudioVH for items with
 * one. A single MediaPlayer is shared by all rows, so starting a clip releases any previous
 * player, and stopPlay frees the current one. Sending an audio file or a text message returns it
 * to the host Activity through setResult and then finishes it, so mContext must be an Activity.
 * Playing a row whose status is "1" is also reported to the optional WordListen callback.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.dalretec.modellib.data.model.FullLanguge;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.util.ToastUtil;

public class FullLangugeAdapter extends QMUIMultiItemQuickAdapter<FullLanguge, QMUISwipeViewHolder> {
    /**
     * At most one player exists at a time. It is replaced on each playAudio and becomes null after
     * stopPlay or a failed prepare.
     */
    private MediaPlayer mediaPlayer;
    private WordListen wordListen;
    /**
     * Set only by the constructor and read by AudioVH to hide the send control.
     */
    private boolean is_hello;
    public boolean isIs_hello() {
        return is_hello;
    }


    @Override
    public int getViewType(FullLanguge fullLanguge) {
        // A null or empty url gives type 0 (text row), and anything else gives 1 (audio row).
        // These values match the keys registered with addItemType.
        return TextUtils.isEmpty(fullLanguge.url) ? 0 : 1;
    }

    public FullLangugeAdapter(RecyclerView recyclerView, List<FullLanguge> data, boolean is_hello) {
        super(recyclerView, data);
        addItemType(0, R.layout.item_languge, VH.class);
        addItemType(1, R.layout.item_audio_word, AudioVH.class);
        this.is_hello = is_hello;
    }

    public void playAudio(int position, String id, String filepath) {
        // The listener is called before the file check, so a status "1" row is reported even while
        // its file is still missing.
        if (getData().get(position).status.equals("1")) {
            if (wordListen!=null){
                wordListen.readAudio(position, id);
            }
        }
        if (TextUtils.isEmpty(filepath)) {
            ToastUtil.showToast("文件下载中");
            return;
        }

        // The previous player is stopped and released before a new one is made, so two clips never
        // play together.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            mediaPlayer.setDataSource(filepath);
            // prepare() is synchronous and blocks the calling thread. On an IOException the new
            // player is released and the user is told playback failed.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            ToastUtil.showToast("播放失败");
        }
    }


    /**
     * Finds the file the same way AudioVH.getPath does. The result intent holds the File under
     * "file_msg" and the duration in milliseconds under "duration", and an empty content becomes
     * 0.
     */
    public void sendVideoMsg(String url,String content) {
        int index = url.lastIndexOf("/");
        String name = url.substring(index + 1);
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
        if (!file.exists()) {
            ToastUtil.showToast("发送失败");
        } else {
            Intent intent=new Intent();
            intent.putExtra("file_msg",file);
            intent.putExtra("duration",(Long.parseLong(TextUtils.isEmpty(content) ? "0" : content)));
            ((Activity)mContext).setResult(Activity.RESULT_OK,intent);
            ((Activity)mContext).finish();
        }
    }

    public void sendWordsMsg(String msg) {

        // The text is wrapped in a CommonTextMsg with text_ext set to "sixin_text" and returned
        // under "result_msg".
        CommonTextMsg commonTextMsg=new CommonTextMsg<>();
        commonTextMsg.text_ext="sixin_text";
        commonTextMsg.msg=msg;

        Intent intent=new Intent();
        intent.putExtra("result_msg",commonTextMsg);
        ((Activity) mContext).setResult(Activity.RESULT_OK,intent);
        ((Activity) mContext).finish();
    }

    public void setWordListen(WordListen wordListen) {
        this.wordListen = wordListen;
    }

    /**
     * Does nothing when no player exists. After this call, the next playAudio builds a fresh
     * player.
     */
    public void stopPlay() {
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public String getItemKey(FullLanguge fullLanguge) {
        return "0";
    }


    /**
     * playAudio calls this with the row position and the item id for rows whose status is "1".
     */
    public interface WordListen {

        void readAudio(int postion, String id);
    }


}
