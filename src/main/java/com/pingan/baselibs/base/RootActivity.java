package com.pingan.baselibs.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.ActivityStack;

/**
 * Root of the app's activities: each one is in ActivityStack from onCreate until onDestroy, so
 * the stack's lookups (top activity, find by class, finish all) see every open screen.
 */
public class RootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().getActivities().remove(this);
    }
}
