/*
 * Rank callbacks: BlogInfo items, error text, and a BlogDetail update at a list position.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.blog.model.BlogDetail;
import app.blog.model.BlogInfo;

public interface RankView extends BaseContractView {
    void showRanks(List<BlogInfo> items);

    void showRankError(String msg);

    void onRankUpdate(BlogDetail detail, int pos);
}
