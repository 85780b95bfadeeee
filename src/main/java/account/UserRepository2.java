/*
 * Wraps SettingApi requests and keeps a local Realm copy of fee-rate Category lists, grouped by an
 * int kind, and of a single RealmUserConfig. RetryTransformer unwraps each network result from
 * ResponseData, and several results are written into the default Realm in doOnSuccess before the
 * caller sees them. The cache readers open a Realm when called, wait for an async query to load,
 * emit at most one detached copy and close the Realm on completion or cancellation. The combined
 * getters put the cache reader before the network request with concat, so subscribers can get a
 * cached value first and then the fresh one.
 */
package account;

import com.dalretec.modellib.net.ApiGenerator;

import app.api.SettingApi;
import app.model.Category;
import app.model.RealmUserConfig;
import net.melsatia.ResponseData;
import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import io.reactivex.Single;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public class UserRepository2 {
    /**
     * Plain request with no caching; the response is unwrapped through the Singleton transformer.
     */
    public static Single<Singleton> sendFeedback(String contact, String info) {
        return ApiGenerator.createApi(SettingApi.class)
                .sendFeedback(contact, info)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * With skipNetwork true the cached list, if any, is emitted first and the request follows;
     * concat subscribes in order, so the request starts only after the cache Flowable completes.
     * With false only the request runs. Either way the network result is also written to the
     * cache.
     */
    public static Flowable<List<Category>> getTypedList(final int listKind, boolean skipNetwork) {
        if (skipNetwork) {
            return Flowable.concat(
                    queryCachedList(listKind),
                    fetchAndCacheList(listKind).toFlowable()
            );
        }
        return fetchAndCacheList(listKind).toFlowable();
    }

    public static Flowable<List<Category>> queryCachedList(final int listKind) {
        // Opened at call time rather than on subscription; doOnCancel or doOnComplete below closes
        // it.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Category.class)
                .equalTo("type", listKind)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<Category>>() {
                    @Override
                    public boolean test(RealmResults<Category> categories) throws Exception {
                        return categories.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<Category>, Publisher<List<Category>>>() {
                    @Override
                    public Publisher<List<Category>> apply(RealmResults<Category> categories) throws Exception {
                        // copyFromRealm returns unmanaged objects, so the emitted list stays
                        // usable after the Realm is closed. An invalid or empty result emits
                        // nothing, which lets concat in getTypedList go straight on to the
                        // request.
                        if (categories.isValid() && !categories.isEmpty()) {
                            return Flowable.just(realm.copyFromRealm(categories));
                        } else {
                            return Flowable.empty();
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
                });
    }

    /**
     * Requests the list of the given kind and replaces the cached entries of that kind with it.
     */
    public static Single<List<Category>> fetchAndCacheList(final int listKind) {
        Single<ResponseData<List<Category>>> ret;
        // AUDIO and VIDEO pick their own requests. Any other value, CHAT included, uses
        // getChatFeeRate.
        if (listKind == ListKind.AUDIO) {
            ret = ApiGenerator.createApi(SettingApi.class)
                    .getAudioFeeRate();
        } else if (listKind == ListKind.VIDEO) {
            ret = ApiGenerator.createApi(SettingApi.class)
                    .getVideoFeeRate();
        } else {
            ret = ApiGenerator.createApi(SettingApi.class)
                    .getChatFeeRate();
        }

        // The TypeToken carries the generic List<Category> type, which a Class literal cannot
        // express; the transformer turns Single<ResponseData<List<Category>>> into
        // Single<List<Category>>.
        return ret
                .compose(RetryTransformer.<List<Category>>getOrCreate(new TypeToken<List<Category>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<Category>>() {
                    @Override
                    public void accept(final List<Category> list) throws Exception {
                        // Runs synchronously on the thread that delivers the response, and this
                        // Realm is closed after the transaction commits.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deleting every row of this kind first means items the server no
                                // longer returns leave the cache; an empty response list leaves
                                // the kind empty.
                                realm.where(Category.class)
                                        .equalTo("type", listKind)
                                        .findAll()
                                        .deleteAllFromRealm();
                                // Each item is stamped with listKind so the equalTo("type", ...)
                                // query in queryCachedList finds it; a VIDEO fetch, for example,
                                // stores every row with type 0.
                                for (Category category : list) {
                                    category.setType(listKind);
                                }
                                realm.insertOrUpdate(list);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * @return when the flag is set, the cached config (if it exists) comes first,
     * but it will always be followed by the one from the http call
     */
    public static Flowable<RealmUserConfig> getCachedInfo(boolean noNetwork) {
        // queryCachedInfo emits at most one config, so the flag true gives at most two items,
        // cache then network, and false gives only the network one.
        if (noNetwork) {
            return Flowable.concat(
                    queryCachedInfo(),
                    fetchInfo().toFlowable()
            );
        }
        return fetchInfo().toFlowable();
    }

    /**
     * Unlike fetchInfo, this calls the get overload that takes unload and returns a Flowable; the
     * result is saved with insertOrUpdate before it is emitted.
     */
    public static Flowable<RealmUserConfig> fetchAndCacheInfo(boolean jitterSafe) {
        // jitterSafe true sends a null unload, and false sends "1".
        String unload = jitterSafe ? null : "1";
        return ApiGenerator.createApi(SettingApi.class)
                .get(unload)
                .compose(RetryTransformer.getOrCreate(RealmUserConfig.class))
                .doOnSuccess(new Consumer<RealmUserConfig>() {

                    @Override
                    public void accept(final RealmUserConfig info) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(info);
                            }
                        });
                        realm.close();
                    }
                })
                .toFlowable()
                ;

    }

    public static Flowable<RealmUserConfig> queryCachedInfo() {
        final Realm realm = Realm.getDefaultInstance();

        // findFirstAsync returns an object that starts unloaded; the filter waits until it has
        // loaded and firstElement takes that single update.
        return realm.where(RealmUserConfig.class)
                .findFirstAsync()
                .<RealmUserConfig>asFlowable()
                .filter(new Predicate<RealmUserConfig>() {
                    @Override
                    public boolean test(RealmUserConfig info) throws Exception {
                        return info.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmUserConfig, Publisher<RealmUserConfig>>() {
                    @Override
                    public Publisher<RealmUserConfig> apply(RealmUserConfig info) throws Exception {
                        // After loading, an object with no matching row reports isValid false, so
                        // the Flowable completes empty; otherwise a detached copy is emitted so it
                        // stays usable after realm.close.
                        if (info.isValid()) {
                            return Flowable.just(
                                    (RealmUserConfig) realm.copyFromRealm(info));
                        } else {
                            return Flowable.empty();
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

    /**
     * Calls get() with no argument and writes the result with insertOrUpdate in its own
     * transaction before emitting it.
     */
    public static Single<RealmUserConfig> fetchInfo() {
        return ApiGenerator.createApi(SettingApi.class)
                .get()
                .compose(RetryTransformer.getOrCreate(RealmUserConfig.class))
                .doOnSuccess(new Consumer<RealmUserConfig>() {
                    @Override
                    public void accept(final RealmUserConfig info) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(info);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sent as given, with nothing stored locally.
     */
    public static Single<Singleton> loginJunior(String userid, String passwd, String scene) {
        return ApiGenerator.createApi(SettingApi.class)
                .loginJunior(userid, passwd, scene)
                .compose(RetryTransformer.getOrCreate(Singleton.class));

    }

    /**
     * A null argument leaves the matching cached field unchanged, while all four are passed to the
     * request as given. The cache is changed only after the request succeeds.
     */
    public static Single<Singleton> setSettings(Integer msgAccept, Integer callAccept, Integer msgCharge, Integer junior) {
        return ApiGenerator.createApi(SettingApi.class)
                .setSettings(msgAccept, callAccept, msgCharge, junior)
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                .doOnSuccess(new Consumer<Singleton>() {
                    @Override
                    public void accept(Singleton response) throws Exception {
                        // there may be no cached config yet; start from defaults then
                        Realm r = Realm.getDefaultInstance();
                        r.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The read, merge and write happen inside one write transaction;
                                // the found row is copied out, changed as a detached object, and
                                // written back by insertOrUpdate.
                                RealmUserConfig info = realm.where(RealmUserConfig.class)
                                        .findFirst();
                                if (info != null) {
                                    info = realm.copyFromRealm(info);
                                } else {
                                    // Defaults when nothing is cached: callAccept 1, msgAccept
                                    // 1, msgCharge 2, with junior left unset. Example: (null, 5,
                                    // null, null) with an empty cache stores msgAccept 1,
                                    // callAccept 5, msgCharge 2.
                                    info = new RealmUserConfig();
                                    info.setCallAccept(1);
                                    info.setMsgAccept(1);
                                    info.setMsgCharge(2);
                                }
                                if (msgAccept != null) {
                                    info.setMsgAccept(msgAccept);
                                }
                                if (callAccept != null) {
                                    info.setCallAccept(callAccept);
                                }
                                if (msgCharge != null) {
                                    info.setMsgCharge(msgCharge);
                                }
                                if (junior != null) {
                                    // The junior argument is stored through setTeenagerMode.
                                    info.setTeenagerMode(junior);
                                }
                                realm.insertOrUpdate(info);
                            }
                        });
                        r.close();

                    }
                });
    }


    /**
     * The response is converted with the Object class, so the result has no specific type.
     */
    public static Single<Object> setSayHello(String isSayHello) {
        return ApiGenerator.createApi(SettingApi.class)
                .setSayHello(isSayHello)
                .compose(RetryTransformer.getOrCreate(Object.class));

    }

    /**
     * cid is passed unchanged; listKind 2, or an unlisted value such as 7, calls setChatFee(cid).
     * Nothing is written to the local cache.
     */
    public static Single<Singleton> setFee(int listKind, String cid) {
        Single<ResponseData<Singleton>> ret;

        // Same mapping as ListKind: AUDIO and VIDEO have their own requests, and any other listKind
        // value goes to setChatFee.
        if (listKind == ListKind.AUDIO) {
            ret = ApiGenerator.createApi(SettingApi.class)
                    .setAudioFee(cid);
        } else if (listKind == ListKind.VIDEO) {
            ret = ApiGenerator.createApi(SettingApi.class)
                    .setVideoFee(cid);
        } else {
            ret = ApiGenerator.createApi(SettingApi.class)
                    .setChatFee(cid);
        }

        return ret
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                ;
    }

    /**
     * These values are stored as the type of each cached Category and select the fee request in
     * fetchAndCacheList and setFee.
     */
    public interface ListKind {
        int VIDEO = 0;
        int AUDIO = 1;
        int CHAT  = 2;
    }
}
