package app.config;

import android.text.TextUtils;

import app.model.AppConfig;
import app.model.LiveUser;
import app.model.UserAccount;
import app.model.UserInfo2;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * The logged-in account, its user info, the app config and the flower popup info, each kept as one
 * row in Realm and read from there once, then served from memory. A list entry that a page stores
 * before it opens a user's details is read back by getCachedUser.
 */
public class UserDataManager {

    private static UserDataManager instance;

    private AppConfig appConfig;
    private UserAccount account;
    private UserInfo2 userInfo;
    private FlowerPopInfo flowerPopInfo;

    public static synchronized UserDataManager getInstance() {
        if (instance == null) {
            instance = new UserDataManager();
        }
        return instance;
    }

    public synchronized AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = load(AppConfig.class);
        }
        return appConfig;
    }

    public synchronized void saveConfig(AppConfig config) {
        appConfig = config;
        replace(AppConfig.class, config);
    }

    public synchronized UserAccount getAccount() {
        if (account == null) {
            account = load(UserAccount.class);
        }
        return account;
    }

    public synchronized void saveAccount(UserAccount account) {
        this.account = account;
        replace(UserAccount.class, account);
    }

    public synchronized UserInfo2 getUserInfo() {
        if (userInfo == null) {
            userInfo = load(UserInfo2.class);
        }
        return userInfo;
    }

    /**
     * Saves each of the two that is not null; a null one keeps what is stored.
     */
    public synchronized void saveUser(UserInfo2 user, AppConfig config) {
        if (user != null) {
            userInfo = user;
            replace(UserInfo2.class, user);
        }
        if (config != null) {
            saveConfig(config);
        }
    }

    /**
     * True while a logged-in account with a user id and a token is held.
     */
    public synchronized boolean hasValidUser() {
        UserAccount current = getAccount();
        return current != null && !TextUtils.isEmpty(current.userId) && !TextUtils.isEmpty(current.token);
    }

    public synchronized FlowerPopInfo getFlowerPopInfo() {
        if (flowerPopInfo == null) {
            flowerPopInfo = load(FlowerPopInfo.class);
        }
        return flowerPopInfo;
    }

    public synchronized void saveFlowerPopInfo(FlowerPopInfo info) {
        flowerPopInfo = info;
        replace(FlowerPopInfo.class, info);
    }

    /**
     * The list entry of this user that a list page stored before opening the user's page.
     */
    public LiveUser getCachedUser(String userId) {
        Realm realm = RealmHelper.getRealm();
        LiveUser user = realm.where(LiveUser.class).equalTo("userId", userId).findFirst();
        return user != null ? realm.copyFromRealm(user) : null;
    }

    public void removeCachedUser(final String userId) {
        RealmHelper.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(LiveUser.class).equalTo("userId", userId).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Forgets the account, user info, config and flower info, in memory and in Realm.
     */
    public synchronized void clear() {
        account = null;
        userInfo = null;
        appConfig = null;
        flowerPopInfo = null;
        replace(UserAccount.class, null);
        replace(UserInfo2.class, null);
        replace(AppConfig.class, null);
        replace(FlowerPopInfo.class, null);
    }

    private static <T extends RealmModel> T load(Class<T> clazz) {
        Realm realm = RealmHelper.getRealm();
        T stored = realm.where(clazz).findFirst();
        return stored != null ? realm.copyFromRealm(stored) : null;
    }

    /**
     * Removes the stored rows of clazz, with what they own, and stores object in their place.
     */
    private static void replace(final Class<? extends RealmModel> clazz, final RealmModel object) {
        RealmHelper.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (RealmModel old : realm.where(clazz).findAll()) {
                    if (old instanceof Deletable) {
                        ((Deletable) old).cascadeDelete();
                    }
                    if (RealmObject.isValid(old)) {
                        RealmObject.deleteFromRealm(old);
                    }
                }
                if (object != null) {
                    realm.insertOrUpdate(object);
                }
            }
        });
    }
}
