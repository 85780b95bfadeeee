package com.netease.nim.uikit.rabbit.custommsg.msg;

import java.util.List;

import volume.VolumeReport;

public class AVolumeMsg extends BaseCustomMsg {
    public List<VolumeReport> usersReport;

    public AVolumeMsg() {
        super("audio_volume");
    }
}
