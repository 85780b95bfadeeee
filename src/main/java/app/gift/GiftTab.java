package app.gift;

import com.dalretec.modellib.data.model.gift.Gift;
import java.util.List;

public class GiftTab {
    public List<Gift> gifts;
    public String name;
}
