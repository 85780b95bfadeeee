/*
 * Shows moderation menus in a live room for one member, held in currentUser, and sends the chosen
 * action to the server. Callers set the room with setLiveInfo, the member with setCurrentUser and,
 * if they want, a WarnListener, then call showRoleActions or showMemberMenu; menu items read those
 * fields when tapped, not when built. Kick, freeze, forbid, close, add-controller and block first
 * ask for OK/Cancel confirmation, and only OK reaches a ServerApi call, whose outcome is usually
 * shown in a toast. The block and unblock calls also update the member's blocked flag, so the next
 * member menu shows the opposite label.
 */
package live.moderation;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import account.ServerApi;
import app.model.ReportReason;
import app.model.UserInfo2;
import app.util.ToastUtil;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.live.dialog.LiveControllerListDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

public class LiveMemberActions {

  /**
   * Lets the host screen handle a warning; the sheet passes only the member's user id.
   */
  public interface WarnListener{
    void onWarn(String userId);
  }

  public Activity activity;
  /**
   * The room being moderated: its userId is compared with the member's, and its roomId and id go
   * to the server calls. It must be set before an Anchor or Manager sheet is shown, because those
   * branches read liveInfo.userId.
   */
  public LiveCommonInfo liveInfo;

  public WarnListener listener;
  /**
   * The member that the actions target: its id goes to the server calls and its nickname into the
   * prompts.
   */
  public UserInfo2  currentUser;

  public LiveMemberActions(Activity activity) {
    this.activity = activity;
  }

