/*
 * Delivers a MsgUserInfo list to show, or an error message instead.
 */
package app.callback;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.base.BaseContractView;

public interface MsgUserListView extends BaseContractView {
    void showUserList(List<MsgUserInfo> cacheUserList);

    void showError(String msg);
}
