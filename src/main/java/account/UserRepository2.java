package account;

import com.dalretec.modellib.net.ApiGenerator;

import app.api.SettingApi;
import app.model.Category;
import app.model.RealmUserConfig;
import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;

import functions.Action;
import functions.Consumer;
import functions.MapFunction;
import functions.Predicate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import reflect.TypeToken;
import rx.LoginObservable;
import rx.Observable;
import streams.Publisher;

/**
 * Static entry points for settings and category requests. Each result goes through
 * RetryTransformer, and several also write the response into the default Realm before emitting it.
 */
public class UserRepository2 {
    public static LoginObservable<Singleton> requestSession(String sessionId, String s) {
        return ApiGenerator.create(SettingApi.class)
                .sendFeedback(sessionId, s)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * With skipNetwork true, the cached list is emitted first and the network list follows. With
     * false, only the network list is emitted.
     */
    public static Observable<List<Category>> getTypedList(final int listKind, boolean skipNetwork) {
        if (skipNetwork) {
            // concat subscribes to the fetch only after the cached stream completes, so a cache
            // query that does not complete also holds back the request.
            return Observable.concat(
                    queryCachedList(listKind),
                    fetchAndCacheList(listKind).toObservable()
            );
        }
        return fetchAndCacheList(listKind).toObservable();
    }

    public static Observable<List<Category>> queryCachedList(final int listKind) {
        // This instance is opened when the method is called, not when the stream is subscribed. It
        // is released only by the close calls below.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Category.class)
                .G("type", listKind)
                .X()
                .k()
                .filter(new Predicate<RealmResults<Category>>() {
                    @Override
                    public boolean test(RealmResults<Category> categories) throws Exception {
                        return categories.gb();
                    }
                })
                .firstElement()
                .toObservable()
                .flatMap(new MapFunction<RealmResults<Category>, Publisher<List<Category>>>() {
                    @Override
                    public Publisher<List<Category>> apply(RealmResults<Category> categories) throws Exception {
                        // An invalid or empty result completes the stream with nothing, so
                        // getTypedList moves straight on to the network fetch.
                        if (categories.isValid() && !categories.isEmpty()) {
                            return Observable.just(realm.X(categories));
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .doOnCancel(new Action() {
                    // Both cancel and completion close the realm opened above; every
                    // getDefaultInstance needs one matching close.
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Requests the list of the given kind and replaces the cached entries of that kind with it.
     */
    public static LoginObservable<List<Category>> fetchAndCacheList(final int listKind) {
        LoginObservable<List<Category>> ret;
        // ONE and ZERO pick their own requests. Any other value, TWO included, uses
        // getCategoriesTwo.
        if (listKind == ListKind.ONE) {
            ret = ApiGenerator.create(SettingApi.class)
                    .getCategoriesOne();
        } else if (listKind == ListKind.ZERO) {
            ret = ApiGenerator.create(SettingApi.class)
                    .getCategoriesZero();
        } else {
            ret = ApiGenerator.create(SettingApi.class)
                    .getCategoriesTwo();
        }

        // The anonymous TypeToken subclass keeps the full type List<Category>, which a class
        // literal cannot express.
        return ret
                .compose(RetryTransformer.<List<Category>>getOrCreate(new TypeToken<List<Category>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<Category>>() {
                    @Override
                    public void accept(final List<Category> list) throws Exception {
                        // The cache is written only after a successful response, so a failed
                        // request leaves the old entries of this kind in place.
                        Realm realm = Realm.getDefaultInstance();
                        realm.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Entries are selected by the same "type" value that
                                // queryCachedList passes, before the new list is stored.
                                realm.where(Category.class)
                                        .G("type", listKind)
                                        .W()
                                        .v4();
                                // Each item gets listKind as its type, so the stored list is found
                                // again by the "type" query for this kind.
                                for (Category category : list) {
                                    category.setType(listKind);
                                }
                                realm.P0(list);
                            }
                        });
                        // Closed after the transaction returns. The Realm passed into execute is a
                        // separate parameter and is not closed here.
                        realm.close();
                    }
                });
    }

    /**
     * @return when the flag is set, the cached config (if it exists) comes first,
     * but it will always be followed by the one from the http call
     */
    public static Observable<RealmUserConfig> getCachedInfo(boolean noNetwork) {
        if (noNetwork) {
            return Observable.concat(
                    queryCachedInfo(),
                    fetchInfo().toObservable()
            );
        }
        return fetchInfo().toObservable();
    }

    public static Observable<RealmUserConfig> fetchAndCacheInfo(boolean jitterSafe) {
        // jitterSafe true sends a null location, and false sends "1".
        String location = jitterSafe ? null : "1";
        return ApiGenerator.create(SettingApi.class)
                .get(location)
                .compose(RetryTransformer.getOrCreate(RealmUserConfig.class))
                .doOnSuccess(new Consumer<RealmUserConfig>() {

                    @Override
                    public void accept(final RealmUserConfig info) throws Exception {
                        // Same write pattern as fetchInfo: store only on success, then close this
                        // instance.
                        Realm realm = Realm.getDefaultInstance();
                        realm.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.Q0(info);
                            }
                        });
                        realm.close();
                    }
                })
                .toObservable()
                ;

    }

    public static Observable<RealmUserConfig> queryCachedInfo() {
        // Opened at call time and closed only on cancel or completion, as in queryCachedList.
        final Realm realm = Realm.getDefaultInstance();

        return ((RealmUserConfig) realm.where(RealmUserConfig.class)
                .h0())
                .<RealmUserConfig>Pd()
                .filter(new Predicate<RealmUserConfig>() {
                    @Override
                    public boolean test(RealmUserConfig info) throws Exception {
                        return info.gb();
                    }
                })
                .firstElement()
                .toObservable()
                .flatMap(new MapFunction<RealmUserConfig, Publisher<RealmUserConfig>>() {
                    @Override
                    public Publisher<RealmUserConfig> apply(RealmUserConfig info) throws Exception {
                        // An invalid config completes the stream empty, so getCachedInfo then
                        // emits only the fetched one.
                        if (info.isValid()) {
                            return Observable.just(
                                    (RealmUserConfig) realm.V(info));
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .doOnCancel(new Action() {

                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                ;
    }

    public static LoginObservable<RealmUserConfig> fetchInfo() {
        return ApiGenerator.create(SettingApi.class)
                .get()
                .compose(RetryTransformer.getOrCreate(RealmUserConfig.class))
                .doOnSuccess(new Consumer<RealmUserConfig>() {
                    @Override
                    public void accept(final RealmUserConfig info) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.Q0(info);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static LoginObservable<Singleton> submitRecord(String experience, String emergency, String extraInfo) {
        return ApiGenerator.create(SettingApi.class)
                .loginJunior(experience, emergency, extraInfo)
                .compose(RetryTransformer.getOrCreate(Singleton.class));

    }

    /**
     * Each null argument leaves that field as it is; only non-null values overwrite.
     */
    public static LoginObservable<Singleton> updateCachedInfo(Integer statusCode, Integer followCount, Integer level, Integer fanCount) {
        return ApiGenerator.create(SettingApi.class)
                .setSettings(statusCode, followCount, level, fanCount)
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                .doOnSuccess(new Consumer<Singleton>() {
                    @Override
                    public void accept(Singleton response) throws Exception {
                        // there may be no cached config yet; start from defaults then
                        Realm r = Realm.getDefaultInstance();
                        // Runs only after the server accepts the change, so the cache is not
                        // touched when the request fails.
                        r.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmUserConfig info = (RealmUserConfig) realm.where(RealmUserConfig.class)
                                        .g0();
                                if (info != null) {
                                    info = realm.V(info);
                                } else {
                                    // Defaults when nothing is cached: followCount 1, statusCode
                                    // 1, level 2, with fansCount left unset. Example: (null, 5,
                                    // null, null) with an empty cache stores statusCode 1,
                                    // followCount 5, level 2.
                                    info = new RealmUserConfig();
                                    info.setFollowCount(1);
                                    info.setStatusCode(1);
                                    info.setLevel(2);
                                }
                                if (statusCode != null) {
                                    info.setStatusCode(statusCode);
                                }
                                if (followCount != null) {
                                    info.setFollowCount(followCount);
                                }
                                if (level != null) {
                                    info.setLevel(level);
                                }
                                if (fanCount != null) {
                                    info.setFansCount(fanCount);
                                }
                                realm.Q0(info);
                            }
                        });
                        r.close();

                    }
                });
    }


    public static LoginObservable<Object> pingServer(String raw) {
        return ApiGenerator.create(SettingApi.class)
                .ping(raw)
                .compose(RetryTransformer.getOrCreate(Object.class));

    }

    public static LoginObservable<Singleton> requestByType(int act, String flag) {
        LoginObservable<Singleton> ret;

        // Same mapping as ListKind: 1 and 0 have their own requests, and any other act value goes
        // to requestKindTwo.
        if (act == 1) {
            ret = ApiGenerator.create(SettingApi.class)
                    .requestKindOne(flag);
        } else if (act == 0) {
            ret = ApiGenerator.create(SettingApi.class)
                    .requestKindZero(flag);
        } else {
            ret = ApiGenerator.create(SettingApi.class)
                    .requestKindTwo(flag);
        }

        return ret
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                ;
    }

    /**
     * Values passed as listKind. They are also the values written to each stored category's type.
     */
    public interface ListKind {
        int ZERO = 0;
        int ONE  = 1;
        int TWO  = 2;
    }
}
