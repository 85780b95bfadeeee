package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the back-end stand-in (see BackendServer): profile labels and professions, the price
 * levels of calls and chats, coin goods and orders. Labels, professions, levels and goods come
 * from seed/wallet.json; a chosen label or level is kept in the user's profile. Billing cannot be
 * had here: an order is recorded and stays unpaid, nothing confirms a payment.
 */
final class WalletArea implements Area {

    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/user/viewinfo/get_label":
                return State.ok(labels(state, request.get("scene"), null));
            case "/user/viewinfo/add_lebel":
                return saveLabels(state, me, request);
            case "/user/viewinfo/get_profession":
                return State.ok(seed(state, "professions"));
            case "/setting/videofeerate.php":
                return State.ok(levels(state, me, "video"));
            case "/setting/audiofeerate.php":
                return State.ok(levels(state, me, "audio"));
            case "/setting/chatfeerate.php":
                return State.ok(levels(state, me, "chat"));
            case "/setting/setvideofee.php":
                return chooseLevel(state, me, "video", request.get("cid"));
            case "/setting/setaudiofee.php":
                return chooseLevel(state, me, "audio", request.get("cid"));
            case "/setting/setchatfee.php":
                return chooseLevel(state, me, "chat", request.get("cid"));
            case "/pay/shop.php": {
                JsonObject data = new JsonObject();
                data.addProperty("count", String.valueOf(seed(state, "coin_goods").size()));
                data.add("data", State.page(seed(state, "coin_goods"), request));
                return State.ok(data);
            }
            case "/pay/shop/open_goods_v2":
                return State.ok(payPage(state, me));
            case "/pay/order.php":
                return order(state, me, request.get("productid"), request.get("paymode"));
            case "/pay/web_order.php":
                return webOrder(state, me, request.get("productid"), request.get("paymode"));
            default:
                return null;
        }
    }

    private static final String[] CONSTELLATIONS = {"\u6469\u7faf\u5ea7", "\u6c34\u74f6\u5ea7", "\u53cc\u9c7c\u5ea7",
            "\u767d\u7f8a\u5ea7", "\u91d1\u725b\u5ea7", "\u53cc\u5b50\u5ea7", "\u5de8\u87f9\u5ea7", "\u72ee\u5b50\u5ea7",
            "\u5904\u5973\u5ea7", "\u5929\u79e4\u5ea7", "\u5929\u874e\u5ea7", "\u5c04\u624b\u5ea7", "\u6469\u7faf\u5ea7"};
    /** The first day of the next sign in each month. */
    private static final int[] CUSPS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** The constellation of a birthday written "yyyy-M-d", or null. */
    static String constellation(String birthday) {
        String[] date = birthday.split("-");
        int month = date.length == 3 ? State.number(date[1]) : 0;
        if (month < 1 || month > 12) {
            return null;
        }
        return CONSTELLATIONS[month - 1 + (State.number(date[2]) >= CUSPS[month - 1] ? 1 : 0)];
    }

    /** The profile's "extension" (body, profession and labels), as the app reads it. */
    static JsonObject extension(State.Account me) {
        if (!me.profile.has("extension")) {
            me.profile.add("extension", new JsonObject());
        }
        return me.profile.getAsJsonObject("extension");
    }

    /** update.php's profession, height and weight land in the profile's extension. */
    static void updateExtension(State.Account me, BackendServer.Request request) {
        for (String key : new String[]{"profession", "height", "weight"}) {
            String value = request.get(key);
            if (value != null && !value.isEmpty()) {
                extension(me).addProperty(key, value);
            }
        }
    }

    private static JsonArray seed(State state, String name) {
        JsonArray list = state.seed.get(name);
        return list == null ? new JsonArray() : list;
    }

    /** The labels of one scene ("hobby", "expects"; all for none), or only those with the given ids. */
    private static JsonArray labels(State state, String scene, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement element : seed(state, "labels")) {
            JsonObject label = element.getAsJsonObject();
            if ((scene == null || scene.isEmpty() || scene.equals(State.text(label, "scene")))
                    && (ids == null || ids.contains(label.get("id")))) {
                JsonObject item = new JsonObject();
                item.add("id", label.get("id"));
                item.add("name", label.get("name"));
                list.add(item);
            }
        }
        return list;
    }

    /** The chosen labels (a JSON array of ids) replace the profile's list of that scene. */
    private static State.Reply saveLabels(State state, State.Account me, BackendServer.Request request) {
        String scene = request.get("scene");
        if (!"hobby".equals(scene) && !"expects".equals(scene)) {
            return State.error(1, "\u6807\u7b7e\u7c7b\u578b\u4e0d\u5bf9");
        }
        JsonArray ids;
        try {
            ids = JsonParser.parseString(request.get("id") == null ? "[]" : request.get("id")).getAsJsonArray();
        } catch (RuntimeException e) {
            return State.error(1, "\u6807\u7b7e\u4e0d\u5bf9");
        }
        extension(me).add(scene, labels(state, scene, ids));
        return State.ok(new JsonObject());
    }

    /**
     * The levels of one fee: the user's chosen one is selected 2, the others 1; a level above the
     * user's charm level is 0 (shown, not to be chosen).
     */
    private static JsonArray levels(State state, State.Account me, String fee) {
        JsonArray list = new JsonArray();
        String chosen = State.text(me.profile, fee + "_rate_cid");
        int charm = me.profile.has("charm") ? State.number(State.text(me.profile.getAsJsonObject("charm"), "level")) : 0;
        for (JsonElement element : seed(state, "price_levels")) {
            JsonObject level = element.getAsJsonObject();
            if (fee.equals(State.text(level, "fee"))) {
                JsonObject item = level.deepCopy();
                String cid = State.text(level, "cid");
                item.addProperty("selected", cid.equals(chosen) ? 2 : State.number(State.text(level, "charm")) > charm ? 0 : 1);
                list.add(item);
            }
        }
        return list;
    }

    private static State.Reply chooseLevel(State state, State.Account me, String fee, String cid) {
        if (State.number(State.text(me.profile, "video_verified")) != 1) {
            return State.error(1, "\u8ba4\u8bc1\u901a\u8fc7\u540e\u624d\u80fd\u8bbe\u7f6e\u6536\u8d39");
        }
        for (JsonElement element : levels(state, me, fee)) {
            JsonObject level = element.getAsJsonObject();
            if (State.text(level, "cid").equals(cid)) {
                if (State.number(State.text(level, "selected")) == 0) {
                    return State.error(1, "\u9b45\u529b\u7b49\u7ea7\u4e0d\u591f\uff0c\u6682\u4e0d\u80fd\u9009\u8fd9\u4e00\u6863");
                }
                me.profile.addProperty(fee + "_rate_cid", cid);
                me.profile.addProperty(fee + "_rate_text", State.text(level, "name"));
                me.profile.addProperty(fee + "_rate", State.number(State.text(level, "rate")));
                return State.ok(new JsonObject());
            }
        }
        return State.error(1, "\u6536\u8d39\u6863\u4f4d\u4e0d\u5b58\u5728");
    }

    /** A goods item of the coin goods or the VIP goods (bought through the VIP shop page). */
    private static JsonObject goods(State state, String id) {
        for (String list : new String[]{"coin_goods", "vip_goods"}) {
            for (JsonElement element : seed(state, list)) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The top-up sheet: the balance, the goods as coin items and the pay ways. */
    private static JsonObject payPage(State state, State.Account me) {
        JsonObject page = new JsonObject();
        page.addProperty("title", "\u5145\u503c\u91d1\u5e01");
        page.addProperty("desc", "\u5145\u503c\u91d1\u5e01\uff0c\u7ee7\u7eed\u8fdb\u884c\u9001\u793c\u3001\u89c6\u9891\u3001\u804a\u5929\u7b49\u64cd\u4f5c");
        page.addProperty("gold_balance", "\u5f53\u524d\u4f59\u989d\uff1a" + me.gold);
        page.addProperty("pay_title", "\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
        page.add("pay_list", seed(state, "pay_ways"));
        JsonArray items = new JsonArray();
        for (JsonElement element : seed(state, "coin_goods")) {
            JsonObject goods = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", goods.get("id"));
            item.add("num", goods.get("gold"));
            item.add("price", goods.get("price"));
            item.add("tip", goods.get("subtitle"));
            item.add("paymode", goods.get("pay_modes"));
            item.add("recommend", goods.get("recommend"));
            items.add(item);
        }
        page.add("goods_list", items);
        return page;
    }

    /** An unpaid order of one goods item by one pay way that the goods take. */
    private JsonObject newOrder(State state, State.Account me, String productId, String payMode) {
        JsonObject goods = goods(state, productId);
        if (goods == null || payMode == null || !State.text(goods, "pay_modes").contains(payMode)) {
            return null;
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderid", String.valueOf(state.nextId++));
        order.addProperty("userid", me.userId);
        order.add("productid", goods.get("id"));
        order.add("price", goods.get("price"));
        order.addProperty("paymode", payMode);
        order.addProperty("status", "unpaid");
        orders.put(State.text(order, "orderid"), order);
        return order;
    }

    private State.Reply order(State state, State.Account me, String productId, String payMode) {
        JsonObject order = newOrder(state, me, productId, payMode);
        if (order == null) {
            return State.error(1, "\u5546\u54c1\u6216\u652f\u4ed8\u65b9\u5f0f\u4e0d\u5bf9");
        }
        String id = State.text(order, "orderid");
        JsonObject data = new JsonObject();
        data.addProperty("paymode", payMode);
        if ("alipay".equals(payMode)) {
            data.addProperty("alipay_sign", "out_trade_no=" + id + "&total_amount=" + State.text(order, "price"));
        } else if ("wxpay".equals(payMode)) {
            JsonObject args = new JsonObject();
            args.addProperty("prepayid", "wx" + id);
            args.addProperty("package", "Sign=WXPay");
            args.addProperty("noncestr", id);
            args.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
            data.add("wxpay_args", args);
        }
        return State.ok(data);
    }

    /** The sheet's order: the link that opens the pay way's app on this order. */
    private State.Reply webOrder(State state, State.Account me, String productId, String payMode) {
        JsonObject order = newOrder(state, me, productId, payMode);
        if (order == null) {
            return State.error(1, "\u5546\u54c1\u6216\u652f\u4ed8\u65b9\u5f0f\u4e0d\u5bf9");
        }
        String id = State.text(order, "orderid");
        JsonObject data = new JsonObject();
        data.addProperty("url", "alipay".equals(payMode) ? "alipays://platformapi/startapp?order=" + id : "weixin://wap/pay?prepayid=wx" + id);
        return State.ok(data);
    }
}
