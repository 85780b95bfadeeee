package account;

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

import eg.g_2;
import eg.o_2;
import eg.r_2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import net.melsatia.RetryTransformer;

import yf.e0_2;
import yf.i_2;

public class BillingRepository {

    public static i_2<AdResponse> fetchStatus() {
        return ApiGenerator.createApi(PayApi.class)
                .getStatus()
                .k(RetryTransformer.getOrCreate(AdResponse.class))
                .b1();
    }

    public static e0_2<PayPageInfo> fetchVipInfo() {
        return ApiGenerator.createApi(PayApi.class)
                .getVipInfo()
                .k(RetryTransformer.getOrCreate(PayPageInfo.class));
    }

    /**
     * In-memory wallet info. saveDeviceRecord sets it directly, and getCachedUser fills it lazily
     * from Realm.
     */
    public static RealmWalletInfo cachedUser;

    /**
     * The first non-null read is kept. Later calls return that kept object until saveDeviceRecord
     * replaces it, even if Realm changes. While the table is empty the result is null, and the
     * read is retried on the next call.
     */
    public static RealmWalletInfo getCachedUser() {
        if (cachedUser == null) {
            Realm realm = Realm.F0();
            cachedUser = realm.Y0(RealmWalletInfo.class).g0();

            if (cachedUser != null) {
                // This runs before realm.close(); calling it after the close would use a closed
                // realm.
                cachedUser = realm.V(cachedUser);
            }
            realm.close();
        }
        return cachedUser;
    }
    // 支付渠道标识
    public interface PayChannel {
        String ALIPAY = "alipay";
        String WXPAY = "wxpay";
        String HUAWEIPAY = "huaweipay";
    }
    /**
     * iabSignature and iabPurchaseData are forwarded unchanged and are not checked here.
     */
    public static e0_2<Object> submitPayment(String id, String orderNo, String channel, String price, String iabSignature, String iabPurchaseData) {
        return ApiGenerator.createApi(PayApi.class)
                .submitPayment(id, orderNo, channel, price, iabSignature, iabPurchaseData)
                .k(RetryTransformer.getOrCreate(Object.class));
    }


    public static e0_2<VipBuyNoInfo> fetchVipBuyInfo() {
        return ApiGenerator.createApi(PayApi.class)
                .getVipBuyInfo()
                .k(RetryTransformer.getOrCreate(VipBuyNoInfo.class));
    }

    /**
     * With shouldRefresh true, the cached wallet info is passed together with the network request;
     * otherwise only the request is returned.
     */
    public static i_2<RealmWalletInfo> loadUserInfo(boolean shouldRefresh) {
        if (shouldRefresh) {
            return i_2.u0(loadCachedUser(), fetchUserInfo().b1());
        } else {
            return fetchUserInfo().b1();
        }
    }

