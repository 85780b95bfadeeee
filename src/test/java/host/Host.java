package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalretec.modellib.net.ApiConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.avchat.AVChatServer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.GiftArea;
import backend.ClubArea;
import backend.ChatArea;

/**
 * The host runner's engine: the back-end stand-in, the activity stack as Android keeps it (started
 * activities on top, results back to their callers, finished ones destroyed and the one below
 * resumed), started services, the main looper with the clock moving, the steps, and after each step
 * the screen as text (activity, fragments, dialogs, visible texts with their view ids, the latest
 * toast).
 */
final class Host {

    /** Clock slice and the real pause after it, so that answers from OkHttp threads come in. */
    private static final long SLICE_MS = 50;
    private static final long SETTLE_MS = 1500;

    private final boolean shots;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private BackendServer backend;
    private WebPages web;
    private int toastsShown;
    private int stepNumber;

    /** One activity in the task: its controller, the intent that started it and who waits for its result. */
    private static final class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        Entry caller;
        int requestCode = -1;
        boolean resumed;
    }

    Host(boolean shots) {
        this.shots = shots;
    }

    void run(String steps) throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        ApiConfig.wxHost = backend.getUrl();
        // the phone's SIM, for one-tap sign-in
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number(System.getProperty("sim", "13900000000"));
        NimServer.setDirectory(account -> ChatArea.card(backend.state(), account, backend.getUrl()));
        // Animations run with the clock, frame by frame, as on a phone (not all at once).
        ShadowChoreographer.setPaused(true);
        // The phone's player takes any clip, as a 3 s one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        NimServer.setCallback((from, attach) -> GiftArea.sent(backend.state(), backend.getUrl(), from, attach));
        System.out.println("host: back-end stand-in at " + backend.getUrl());
        web = new WebPages(backend.getUrl());
        System.setSecurityManager(new ExitGuard());
        CameraDevice.install();
        try {
            launch();
            settle(SETTLE_MS);
            print("start");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                stepNumber++;
                try {
                    step(step);
                } catch (StepError e) {
                    System.out.println("STEP FAILED: " + e.getMessage());
                } catch (Throwable e) {
                    AppExit exit = exitOf(e);
                    if (exit == null) {
                        report("while " + step, e);
                    } else {
                        System.out.println("host: the app ended its process (System.exit " + exit.status + ")");
                        close();
                    }
                }
                print(step);
            }
        } finally {
            System.setSecurityManager(null);
            backend.stop();
        }
    }

    /** The app's System.exit ends the app's process (close()) instead of the host's JVM. */
    private static final class AppExit extends SecurityException {
        final int status;

        AppExit(int status) {
            this.status = status;
        }
    }

    @SuppressWarnings("removal")
    private static final class ExitGuard extends SecurityManager {
        @Override
        public void checkPermission(java.security.Permission permission) {
        }

        @Override
        public void checkPermission(java.security.Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new AppExit(status);
        }
    }

    // ---- starting the app and what it starts ----

    /**
     * The app's process ends, as when the user swipes it away from the recent apps or the app calls
     * System.exit: its activities and services end, what it saved stays (the `launch` step starts it
     * again).
     */
    private void close() {
        pauseTop();
        while (!stack.isEmpty()) {
            destroy(top());
        }
        for (ServiceController<? extends Service> service : services.values()) {
            try {
                service.destroy();
            } catch (Throwable e) {
                report("service " + service.get().getClass().getSimpleName() + " while closing", e);
            }
        }
        services.clear();
        systemScreen = null;
        System.out.println("host: the app is closed");
    }

    private void launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        if (info == null) {
            throw new IllegalStateException("the manifest names no LAUNCHER activity");
        }
        main.setClassName(app.getPackageName(), info.activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        start(main, -1, null);
    }

    /** Android's part after startActivity: the launch flags and launch mode, then the new activity on top. */
    private void start(Intent intent, int requestCode, Entry caller) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                if (awaitsUser(intent, requestCode, caller)) {
                    return;
                }
                System.out.println("host: outside the app, not opened: " + intent);
                if (requestCode >= 0 && caller != null && !caller.activity.isDestroyed()) {
                    shadowOf(caller.activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
                }
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("host: no such activity class: " + component.getClassName());
            return;
        }
        int flags = intent.getFlags();
        int launchMode = launchMode(component);
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.get(stack.size() - 1));
            }
        }
        Entry existing = null;
        for (Entry entry : stack) {
            if (entry.activity.getClass() == type && !entry.activity.isFinishing()) {
                existing = entry;
            }
        }
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        if (existing != null && clearTop) {
            while (top() != existing) {
                destroy(top());
            }
        }
        Entry top = top();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE
                || (existing != null && clearTop);
        if (top != null && top.activity.getClass() == type && singleTop && !top.activity.isFinishing()) {
            System.out.println("host: new intent to " + type.getSimpleName());
            pauseTop();
            top.controller.newIntent(intent);
            resumeTop();
            return;
        }
        pauseTop();
        Entry entry = new Entry();
        entry.intent = intent;
        entry.caller = caller;
        entry.requestCode = requestCode;
        entry.controller = Robolectric.buildActivity(type, intent);
        entry.activity = entry.controller.get();
        stack.add(entry);
        System.out.println("host: start " + type.getSimpleName() + (requestCode >= 0 ? " for result " + requestCode : ""));
        try {
            entry.controller.setup();
            entry.resumed = true;
        } catch (Throwable e) {
            report(type.getSimpleName() + " did not open", e);
            stack.remove(entry);
            resumeTop();
            return;
        }
        if (stack.size() > 1) {
            Entry below = stack.get(stack.size() - 2);
            try {
                below.controller.stop();
            } catch (Throwable e) {
                report(below.activity.getClass().getSimpleName() + ".onStop", e);
            }
        }
    }

    private int launchMode(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void pauseTop() {
        Entry top = top();
        if (top != null && top.resumed) {
            top.resumed = false;
            try {
                top.controller.pause();
            } catch (Throwable e) {
                report(top.activity.getClass().getSimpleName() + ".onPause", e);
            }
        }
    }

    private void resumeTop() {
        Entry top = top();
        if (top != null && !top.resumed && !top.activity.isFinishing()) {
            top.resumed = true;
            try {
                if (top.activity.getWindow().getDecorView().getWindowToken() != null && !isStopped(top)) {
                    top.controller.resume();
                } else {
                    top.controller.restart().resume();
                }
            } catch (Throwable e) {
                report(top.activity.getClass().getSimpleName() + ".onResume", e);
            }
        }
    }

    private static boolean isStopped(Entry entry) {
        Boolean stopped = ReflectionHelpers.getField(entry.activity, "mStopped");
        return stopped != null && stopped;
    }

    private void destroy(Entry entry) {
        stack.remove(entry);
        String name = entry.activity.getClass().getSimpleName();
        try {
            if (entry.resumed) {
                entry.controller.pause();
            }
            if (!isStopped(entry)) {
                entry.controller.stop();
            }
            entry.controller.destroy();
        } catch (Throwable e) {
            report(name + " while closing", e);
        }
        entry.resumed = false;
        System.out.println("host: closed " + name);
    }

    /** Finished activities go, their results reach their callers; started activities and services come. */
    private boolean handleStarts() {
        boolean changed = false;
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        ShadowActivity.IntentForResult started;
        while ((started = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
            ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
            start(started.intent, started.requestCode, top());
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i >= stack.size()) {
                continue;
            }
            Entry entry = stack.get(i);
            if (entry.activity.isFinishing() || entry.activity.isDestroyed()) {
                boolean wasTop = entry == top();
                ShadowActivity shadow = shadowOf(entry.activity);
                destroy(entry);
                if (entry.requestCode >= 0 && entry.caller != null && stack.contains(entry.caller)) {
                    try {
                        shadowOf(entry.caller.activity).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
                    } catch (Throwable e) {
                        report(entry.caller.activity.getClass().getSimpleName() + ".onActivityResult", e);
                    }
                }
                if (wasTop) {
                    resumeTop();
                }
                changed = true;
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        while ((service = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(service.getComponent() == null ? "" : service.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
                System.out.println("host: service stopped " + service.getComponent().getShortClassName());
            }
        }
        return changed;
    }

    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            System.out.println("host: implicit service intent not started: " + intent);
            return;
        }
        try {
            ServiceController<? extends Service> controller = services.get(component.getClassName());
            if (controller == null) {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                controller = Robolectric.buildService(type, intent).create();
                services.put(component.getClassName(), controller);
                System.out.println("host: service started " + type.getSimpleName());
            }
            controller.withIntent(intent).startCommand(0, services.size());
        } catch (Throwable e) {
            report("service " + component.getClassName(), e);
        }
    }

    // ---- the clock ----

    /** Moves the clock ms on in slices, running what falls due and what the app starts. */
    private void settle(long ms) {
        for (long done = 0; done < ms; done += SLICE_MS) {
            try {
                ShadowLooper.idleMainLooper(SLICE_MS, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                report("on the main thread", e);
            }
            try {
                Thread.sleep(8);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Throwable e) {
                report("on the main thread", e);
            }
            while (handleStarts()) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                } catch (Throwable e) {
                    report("on the main thread", e);
                }
            }
            try {
                for (View window : windows()) {
                    computeScroll(window);
                    CameraDevice.surfaces(window);
                }
            } catch (Throwable e) {
                report("on the main thread", e);
            }
            try {
                web.load(WindowManagerGlobal.getInstance().getWindowViews());
            } catch (Throwable e) {
                report("while a page loaded", e);
            }
        }
    }

    /** What each drawn frame does for scrolling views: moves their running scroll animations on (a pager's page change). */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    // ---- the system's own screens: the permission dialog, the gallery and the camera ----

    /** A system screen the app opened for a result, waiting for the user's answer (allow, deny, pick). */
    private Intent systemScreen;
    private int systemRequestCode;
    private Entry systemCaller;

    private boolean awaitsUser(Intent intent, int requestCode, Entry caller) {
        String action = intent.getAction();
        boolean permissions = "android.content.pm.action.REQUEST_PERMISSIONS".equals(action);
        boolean image = Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                || android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(action);
        if (requestCode < 0 || caller == null || !permissions && !image) {
            return false;
        }
        systemScreen = intent;
        systemRequestCode = requestCode;
        systemCaller = caller;
        System.out.println(permissions
                ? "host: the system asks for " + java.util.Arrays.toString(intent.getStringArrayExtra(
                        "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " (allow / deny)"
                : "host: the system " + (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                        ? "gallery" : "camera") + " is open (pick)");
        return true;
    }

    /** The user's answer in the system's permission dialog. */
    private void answerPermissions(boolean allow) {
        if (systemScreen == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(systemScreen.getAction())) {
            throw new StepError("the system asks for no permission now");
        }
        String[] names = systemScreen.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(names);
        }
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        answerSystemScreen(Activity.RESULT_OK, data);
    }

    /**
     * The user picks a photo: in the system gallery or camera the app opened, or in the app's own
     * picker (PictureSelector), which hands it back as its result. The photo is a plain placeholder
     * image the runner writes.
     */
    private void pick() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(120, 160, 200));
        File file = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(),
                "photo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Entry top = top();
        if (top != null && top.activity.getClass().getName().startsWith("com.luck.picture.lib.")) {
            com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(
                    app, file.getAbsolutePath());
            // What the picker's own crop (the uCrop stand-in hands back its source) and compression
            // (Luban leaves a picture under 100 KB as it is) would give.
            com.luck.picture.lib.config.SelectorConfig config = com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig();
            if (config.cropFileEngine != null) {
                media.setCut(true);
                media.setCutPath(file.getAbsolutePath());
            }
            if (config.compressFileEngine != null) {
                media.setCompressed(true);
                media.setCompressPath(file.getAbsolutePath());
            }
            ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new ArrayList<>();
            list.add(media);
            top.activity.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                    com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, list));
            top.activity.finish();
            return;
        }
        if (systemScreen == null || "android.content.pm.action.REQUEST_PERMISSIONS".equals(systemScreen.getAction())) {
            throw new StepError("no gallery, camera or picker is open");
        }
        Intent data = new Intent();
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(systemScreen.getAction())) {
            data.putExtra("data", photo);
        } else {
            data.setData(android.net.Uri.fromFile(file));
        }
        answerSystemScreen(Activity.RESULT_OK, data);
    }

    private void answerSystemScreen(int resultCode, Intent data) {
        Intent intent = systemScreen;
        Entry caller = systemCaller;
        systemScreen = null;
        if (stack.contains(caller) && !caller.activity.isDestroyed()) {
            shadowOf(caller.activity).receiveResult(intent, resultCode, data);
        }
    }

    // ---- steps ----

    private static final class StepError extends RuntimeException {
        StepError(String message) {
            super(message);
        }
    }

    private void step(String step) throws Exception {
        String[] words = step.split("\\s+", 2);
        String verb = words[0];
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (verb) {
            case "wait":
                settle(Long.parseLong(rest));
                return;
            case "click":
                click(rest);
                break;
            case "type": {
                String[] parts = rest.split("\\s+", 2);
                type(parts[0], parts.length > 1 ? parts[1] : "");
                break;
            }
            case "code": {
                String[] parts = rest.split("\\s+", 2);
                String code = backend.state().verifyCode(parts[0]);
                if (code == null) {
                    throw new StepError("no code was sent to " + parts[0]);
                }
                type(parts[1], code);
                break;
            }
            case "tab": {
                String[] parts = rest.split("\\s+");
                tab(find(parts[0]), Integer.parseInt(parts[1]));
                break;
            }
            case "scroll": {
                String[] parts = rest.split("\\s+");
                scroll(find(parts[0]), Integer.parseInt(parts[1]));
                break;
            }
            case "refresh":
                refresh(find(rest));
                break;
            case "link": {
                String[] parts = rest.split("\\s+", 2);
                link(find(parts[0]), parts.length > 1 ? parts[1] : "");
                break;
            }
            case "back":
                back();
                break;
            case "launch":
                // the user taps the app's icon: a closed app starts again, an open one comes to the front
                if (stack.isEmpty()) {
                    launch();
                }
                break;
            case "close":
                close();
                break;
            case "shot":
                shot(rest.isEmpty() ? "screen-" + stepNumber : rest);
                return;
            case "peer":
                peer(rest);
                break;
            case "allow":
            case "deny":
                answerPermissions("allow".equals(verb));
                break;
            case "pick":
                pick();
                break;
            case "web":
                if (!web.tap(shownWebViews(), rest)) {
                    throw new StepError("no link \"" + rest + "\" in a shown page");
                }
                break;
            case "js": {
                String[] parts = rest.split("\\s+", 2);
                if (!web.script(shownWebViews(), parts[0], parts.length > 1 ? parts[1] : "")) {
                    throw new StepError("no bridge call " + parts[0] + " in a shown page");
                }
                break;
            }
            case "press": {
                String[] parts = rest.split("\\s+");
                press(find(parts[0]), Long.parseLong(parts[1]));
                break;
            }
            default:
                throw new StepError("unknown step '" + verb + "' (wait, click, press, type, code, tab, scroll, refresh, link, back, launch, close, shot, peer, allow, deny, pick, web, js)");
        }
        settle(SETTLE_MS);
    }

    private void click(String target) {
        View view = find(target);
        View clickable = view;
        while (clickable != null && !clickable.isClickable() && !(clickable.getParent() instanceof AdapterView)
                && !(clickable.getParent() instanceof RecyclerView) && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        if (clickable != null && clickable.getParent() instanceof RecyclerView) {
            tap((RecyclerView) clickable.getParent(), clickable);
            return;
        }
        if (clickable != null && clickable.getParent() instanceof AdapterView && !clickable.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) clickable.getParent();
            int position = list.getPositionForView(clickable);
            list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
            return;
        }
        if (clickable == null || !clickable.isClickable()) {
            System.out.println("host: " + target + " takes no clicks; clicked anyway");
            clickable = view;
        }
        if (!clickable.isEnabled()) {
            System.out.println("host: " + target + " is disabled");
            return;
        }
        clickable.performClick();
    }

    /** A finger's tap on a list row: the list's own touch listeners see it, and the row's click follows. */
    private static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The user's finger on a view for ms (a tap when short, a hold when long), through its window as a touch goes. */
    private void press(View view, long ms) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        settle(ms);
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof TextView)) {
            throw new StepError(target + " is not a text field");
        }
        view.requestFocus();
        ((TextView) view).setText(text);
        if (view instanceof EditText) {
            ((EditText) view).setSelection(((EditText) view).getText().length());
        }
    }

    private void tab(View view, int index) throws Exception {
        if (view instanceof TabLayout) {
            TabLayout.Tab tab = ((TabLayout) view).getTabAt(index);
            if (tab == null) {
                throw new StepError("no tab " + index);
            }
            tab.select();
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(index);
        } else if (view instanceof RadioGroup) {
            ((RadioGroup) view).getChildAt(index).performClick();
        } else if (method(view, "setCurrentTab", int.class) != null) {
            method(view, "setCurrentTab", int.class).invoke(view, index);
        } else if (view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount()) {
            ((ViewGroup) view).getChildAt(index).performClick();
        } else {
            throw new StepError("no tab " + index + " in " + view.getClass().getSimpleName());
        }
    }

    private void scroll(View view, int index) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            list.scrollToPosition(Math.max(0, Math.min(index, count - 1)));
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(index);
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(index);
        } else if (view instanceof ScrollView || view instanceof NestedScrollView) {
            ViewGroup content = (ViewGroup) ((ViewGroup) view).getChildAt(0);
            View child = content instanceof ViewGroup && index < content.getChildCount() ? content.getChildAt(index) : null;
            view.scrollTo(0, child == null ? content.getHeight() : child.getTop());
        } else {
            throw new StepError(view.getClass().getSimpleName() + " does not scroll");
        }
    }

    /** The user's pull on a pull-to-refresh view: the spinner shows and its listener is told. */
    private void refresh(View view) {
        if (!(view instanceof SwipeRefreshLayout)) {
            throw new StepError(view.getClass().getSimpleName() + " is not a pull-to-refresh view");
        }
        ((SwipeRefreshLayout) view).setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(view, "mListener");
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** A tap on the link WORDS inside a text (what LinkMovementMethod hands to the link). */
    private void link(View view, String words) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        int at = text == null ? -1 : text.toString().indexOf(words);
        ClickableSpan[] spans = at < 0 || !(text instanceof Spanned) ? new ClickableSpan[0]
                : ((Spanned) text).getSpans(at, at + words.length(), ClickableSpan.class);
        if (spans.length == 0) {
            throw new StepError("no link \"" + words + "\" in that text");
        }
        spans[0].onClick(view);
    }

    private void back() {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError("nothing on screen");
        }
        View window = windows.get(windows.size() - 1);
        Object owner = owner(window);
        if (owner instanceof Dialog) {
            ((Dialog) owner).onBackPressed();
        } else if (owner instanceof Activity) {
            ((Activity) owner).onBackPressed();
        } else {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * The other side, through the IM stand-in's incoming path as the IM server delivers it:
     * "PHONE text WORDS" (a chat message from that user), "PHONE robot WORDS" (that user's account
     * answering as a chat robot), "PHONE notify CONTENT" (a custom
     * notification, e.g. a call or room signal, with the app's content as written); "PHONE join
     * ROOM", "PHONE say ROOM WORDS", "PHONE invite ROOM", "PHONE leave ROOM" (that user asks to
     * join a club, speaks in its room, invites the app's user to it, quits it: its request as the
     * server receives it, which pushes through the IM); "PHONE custom JSON" (a custom chat
     * message, its attachment as the sender's app writes it), "PHONE team TEAMID WORDS" (a message
     * in a team chat), "PHONE view" (that user opens the app user's profile, which the back end
     * records); "PHONE call [audio]", "PHONE answer",
     * "PHONE hangup" (that user calls, answers the app's call, hangs up), "PHONE enter" (joins the
     * app's call room), "PHONE match [WORDS]" (opens a room and invites the app's user to a fast
     * video there); "PHONE gift GIFTID [NUMBER]" (that user sends a gift of the seed catalogue,
     * paid from their coins as the IM server's check takes it).
     */
    private void peer(String rest) throws IOException {
        String[] parts = rest.split("\\s+", 3);
        if (parts.length < 2) {
            throw new StepError("peer PHONE text WORDS | robot WORDS | notify CONTENT | join ROOM | say ROOM WORDS | invite ROOM | leave ROOM"
                    + " | custom JSON | team TEAMID WORDS | view | call [audio] | answer | enter | match [WORDS] | hangup | gift GIFTID [NUMBER]");
        }
        String account = backend.state().userIdOf(parts[0]);
        if (account == null) {
            throw new StepError("no user with the phone " + parts[0] + " (seed users carry a \"mobile\")");
        }
        String payload = parts.length > 2 ? parts[2] : "";
        switch (parts[1]) {
            case "text": {
                IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, payload);
                message.setFromAccount(account);
                NimServer.deliver(message);
                break;
            }
            case "robot": {
                // a robot account's answer: a robot message whose attachment names the robot that sent it
                IMMessageImpl message = new IMMessageImpl(account, SessionTypeEnum.P2P, MsgTypeEnum.robot, account);
                message.setContent(payload);
                message.setAttachment(new RobotAttachment(account, true));
                NimServer.deliver(message);
                break;
            }
            case "custom":
                NimServer.deliverCustom(account, SessionTypeEnum.P2P, account, payload);
                break;
            case "team": {
                String[] team = payload.split("\\s+", 2);
                IMMessage message = MessageBuilder.createTextMessage(team[0], SessionTypeEnum.Team, team.length > 1 ? team[1] : "");
                message.setFromAccount(account);
                NimServer.deliver(message);
                break;
            }
            case "view":
                ChatArea.visit(backend.state(), account, NIMClient.getCurrentAccount());
                break;
            case "notify": {
                CustomNotification notification = new CustomNotification();
                notification.setSessionId(account);
                notification.setSessionType(SessionTypeEnum.P2P);
                notification.setFromAccount(account);
                notification.setContent(payload);
                NimServer.deliver(notification);
                break;
            }
            case "call":
                AVChatServer.call(account, "audio".equals(payload) ? AVChatType.AUDIO : AVChatType.VIDEO);
                break;
            case "answer":
                if (!AVChatServer.answer(account)) {
                    throw new StepError("no call from this user rings at " + parts[0]);
                }
                break;
            case "enter":
                if (!AVChatServer.enter(account, null)) {
                    throw new StepError("the app is in no call room");
                }
                break;
            case "match": {
                // a fast-video invite: the peer opens a room, and its invite reaches the app
                long channel = System.currentTimeMillis() % 100000000L;
                String room = "fast-" + account + "-" + channel;
                AVChatServer.enter(account, room);
                JsonObject caller = seedUser(parts[0]);
                caller.addProperty("userid", account);
                JsonObject invite = new JsonObject();
                invite.addProperty("cmd", "video_joinroom_invite");
                invite.addProperty("type", "video_supei_valid");
                invite.addProperty("channelid", String.valueOf(channel));
                invite.addProperty("room_name", room);
                invite.addProperty("msg", payload.isEmpty() ? "\u9080\u8bf7\u4f60\u89c6\u9891\u901f\u914d" : payload);
                invite.add("caller", caller);
                CustomNotification notification = new CustomNotification();
                notification.setSessionId(account);
                notification.setSessionType(SessionTypeEnum.P2P);
                notification.setFromAccount(account);
                notification.setContent(invite.toString());
                NimServer.deliver(notification);
                break;
            }
            case "hangup":
                if (!AVChatServer.hangUp(account)) {
                    throw new StepError("no call with " + parts[0]);
                }
                break;
            case "gift": {
                String[] gift = payload.split("\\s+");
                String attach = GiftArea.peerGift(backend.state(), backend.getUrl(), account, NIMClient.getCurrentAccount(),
                        gift[0], gift.length > 1 ? Integer.parseInt(gift[1]) : 1);
                if (GiftArea.sent(backend.state(), backend.getUrl(), account, attach) != GiftArea.PASSED) {
                    throw new StepError("the server refused the gift (unknown gift or too few coins)");
                }
                NimServer.deliverCustom(account, SessionTypeEnum.P2P, account, attach);
                break;
            }
            case "join":
            case "say":
            case "invite":
            case "leave": {
                String[] room = payload.split("\\s+", 2);
                String refused = ClubArea.peer(backend.state(), account, parts[1], room[0], room.length > 1 ? room[1] : "");
                if (refused != null) {
                    throw new StepError(refused);
                }
                break;
            }
            default:
                throw new StepError("unknown peer action '" + parts[1] + "'");
        }
    }

    /** A seed user's nickname and avatar, as its own client knows them. */
    private JsonObject seedUser(String phone) throws IOException {
        JsonObject user = new JsonObject();
        File[] files = new File(System.getProperty("backend.seed", "stubs/backend/seed")).listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            JsonArray users = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("users");
            for (int i = 0; users != null && i < users.size(); i++) {
                JsonObject seed = users.get(i).getAsJsonObject();
                if (phone.equals(seed.get("mobile").getAsString())) {
                    user.add("nickname", seed.get("nickname"));
                    user.addProperty("avatar", backend.getUrl() + seed.get("avatar").getAsString());
                }
            }
        }
        return user;
    }

    // ---- the screen ----

    /** Window roots on screen for the top activity: its own window first, then its dialogs and popups. */
    private List<View> windows() {
        Entry top = top();
        List<View> windows = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (System.getProperty("host.debug") != null) {
                System.out.println("debug window " + root + " vis=" + root.getVisibility() + " owner=" + owner(root));
            }
            if (root.getVisibility() != View.VISIBLE) {
                continue;
            }
            Object owner = owner(root);
            Activity activity = owner instanceof Activity ? (Activity) owner
                    : owner instanceof Dialog ? activityOf(((Dialog) owner).getContext())
                    : owner instanceof PopupWindow && ((PopupWindow) owner).getContentView() != null
                    ? activityOf(((PopupWindow) owner).getContentView().getContext()) : activityOf(root.getContext());
            if (activity == null ? top != null : top == null || activity != top.activity) {
                continue;
            }
            // the activity's own window lies under its dialogs and popups, whenever they came
            windows.add(owner == activity ? 0 : windows.size(), root);
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The Activity or Dialog whose window this root is, or the PopupWindow it belongs to. */
    private static Object owner(View root) {
        try {
            Window window = ReflectionHelpers.getField(root, "mWindow");
            if (window != null) {
                Window.Callback callback = window.getCallback();
                while (callback instanceof androidx.appcompat.view.WindowCallbackWrapper) {
                    callback = ((androidx.appcompat.view.WindowCallbackWrapper) callback).getWrapped();
                }
                return callback;
            }
        } catch (Throwable ignored) {
            // not a DecorView
        }
        try {
            return ReflectionHelpers.getField(root, "this$0");
        } catch (Throwable ignored) {
            return null;
        }
    }

    /** "id/NAME", "id/NAME N" (the N-th shown one) or "text:WORDS", searched from the topmost window down. */
    private View find(String target) {
        List<View> windows = windows();
        int index = 0;
        String key = target;
        String[] parts = target.split("\\s+");
        if (target.startsWith("id/") && parts.length == 2) {
            key = parts[0];
            index = Integer.parseInt(parts[1]);
        }
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> found = new ArrayList<>();
            collect(windows.get(w), key, found);
            if (found.size() > index) {
                return found.get(index);
            }
        }
        throw new StepError("no shown view " + target + " on this screen");
    }

    /** The pages on screen, topmost window first. */
    private List<WebView> shownWebViews() {
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            collect(windows.get(w), "web", found);
        }
        List<WebView> views = new ArrayList<>();
        for (View view : found) {
            views.add((WebView) view);
        }
        return views;
    }

    private void collect(View view, String key, List<View> found) {
        if (!shown(view)) {
            return;
        }
        if ("web".equals(key) ? view instanceof WebView : key.startsWith("id/") ? key.substring(3).equals(idName(view))
                : key.startsWith("text:") && view instanceof TextView
                && String.valueOf(((TextView) view).getText()).trim().equals(key.substring(5).trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), key, found);
            }
        }
    }

    private static boolean shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getRootView().getWidth() == 0 || view.getWidth() == 0 && view.getHeight() == 0
                && (!(view instanceof ViewGroup) || view instanceof WebView)) {
            return true;
        }
        return view.getGlobalVisibleRect(new Rect()) || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                && view.getWidth() == 0;
    }

    private String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || id == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return null;
        }
    }

    private void print(String step) {
        StringBuilder out = new StringBuilder();
        out.append("\n== ").append(stepNumber == 0 ? "start" : "step " + stepNumber + ": " + step).append(" ==\n");
        Entry top = top();
        if (top == null) {
            out.append("screen: none (the app has no activity open)\n");
        } else {
            out.append("screen: ").append(top.activity.getClass().getSimpleName());
            if (stack.size() > 1) {
                out.append("   (below: ");
                for (int i = stack.size() - 2; i >= 0; i--) {
                    out.append(stack.get(i).activity.getClass().getSimpleName()).append(i > 0 ? ", " : ")");
                }
            }
            out.append('\n');
            if (top.activity instanceof FragmentActivity) {
                StringBuilder fragments = new StringBuilder();
                fragments(((FragmentActivity) top.activity).getSupportFragmentManager().getFragments(), fragments, "");
                if (fragments.length() > 0) {
                    out.append("fragments: ").append(fragments).append('\n');
                }
            }
            for (View window : windows()) {
                Object owner = owner(window);
                if (owner != top.activity) {
                    out.append("on top: ").append(ownerName(owner, top)).append('\n');
                }
                Set<String> lines = new LinkedHashSet<>();
                texts(window, lines);
                for (String line : lines) {
                    out.append("  ").append(line).append('\n');
                }
            }
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            out.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        System.out.print(out);
        System.out.flush();
    }

    private static void fragments(List<Fragment> list, StringBuilder out, String prefix) {
        for (Fragment fragment : list) {
            if (fragment == null || !fragment.isAdded() || fragment.isHidden() || !fragment.getUserVisibleHint() && !(fragment instanceof DialogFragment)) {
                continue;
            }
            if (out.length() > 0) {
                out.append(", ");
            }
            out.append(prefix).append(fragment.getClass().getSimpleName());
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            if (!children.isEmpty()) {
                StringBuilder inner = new StringBuilder();
                fragments(children, inner, "");
                if (inner.length() > 0) {
                    out.append(" [").append(inner).append(']');
                }
            }
        }
    }

    private static String ownerName(Object owner, Entry top) {
        if (owner instanceof Dialog && top.activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top.activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() == owner) {
                    return "dialog " + fragment.getClass().getSimpleName();
                }
            }
        }
        if (owner instanceof Dialog) {
            return "dialog " + owner.getClass().getSimpleName();
        }
        if (owner instanceof PopupWindow) {
            return "popup " + owner.getClass().getSimpleName();
        }
        return owner == null ? "window" : "window " + owner.getClass().getSimpleName();
    }

    private void texts(View view, Set<String> lines) {
        if (!shown(view)) {
            return;
        }
        String id = idName(view);
        String name = id == null ? "" : "id/" + id + " ";
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            lines.add(name + "[field] " + (edit.getText().length() > 0 ? "\"" + edit.getText() + "\"" : "(hint: \"" + edit.getHint() + "\")"));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                String state = view instanceof android.widget.CompoundButton ? (((android.widget.CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
                lines.add(name + "\"" + text.toString().trim().replace('\n', ' ') + "\"" + state);
            } else if (id != null && view.isClickable()) {
                lines.add(name + "[button]");
            }
        } else if (view instanceof WebView) {
            lines.add(name + web.describe((WebView) view));
        } else if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager) {
            int count = view instanceof RecyclerView ? (((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount())
                    : view instanceof AbsListView ? ((AbsListView) view).getCount()
                    : ((ViewPager) view).getAdapter() == null ? 0 : ((ViewPager) view).getAdapter().getCount();
            lines.add(name + "[" + (view instanceof ViewPager ? "pages" : "list") + " of " + count + "]");
        } else if (id != null && view.isClickable()) {
            lines.add(name + "[button]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), lines);
            }
        }
    }

    /** Draws the top activity's window and the dialogs on it into target/shots/NAME.png (native graphics only). */
    private void shot(String name) throws Exception {
        if (!shots) {
            System.out.println("host: shot " + name + " skipped (PNG drawing needs Robolectric's native graphics, x86 only)");
            return;
        }
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError("nothing on screen");
        }
        View decor = windows.get(0);
        int width = Math.max(decor.getWidth(), 720);
        int height = Math.max(decor.getHeight(), 1280);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            if (window.getWidth() == 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            }
            int x = 0;
            int y = 0;
            if (window != decor && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int horizontal = params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                y = vertical == Gravity.TOP ? params.y : vertical == Gravity.BOTTOM ? height - window.getHeight() - params.y
                        : (height - window.getHeight()) / 2 + params.y;
                x = horizontal == Gravity.LEFT ? params.x : horizontal == Gravity.RIGHT ? width - window.getWidth() - params.x
                        : (width - window.getWidth()) / 2 + params.x;
            }
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/shots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("host: shot written to " + file.getAbsolutePath());
    }

    // ---- helpers ----

    private static Method method(Object target, String name, Class<?>... types) {
        try {
            return target.getClass().getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** A throw in the app: what it is and the app's frames it went through. */
    private static AppExit exitOf(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof AppExit) {
                return (AppExit) cause;
            }
        }
        return null;
    }

    private static void report(String where, Throwable error) {
        if (exitOf(error) != null) {
            throw exitOf(error);
        }
        StringBuilder out = new StringBuilder("APP ERROR ").append(where).append(": ");
        Throwable cause = error;
        while (cause != null) {
            out.append(cause).append('\n');
            int shown = 0;
            for (StackTraceElement frame : cause.getStackTrace()) {
                String type = frame.getClassName();
                if (type.startsWith("org.robolectric") || type.startsWith("org.junit") || type.startsWith("jdk.")
                        || type.startsWith("java.") || type.startsWith("sun.") || type.startsWith("host.")) {
                    continue;
                }
                out.append("    at ").append(frame).append('\n');
                if (++shown == 12) {
                    break;
                }
            }
            cause = cause.getCause() == cause ? null : cause.getCause();
            if (cause != null) {
                out.append("  caused by ");
            }
        }
        System.out.print(out);
    }
}
