/*
 * Static gateway for wallet, product and payment data. Each method builds a PayApi client through
 * ApiGenerator and composes the call with RetryTransformer for its response type. With
 * shouldRefresh true, the load methods concatenate a one-shot read of the Realm cache with the
 * network call, so a subscriber can get the stored copy first and the fresh one second. The
 * network success handlers overwrite that cache in a Realm transaction. The static cachedUser
 * field holds a detached in-memory wallet: getCachedUser fills it lazily, saveDeviceRecord
 * replaces it, and updateUserLevel edits it in place.
 */
package account;
import io.reactivex.functions.Action;
import org.reactivestreams.Publisher;

import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.net.ApiGenerator;

import app.analytics.RequestHelper;
import app.api.PayApi;
import app.model.AdResponse;
import app.model.PayInfo;
import app.model.PayPageInfo;
import app.model.ProductList;
import app.model.ProductListResult;
import app.model.RealmWalletInfo;
import app.model.UrlInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import net.melsatia.RetryTransformer;

import io.reactivex.Single;
import io.reactivex.Flowable;

public class BillingRepository {

    /**
     * Converted from the composed Single to a Flowable, so it emits at most one AdResponse or one
     * error.
     */
    public static Flowable<AdResponse> fetchStatus() {
        return ApiGenerator.createApi(PayApi.class)
                .getShopAd()
                .compose(RetryTransformer.getOrCreate(AdResponse.class))
                .toFlowable();
    }

    public static Single<PayPageInfo> fetchVipInfo() {
        return ApiGenerator.createApi(PayApi.class)
                .getOpenGoods()
                .compose(RetryTransformer.getOrCreate(PayPageInfo.class));
    }

    /**
     * Shared by getCachedUser, saveDeviceRecord and updateUserLevel; null means nothing has been
     * loaded or saved yet, or Realm holds no wallet.
     */
    public static RealmWalletInfo cachedUser;

    /**
     * Reads Realm only while cachedUser is null. The found row is copied out with copyFromRealm so
     * the object stays usable after realm.close() below. When Realm holds no wallet, null is
     * returned and the next call queries again.
     */
    public static RealmWalletInfo getCachedUser() {
        if (cachedUser == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedUser = realm.where(RealmWalletInfo.class).findFirst();

            if (cachedUser != null) {
                cachedUser = realm.copyFromRealm(cachedUser);
            }
            realm.close();
        }
        return cachedUser;
    }
    // 支付渠道标识
    public interface PayChannel {
        /**
         * submitPayment and fetchOrderInfo take the channel as a plain String, and nothing in this
         * class checks it against these constants.
         */
        String ALIPAY = "alipay";
        String WXPAY = "wxpay";
        String HUAWEIPAY = "huaweipay";
    }
    /**
     * All six strings go to getWebOrder unchanged, and the reply is typed as a plain Object;
     * nothing is cached.
     */
    public static Single<Object> submitPayment(String id, String orderNo, String channel, String price, String iabSignature, String iabPurchaseData) {
        return ApiGenerator.createApi(PayApi.class)
                .getWebOrder(id, orderNo, channel, price, iabSignature, iabPurchaseData)
                .compose(RetryTransformer.getOrCreate(Object.class));
    }


    public static Single<VipBuyNoInfo> fetchVipBuyInfo() {
        return ApiGenerator.createApi(PayApi.class)
                .getVipBuyNoInfo()
                .compose(RetryTransformer.getOrCreate(VipBuyNoInfo.class));
    }

    /**
     * With shouldRefresh true, the cached wallet (if any) comes first and the network result
     * second, because concat subscribes to fetchUserInfo only after loadCachedUser completes; an
     * error from the cache read ends the stream before the network call. With false, only the
     * network result is emitted.
     */
    public static Flowable<RealmWalletInfo> loadUserInfo(boolean shouldRefresh) {
        if (shouldRefresh) {
            return Flowable.concat(loadCachedUser(), fetchUserInfo().toFlowable());
        } else {
            return fetchUserInfo().toFlowable();
        }
    }

