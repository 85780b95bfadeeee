package app.model;

import java.util.List;

public class SearchHistory {
    /**
     * recent and history share the HistoryItem shape.
     */
    @z1.c_2("recent")
    public List<HistoryItem> recent;
    @z1.c_2("history")
    public List<HistoryItem> history;
}
