package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.record.adapter.FiltersAdapter;

/**
 * The recorder's filter popup: a horizontal list of the filters shown at the bottom of the
 * screen. A tap on a filter goes to the listener with the FiltersAdapter.
 */
public class VideoPlayerManager {

    public final Activity activity;
    public final FiltersAdapter adapter = new FiltersAdapter();
    public PopupWindow popupWindow;

    public VideoPlayerManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void show(View anchor) {
        if (popupWindow == null) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            list.setBackgroundColor(Color.parseColor("#99000000"));
            list.setAdapter(adapter);
            popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
