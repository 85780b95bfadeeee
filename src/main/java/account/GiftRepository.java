/*
 * Gift catalogue access. requestGifts fetches a tab or keyword search from GiftApi and replaces
 * every stored Gift with the response, and loadCachedGifts reads that whole table back as a
 * detached list. With shouldRefresh true, loadGifts and searchGifts emit the cached list first and
 * the network list second. Ranking and per-user gift lists are fetched with their response type
 * given as a TypeToken and are not cached.
 */
package account;
import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Action;
import org.reactivestreams.Publisher;

import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.net.ApiGenerator;

import app.api.GiftApi;
import app.model.GiftItem2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.gift.GiftTab;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.List;

import net.melsatia.RetryTransformer;

import io.reactivex.Single;
import io.reactivex.Flowable;

public class GiftRepository {

    /**
     * The cache is not kept per tab: loadCachedGifts returns whatever tab or search was fetched
     * last, so switching from tab 2 to tab 5 shows tab 2's gifts first and then tab 5's.
     */
    public static Flowable<List<Gift>> loadGifts(boolean shouldRefresh, int tabId) {
        if (shouldRefresh) {
            return Flowable.concat(loadCachedGifts(), fetchGifts(tabId).toFlowable());
        } else {
            return fetchGifts(tabId).toFlowable();
        }
    }

    /**
     * Searches always send tab id 0 with the keyword, and their results then overwrite the shared
     * Gift cache.
     */
    public static Flowable<List<Gift>> searchGifts(boolean shouldRefresh, String keyword) {
        if (shouldRefresh) {
            return Flowable.concat(loadCachedGifts(), requestGifts(0, keyword).toFlowable());
        } else {
            return requestGifts(0, keyword).toFlowable();
        }


    }
    /**
     * Waits for the async query to load, emits a detached copy only when at least one Gift is
     * stored, and closes the Realm on termination or cancellation.
     */
    public static Flowable<List<Gift>> loadCachedGifts() {
        final Realm realm = Realm.getDefaultInstance();
        Flowable<List<Gift>> listObservable = realm.where(Gift.class)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> list) throws Exception {
                        return list.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmResults<Gift>, Publisher<List<Gift>>>() {
                    @Override
                    public Publisher<List<Gift>> apply(RealmResults<Gift> list) throws Exception {
                        if (list.isValid() && !list.isEmpty()) {
                            return Flowable.just(realm.copyFromRealm(list));
                        }
                        return Flowable.empty();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();

                    }
                });

        return listObservable;
    }

    /**
     * Tab 0 with an empty search word, the same request searchGifts sends for an empty keyword.
     */
    public static Single<List<Gift>> fetchAllGifts() {
        return requestGifts(0, "");
    }

    public static Single<List<Gift>> fetchGifts(int tabId) {
        return requestGifts(tabId, "");
    }

    /**
     * RetryTransformer gets the generic List<Gift> type from a TypeToken, since a class literal
     * cannot carry the element type. On success, one transaction deletes all stored Gift rows
     * before inserting the new ones, so an empty response leaves the cache empty.
     */
    public static Single<List<Gift>> requestGifts(int tabId, String searchWord) {
        return ApiGenerator.createApi(GiftApi.class).getGiftShop(tabId, searchWord)
                .compose(RetryTransformer.getOrCreate(new TypeToken<List<Gift>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                r.delete(Gift.class);
                                r.insertOrUpdate(gifts);
                            }
                        });

                        realm.close();
                    }
                });
    }

    /**
     * 获取礼物排行数据
     */
    public static Flowable<List<GiftTab>> fetchGiftRanking(String type, String date) {
        return ApiGenerator.createApi(GiftApi.class).getGifts(type, date)
                .compose(RetryTransformer.getOrCreate(new TypeToken<List<GiftTab>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<GiftTab>>() {
                    @Override
                    public void accept(List<GiftTab> tab) throws Exception {

                    }

                })
                .toFlowable();
    }

    public static Single<List<GiftItem2>> fetchGiftItems(String type, int oid, int pid) {
        Type listType = new TypeToken<List<GiftItem2>>() {}.getType();

        return ApiGenerator.createApi(GiftApi.class)
                .getUserGifts(type, oid,pid)
                .compose(RetryTransformer.getOrCreate(listType));
    }
}
