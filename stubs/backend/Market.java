// Backend stand-in (the app's server can't be had): products, quotes, charts, trades, appointments.
package backend;

import backend.Accounts.Account;
import backend.Backend.Reply;
import backend.Backend.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the backend stand-in: the products (time of a person, traded in seconds), their
 * quotes, order books, deals, charts and news, the user's trades, and appointments that spend
 * held seconds.
 */
class Market {

    /** id, name, occupation, country, nationality, school, city, experience, sign, birthday, close, seconds issued. */
    private static final String[][] PRODUCTS = {
        {"1001", "林晓", "演员", "中国", "汉族", "北京电影学院", "北京", "参演多部电视剧", "金牛座", "1990-05-12", "2.50", "360000"},
        {"1002", "周航", "歌手", "中国", "汉族", "中央音乐学院", "上海", "发行三张个人专辑", "天秤座", "1988-10-03", "5.00", "180000"},
        {"1003", "陈默", "主持人", "中国", "满族", "中国传媒大学", "广州", "主持综艺节目五年", "双鱼座", "1992-03-01", "1.20", "720000"},
    };
    /** Appointment categories: id, name, seconds they cost. */
    private static final String[][] CATEGORIES = {{"1", "语音问候", "10"}, {"2", "视频通话", "60"}, {"3", "见面会", "300"}};
    static final BigDecimal FEE = new BigDecimal("0.003");
    private static final BigDecimal LIMIT = new BigDecimal("0.10");

    static class Product {
        String[] row;
        String id;
        int publish;
        long today;
        int baseAttention;
        int baseThumbs;
        Set<String> followers = new HashSet<String>();
        Set<String> thumbs = new HashSet<String>();
        BigDecimal close;
        BigDecimal open;
        BigDecimal last;
        BigDecimal top;
        BigDecimal low;
        int dealAmount;
        BigDecimal dealMoney = BigDecimal.ZERO;
        TreeMap<BigDecimal, Integer> sale = new TreeMap<BigDecimal, Integer>();
        TreeMap<BigDecimal, Integer> buy = new TreeMap<BigDecimal, Integer>();
        List<Map<String, Object>> deals = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> days = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> news = new ArrayList<Map<String, Object>>();
    }

    static Map<String, Product> products;
    static Map<String, List<Map<String, Object>>> flows;
    static Map<String, List<Map<String, Object>>> appointments;

    static void reset() {
        products = new LinkedHashMap<String, Product>();
        flows = new HashMap<String, List<Map<String, Object>>>();
        appointments = new HashMap<String, List<Map<String, Object>>>();
        for (String[] row : PRODUCTS) {
            Product p = make(row);
            products.put(p.id, p);
        }
    }