    /**
     * The realm opened here is closed in both trailing callbacks. Any new exit from the chain must
     * close it too.
     */
    public static i_2<RealmWalletInfo> loadCachedUser() {
        final Realm realm = Realm.F0();

        i_2<RealmWalletInfo> listObservable = ((RealmWalletInfo) realm.Y0(RealmWalletInfo.class).h0())
                .Pd()
                .L1(new r_2<RealmWalletInfo>() {
                    @Override
                    public boolean test(RealmWalletInfo tab) throws Exception {
                        return tab.gb();
                    }
                })
                .O1()
                .b1()
                .P1(new o_2<RealmWalletInfo, mj.b_2<RealmWalletInfo>>() {
                    @Override
                    public mj.b_2<RealmWalletInfo> apply(RealmWalletInfo tab) throws Exception {
                        // An invalid object (deleted, or from a closed realm) goes to the fallback
                        // branch instead of being passed on.
                        if (tab.isValid()) {
                            return i_2.S2((RealmWalletInfo) realm.V(tab));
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
     * Every successful wallet response replaces both the in-memory cachedUser and the stored row.
     */
    public static e0_2<RealmWalletInfo> fetchUserInfo() {
        return ApiGenerator.createApi(PayApi.class)
                .getWalletInfo(null)
                .k(RetryTransformer.getOrCreate(RealmWalletInfo.class))
                .N(new g_2<RealmWalletInfo>() {
                    @Override
                    public void accept(RealmWalletInfo walletInfo) throws Exception {
                        saveDeviceRecord(walletInfo);
                    }
                });
    }

    public static e0_2<PayInfo> fetchBindResult(String tx, String ty, int bt, String bk, String bh) {
        return ApiGenerator.createApi(PayApi.class)
                .bindAccount(tx, ty, bt, bk, bh)
                .k(RetryTransformer.getOrCreate(PayInfo.class));
    }

    /**
     * Order number, product id and price each go through RequestHelper.encryptToBase64, while
     * payChannel is sent unchanged.
     */
    public static e0_2<UrlInfo> fetchOrderInfo(String orderNo, String productId, String price, String payChannel) {
        return ApiGenerator.createApi(PayApi.class)
                .createOrder(RequestHelper.encryptToBase64(orderNo), RequestHelper.encryptToBase64(productId), RequestHelper.encryptToBase64(price), payChannel)
                .k(RetryTransformer.getOrCreate(UrlInfo.class));
    }

    /**
     * Same pattern as loadUserInfo: the cached record comes in only when shouldRefresh is true.
     */
    public static i_2<ProductList> loadDeviceRecord(boolean shouldRefresh, String paymentMethod, String orderNo) {
        if (shouldRefresh) {
            return i_2.u0(loadCachedDeviceRecord(), fetchDeviceRecord(paymentMethod, orderNo).b1());
        } else {
            return fetchDeviceRecord(paymentMethod, orderNo).b1();
        }
    }

    /**
     * Opens its own realm and closes it in both trailing callbacks, like loadCachedUser.
     */
    public static i_2<ProductList> loadCachedDeviceRecord() {
        final Realm realm = Realm.F0();
        i_2<ProductList> listObservable = ((ProductList) realm.Y0(ProductList.class).h0())
                .Pd()
                .L1(new r_2<ProductList>() {
                    @Override
                    public boolean test(ProductList list) throws Exception {
                        return list.gb();
                    }
                })
                .O1()
                .b1()
                .P1(new o_2<ProductList, mj.b_2<ProductList>>() {
                    @Override
                    public mj.b_2<ProductList> apply(ProductList list) throws Exception {
                        if (list.isValid()) {
                            return i_2.S2((ProductList) realm.V(list));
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

    public static e0_2<ProductList> fetchDeviceRecord(String paymentMethod, String orderNo) {
        // The device manufacturer from android.os.Build is sent with each request.
        return ApiGenerator.createApi(PayApi.class)
                .getDeviceRecord(android.os.Build.MANUFACTURER, paymentMethod, orderNo)
                .k(RetryTransformer.getOrCreate(ProductList.class))
                .N(new g_2<ProductList>() {
                    @Override
                    public void accept(final ProductList productList) throws Exception {
                        final Realm realm = Realm.F0();
                        realm.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                // The existing row is handled before the new list is written. Both
                                // steps are in one transaction, so readers never see the state
                                // between them.
                                ProductList cached = r.Y0(ProductList.class).g0();

                                if (cached != null) {
                                    cached.Rd();
                                }
                                r.Q0(productList);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * cachedUser is set before the Realm write, so getCachedUser returns the new value even if the
     * write fails.
     */
    public static void saveDeviceRecord(final RealmWalletInfo userInfo) {
        cachedUser = userInfo;
        final Realm realm = Realm.F0();
        realm.A0(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // An existing RealmWalletInfo row, if found, is deleted before the new one is
                // written, in the same transaction.
                RealmWalletInfo user = (RealmWalletInfo) r.Y0(RealmWalletInfo.class).g0();
                if (user != null) {
                    user.deleteFromRealm();
                }
                r.Q0(userInfo);
            }
        });
        realm.close();
    }

    public static i_2<List<Product>> loadProducts(boolean shouldRefresh) {
        if (shouldRefresh) {
            return i_2.u0(loadCachedProducts(), fetchProducts().b1());
        } else {
            return fetchProducts().b1();
        }
    }

    /**
     * Same closing pattern as loadCachedGifts. An empty Product table goes to the fallback branch.
     */
    public static i_2<List<Product>> loadCachedProducts() {
        final Realm realm = Realm.F0();
        i_2<List<Product>> listObservable = realm.Y0(Product.class)
                .X()
                .k()
                .L1(new r_2<RealmResults<Product>>() {
                    @Override
                    public boolean test(RealmResults<Product> list) throws Exception {
                        return list.gb();
                    }
                })
                .O1()
                .b1()
                .P1(new o_2<RealmResults<Product>, mj.b_2<List<Product>>>() {
                    @Override
                    public mj.b_2<List<Product>> apply(RealmResults<Product> list) throws Exception {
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

    public static e0_2<List<Product>> fetchProducts() {
        // Sends the device manufacturer from android.os.Build.
        return ApiGenerator.createApi(PayApi.class)
                .getProducts(0,0, android.os.Build.MANUFACTURER)
                .k(RetryTransformer.getOrCreate(ProductListResult.class))
                .j0(new o_2<ProductListResult, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductListResult vipList) throws Exception {
                        // Only the data list is kept; the rest of ProductListResult is dropped
                        // before caching.
                        return vipList.data;
                    }
                })
                .N(new g_2<List<Product>>() {
                    @Override
                    public void accept(final List<Product> list) throws Exception {
                        final Realm realm = Realm.F0();

                        realm.A0(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                // Both steps run in one transaction, so no reader sees the Product
                                // table between them.
                                r.y0(Product.class);
                                r.P0(list);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Changes only the in-memory cachedUser, not the stored Realm row. Nothing happens when no
     * user is cached.
     */
    public static void updateUserLevel(int grade) {
        RealmWalletInfo userInfo = cachedUser;

        if (userInfo != null) {
            userInfo.setGrade(grade);
        }
    }


}
