package app.model;

/**
 * Plain holder, not stored in Realm. price and num read 0 when never set.
 */
public class GiftItem2{

	@z1.c_2("id")
	public String id;
	
	@z1.c_2("giftid")
	public String giftId;
	
	@z1.c_2("name")
	public String name;
	
	//价格
	@z1.c_2("price")
	public int price;
	
	//数量
	@z1.c_2("num")
	public int num;
	
	@z1.c_2("tag")
	public String tag;
	
	//图片
	@z1.c_2("image")
	public String image;
	
	//描述
	@z1.c_2("desc")
	public String desc;
}
