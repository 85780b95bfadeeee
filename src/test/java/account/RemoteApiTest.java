package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dalretec.modellib.net.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.config.UserDataManager;
import app.model.AppConfig;
import app.model.UserAccount;
import app.model.UserInfo2;
import app.session.LoginHelper;
import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;
import net.melsatia.ResultObserver;
import okhttp3.ResponseBody;

/** The data layer as the app calls it: Retrofit to the back-end stand-in, answers into the models and the Realm cache. */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {

    private static final String PHONE = "13800000001";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Answers come back on the main thread (observeOn): run its looper until they arrive. */
    private static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void phoneCodeLoginAndConfigLandInTheCache() throws Exception {
        await(RemoteApi.getCodeByType(4, PHONE));
        String code = backend.state().verifyCode(PHONE);
        assertNotNull(code);

        UserAccount account = await(LoginHelper.loginByCode(PHONE, code, ""));
        assertNotNull(account.getToken());
        assertEquals(account.getUserId(), RemoteApi.getCurrentUserCache().getUserId());

        backend.state().appConfig.addProperty("black", 1);
        AppConfig config = await(DownloadRepository.fetchRemoteConfig());
        assertEquals(1, config.black);
        assertEquals(1, UserDataManager.getInstance().getAppConfig().black);

        UserInfo2 user = await(RemoteApi.getUserInfoAndSave(account.getUserId()));
        assertEquals(account.getUserId(), user.getUserId());
        assertEquals(user.getNickname(), RemoteApi.getCachedUserInfo().getNickname());
    }

    @Test
    public void changedNicknameComesBackOnTheNextRead() throws Exception {
        await(RemoteApi.getCodeByType(4, PHONE));
        UserAccount account = await(LoginHelper.loginByCode(PHONE, backend.state().verifyCode(PHONE), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));

        await(RemoteApi.updateUserInfo("Nova", "Hangzhou", 2, null, null, null, null));
        assertEquals("Nova", RemoteApi.getCachedUserInfo().getNickname());
        assertEquals("Nova", await(RemoteApi.getUserInfoAndSave(account.getUserId())).getNickname());
    }

    /** A download that cannot be written where it is asked to go ends in an error, not as saved. */
    @Test
    public void downloadThatCannotBeSavedFails() throws Exception {
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "no-such-folder/club.png");
        TestSubscriber<ResponseBody> download = DownloadRepository.downloadFileRx(backend.getUrl() + "/media/club.png", missing.getPath()).test();
        for (int i = 0; i < 1000 && download.completions() == 0 && download.errorCount() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        download.assertError(IOException.class);
    }

    @Test
    public void errorAnswerReachesResultObserverOnError() throws Exception {
        await(RemoteApi.getCodeByType(4, PHONE));
        AtomicReference<String> error = new AtomicReference<>();
        LoginHelper.loginByCode(PHONE, "000000-wrong", "").subscribe(new ResultObserver<UserAccount>() {
            @Override
            public void onError(String message) {
                error.set(message);
            }
        });
        for (int i = 0; i < 1000 && error.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull(error.get());
        assertTrue(error.get().length() > 0);
        assertNull(RemoteApi.getCurrentUserCache());
    }
}
