/*
 * Plain Gson holder for one gift entry: id, giftId, name, tag, image and desc strings, plus int
 * price and num fields that read 0 when their keys are missing.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class GiftItem2{

	@SerializedName("id")
	public String id;
	
	@SerializedName("giftid")
	public String giftId;
	
	@SerializedName("name")
	public String name;
	
	//价格
	@SerializedName("price")
	public int price;
	
	//数量
	@SerializedName("num")
	public int num;
	
	@SerializedName("tag")
	public String tag;
	
	//图片
	@SerializedName("image")
	public String image;
	
	//描述
	@SerializedName("desc")
	public String desc;
}
