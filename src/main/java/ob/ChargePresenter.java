package ob;

import com.dalretec.modellib.data.model.Product;

import java.util.List;

import account.BillingRepository;

import app.base.BasePresenter;
import app.model.RealmWalletInfo;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.observers.DisposableSingleObserver;

import com.dalretec.modellib.net.ApiErrorParser;

import pb.ChargeView;
import tb.ChargeInfo;

/**
 * Loads the wallet and the shop's products together and hands them to the top-up screen as one
 * ChargeInfo. Both requests already answer on the main thread.
 */
public class ChargePresenter extends BasePresenter<ChargeView> {

    public ChargePresenter(ChargeView view) {
        super(view);
    }

    public void loadChargeInfo() {
        addSubscribe(Single.zip(BillingRepository.fetchUserInfo(), BillingRepository.fetchProducts(),
                new BiFunction<RealmWalletInfo, List<Product>, ChargeInfo>() {
                    @Override
                    public ChargeInfo apply(RealmWalletInfo wallet, List<Product> products) {
                        ChargeInfo info = new ChargeInfo();
                        info.wallet = wallet;
                        info.products = products;
                        return info;
                    }
                })
                .subscribeWith(new DisposableSingleObserver<ChargeInfo>() {
                    @Override
                    public void onSuccess(ChargeInfo info) {
                        if (mView != null) {
                            mView.showChargeInfo(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onTipMsg(ApiErrorParser.parse(e));
                        }
                    }
                }));
    }
}
