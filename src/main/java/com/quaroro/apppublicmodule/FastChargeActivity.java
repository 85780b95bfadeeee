/*
 * An activity whose window lists quick top-up products parsed from the JSON in the "data" extra,
 * and lets the user select one and pay. onCreate records the analytics source and tracks the
 * opening event. It then sets the window width to 80% of the screen and builds a RecyclerView with
 * a footer holding the "more products" and pay buttons. Pay takes the adapter's selected item.
 * With no target it opens SelectChargeWayActivity with a Product copy; otherwise it routes the
 * target through AppRouter. Either way the activity then finishes. onNewIntent parses the list
 * again and refreshes it.
 */
package com.quaroro.apppublicmodule;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroro.apppublicmodule.module.mine.ChargeCoinActivity;
import com.quaroro.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.modellib.data.model.Product;

import app.analytics.Analytics;
import app.model.ProductItem;
import router.AppRouter;
import router.ChatNavigatorHolder;
import app.util.JsonUtils;
import app.util.ScreenUtils;

import java.util.List;

public class FastChargeActivity extends AppCompatActivity {

    /**
     * Replaced by every parse; null when the extra could not be turned into a list.
     */
    public List<ProductItem> products;

    public NewFastChargeListAdapter adapter;
    public String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra(Analytics.EXTRA_SOURCE);
        // Tracked before parsing, so the opening event is sent even when the product data is
        // unusable.
        trackLackOfBalance(0);

        setContentView(R.layout.activity_fast_charge);
        getWindow().setBackgroundDrawable(null);

        Window window = getWindow();
        getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();

        // The window gets 80% of the screen width; for example, 1080px becomes 864px.
        int width = (int) (ScreenUtils.screenWidth * 0.8);
        params.width = width;
        params.gravity = Gravity.CENTER;

        // On a failed parse, the activity keeps its content view but no list is set up, and
        // adapter stays null. onNewIntent checks for that.
        boolean cannotParse = parseProductsFromIntent();
        if (cannotParse) {
            return;
        }

        RecyclerView rv = findViewById(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration decoration = new DividerItemDecoration(FastChargeActivity.this, DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        // Zero width and space_10 height with no colour, so the divider is an empty gap between
        // rows.
        drawable.setSize(0, getResources().getDimensionPixelSize(R.dimen.space_10));
        decoration.setDrawable(drawable);
        rv.addItemDecoration(decoration);

        adapter = new NewFastChargeListAdapter();
        rv.setAdapter(adapter);

        View footer = LayoutInflater.from(this).inflate(R.layout.footer_view_for_dialog_fast_charge, null);
        TextView tvMoreProduct = footer.findViewById(R.id.tv_more_product);
        tvMoreProduct.setOnClickListener(v -> {
            // CLEAR_TOP clears any activities above an existing ChargeCoinActivity in the task
            // before it is shown; this screen then closes.
            startActivity(new Intent(FastChargeActivity.this, ChargeCoinActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            finish();
        });

        Button btnPay = footer.findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(v -> {
            // -1 means nothing is selected, so the tap is ignored and the activity stays open.
            if (adapter.getSelectedPosition() == -1) {
                return;
            }

            ProductItem product = adapter.getItem(adapter.getSelectedPosition());
            // The submit event is sent once a selection exists, before the product is
            // null-checked.
            trackLackOfBalance(1);
            if (null != product) {
                if (TextUtils.isEmpty(product.target)) {
                    startActivity(new Intent(FastChargeActivity.this, SelectChargeWayActivity.class)
                            .putExtra("product", Product.copyFrom(product)));
                } else {
                    AppRouter router = ChatNavigatorHolder.getAppRouter();
                    if (null != router) {
                        router.handleLink(this, product.target);
                    }
                }
            }
            // Finishes in every case after a selection, including a null product or a missing
            // router.
            finish();
        });

        adapter.addFooterView(footer);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reaches the adapter field through FastChargeActivity.this, because the callback
                // parameter has the same name.
                FastChargeActivity.this.adapter.setSelectedPosition(position);
            }
        });

        adapter.setNewData(products);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets parseProductsFromIntent read the new extras.
        setIntent(intent);

        boolean cannotParse = parseProductsFromIntent();
        // If the new data cannot be parsed, products becomes null while the list keeps showing the
        // old items.
        if (cannotParse) {
            return;
        }

        if (adapter != null) {
            adapter.setNewData(products);
        }
    }

    /**
     * Step 0 is the window opening and step 1 is the pay tap, each with a chat or detail event
     * name chosen by source. Other sources or steps send nothing.
     */
    public void trackLackOfBalance(int step) {
        //0开窗 1确定
        if (step == 0) {
            if ("p2p".equals(source)) {
                Analytics.trackEvent(this, "ChatPage_LackOfBalance");
            } else if ("detail".equals(source)) {
                Analytics.trackEvent(this, "DetailsPage_LackOfBalance");
            }

        } else if (step == 1) {
            if ("p2p".equals(source)) {
                Analytics.trackEvent(this, "ChatPage_LackOfBalance_Submit");
            } else if ("detail".equals(source)) {
                Analytics.trackEvent(this, "DetailsPage_LackOfBalance_Submit");
            }
        }
    }

    public final boolean parseProductsFromIntent() {
        // Returns true whenever the parse result is null; for example, the caller then skips
        // setting up or refreshing the list.
        String json = getIntent().getStringExtra("data");
        products = JsonUtils.fromJsonList(json, ProductItem.class);
        return products == null;
    }
}
