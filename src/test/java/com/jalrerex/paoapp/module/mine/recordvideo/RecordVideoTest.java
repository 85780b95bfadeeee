package com.jalrerex.paoapp.module.mine.recordvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.mine.ImageVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import account.RemoteApi;
import app.config.UserDataManager;
import app.model.UserInfo2;
import app.session.LoginHelper;
import backend.BackendServer;
import host.CameraDevice;
import io.reactivex.observers.TestObserver;

/**
 * Recording with the phone's camera: a video for the profile is looped and published to the
 * server; a verification video is handed in for review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraDevice.Recorder.class, CameraDevice.Retriever.class})
public class RecordVideoTest {

    private static final String ME = "13913000000";
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void recordedVideoIsPublishedAndAVerificationVideoHandedIn() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        CameraDevice.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        TestObserver<?> sent = RemoteApi.getCodeByType(4, ME).test();
        waitFor(() -> sent.valueCount() > 0);
        TestObserver<?> login = LoginHelper.loginByCode(ME, backend.state().verifyCode(ME), "").test();
        waitFor(() -> login.valueCount() > 0);

        Intent published = record(VideoRecordActivity.JUMP_TAG_IMAGE_VIDEO, 6000, true);
        assertEquals(ImageVideoActivity.class.getName(), published.getComponent().getClassName());
        ImageVideoActivity preview = Robolectric.buildActivity(ImageVideoActivity.class, published).setup().get();
        preview.findViewById(R.id.image_btn_send).performClick();
        waitFor(preview::isFinishing);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        UserInfo2 me = await(RemoteApi.getUserInfoAndSave(backend.state().userIdOf(ME)));
        assertTrue(me.getAvatarVideo().startsWith(backend.getUrl() + "/files/"));

        Intent handIn = record(VideoRecordActivity.JUMP_TAG_AUTH, 3500, false);
        assertEquals(VideoAuthPlayActivity.class.getName(), handIn.getComponent().getClassName());
        VideoAuthPlayActivity review = Robolectric.buildActivity(VideoAuthPlayActivity.class, handIn).setup().get();
        review.findViewById(R.id.btn_confirm).performClick();
        waitFor(review::isFinishing);
        assertEquals("上传成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(2, await(RemoteApi.getUserInfoAndSave(me.getUserId())).getVideoVerified());
    }

    /**
     * Opens the recorder for jumpTag, records for ms of real time (its timer counts real time) and stops;
     * with leaveMidway the user leaves the screen and comes back halfway, its surface destroyed meanwhile.
     */
    private static Intent record(int jumpTag, long ms, boolean leaveMidway) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecordActivity.class)
                .putExtra(VideoRecordActivity.JUMP_TAG_KEY, jumpTag).putExtra("type", 0);
        ActivityController<VideoRecordActivity> screen = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup();
        VideoRecordActivity recorder = screen.get();
        CameraDevice.surfaces(recorder.getWindow().getDecorView());
        assertNotNull(recorder.cameraView.camera);
        recorder.captureProgress.performClick();
        for (long done = 0; done < ms; done += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            if (leaveMidway && done == ms / 2) {
                screen.pause();
                for (SurfaceHolder.Callback callback : shadowOf(recorder.cameraView).getFakeSurfaceHolder().getCallbacks()) {
                    callback.surfaceDestroyed(recorder.cameraView.getHolder());
                }
                screen.resume();
                assertNotNull("the recording ended when the screen was left", recorder.cameraView.recorder);
            }
        }
        recorder.captureProgress.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            next = shadowOf(recorder).getNextStartedActivity();
        }
        assertNotNull("the recorder handed nothing on", next);
        return next;
    }

    private static <T> T await(io.reactivex.Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
