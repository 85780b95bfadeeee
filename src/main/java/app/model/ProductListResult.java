/*
 * Gson body of a product list: a count kept as a string and the list of products.
 */
package app.model;

import com.dalretec.modellib.data.model.Product;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductListResult  {
    @SerializedName("count")
    public String count;
    @SerializedName("data")
    public List<Product> data;
}
