package com.netease.nim.uikit.business.ait.selector;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a member of a team chat to mention: the members who wrote in it. The pick comes back as
 * "userid" and "nick".
 */
public class AitContactSelectorActivity extends BaseActivity {
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_ROBOT = "EXTRA_ROBOT";
    private static final String EXTRA_MJ_CALL = "EXTRA_MJ_CALL";
    public static final int REQUEST_CODE = 0x10;

    private final List<String> accounts = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void start(Context context, String teamId, boolean robot, boolean mjCall) {
        Intent intent = new Intent(context, AitContactSelectorActivity.class)
                .putExtra(EXTRA_ID, teamId)
                .putExtra(EXTRA_ROBOT, robot)
                .putExtra(EXTRA_MJ_CALL, mjCall);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent()
                        .putExtra("userid", accounts.get(position))
                        .putExtra("nick", names.get(position)));
                finish();
            }
        });
        return listView;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void initDo() {
        final String teamId = getIntent().getStringExtra(EXTRA_ID);
        IMMessage anchor = MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        for (IMMessage m : messages) {
                            String account = m.getFromAccount();
                            if (account != null && !accounts.contains(account)) {
                                accounts.add(account);
                                names.add(TeamHelper.getTeamMemberDisplayName(teamId, account));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
}
