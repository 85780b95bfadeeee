/*
 * Gson model holding recent and history lists of HistoryItem entries.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHistory {
    @SerializedName("recent")
    public List<HistoryItem> recent;
    @SerializedName("history")
    public List<HistoryItem> history;
}
