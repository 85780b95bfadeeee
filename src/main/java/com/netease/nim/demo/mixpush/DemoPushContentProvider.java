package com.netease.nim.demo.mixpush;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;

public class DemoPushContentProvider implements CustomPushContentProvider {
}
