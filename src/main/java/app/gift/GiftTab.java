package app.gift;

import com.dalretec.modellib.data.model.gift.Gift;
import java.util.List;

/**
 * A named page of gifts in the gift panel.
 */
public class GiftTab {
    public List<Gift> gifts;
    public String name;
}