    static BigDecimal money(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP);
    }

    /** A product with 30 past days, this morning's deals and an order book, drawn from its id. */
    private static Product make(String[] row) {
        Product p = new Product();
        Random rnd = new Random(Long.parseLong(row[0]));
        p.row = row;
        p.id = row[0];
        p.publish = Integer.parseInt(row[11]);
        p.baseAttention = 100 + rnd.nextInt(900);
        p.baseThumbs = 50 + rnd.nextInt(500);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        p.today = today;
        double price = Double.parseDouble(row[10]) * 0.9;
        for (int i = 30; i > 0; i--) {
            double open = price;
            price = open * (1 + (rnd.nextDouble() - 0.5) * 0.06);
            int amount = 1000 + rnd.nextInt(5000);
            double avg = (open + price) / 2;
            day.setTimeInMillis(today);
            day.add(Calendar.DAY_OF_MONTH, -i);
            p.days.add(Backend.map("trade_day", day.getTimeInMillis(), "start_price", money(open),
                    "end_price", money(price), "top", money(Math.max(open, price) * (1 + rnd.nextDouble() * 0.02)),
                    "low", money(Math.min(open, price) * (1 - rnd.nextDouble() * 0.02)), "deal_money", money(avg * amount),
                    "deal_amount", amount, "exchange_rate", rate(amount, p.publish), "average_price", money(avg)));
        }
        p.close = money(price);
        long time = today + (9 * 60 + 30) * 60000L;
        for (int i = 0; i < 20; i++) {
            price = price * (1 + (rnd.nextDouble() - 0.5) * 0.02);
            deal(p, money(price), 10 + rnd.nextInt(190), 1 + rnd.nextInt(2), time);
            time += (3 + rnd.nextInt(8)) * 60000L;
        }
        for (int k = 1; k <= 5; k++) {
            p.sale.put(p.last.add(money(0.01 * k)), 100 + rnd.nextInt(900));
            p.buy.put(p.last.subtract(money(0.01 * k)), 100 + rnd.nextInt(900));
        }
        for (int n = 1; n <= 12; n++) {
            p.news.add(Backend.map("id", p.id + "-" + n, "title", row[1] + "动态第" + n + "期",
                    "url", Backend.HOST + "/h5/news-" + p.id + "-" + n + ".html", "publish_time", today - n * 86400000L));
        }
        return p;
    }

    private static BigDecimal rate(int amount, int publish) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(publish), 4, RoundingMode.HALF_UP);
    }

    /** Records one deal (type 1 bought, 2 sold) and moves the day's quote. */
    private static void deal(Product p, BigDecimal price, int amount, int type, long time) {
        p.deals.add(Backend.map("time", time, "price", price, "amount", amount, "type", type));
        if (p.open == null) {
            p.open = price;
            p.top = price;
            p.low = price;
        }
        p.last = price;
        p.top = p.top.max(price);
        p.low = p.low.min(price);
        p.dealAmount += amount;
        p.dealMoney = p.dealMoney.add(price.multiply(BigDecimal.valueOf(amount)));
    }

    private static BigDecimal average(Product p) {
        return p.dealAmount == 0 ? p.last : p.dealMoney.divide(BigDecimal.valueOf(p.dealAmount), 2, RoundingMode.HALF_UP);
    }

    static Reply handle(Req r) {
        if (!r.root.equals("config")) {
            return null;
        }
        List<String> own = Arrays.asList("product_detail", "product_top_entrust", "product_info", "is_attention",
                "is_attention_photo", "check_attention", "check_attention_photo", "get_buy_limit", "product_sell_limit",
                "buy", "product_sell", "product_news", "product_deal_list", "kline_data", "kline_day", "deal_flows",
                "appointment_type", "appointment_value", "appointment_list", "appointment_detail");
        if (!own.contains(r.name)) {
            return null;
        }
        Account a = Accounts.user(r);
        String id = !r.id.isEmpty() ? r.id : r.has("product_id") ? r.get("product_id") : r.get("star_id");
        Product p = products.get(id);
        boolean open = Arrays.asList("product_detail", "product_top_entrust", "product_info", "product_news",
                "product_deal_list", "kline_data", "kline_day").contains(r.name);
        if (a == null && !open) {
            return Backend.relogin();
        }
        if (r.name.equals("appointment_list")) {
            return Backend.ok(Backend.map("result", 0, "content", Backend.page(Backend.newestFirst(mine(appointments, a)), r)));
        }
        if (r.name.equals("appointment_detail")) {
            for (Map<String, Object> item : mine(appointments, a)) {
                if (item.get("id").equals(r.id)) {
                    Map<String, Object> m = new LinkedHashMap<String, Object>(item);
                    m.put("result", 0);
                    return Backend.ok(m);
                }
            }
            return Backend.result(1, "预约不存在");
        }
        if (r.name.equals("deal_flows")) {
            return Backend.ok(Backend.map("result", 0, "flows", Backend.page(Backend.newestFirst(mine(flows, a)), r)));
        }
        if (p == null) {
            return Backend.result(1, "产品不存在");
        }
        switch (r.name) {
            case "product_detail": return Backend.ok(detail(p, a));
            case "product_top_entrust":
                return Backend.ok(Backend.map("result", 0, "sale", levels(p.sale), "buy", levels(p.buy.descendingMap())));
            case "product_info": return Backend.ok(info(p));
            case "is_attention": return attention(r, p, a, p.followers);
            case "is_attention_photo": return attention(r, p, a, p.thumbs);
            case "check_attention": return Backend.result(p.followers.contains(a.id) ? 0 : 1, "");
            case "check_attention_photo": return Backend.result(p.thumbs.contains(a.id) ? 0 : 1, "");
            case "get_buy_limit": return Backend.ok(limits(p, a, p.sale));
            case "product_sell_limit": return Backend.ok(limits(p, a, p.buy));
            case "buy": return trade(r, p, a, true);
            case "product_sell": return trade(r, p, a, false);
            case "product_news": return Backend.ok(Backend.map("result", 0, "content", Backend.page(p.news, r)));
            case "product_deal_list": return Backend.ok(Backend.map("result", 0, "deals", p.deals));
            case "kline_data": return Backend.ok(Backend.map("result", 0, "kline_data", minutes(p)));
            case "kline_day": return Backend.ok(Backend.map("result", 0, "flow_list", days(p)));
            case "appointment_type": return Backend.ok(Backend.map("result", 0, "categories", categories(),
                    "assets_available", holding(a, p)));
            default: return appoint(r, p, a);
        }
    }

    private static List<Map<String, Object>> mine(Map<String, List<Map<String, Object>>> all, Account a) {
        if (!all.containsKey(a.id)) {
            all.put(a.id, new ArrayList<Map<String, Object>>());
        }
        return all.get(a.id);
    }

    static int holding(Account a, Product p) {
        Integer held = a.holdings.get(p.id);
        return held == null ? 0 : held;
    }

    private static String icon(Product p, String suffix) {
        return Backend.HOST + "/img/star_" + p.id + suffix + ".png";
    }

    private static Map<String, Object> detail(Product p, Account a) {
        return Backend.map("result", 0, "id", p.id, "name", p.row[1], "title", p.row[1] + " " + p.row[2],
                "code", "SD" + p.id, "price", p.last, "start_price", p.open, "top_price", p.top, "low_price", p.low,
                "average_price", average(p), "deal_amount", p.dealAmount, "accomplishment", p.row[7],
                "icon", icon(p, ""), "pic", icon(p, "_bg"), "close_price", p.close,
                "focused", a != null && p.followers.contains(a.id), "annouce", p.row[1] + "的时间今日开放交易",
                "starId", p.id, "exchange_rate", rate(p.dealAmount, p.publish), "publish_amount", p.publish);
    }

    private static Map<String, Object> info(Product p) {
        long birthday;
        try {
            birthday = new SimpleDateFormat("yyyy-MM-dd").parse(p.row[9]).getTime();
        } catch (java.text.ParseException e) {
            birthday = 0;
        }
        return Backend.map("result", 0, "id", p.id, "name", p.row[1], "code", "SD" + p.id, "icon", icon(p, ""),
                "pic", icon(p, "_bg"), "occupation", p.row[2], "attentionNum", String.valueOf(p.baseAttention + p.followers.size()),
                "albumThumbNum", String.valueOf(p.baseThumbs + p.thumbs.size()), "conste", p.row[8], "country", p.row[3],
                "nationality", p.row[4], "school", p.row[5], "city", p.row[6], "expirence", p.row[7], "birthday", birthday,
                "album", Arrays.asList(icon(p, "_1"), icon(p, "_2"), icon(p, "_3")));
    }

    private static List<Object> levels(Map<BigDecimal, Integer> book) {
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<BigDecimal, Integer> e : book.entrySet()) {
            list.add(Backend.map("price", e.getKey(), "amount", e.getValue()));
        }
        return list;
    }

    /** type "0" follows (or praises the photos), "1" takes it back; answers the product info. */
    private static Reply attention(Req r, Product p, Account a, Set<String> fans) {
        String type = r.get("type");
        if (type.equals("0")) {
            fans.add(a.id);
        } else if (type.equals("1")) {
            fans.remove(a.id);
        } else {
            return Backend.result(1, "参数错误");
        }
        return Backend.ok(info(p));
    }

    private static Map<String, Object> limits(Product p, Account a, Map<BigDecimal, Integer> book) {
        int circulation = 0;
        for (int amount : book.values()) {
            circulation += amount;
        }
        return Backend.map("result", 0, "top_limit", p.close.multiply(BigDecimal.ONE.add(LIMIT)).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "low_limit", p.close.multiply(BigDecimal.ONE.subtract(LIMIT)).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "circulation", String.valueOf(circulation), "assets_available", String.valueOf(holding(a, p)),
                "money_available", a.cash, "fee", FEE);
    }

    /**
     * A buy fills at once against the sale orders priced at or under the bid (lowest first), a
     * sell against the buy orders at or over the ask (highest first); no partial orders.
     */
    private static Reply trade(Req r, Product p, Account a, boolean buying) {
        BigDecimal price;
        try {
            price = new BigDecimal(r.get("price")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return Backend.result(1, "请输入正确的价格");
        }
        int amount = r.num("amount", 0);
        if (amount <= 0) {
            return Backend.result(1, "请输入正确的数量");
        }
        Map<String, Object> limit = limits(p, a, buying ? p.sale : p.buy);
        if (price.compareTo(new BigDecimal((String) limit.get("low_limit"))) < 0
                || price.compareTo(new BigDecimal((String) limit.get("top_limit"))) > 0) {
            return Backend.result(1, "价格超出涨跌幅限制");
        }
        if (!buying && holding(a, p) < amount) {
            return Backend.result(1, "可用持仓不足");
        }
        Map<BigDecimal, Integer> book = buying ? p.sale : p.buy.descendingMap();
        Map<BigDecimal, Integer> fills = new LinkedHashMap<BigDecimal, Integer>();
        BigDecimal sum = BigDecimal.ZERO;
        int left = amount;
        for (Map.Entry<BigDecimal, Integer> e : book.entrySet()) {
            if (left == 0 || (buying ? e.getKey().compareTo(price) > 0 : e.getKey().compareTo(price) < 0)) {
                break;
            }
            int q = Math.min(left, e.getValue());
            fills.put(e.getKey(), q);
            sum = sum.add(e.getKey().multiply(BigDecimal.valueOf(q)));
            left -= q;
        }
        if (left > 0) {
            return Backend.result(1, buying ? "该价格下卖单数量不足" : "该价格下买单数量不足");
        }
        BigDecimal fee = sum.multiply(FEE).setScale(2, RoundingMode.HALF_UP);
        if (buying && a.cash.compareTo(sum.add(fee)) < 0) {
            return Backend.result(1, "可用资金不足");
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<BigDecimal, Integer> f : fills.entrySet()) {
            int rest = book.get(f.getKey()) - f.getValue();
            if (rest == 0) {
                book.remove(f.getKey());
            } else {
                book.put(f.getKey(), rest);
            }
            deal(p, f.getKey(), f.getValue(), buying ? 1 : 2, now);
        }
        a.cash = buying ? a.cash.subtract(sum).subtract(fee) : a.cash.add(sum).subtract(fee);
        a.holdings.put(p.id, holding(a, p) + (buying ? amount : -amount));
        a.messages++;
        mine(flows, a).add(Backend.map("product_id", p.id, "name", p.row[1], "type", buying ? 1 : 2,
                "amount", amount, "money", sum.setScale(2, RoundingMode.HALF_UP), "fee", fee, "time", now));
        return Backend.result(0, "");
    }

    /** Today's deals by minute: trade_time, last price, deal_amount, running average_price. */
    private static List<Object> minutes(Product p) {
        List<Object> list = new ArrayList<Object>();
        Map<String, Object> point = null;
        BigDecimal money = BigDecimal.ZERO;
        int total = 0;
        for (Map<String, Object> d : p.deals) {
            long minute = (Long) d.get("time") / 60000 * 60000;
            int amount = (Integer) d.get("amount");
            money = money.add(((BigDecimal) d.get("price")).multiply(BigDecimal.valueOf(amount)));
            total += amount;
            if (point == null || !point.get("trade_time").equals(minute)) {
                point = Backend.map("trade_time", minute, "price", d.get("price"), "deal_amount", 0);
                list.add(point);
            }
            point.put("price", d.get("price"));
            point.put("deal_amount", (Integer) point.get("deal_amount") + amount);
            point.put("average_price", money.divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP));
        }
        return list;
    }

    /** The past days and, once there are deals, today. */
    private static List<Object> days(Product p) {
        List<Object> list = new ArrayList<Object>(p.days);
        if (!p.deals.isEmpty()) {
            list.add(Backend.map("trade_day", p.today,
                    "start_price", p.open, "end_price", p.last, "top", p.top, "low", p.low, "deal_money",
                    p.dealMoney.setScale(2, RoundingMode.HALF_UP), "deal_amount", p.dealAmount,
                    "exchange_rate", rate(p.dealAmount, p.publish), "average_price", average(p)));
        }
        return list;
    }

    private static List<Object> categories() {
        List<Object> list = new ArrayList<Object>();
        for (String[] c : CATEGORIES) {
            list.add(Backend.map("id", c[0], "name", c[1], "amount", Integer.parseInt(c[2])));
        }
        return list;
    }

    /** Books an appointment (param key "categoty_id") and takes its seconds from the holding. */
    private static Reply appoint(Req r, Product p, Account a) {
        String[] category = null;
        for (String[] c : CATEGORIES) {
            if (c[0].equals(r.get("categoty_id"))) {
                category = c;
            }
        }
        if (category == null) {
            return Backend.result(1, "请选择预约类型");
        }
        long start;
        try {
            start = Long.parseLong(r.get("start"));
        } catch (NumberFormatException e) {
            start = 0;
        }
        if (!r.has("name") || !Accounts.validMobile(r.get("mobile")) || start <= System.currentTimeMillis()) {
            return Backend.result(1, "请填写姓名、手机号和将来的预约时间");
        }
        int amount = Integer.parseInt(category[2]);
        if (holding(a, p) < amount) {
            return Backend.result(1, "可用持仓不足");
        }
        a.holdings.put(p.id, holding(a, p) - amount);
        a.messages++;
        String id = Backend.nextId("A");
        mine(appointments, a).add(Backend.map("id", id, "order_code",
                "YY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id.substring(1),
                "product_id", p.id, "name", p.row[1], "cate_name", category[1], "icon", icon(p, ""),
                "start_time", start, "status", 0, "amount", amount, "city", r.get("city"),
                "apply_name", r.get("name"), "apply_phone", r.get("mobile"), "memo", r.get("memo"),
                "create_tIme", System.currentTimeMillis()));
        return Backend.result(0, "");
    }
}