    /**
     * Opens a Realm that stays open until the stream terminates or is cancelled. The async object
     * is first emitted before it has loaded, so the filter waits for the loaded one, and
     * firstOrError keeps only that one, ignoring later Realm change notifications. A loaded but
     * invalid object means no row exists, which gives an empty stream instead of an item.
     */
    public static Flowable<RealmWalletInfo> loadCachedUser() {
        final Realm realm = Realm.getDefaultInstance();

        Flowable<RealmWalletInfo> listObservable = realm.where(RealmWalletInfo.class).findFirstAsync()
                .<RealmWalletInfo>asFlowable()
                .filter(new Predicate<RealmWalletInfo>() {
                    @Override
                    public boolean test(RealmWalletInfo tab) throws Exception {
                        return tab.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmWalletInfo, Publisher<RealmWalletInfo>>() {
                    @Override
                    public Publisher<RealmWalletInfo> apply(RealmWalletInfo tab) throws Exception {
                        if (tab.isValid()) {
                            // Copied before realm.close() runs in doOnTerminate, since a managed
                            // object can't be read once its Realm is closed.
                            return Flowable.just((RealmWalletInfo) realm.copyFromRealm(tab));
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
     * On success the wallet is stored via saveDeviceRecord, which also replaces cachedUser; that
     * Realm write runs on whichever thread delivers the success.
     */
    public static Single<RealmWalletInfo> fetchUserInfo() {
        return ApiGenerator.createApi(PayApi.class)
                .getMyAccount(null)
                .compose(RetryTransformer.getOrCreate(RealmWalletInfo.class))
                .doOnSuccess(new Consumer<RealmWalletInfo>() {
                    @Override
                    public void accept(RealmWalletInfo walletInfo) throws Exception {
                        saveDeviceRecord(walletInfo);
                    }
                });
    }

    /**
     * Passes its five arguments straight to createOrder; the PayInfo reply is not cached.
     */
    public static Single<PayInfo> fetchBindResult(String tx, String ty, int bt, String bk, String bh) {
        return ApiGenerator.createApi(PayApi.class)
                .createOrder(tx, ty, bt, bk, bh)
                .compose(RetryTransformer.getOrCreate(PayInfo.class));
    }

    /**
     * Only payChannel goes out as given; orderNo, productId and price are each passed through
     * RequestHelper.encryptToBase64 first.
     */
    public static Single<UrlInfo> fetchOrderInfo(String orderNo, String productId, String price, String payChannel) {
        return ApiGenerator.createApi(PayApi.class)
                .prepayRequest(RequestHelper.encryptToBase64(orderNo), RequestHelper.encryptToBase64(productId), RequestHelper.encryptToBase64(price), payChannel)
                .compose(RetryTransformer.getOrCreate(UrlInfo.class));
    }

    /**
     * Same cache-then-network order as loadUserInfo, for the ProductList stored by
     * fetchDeviceRecord.
     */
    public static Flowable<ProductList> loadDeviceRecord(boolean shouldRefresh, String paymentMethod, String orderNo) {
        if (shouldRefresh) {
            return Flowable.concat(loadCachedDeviceRecord(), fetchDeviceRecord(paymentMethod, orderNo).toFlowable());
        } else {
            return fetchDeviceRecord(paymentMethod, orderNo).toFlowable();
        }
    }

    /**
     * Mirrors loadCachedUser for the ProductList row: it waits for the async query to load, emits
     * a detached copy only if a row exists, and closes the Realm on termination or cancel.
     */
    public static Flowable<ProductList> loadCachedDeviceRecord() {
        final Realm realm = Realm.getDefaultInstance();
        Flowable<ProductList> listObservable = realm.where(ProductList.class).findFirstAsync()
                .<ProductList>asFlowable()
                .filter(new Predicate<ProductList>() {
                    @Override
                    public boolean test(ProductList list) throws Exception {
                        return list.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<ProductList, Publisher<ProductList>>() {
                    @Override
                    public Publisher<ProductList> apply(ProductList list) throws Exception {
                        if (list.isValid()) {
                            return Flowable.just((ProductList) realm.copyFromRealm(list));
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
     * Sends the device maker from Build.MANUFACTURER along with the payment method and order
     * number. On success, one transaction deletes the first stored ProductList and inserts the new
     * one, so a store holding a single row ends up holding just the new list.
     */
    public static Single<ProductList> fetchDeviceRecord(String paymentMethod, String orderNo) {
        return ApiGenerator.createApi(PayApi.class)
                .getQuickList(android.os.Build.MANUFACTURER, paymentMethod, orderNo)
                .compose(RetryTransformer.getOrCreate(ProductList.class))
                .doOnSuccess(new Consumer<ProductList>() {
                    @Override
                    public void accept(final ProductList productList) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                ProductList cached = r.where(ProductList.class).findFirst();

                                if (cached != null) {
                                    cached.deleteFromRealm();
                                }
                                r.insertOrUpdate(productList);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sets cachedUser before writing, so getCachedUser returns this object itself rather than a
     * Realm-managed one. The transaction calls cascadeDelete on the first stored wallet and then
     * inserts the new one. The Realm is closed only after executeTransaction returns.
     */
    public static void saveDeviceRecord(final RealmWalletInfo userInfo) {
        cachedUser = userInfo;
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                RealmWalletInfo user = r.where(RealmWalletInfo.class).findFirst();
                if (user != null) {
                    user.cascadeDelete();
                }
                r.insertOrUpdate(userInfo);
            }
        });
        realm.close();
    }

    /**
     * Same cache-then-network order, for the whole Product table.
     */
    public static Flowable<List<Product>> loadProducts(boolean shouldRefresh) {
        if (shouldRefresh) {
            return Flowable.concat(loadCachedProducts(), fetchProducts().toFlowable());
        } else {
            return fetchProducts().toFlowable();
        }
    }

    /**
     * Unlike the single-object readers, a valid but empty result also gives an empty stream, so
     * with shouldRefresh a subscriber gets only the network list when no products are stored.
     */
    public static Flowable<List<Product>> loadCachedProducts() {
        final Realm realm = Realm.getDefaultInstance();
        Flowable<List<Product>> listObservable = realm.where(Product.class)
                .findAllAsync()
                .asFlowable()
                .filter(new Predicate<RealmResults<Product>>() {
                    @Override
                    public boolean test(RealmResults<Product> list) throws Exception {
                        return list.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(RealmResults<Product> list) throws Exception {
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
     * getShopGoods is called with 0, 0 and the device maker, and only the data list of the result
     * is passed on; under RxJava 2, a null data list would end the Single with a
     * NullPointerException.
     */
    public static Single<List<Product>> fetchProducts() {
        return ApiGenerator.createApi(PayApi.class)
                .getShopGoods(0,0, android.os.Build.MANUFACTURER)
                .compose(RetryTransformer.getOrCreate(ProductListResult.class))
                .map(new Function<ProductListResult, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductListResult vipList) throws Exception {
                        return vipList.data;
                    }
                })
                .doOnSuccess(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> list) throws Exception {
                        final Realm realm = Realm.getDefaultInstance();

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                // Clears every stored Product before inserting, so products
                                // missing from the new list do not stay in the cache.
                                r.delete(Product.class);
                                r.insertOrUpdate(list);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Changes the grade only on the in-memory cachedUser; nothing here writes it to Realm, and it
     * does nothing when cachedUser is null.
     */
    public static void updateUserLevel(int grade) {
        RealmWalletInfo userInfo = cachedUser;

        if (userInfo != null) {
            userInfo.setGrade(grade);
        }
    }


}
