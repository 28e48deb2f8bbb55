/*
 * Stand-in for the app's server (http://api.example/yzc-busi/index/<name>.do), which cannot be had here.
 * It does the work in memory, starting from the seed data server/seed.json: users and their sessions
 * (tokens), SMS codes, products and their stock, orders, addresses, bank cards, account records,
 * withdrawals and uploaded images. The SMS gateway is a stand-in too: a code is "sent" by printing
 * "SMS <mobile> <code>" and kept in an outbox (lastCode). Payments go to a PaymentGateway, whose default
 * answers unpaid. The app reaches this server through the JVM settings http.proxyHost/http.proxyPort,
 * so a request line may carry the absolute URL; calls are told apart by the last path segment.
 * Answers are JSON {result_code, err_msg, result_info}: "0" on success, "-2000" for a bad session.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    public static final String UNPAID_MSG = "支付未完成：支付服务为演示替身，未扣款";
    private static final String UPLOAD_URL = "http://api.example/yzc-busi/upload/";
    private static final long DAY = 24L * 3600 * 1000;
    private static final Set<String> LOGIN_CALLS = new HashSet<String>(Arrays.asList("my_address_oper",
            "confirm_order_info", "do_suning_pay", "get_order_pay", "get_user_info", "update_user_set_info",
            "get_acc_record_list", "get_order_list", "get_withdrawal_list", "get_order_info",
            "get_user_bank_list", "send_bind_bank_msg", "submit_user_bank_info", "remove_user_bank_info", "fileupload"));

    /** One user with everything the server keeps for them. */
    static class User {
        JsonObject info, account;
        List<JsonObject> addresses, cards, orders, records, withdrawals;
    }

    /** A refused request: its result_code and Chinese message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Fixed once when the server starts. The {now±N} seed dates and each product's state_raise are
     * worked out from this instant only. A product whose time_end passes while the server runs
     * keeps its old state_raise until a new server is started.
     */
    private final long now = System.currentTimeMillis();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final List<JsonObject> products = new ArrayList<JsonObject>();
    private JsonObject seed;
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, String> outbox = new HashMap<String, String>();
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private PaymentGateway gateway = PaymentGateway.UNPAID;
    private long seq = 60000;
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        load();
        // Bound to the loopback address, so only clients on this machine can connect, for example
        // the app through the JVM proxy settings.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    /** Starts a server with fresh seed data on port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to mobile (the SMS gateway's outbox), or null. */
    public synchronized String lastCode(String mobile) {
        return outbox.get(mobile);
    }

    public synchronized void setPaymentGateway(PaymentGateway gateway) {
        this.gateway = gateway;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server listening on " + server.port());
    }

    // ---------------------------------------------------------------- seed data

    private void load() throws IOException {
        InputStream in = ApiServer.class.getClassLoader().getResourceAsStream("server/seed.json");
        if (in == null) throw new IOException("server/seed.json is not on the class path");
        // Each {now+N} or {now-N} in the seed text becomes a date N days from start, formatted as
        // yyyy-MM-dd HH:mm:ss. For example, {now-3} turns into the date three days before this
        // server started, so the seed dates are relative on every run.
        Matcher m = Pattern.compile("\\{now([+-]\\d+)\\}").matcher(new String(read(in), "UTF-8"));
        in.close();
        StringBuffer text = new StringBuffer();
        while (m.find()) m.appendReplacement(text, date(now + Long.parseLong(m.group(1)) * DAY));
        m.appendTail(text);
        seed = new JsonParser().parse(text.toString()).getAsJsonObject();
        for (JsonObject p : list(seed.getAsJsonArray("products"))) {
            String id = s(p, "product_id");
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("product_defaults").entrySet()) {
                if (!p.has(e.getKey())) p.add(e.getKey(), e.getValue());
            }
            p.addProperty("create_time", s(p, "time_begin"));
            p.addProperty("operation_time", s(p, "time_begin"));
            boolean ended = s(p, "time_end").compareTo(date(now)) < 0, started = s(p, "time_begin").compareTo(date(now)) <= 0;
            p.addProperty("state_raise", ended ? "2" : started ? "1" : "0");
            p.addProperty("list_image_url", UPLOAD_URL + id + ".jpg");
            p.addProperty("inventory_num_remain", String.valueOf(num(p, "inventory_num_totle") - num(p, "inventory_num_salesed")));
            if (!p.has("attList")) {
                JsonArray atts = new JsonArray();
                for (JsonObject a : list(seed.getAsJsonArray("default_atts"))) {
                    atts.add(new JsonParser().parse(gson.toJson(a).replace("{id}", id)
                            .replace("{name}", s(p, "product_name")).replace("{begin}", s(p, "time_begin"))));
                }
                p.add("attList", atts);
            }
            products.add(p);
        }
        for (JsonObject o : list(seed.getAsJsonArray("users"))) {
            User u = new User();
            u.info = o.getAsJsonObject("user_info");
            u.account = o.getAsJsonObject("account_info");
            u.addresses = list(o.getAsJsonArray("addresses"));
            u.cards = list(o.getAsJsonArray("cards"));
            u.records = list(o.getAsJsonArray("records"));
            u.withdrawals = list(o.getAsJsonArray("withdrawals"));
            u.orders = list(o.getAsJsonArray("orders"));
            for (JsonObject order : u.orders) fillOrder(order, product(s(order, "product_id")));
            users.put(s(u.info, "user_id"), u);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        byte[] request = read(ex.getRequestBody());
        synchronized (this) {
            if (path.contains("/upload/")) {
                body = uploads.get(name);
                type = "image/jpeg";
                if (body == null) {
                    status = 404;
                    body = "not found".getBytes("UTF-8");
                    type = "text/plain; charset=utf-8";
                }
            } else {
                Map<String, String> p = new HashMap<String, String>();
                form(ex.getRequestURI().getRawQuery(), p);
                form(new String(request, "UTF-8"), p);
                JsonObject out = new JsonObject();
                try {
                    JsonElement info = call(name.endsWith(".do") ? name.substring(0, name.length() - 3) : name, p);
                    out.addProperty("result_code", "0");
                    out.addProperty("err_msg", "成功");
                    if (info != null) out.add("result_info", info);
                } catch (Fail f) {
                    out.addProperty("result_code", f.code);
                    out.addProperty("err_msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out.addProperty("result_code", "-1");
                    out.addProperty("err_msg", "服务器繁忙，请稍后再试");
                }
                body = gson.toJson(out).getBytes("UTF-8");
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- calls

    private JsonElement call(String name, Map<String, String> p) {
        if (LOGIN_CALLS.contains(name)) return userCall(name, auth(p), p);
        if ("send_verification_code".equals(name)) {
            sendCode("sms:", mobile(p.get("mobile")));
            return null;
        } else if ("user_registered".equals(name)) {
            String mobile = mobile(p.get("mobile"));
            if (byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
            String pwd = need(p, "login_pwd", "请输入密码");
            useCode("sms:" + mobile, p.get("verify_code"));
            User u = new User();
            String id = next();
            String[] kv = {"user_id", id, "token", "", "nick_name", "用户" + mobile.substring(7), "mobile", mobile,
                    "email", "", "real_name", "", "login_pwd", pwd, "pay_pwd", "", "head_image_url", "",
                    "recommended_code", str(p.get("recommended_code"))};
            u.info = pairs(kv);
            u.account = pairs(new String[]{"money_balance", "0.00", "money_dongjie", "0.00", "money_leijishouyi", "0.00", "money_total", "0.00"});
            u.addresses = new ArrayList<JsonObject>();
            u.cards = new ArrayList<JsonObject>();
            u.orders = new ArrayList<JsonObject>();
            u.records = new ArrayList<JsonObject>();
            u.withdrawals = new ArrayList<JsonObject>();
            users.put(id, u);
            return null;
        } else if ("user_login_in".equals(name)) {
            User u = byMobile(need(p, "mobile", "请输入手机号"));
            if (u == null) throw fail("该手机号未注册");
            if (!s(u.info, "login_pwd").equalsIgnoreCase(str(p.get("login_pwd")))) throw fail("手机号或密码错误");
            u.info.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return userAndAccount(u);
        } else if ("update_login_pwd".equals(name)) {
            User u = byMobile(mobile(p.get("mobile")));
            if (u == null) throw fail("该手机号未注册");
            String pwd = need(p, "new_login_pwd", "请输入新密码");
            useCode("sms:" + s(u.info, "mobile"), p.get("verify_code"));
            u.info.addProperty("login_pwd", pwd);
            return null;
        } else if ("get_first_page_info".equals(name)) {
            return obj("banner_list", seed.getAsJsonArray("banners"));
        } else if ("get_product_list".equals(name)) {
            String flag = p.containsKey("oper_flag") && !p.get("oper_flag").isEmpty() ? p.get("oper_flag") : "1";
            String kw = str(p.get("keywords")).trim();
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject prod : products) {
                List<String> flags = new ArrayList<String>(Arrays.asList(s(prod, "other_flag").split(",")));
                if ("2".equals(s(prod, "state_raise"))) flags.add("5");
                if (("1".equals(flag) || flags.contains(flag))
                        && (kw.isEmpty() || s(prod, "product_name").contains(kw) || s(prod, "key_words_list").contains(kw))) {
                    JsonObject item = prod.deepCopy();
                    item.remove("attList");
                    found.add(item);
                }
            }
            return obj("product_list", page(found, p));
        } else if ("get_product_info".equals(name)) {
            return obj("product_info", product(p.get("product_id")));
        } else if ("get_help_list".equals(name)) {
            JsonObject info = obj("CustomerServiceInfo", seed.get("help"));
            info.add("question_list", seed.get("questions"));
            return info;
        }
        throw fail("接口不存在：" + name);
    }

    private JsonElement userCall(String name, User u, Map<String, String> p) {
        if ("get_user_info".equals(name)) {
            return userAndAccount(u);
        } else if ("update_user_set_info".equals(name)) {
            String v = need(p, "value_content", "请输入要修改的内容");
            switch (str(p.get("oper_type"))) {
                case "1": u.info.addProperty("head_image_url", v); break;
                case "2": u.info.addProperty("real_name", v); break;
                case "3": u.info.addProperty("nick_name", v); break;
                case "4": u.info.addProperty("email", v); break;
                case "5":
                    User other = byMobile(mobile(v));
                    if (other != null && other != u) throw fail("该手机号已被其他账号使用");
                    useCode("sms:" + v, p.get("value_extend"));
                    u.info.addProperty("mobile", v);
                    break;
                case "6": u.info.addProperty("login_pwd", v); break;
                case "7": u.info.addProperty("pay_pwd", v); break;
                default: throw fail("操作类型有误");
            }
            return null;
        } else if ("my_address_oper".equals(name)) {
            return addressOper(u, str(p.get("oper_type")), str(p.get("json_body")));
        } else if ("confirm_order_info".equals(name)) {
            JsonObject prod = product(p.get("product_id"));
            int n = (int) parse(p.get("product_num"));
            int remain = num(prod, "inventory_num_remain"), min = num(prod, "buy_num_min"), max = num(prod, "buy_num_max");
            if (n < 1 || n < min) throw fail("最少需购买" + Math.max(min, 1) + "份产品");
            if (n > remain) throw fail("库存不足，只剩" + remain + "份了");
            if (n > max) throw fail("最多只能购买" + max + "份产品");
            if (find(u.addresses, "address_id", p.get("address_id")) == null) throw fail("请选择您的收货地址");
            JsonObject order = pairs(new String[]{"order_id", next(), "product_id", s(prod, "product_id"), "product_num", String.valueOf(n),
                    "rebate_name", str(p.get("rebate_name")), "address_id", p.get("address_id"),
                    "state_pay", "0", "state_deal", "0", "create_time", date(System.currentTimeMillis())});
            fillOrder(order, prod);
            u.orders.add(0, order);
            return obj("pay_id", new JsonPrimitive(s(order, "pay_id")));
        } else if ("get_order_pay".equals(name)) {
            JsonObject order = order(u, "order_id", p.get("order_id"));
            JsonObject pay = pairs(new String[]{"pay_id", s(order, "pay_id"), "pay_money", s(order, "money_total"),
                    "product_name", s(order, "product_name"), "people_fundraiser", s(product(s(order, "product_id")), "people_fundraiser")});
            return pay;
        } else if ("do_suning_pay".equals(name)) {
            JsonObject order = order(u, "pay_id", p.get("pay_id"));
            if (!"0".equals(s(order, "state_pay"))) throw fail("该订单已支付");
            JsonObject card = find(u.cards, "bank_id", p.get("bank_id"));
            if (card == null || !"1".equals(s(card, "type_use"))) throw fail("请先选择代扣银行卡");
            JsonObject prod = product(s(order, "product_id"));
            int n = num(order, "product_num"), remain = num(prod, "inventory_num_remain");
            if (n > remain) throw fail("库存不足，只剩" + remain + "份了");
            String amount = s(order, "money_total");
            // The payment gateway decides the result here. When it answers false, the call fails
            // with UNPAID_MSG before any state changes. The order keeps state_pay 0, and stock,
            // records and account stay as they were.
            if (!gateway.pay(s(order, "pay_id"), s(card, "bank_user_card_no"), amount)) throw fail(UNPAID_MSG);
            order.addProperty("state_pay", "1");
            prod.addProperty("inventory_num_remain", String.valueOf(remain - n));
            prod.addProperty("inventory_num_salesed", String.valueOf(num(prod, "inventory_num_salesed") + n));
            u.records.add(0, pairs(new String[]{"create_time", date(System.currentTimeMillis()), "oper_flag", "-", "amount", amount, "from_oper_type", "200"}));
            // the supported money is held in the project: frozen, and counted in the total
            u.account.addProperty("money_dongjie", money(dec(s(u.account, "money_dongjie")).add(dec(amount))));
            u.account.addProperty("money_total", money(dec(s(u.account, "money_total")).add(dec(amount))));
            return null;
        } else if ("get_acc_record_list".equals(name)) {
            String op = str(p.get("oper_type"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject r : u.records) {
                if ("1".equals(op) ? "+".equals(s(r, "oper_flag")) : !"2".equals(op) || "-".equals(s(r, "oper_flag"))) found.add(r);
            }
            JsonObject info = obj("account_info", u.account);
            info.add("acc_record_list", page(found, p));
            return info;
        } else if ("get_order_list".equals(name)) {
            return obj("order_list", page(u.orders, p));
        } else if ("get_withdrawal_list".equals(name)) {
            return obj("withdrawalList", page(u.withdrawals, p));
        } else if ("get_order_info".equals(name)) {
            JsonObject order = order(u, "order_id", p.get("order_id"));
            JsonArray progress = new JsonArray();
            for (JsonElement a : product(s(order, "product_id")).getAsJsonArray("attList")) {
                if ("2".equals(s(a.getAsJsonObject(), "file_type"))) {
                    progress.add(pairs(new String[]{"create_time", s(a.getAsJsonObject(), "create_time"), "file_name", s(a.getAsJsonObject(), "file_name")}));
                }
            }
            JsonObject info = obj("order_info", order);
            info.add("att_list", progress);
            return info;
        } else if ("get_user_bank_list".equals(name)) {
            String type = str(p.get("type_use"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject c : u.cards) if (type.isEmpty() || type.equals(s(c, "type_use"))) found.add(c);
            return obj("bank_list", array(found));
        } else if ("send_bind_bank_msg".equals(name)) {
            for (String k : new String[]{"bank_user_name", "bank_user_card_no", "user_id_card_no"}) need(p, k, "请正确填写信息");
            sendCode("bank:", mobile(p.get("bank_user_reserved_mobile")));
            return null;
        } else if ("submit_user_bank_info".equals(name)) {
            String type = str(p.get("type_use"));
            if (!"1".equals(type) && !"2".equals(type)) throw fail("银行卡类型有误");
            for (String k : new String[]{"bank_name", "bank_name_sub", "bank_user_name", "bank_user_card_no"}) need(p, k, "请正确填写银行卡信息");
            if ("1".equals(type)) {
                need(p, "user_id_card_no", "请输入身份证号");
                useCode("bank:" + mobile(p.get("bank_user_reserved_mobile")), p.get("msg_code"));
            }
            JsonObject card = pairs(new String[]{"bank_id", next(), "user_id", s(u.info, "user_id"), "create_time", date(System.currentTimeMillis())});
            for (String k : new String[]{"type_use", "type_bank", "bank_name", "bank_name_sub", "bank_user_name", "bank_user_card_no",
                    "bank_user_reserved_mobile", "user_id_card_no"}) {
                card.addProperty(k, str(p.get(k)));
            }
            u.cards.add(card);
            return null;
        } else if ("remove_user_bank_info".equals(name)) {
            List<String> ids = Arrays.asList(str(p.get("bank_id")).split(","));
            int removed = 0;
            for (Iterator<JsonObject> it = u.cards.iterator(); it.hasNext(); ) {
                if (ids.contains(s(it.next(), "bank_id"))) {
                    it.remove();
                    removed++;
                }
            }
            if (removed == 0) throw fail("银行卡不存在");
            return null;
        } else { // fileupload
            String text = need(p, "imgfile", "请选择图片");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) throw fail("图片上传失败");
            String file = next() + ".jpg";
            // Uploaded images live only in this map, which serve reads by the last path segment of
            // an /upload/ request. A new server starts with none, so older upload URLs answer 404.
            uploads.put(file, image);
            return new JsonPrimitive(UPLOAD_URL + file);
        }
    }

    private JsonObject addressOper(User u, String op, String body) {
        if (!Arrays.asList("1", "2", "3", "4", "5").contains(op)) throw fail("操作类型有误");
        JsonObject in = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        String id = s(in, "address_id");
        JsonObject address = "1".equals(op) || "2".equals(op) ? null : find(u.addresses, "address_id", id);
        if (!"1".equals(op) && !"2".equals(op) && address == null) throw fail("地址不存在");
        if ("2".equals(op) || "4".equals(op)) {
            for (String k : new String[]{"contact_name", "contact_mobile", "prov_name", "detail_address"}) {
                if (s(in, k).isEmpty() && (address == null || s(address, k).isEmpty())) throw fail("请填写完整的收货地址");
            }
        }
        if ("2".equals(op)) {
            id = next();
            address = pairs(new String[]{"address_id", id, "other_flag", u.addresses.isEmpty() ? "1" : "0"});
            u.addresses.add(address);
        }
        if ("2".equals(op) || "4".equals(op)) {
            for (String k : new String[]{"contact_name", "contact_mobile", "prov_name", "city_name", "area_name", "detail_address"}) {
                if (in.has(k) || !address.has(k)) address.addProperty(k, s(in, k));
            }
        } else if ("3".equals(op)) {
            u.addresses.remove(address);
        } else if ("5".equals(op)) {
            for (JsonObject a : u.addresses) a.addProperty("other_flag", a == address ? "1" : "0");
        }
        JsonObject info = obj("address_list", array(u.addresses));
        if (!id.isEmpty()) info.addProperty("address_id", id);
        return info;
    }

    // ---------------------------------------------------------------- helpers

    private User auth(Map<String, String> p) {
        User u = users.get(str(p.get("user_id")));
        String token = str(p.get("token"));
        if (u == null || token.isEmpty() || !token.equals(s(u.info, "token"))) throw new Fail("-2000", "登录状态已失效，请重新登录");
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (s(u.info, "mobile").equals(mobile)) return u;
        return null;
    }

    private JsonObject product(String id) {
        JsonObject p = find(products, "product_id", id);
        if (p == null) throw fail("该产品不存在");
        return p;
    }

    private JsonObject order(User u, String key, String value) {
        JsonObject o = find(u.orders, key, value);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    /** Fills an order's product fields, its amount, return value and pay id. */
    private void fillOrder(JsonObject order, JsonObject prod) {
        order.addProperty("product_name", s(prod, "product_name"));
        order.addProperty("list_image_url", s(prod, "list_image_url"));
        order.addProperty("money_total", money(dec(s(prod, "product_price")).multiply(dec(s(order, "product_num")))));
        order.addProperty("rebate_value", "");
        for (JsonElement a : prod.getAsJsonArray("attList")) {
            JsonObject att = a.getAsJsonObject();
            if ("3".equals(s(att, "file_type")) && s(att, "file_name").equals(s(order, "rebate_name"))) {
                order.addProperty("rebate_value", s(att, "file_value"));
            }
        }
        order.addProperty("pay_id", "P" + s(order, "order_id"));
    }

    private JsonObject userAndAccount(User u) {
        JsonObject info = obj("user_info", u.info);
        info.add("account_info", u.account);
        return info;
    }

    private void sendCode(String purpose, String mobile) {
        // No message leaves the process. Codes never expire and stay valid until useCode consumes
        // one. A new send for the same purpose and mobile replaces the earlier code. The outbox
        // keeps only the latest code per mobile, whatever its purpose: a bank code sent after a
        // sign-up code hides the sign-up code from lastCode, though both stay usable.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + mobile, code);
        outbox.put(mobile, code);
        System.out.println("SMS " + mobile + " " + code);
    }

    /** Checks the code sent for key and uses it up. */
    private void useCode(String key, String code) {
        if (code == null || code.isEmpty()) throw fail("请输入验证码");
        if (!code.equals(codes.get(key))) throw fail("验证码错误");
        codes.remove(key);
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw fail("请输入正确格式的手机号");
        return mobile;
    }

    private static String need(Map<String, String> p, String key, String msg) {
        String v = str(p.get(key)).trim();
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    private JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int index = Math.max(1, (int) parse(p.get("page_index")));
        int size = p.containsKey("page_size") ? Math.max(1, (int) parse(p.get("page_size"))) : 15;
        return array(all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size)));
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static Fail fail(String msg) {
        return new Fail("-1", msg);
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(String v) {
        return v == null ? "" : v;
    }

    private static int num(JsonObject o, String key) {
        return (int) parse(s(o, key));
    }

    /** The number in v, 0 when v is not one. */
    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject pairs(String[] kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }
}
