package tb;

import com.dalretec.modellib.data.model.Product;

import java.util.List;

import app.model.BannerItem;
import app.model.Gallery;
import app.model.RealmWalletInfo;

/**
 * What the coin top-up screen shows: the wallet balance, the product grid, the header gallery and
 * an optional action image.
 */
public class ChargeInfo {

    public RealmWalletInfo wallet;

    public List<Product> products;

    public Gallery gallery;

    public BannerItem action;
}
