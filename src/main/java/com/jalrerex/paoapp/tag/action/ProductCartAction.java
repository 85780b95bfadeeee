/*
 * Action that opens the charge-method selection screen for a product. The product is carried in
 * the "shoppingcart" query parameter: Base64-decoded, passed through `RequestHelper.decodeString`,
 * then parsed as JSON.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import app.analytics.RequestHelper;
import app.launcher.Navigator;

import com.google.gson.Gson;
import com.dalretec.modellib.data.model.Product;

public class ProductCartAction extends BaseAction{

    public Product product;

    public ProductCartAction(Activity activity, Product product) {
        super(activity);
        this.product = product;
    }

    public static ProductCartAction fromUri(Activity activity, Uri uri) {
        String productJson = uri.getQueryParameter("shoppingcart");
        Product product = null;
        try {
            // Order matters: Base64 decoding first, then the helper's string decoding, and only
            // then JSON parsing.
            productJson = RequestHelper.decodeString(new String(Base64.decode(productJson, Base64.DEFAULT)));
            // Any failure in decoding or parsing, including a missing parameter, leaves `product`
            // null.
            product = new Gson().fromJson(productJson, Product.class);
        } catch (Exception e) {
        }
        return new ProductCartAction(activity, product);
    }

    @Override
    public void execute() {
        // A null product, from a missing or bad parameter, makes the action a no-op.
        if(product == null) return;
        Navigator.startSelectChargeWay(activity,product);
    }
}
