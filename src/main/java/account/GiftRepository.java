package account;

import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.net.ApiGenerator;

import app.api.GiftApi;
import app.model.GiftItem2;

import eg.g_2;
import eg.o_2;
import eg.r_2;

import entity.GiftTab;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.List;

import net.melsatia.RetryTransformer;

import yf.e0_2;
import yf.i_2;

public class GiftRepository {

    /**
     * With shouldRefresh true, the cached Realm gifts are passed together with the network
     * request; otherwise only the network request is returned.
     */
    public static i_2<List<Gift>> loadGifts(boolean shouldRefresh, int tabId) {
        if (shouldRefresh) {
            return i_2.u0(loadCachedGifts(), fetchGifts(tabId).b1());
        } else {
            return fetchGifts(tabId).b1();
        }
    }

    /**
     * The search always uses tab 0. The cached read takes no keyword, so cached items are not
     * filtered by it.
     */
    public static i_2<List<Gift>> searchGifts(boolean shouldRefresh, String keyword) {
        if (shouldRefresh) {
            return i_2.u0(loadCachedGifts(), requestGifts(0, keyword).b1());
        } else {
            return requestGifts(0, keyword).b1();
        }


    }
    /**
     * This method opens its own Realm instance, and both trailing callbacks close it. Any new way
     * out of this chain must also close it.
     */
    public static i_2<List<Gift>> loadCachedGifts() {
        final Realm realm = Realm.F0();
        i_2<List<Gift>> listObservable = realm.Y0(Gift.class)
                .X()
                .k()
                .L1(new r_2<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> list) throws Exception {
                        return list.gb();
                    }
                })
                .O1()
                .b1()
                .P1(new o_2<RealmResults<Gift>, mj.b_2<List<Gift>>>() {
                    @Override
                    public mj.b_2<List<Gift>> apply(RealmResults<Gift> list) throws Exception {
                        // Only a valid, non-empty result is passed on. An empty table, or a result
                        // from a closed realm, goes to the fallback branch.
                        if (list.isValid() && !list.isEmpty()) {
                            return i_2.S2(realm.X(list));
                        }
                        return i_2.I1();
                    }
                })
                .E1(new eg.a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .u1(new eg.a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();

                    }
                });

        return listObservable;
    }

    /**
     * Same request as fetchGifts(0).
     */
    public static e0_2<List<Gift>> fetchAllGifts() {
        return requestGifts(0, "");
    }

    public static e0_2<List<Gift>> fetchGifts(int tabId) {
        return requestGifts(tabId, "");
    }

    public static e0_2<List<Gift>> requestGifts(int tabId, String searchWord) {
        return ApiGenerator.createApi(GiftApi.class).getGiftShop(tabId, searchWord)
                .k(RetryTransformer.getOrCreate(new c2.a_2<List<Gift>>() {
                }.getType()))
                .N(new g_2<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        // The write uses a separate Realm instance that is closed right after the
                        // transaction. It is unrelated to the one opened in loadCachedGifts.
                        final Realm realm = Realm.F0();

                        realm.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                // Both steps run inside one transaction, so no reader sees the
                                // Gift table between them.
                                r.y0(Gift.class);
                                r.P0(gifts);
                            }
                        });

                        realm.close();
                    }
                });
    }

    /**
     * 获取礼物排行数据
     */
    public static i_2<List<GiftTab>> fetchGiftRanking(String type, String date) {
        // Unlike the gift shop list, ranking tabs are not written to Realm here.
        return ApiGenerator.createApi(GiftApi.class).getGifts(type, date)
                .k(RetryTransformer.getOrCreate(new c2.a_2<List<GiftTab>>() {
                }.getType()))
                .N(new g_2<List<GiftTab>>() {
                    @Override
                    public void accept(List<GiftTab> tab) throws Exception {

                    }

                })
                .b1();
    }

    public static e0_2<List<GiftItem2>> fetchGiftItems(String type, int oid, int pid) {
        Type listType = new c2.a_2<List<GiftItem2>>() {}.getType();

        return ApiGenerator.createApi(GiftApi.class)
                .getUserGifts(type, oid,pid)
                .k(RetryTransformer.getOrCreate(listType));
    }
}
