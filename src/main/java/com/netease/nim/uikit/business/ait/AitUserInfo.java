package com.netease.nim.uikit.business.ait;

import json.JsonKey;

public class AitUserInfo {
    @JsonKey("userid")
    public String userId;
    @JsonKey("nickname")
    public String nickName;
}