  /**
   * role decides the items: Anchor gets the controller list, plus kick-out and add-controller when
   * the member is not the room's userId; Manager gets forbid and close when the member is the
   * room's user or kick-out otherwise, then freeze and warn; Controller gets kick-out only. Any
   * other enum value adds no items here. With no member set, nothing is shown.
   */
  public void showRoleActions(int role) {
    if (currentUser == null) {
      return;
    }

    ActionSheetDialog roleSheet = new ActionSheetDialog(activity).builder();

    LiveRoleEnum roleEnum = LiveRoleEnum.fromValue(role);
    switch (roleEnum) {
      case Anchor:
        if (!liveInfo.userId.equals(currentUser.getUserId())) { // 你是主播，且不能操作自己
          addKickOutOption(roleSheet);
          roleSheet.addSheetItem(activity.getString(R.string.str_live_add_control), ActionSheetDialog.SheetItemColor.Black,
              new ActionSheetDialog.OnSheetItemClickListener() {
                @Override public void onClick(int which) {
                  EasyAlertDialogHelper.createOkCancelDiolag(activity, null,
                      String.format(activity.getString(R.string.str_live_contrllor_set_tip),
                          currentUser.getNickname()), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override public void doOkAction() {
                          addController();
                        }

                        @Override public void doCancelAction() {

                        }
                      }).show();
                }
              });
        }
        // Anchor gets this item whoever the member is, including the room's own user.
        roleSheet.addSheetItem(activity.getString(R.string.str_live_controller_list), ActionSheetDialog.SheetItemColor.Black,
            new ActionSheetDialog.OnSheetItemClickListener() {
              @Override public void onClick(int which) {
                LiveControllerListDialog.showDialog(activity);
              }
            });
        break;
      case Manager:
        // Compares the user id against the anchor's user id. When they match, forbid and close
        // replace the kick-out option.
        boolean isMyRoom = currentUser.getUserId().equals(liveInfo.userId);
        if (isMyRoom) {
          roleSheet.addSheetItem(activity.getString(R.string.str_live_forbid),
              ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override public void onClick(int which) {
                  EasyAlertDialogHelper.createOkCancelDiolag(activity, null,
                      String.format(activity.getString(R.string.str_live_forbid_tip),
                          currentUser.getNickname()), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override public void doOkAction() {
                          forbidSpeaking();
                        }

                        @Override public void doCancelAction() {

                        }
                      }).show();

                }
              }).addSheetItem(activity.getString(R.string.str_live_close),
              ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override public void onClick(int which) {
                  EasyAlertDialogHelper.createOkCancelDiolag(activity, null, 
                      activity.getString(R.string.str_live_close_tip), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override public void doOkAction() {
                          closeLiveRoom();

                        }

                        @Override public void doCancelAction() {

                        }
                      }).show();
                }
              });
        } else {
          addKickOutOption(roleSheet);
        }
        // Freeze is added whichever branch ran above; on success freezeUser also kicks the member
        // out.
        roleSheet.addSheetItem(activity.getString(R.string.str_live_closure),
            ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnSheetItemClickListener() {
              @Override public void onClick(final int which) {
                EasyAlertDialogHelper.createOkCancelDiolag(activity, null,
                    String.format(activity.getString(R.string.str_live_freeze_tip),
                        currentUser.getNickname()), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                      @Override public void doOkAction() {
                        freezeUser();

                      }

                      @Override public void doCancelAction() {

                      }
                    }).show();
              }
            });

        // Warn is added last, and only for Manager.
        addWarnOption(roleSheet);
        break;
      case Controller:
        addKickOutOption(roleSheet);
    }

    // runOnUiThread runs show() at once on the UI thread and posts it there from any other thread,
    // so this method can be called off the main thread.
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        roleSheet.show();
      }
    });
  }

  /**
   * Lists ReportReason.getReasons() using each item's toString; a tap passes that reason's code to
   * onRoleChanged and then dismisses the dialog, and the null check skips a position that has no
   * item.
   */
  public final void showReportDialog() {
    ArrayAdapter<ReportReason> adapter =
        new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, ReportReason.getReasons());

    new AlertDialog.Builder(activity).setTitle(com.jpushlib.R.string.tip_off)
        .setNegativeButton(android.R.string.cancel, null)
        .setAdapter(adapter, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            ReportReason reason = adapter.getItem(which);
            if (null != reason) {
              onRoleChanged(reason.code);
            }
            dialog.dismiss();
          }
        })
        .show();
  }

  public final void onRoleChanged(int code) {
     
  }

  /**
   * isBlack is the flag as it stood when the menu was built: true unblocks at once, while false
   * asks for confirmation before blocking.
   */
  public final void applyBlacklist(boolean isBlack) {
    if (isBlack) {
      removeFromBlacklist();
    } else {
      confirmBlacklist();
    }
  }

  /**
   * Sends the member's id to addSecurityStaff; an error shows the server's message and success
   * shows a fixed toast.
   */
  public final void addController() {
    ServerApi.addSecurityStaff(currentUser.getUserId())
        .subscribe(new ResultObserver<Singleton>() {
          @Override public void onError(String msg) {
            ToastUtil.showToast(msg);
          }

          @Override public void onSuccess(Singleton singleton) {
            super.onSuccess(singleton);
            ToastUtil.showToast("设置成功");
          }
        });
  }

  /**
   * Used by all three roles; OK kicks with showResult true, so both outcomes are toasted.
   */
  public final void addKickOutOption(ActionSheetDialog roleSheet) {
    roleSheet.addSheetItem(activity.getString(R.string.str_live_kickout),
        ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnSheetItemClickListener() {
          @Override public void onClick(int which) {
            EasyAlertDialogHelper.createOkCancelDiolag(activity, null,
                String.format(activity.getString(R.string.str_live_kickout_tip),
                    currentUser.getNickname()), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                  @Override public void doOkAction() {
                    kickOutUser(true);
                  }

                  @Override public void doCancelAction() {

                  }
                }).show();
          }
        });
  }

  /**
   * Success sets blocked to 1 locally, the value showMemberMenu tests, so the next menu offers
   * unblock without reloading the user; failure leaves the flag unchanged.
   */
  public final void addToBlacklist() {
    ServerApi.blockUser(currentUser.getUserId())
        .subscribe(new ResultObserver<Singleton>() {
          @Override public void onError(String msg) {
            ToastUtil.showToast("加入黑名单失败");
          }

          @Override public void onSuccess(Singleton singleton) {
            ToastUtil.showToast("加入黑名单成功");
            currentUser.setBlocked(1);
          }
        });
  }

  /**
   * The tap re-checks the listener and the member because either can change between building the
   * sheet and the tap; if either is missing, the tap does nothing.
   */
  public final void addWarnOption(ActionSheetDialog roleSheet) {
    roleSheet.addSheetItem(activity.getString(R.string.str_live_warn_msg),
            ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (listener == null) {
                        return;
                    }

                if (currentUser == null) {
                    return;
                }

                listener.onWarn(currentUser.getUserId());
            }
        });
    }

    /**
     * Sends only the room's roomId and id, not the member's id.
     */
    public final void closeLiveRoom() {
        ServerApi.shutDownLive(liveInfo.roomId, liveInfo.id)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Singleton result) {
                        super.onSuccess(result);
                        ToastUtil.showToast(activity.getString(R.string.str_live_close_success));
                    }
                });
    }

    /**
     * Like closeLiveRoom, this sends only roomId and id, so no member id reaches the server.
     */
    public final void forbidSpeaking() {
        ServerApi.disableUser(liveInfo.roomId, liveInfo.id)
            .subscribe(new ResultObserver<Singleton>() {
                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(msg);
                }

                @Override
                public void onSuccess(Singleton result) {
                    super.onSuccess(result);
                    ToastUtil.showToast("禁播成功");
                }
            });
    }

    /**
     * Passes the member id, a fixed 2 and the room id; on success it kicks the member with
     * showResult false, so the freeze toast is the only message and a failed kick goes unreported.
     */
    public final void freezeUser() {
        ServerApi.freezeUser(currentUser.getUserId(), 2, liveInfo.id)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Singleton result) {
                        super.onSuccess(result);
                        kickOutUser(false);
                        ToastUtil.showToast(activity.getString(R.string.str_live_freeze_success));
                    }
                });
    }

    /**
     * showResult controls both toasts; direct kick-outs pass true and freezeUser passes false.
     */
    public final void kickOutUser(final boolean showResult) {
        ServerApi.kickOutUser(
            liveInfo.roomId, liveInfo.id, currentUser.getUserId())
            .subscribe(new ResultObserver<Singleton>() {
                @Override
                public void onError(String msg) {
                    if (showResult) {
                        ToastUtil.showToast(msg);
                    }
                }

                @Override
                public void onSuccess(Singleton result) {
                    super.onSuccess(result);
                    if (showResult) {
                        ToastUtil.showToast(activity.getString(R.string.str_live_kickout_ok));
                    }
                }
            });
    }

  /**
   * Mirrors addToBlacklist: success resets blocked to 0 so the next menu offers blocking again,
   * and failure leaves the flag unchanged.
   */
  public final void removeFromBlacklist() {
    ServerApi.unblockUser(currentUser.getUserId())
        .subscribe(new ResultObserver<Singleton>() {
          @Override public void onError(String msg) {
            ToastUtil.showToast("移除黑名单失败");
          }

          @Override public void onSuccess(Singleton singleton) {
            ToastUtil.showToast("移除黑名单成功");
            currentUser.setBlocked(0);
          }
        });
  }

  /**
   * Offers report and a block toggle. Only blocked == 1 counts as blocked, and isBlackList is read
   * once here, so the label and the action it triggers both follow the flag as it stood when the
   * menu opened.
   */
  public void showMemberMenu() {
    if (currentUser == null) {
      return;
    }

    boolean isBlackList = currentUser.getBlocked() == 1;

    ActionSheetDialog choiceDialog = new ActionSheetDialog(activity).builder();
    choiceDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black,
        new ActionSheetDialog.OnSheetItemClickListener() {
          @Override
          public void onClick(int which) {
            showReportDialog();
          }
        }).addSheetItem(isBlackList ? "取消拉黑" : "拉黑",  ActionSheetDialog.SheetItemColor.Black,
            new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    applyBlacklist(isBlackList);
                }
         }).show();
    }

    public void setLiveInfo(LiveCommonInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setListener(WarnListener listener) {
        this.listener = listener;
    }

  /**
   * Menu items read this field when tapped, so replacing it while a sheet is open changes whom
   * that sheet's actions target.
   */
  public void setCurrentUser(UserInfo2 currentUser) {
    this.currentUser = currentUser;
  }

  /**
   * Only the positive button blocks; cancel, and back or an outside tap since the dialog is
   * cancelable, just close it.
   */
  public final void confirmBlacklist() {
    new AlertDialog.Builder(activity).setMessage("确认拉黑吗？")
        .setCancelable(true)
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int i) {
            dialog.dismiss();
          }
        })
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            addToBlacklist();
            dialog.dismiss();
          }
        })
        .show();
  }
}
