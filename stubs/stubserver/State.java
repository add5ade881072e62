// Stand-in for the app's server: its in-memory state (users, tasks, awards, withdrawals) and the answer of each endpoint.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;

/**
 * All users, codes, tasks and balances live only in this object's memory, built from the seed, so
 * a new State starts over from the seed.
 */
final class State {
    static final String SPLASH = "/IFS/Account/ac_DeviceAutoLogin.ashx";
    private static final String STD = "userid token unix";
    /** The sendtypes the app names for a login code and a withdrawal SMS code. */
    private static final String LOGIN_CODE = "1", WITHDRAW_CODE = "7";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One endpoint: the form fields its keycode signs (between "2"+deviceid and path+key), whether it needs a user, its answer. */
    private record Endpoint(String sign, boolean auth, Function<Req, Map<String, Object>> run) {}

    /** One request: its form, the device and app version id headers, the user it signed in as (null for open endpoints). */
    record Req(Map<String, String> form, String dev, long version, User user) {
        String f(String k) { return form.getOrDefault(k, ""); }
    }

    static final class User {
        long id; String phone = "", token = "", device = "", cname = "", idcard = "", alipay = "";
        BigDecimal balance; long inviter; boolean askedBind, dialogShown;
        final Map<Long, Progress> tasks = new HashMap<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>(); // newest first
        final List<String[]> money = new ArrayList<>(); // {time, what, amount}, newest first
        String nick() { return phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + id; }
    }

    /** A user's progress on a task: joined (downloaded / started), game tip pending, state of each step (1 to do, 2 claimable, 3 done). */
    static final class Progress { boolean joined, gametip; int[] steps; }

    /** A flattened award step of a task. */
    private record Step(String gtype, int group, String groupname, String memo, BigDecimal money, int state) {}

    final JsonObject seed;
    final String appKey;
    final Map<Long, User> users = new LinkedHashMap<>();
    /** The unused codes sent, under "<sendtype> <phone>" (the purpose the request names), the newest last. */
    final Map<String, String> codes = new LinkedHashMap<>();
    final Set<String> updateSeen = new HashSet<>();
    private final Map<Long, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<Long, List<Step>> steps = new HashMap<>();
    private final LinkedList<Map<String, Object>> awardlog = new LinkedList<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 20001;
    boolean forceLogin;
    int upgrade, noticeType;

    State(JsonObject seed) {
        this.seed = seed;
        appKey = s(seed, "appKey");
        forceLogin = seed.get("forceLogin").getAsBoolean();
        upgrade = seed.getAsJsonObject("update").get("upgrade").getAsInt();
        noticeType = seed.getAsJsonObject("notice").get("type").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            long adid = t.get("adid").getAsLong();
            tasks.put(adid, t);
            List<Step> list = new ArrayList<>();
            JsonObject groups = t.has("groups") ? t.getAsJsonObject("groups") : new JsonObject();
            for (String g : groups.keySet()) {
                JsonArray arr = groups.getAsJsonArray(g);
                for (int gi = 0; gi < arr.size(); gi++) {
                    JsonObject grp = arr.get(gi).getAsJsonObject();
                    for (JsonElement se : grp.getAsJsonArray("steps")) {
                        JsonObject st = se.getAsJsonObject();
                        list.add(new Step(g, gi, s(grp, "groupname"), s(st, "memo"), new BigDecimal(s(st, "money")), st.get("state").getAsInt()));
                    }
                }
            }
            steps.put(adid, list);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "phone"), o.get("userid").getAsLong());
            u.token = s(o, "token"); u.balance = new BigDecimal(s(o, "balance"));
            u.cname = s(o, "cname"); u.idcard = s(o, "idcard"); u.alipay = s(o, "alipay");
            // earlier withdrawals, one a day back from the seed's date, newest first
            for (int i = 0, n = o.has("withdrawals") ? o.get("withdrawals").getAsInt() : 0; i < n; i++) {
                String t = LocalDateTime.parse(s(seed, "withdrawnUntil")).minusDays(i).format(TIME);
                u.withdrawals.add(m("account", u.alipay, "itime", t, "money", "0.30", "ptime", t, "rn", n - i, "statuscolor", 0, "statusmsg", "已到账"));
                u.money.add(new String[]{t, "提现到支付宝", "-0.30"});
            }
        }
        for (JsonElement e : seed.getAsJsonArray("awardlog")) awardlog.add(m(e.getAsJsonObject()));

        ep(SPLASH, STD, false, this::splash);
        ep("/IFS/BaseData/UserVersionRecord.ashx", STD, false, r -> { updateSeen.add(r.dev); return ok("", m()); });
        ep("/IFS/Account/ac_SendLoginCode.ashx", "phone unix", false, this::sendLoginCode);
        ep("/IFS/Account/ac_PhoneLogin.ashx", "phone unix", false, this::phoneLogin);
        ep("/IFS/NewBeta/NB_IndexInfoNew.ashx", STD, true, this::home);
        ep("/IFS/Index/Index_AlterDialog.ashx", STD, true, this::homeDialog);
        ep("/IFS/BaseData/AppInvitebindAPP.ashx", STD, true, this::bindInviter);
        ep("/IFS/NewBeta/NB_MyCenter.ashx", STD, true, this::myCenter);
        ep("/IFS/WithdrawDeposit/wd_Withdraw_BaseIndex.ashx", STD, true, this::withdrawBase);
        ep("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", "userid token unix bankcode cname", true, this::bindAlipay);
        ep("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", STD, true, this::sendSms);
        ep("/IFS/WithdrawDeposit/wd_Withdraw_AlipayNew.ashx", "userid token money unix", true, this::withdraw);
        ep("/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx", STD, true, this::withdrawRecords);
        ep("/IFS/ChangeTrade/Change_RealName.ashx", STD, true, this::realName);
        ep("/Pages/IntegralWall/IW_Awall_adList.ashx", STD, true, this::workTab);
        ep("/Pages/IntegralWall/IW_Awall_AdListNew.ashx", STD, true, this::workList);
        ep("/Pages/IntegralWall/IW_Awall_MyAd.ashx", STD, true, this::myWork);
        ep("/Pages/IntegralWall/IW_Awall_UpdateGameTip.ashx", STD, true, r -> withTask(r, (t, p) -> { p.gametip = false; return ok("", m()); }));
        ep("/Pages/IntegralWall/IW_Awall_ExtraRankList.ashx", STD, true, this::rankList);
        ep("/Pages/IntegralWall/IW_Awall_KeywordRetrieval.ashx", STD, true, this::search);
        ep("/Pages/IntegralWall/IW_Awall_ADClick.ashx", "userid adid appurlid dotype token unix", true, this::adClick);
        ep("/Pages/IntegralWall/IW_Awall_addetail.ashx", STD, true, r -> withTask(r, (t, p) -> detail(r.user, t, p)));
        ep("/Pages/IntegralWall/IW_Awall_addetailitem.ashx", STD, true, r -> withTask(r, (t, p) -> detailItems(t, p, r.f("gtype"))));
        ep("/Pages/IntegralWall/IW_Awall_Award.ashx", STD, true, r -> withTask(r, (t, p) -> award(r.user, t, p)));
        ep("/Pages/IntegralWall/IW_Awall_CpaDetail.ashx", STD, true, r -> withTask(r, this::cpaDetail));
    }

    private void ep(String path, String sign, boolean auth, Function<Req, Map<String, Object>> run) {
        endpoints.put(path, new Endpoint(sign, auth, run));
    }

    boolean knows(String path) { return endpoints.containsKey(path); }

    /** Checks the keycode and the user, then answers the endpoint. */
    synchronized Map<String, Object> call(String path, Map<String, String> form, String dev, String version) {
        Endpoint e = endpoints.get(path);
        StringBuilder sb = new StringBuilder("2").append(dev);
        for (String k : e.sign.split(" ")) sb.append(form.getOrDefault(k, ""));
        sb.append(subStringUrl(path)).append(appKey);
        if (!md5(sb.toString()).equals(form.getOrDefault("keycode", ""))) return fail(101, "签名错误", path);
        User u = null;
        if (e.auth) {
            u = user(form);
            if (u == null) return fail(102, users.containsKey(id(form.get("userid"))) ? "登录已失效，请重新登录" : "用户不存在", path);
        }
        return e.run.apply(new Req(form, dev, id(version), u));
    }

    // ---- splash and login ----

    private Map<String, Object> splash(Req r) {
        User u = user(r.form);
        boolean in = !forceLogin && u != null && (u.device.isEmpty() || u.device.equals(r.dev));
        if (in) u.device = r.dev;
        Map<String, Object> d = splashData(in ? 0 : 10);
        JsonObject n = seed.getAsJsonObject("notice");
        if (noticeType >= 0) {
            d.put("checked", List.of(m("type", noticeType, "qq", s(n, "qq"))));
            d.put("text", List.of(m("agrurl", s(n, "agrurl"), "title", s(n, "title"), "content", s(n, "content"))));
        }
        JsonObject up = seed.getAsJsonObject("update");
        if (r.version < up.get("versionid").getAsInt() && (upgrade == 2 || (upgrade == 1 && !updateSeen.contains(r.dev))))
            d.put("versioncheck", List.of(m("v_versionid", up.get("versionid").getAsInt(), "upgrade", upgrade,
                    "url", "{server}/Pages/download/app_" + s(up, "version") + ".apk", "versionid", up.get("versionid").getAsInt(),
                    "version", s(up, "version"), "note", up.getAsJsonArray("note"), "packagesize", s(up, "packagesize"))));
        return ok("", d);
    }

    private static Map<String, Object> splashData(int loginstate) {
        return m("text", List.of(), "checked", List.of(), "versioncheck", List.of(), "loginstate", loginstate);
    }

    private Map<String, Object> sendLoginCode(Req r) {
        String phone = r.f("phone");
        if (!phone.matches("1\\d{10}")) return fail(1, "请输入正确的手机号", "");
        sendCode(r.f("sendtype"), phone);
        return ok("验证码已发送", m("userid", 0, "token", ""));
    }

    private Map<String, Object> phoneLogin(Req r) {
        String phone = r.f("phone");
        if (!useCode(LOGIN_CODE, phone, r.f("verificationcode"))) return fail(1, "验证码错误", "");
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(phone, nextId++);
            User inv = users.get(id(r.f("urlcode")));
            if (inv != null && inv != u) u.inviter = inv.id;
        }
        u.token = hex(16);
        u.device = r.dev;
        return ok("登录成功", m("userid", u.id, "token", u.token));
    }

    // ---- home and my center ----

    private Map<String, Object> home(Req r) {
        User u = r.user;
        int first = u.inviter == 0 && !u.askedBind ? 1 : 0;
        u.askedBind = true;
        BigDecimal week = BigDecimal.ZERO;
        String weekStart = LocalDateTime.now().minusDays(7).format(TIME);
        for (Map<String, Object> w : u.withdrawals)
            if (((String) w.get("itime")).compareTo(weekStart) >= 0) week = week.add(new BigDecimal((String) w.get("money")));
        List<Object> index = new ArrayList<>();
        for (JsonObject t : hot()) index.add(m("adid", t.get("adid").getAsLong(), "adname", s(t, "adname"),
                "apptemplate", t.get("apptemplate").getAsInt(), "dismoney", s(t, "dismoney"), "imgurl", s(t, "imgurl")));
        JsonObject vip = seed.getAsJsonObject("vip");
        return ok("", m("userinfo", m("headimg", s(seed, "headimg"), "totalmoney", fmt(u.balance), "dbimgurl", s(vip, "imgurl"), "dbclick", s(vip, "click"),
                        "totalchange", fmt(week), "userid", u.id, "first", first),
                "myfunction", list(seed.getAsJsonArray("myfunction"), "click", "fid", "fname", "imgheight", "imgurl", "imgwidth", "memo"),
                "indexlist", index,
                "hotbanner1", list(seed.getAsJsonArray("hotbanner1"), "bid", "click", "imgurl", "ranking"),
                "hotbanner2", list(seed.getAsJsonArray("hotbanner2"), "bid", "click", "imgurl", "ranking"),
                "awardlist", new ArrayList<>(awardlog)));
    }

    private Map<String, Object> homeDialog(Req r) {
        JsonObject d = seed.getAsJsonObject("dialog");
        int first = r.user.dialogShown ? 0 : 1;
        r.user.dialogShown = true;
        return ok("", m("imgurl", s(d, "imgurl"), "click", s(d, "click"), "imgwidth", d.get("imgwidth").getAsInt(),
                "imgheight", d.get("imgheight").getAsInt(), "first", first));
    }

    private Map<String, Object> bindInviter(Req r) {
        User u = r.user, inv = users.get(id(r.f("ruserid")));
        if (inv == null) return fail(1, "邀请人不存在", "");
        if (inv == u) return fail(1, "不能绑定自己", "");
        if (u.inviter != 0) return fail(1, "已绑定过邀请人", "");
        if (inv.inviter == u.id) return fail(1, "不能绑定自己邀请的用户", "");
        u.inviter = inv.id;
        return ok("绑定成功", m());
    }

    private Map<String, Object> myCenter(Req r) {
        User u = r.user;
        List<Object> ads = new ArrayList<>();
        for (JsonObject t : hot()) ads.add(m("adid", t.get("adid").getAsLong(), "adname", s(t, "adname"),
                "apptemplate", t.get("apptemplate").getAsInt(), "dismoney", s(t, "dismoney"), "imgurl", s(t, "imgurl")));
        return ok("", m("info", m("dbclick", "", "dbimgurl", "", "headimg", s(seed, "headimg"), "nickname", u.nick(),
                        "totalmoney", u.balance.doubleValue(), "userid", u.id),
                "list", list(seed.getAsJsonArray("mylist"), "click", "img", "name"), "adlist", ads));
    }

    // ---- withdrawal ----

    private Map<String, Object> withdrawBase(Req r) {
        User u = r.user;
        JsonObject w = seed.getAsJsonObject("withdraw");
        Map<String, Object> info = m("bankcode", u.alipay, "bannerclick", "", "bannerimg", s(w, "bannerimg"), "cashtip", s(w, "cashtip"),
                "cname", u.cname, "floatclick", "", "floatimg", "", "goldmoney", 0, "headframe", "", "headimg", s(seed, "headimg"),
                "imgheight", 0, "imgwidth", 0, "isalipay", u.alipay.isEmpty() ? 0 : 1, "ischeckid", u.idcard.isEmpty() ? 0 : 1,
                "issxpop", 0, "lessclick", "", "mobileno", u.phone, "mobilestatus", u.phone.isEmpty() ? 0 : 1, "nickname", u.nick(),
                "notes", s(w, "notes"), "popcontent", "", "totalmoney", u.balance.doubleValue());
        List<Object> amounts = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("amounts")) {
            JsonObject a = e.getAsJsonObject();
            amounts.add(m("btnclick", s(a, "btnclick"), "btnname", s(a, "btnname"), "content", "", "goldmoney", 0,
                    "iswithdraw", a.get("iswithdraw").getAsInt(), "money", s(a, "money"), "rnum", 0, "smscheck", a.get("smscheck").getAsInt(),
                    "sxpopup", 0, "tipdes", "", "tipimg", s(a, "tipimg"), "title", ""));
        }
        return ok("", m("actlist", List.of(), "selectMoney", amounts, "userinfo", List.of(info)));
    }

    private Map<String, Object> bindAlipay(Req r) {
        String account = r.f("bankcode").trim(), name = r.f("cname").trim();
        if (account.isEmpty() || name.isEmpty()) return fail(1, "支付宝账号和姓名不能为空", "");
        if (!r.user.idcard.isEmpty() && !name.equals(r.user.cname)) return fail(1, "支付宝姓名须与实名认证姓名一致", "");
        r.user.alipay = account;
        return ok("绑定成功", m());
    }

    private Map<String, Object> sendSms(Req r) {
        String phone = r.f("mobileno");
        if (!phone.matches("1\\d{10}") || !phone.equals(r.user.phone)) return fail(1, "手机号码不正确", "");
        sendCode(r.f("sendtype"), phone);
        return ok("验证码已发送", m());
    }

    private Map<String, Object> withdraw(Req r) {
        User u = r.user;
        JsonObject amount = null;
        BigDecimal money;
        try { money = new BigDecimal(r.f("money")); } catch (NumberFormatException e) { return fail(1, "提现金额不正确", ""); }
        for (JsonElement e : seed.getAsJsonObject("withdraw").getAsJsonArray("amounts"))
            if (new BigDecimal(s(e.getAsJsonObject(), "money")).compareTo(money) == 0) amount = e.getAsJsonObject();
        if (amount == null) return fail(1, "提现金额不正确", "");
        if (u.balance.compareTo(money) < 0) return fail(1, "账户余额不足", "");
        if (u.idcard.isEmpty()) return fail(1, "请先完成实名认证", "");
        if (u.alipay.isEmpty()) return fail(1, "请先绑定支付宝", "");
        if (amount.get("iswithdraw").getAsInt() == 0) return fail(1, "该金额暂不可提现", "");
        if (amount.get("smscheck").getAsInt() == 1) {
            if (!useCode(WITHDRAW_CODE, u.phone, r.f("code"))) return fail(1, "验证码错误", "");
        }
        // Only the balance and the records change here, and no payout is made. No code here moves
        // the new record past its pending status.
        u.balance = u.balance.subtract(money);
        String now = LocalDateTime.now().format(TIME);
        u.withdrawals.add(0, m("account", u.alipay, "itime", now, "money", fmt(money), "ptime", "", "rn", u.withdrawals.size() + 1,
                "statuscolor", 1, "statusmsg", "审核中"));
        u.money.add(0, new String[]{now, "提现到支付宝", "-" + fmt(money)});
        return ok("提现申请已提交", m("title", "提现申请已提交", "content", "<font color='#FF5D51'>" + fmt(money) + "元</font>将提现到支付宝 " + u.alipay,
                "detail", "预计1-3个工作日到账", "imgpath", ""));
    }

    private Map<String, Object> withdrawRecords(Req r) {
        List<Map<String, Object>> page = page(r.user.withdrawals, r.f("pageno"), r.f("pagesize"), 30, false);
        if (page == null) return fail(1, "参数错误", "");
        return ok("", m("items", page));
    }

    private Map<String, Object> realName(Req r) {
        User u = r.user;
        String name = r.f("cname").trim(), idcard = r.f("idcard").trim().toUpperCase();
        if (!u.idcard.isEmpty()) return ok("", m("responseStatus", 1, "responseMsg", "您已完成实名认证"));
        if (name.isEmpty()) return ok("", m("responseStatus", 1, "responseMsg", "请输入姓名"));
        if (!idcard.matches("\\d{17}[\\dX]")) return ok("", m("responseStatus", 1, "responseMsg", "身份证号格式不正确"));
        for (User o : users.values()) if (idcard.equals(o.idcard)) return ok("", m("responseStatus", 1, "responseMsg", "该身份证已被认证"));
        u.cname = name; u.idcard = idcard;
        return ok("", m("responseStatus", 0, "responseMsg", "认证成功"));
    }

    // ---- task lists ----

    private Map<String, Object> workTab(Req r) {
        List<Object> hot = new ArrayList<>();
        for (JsonObject t : hot()) hot.add(m("adid", t.get("adid").getAsLong(), "adname", s(t, "adname"), "imgurl", s(t, "imgurl"),
                "intro", s(t, "intro"), "edition", s(t, "edition"), "dismoney", s(t, "dismoney"), "apptemplate", t.get("apptemplate").getAsLong()));
        return ok("", m("banner", list(seed.getAsJsonArray("workBanner"), "align", "click", "imgurl"),
                "classifylist", list(seed.getAsJsonArray("classify"), "id", "img", "name"),
                "imgurl", s(seed, "workImg"), "hotrecommend", hot));
    }

    private Map<String, Object> workList(Req r) {
        List<JsonObject> inTab = new ArrayList<>();
        for (JsonObject t : tasks.values())
            for (JsonElement tab : t.getAsJsonArray("tabs")) if (tab.getAsString().equals(r.f("adtype"))) inTab.add(t);
        List<JsonObject> page = page(inTab, r.f("pageno"), r.f("pagesize"), 50, true);
        if (page == null) return fail(1, "参数错误", "");
        List<Object> items = new ArrayList<>();
        for (JsonObject t : page) items.add(m("adid", t.get("adid").getAsLong(), "adname", s(t, "adname"), "apptemplate", t.get("apptemplate").getAsLong(),
                "dismoney", s(t, "dismoney"), "edition", s(t, "edition"), "highmsg", s(t, "highmsg"), "imgurl", s(t, "imgurl"),
                "iscjrank", s(t, "iscjrank"), "pimgurl", s(t, "pimgurl"), "remainday", t.get("remainday").getAsInt()));
        return ok("", m("banner", list(seed.getAsJsonArray("workBanner"), "align", "click", "imgurl"), "indexlist", items));
    }

    private Map<String, Object> myWork(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : tasks.values()) {
            Progress p = r.user.tasks.get(t.get("adid").getAsLong());
            if (p != null && p.joined) mine.add(t);
        }
        List<JsonObject> page = page(mine, r.f("pageno"), r.f("pagesize"), 50, true);
        if (page == null) return fail(1, "参数错误", "");
        List<Object> items = new ArrayList<>();
        for (JsonObject t : page) items.add(m("adid", t.get("adid").getAsLong(), "adname", s(t, "adname"), "apptemplate", t.get("apptemplate").getAsInt(),
                "dismoney", s(t, "dismoney"), "imgurl", s(t, "imgurl"), "remainday", t.get("remainday").getAsInt()));
        return ok("", m("list", items));
    }

    private Map<String, Object> search(Req r) {
        String k = r.f("keyword").trim().toLowerCase();
        List<Object> found = new ArrayList<>();
        if (!k.isEmpty()) for (JsonObject t : tasks.values())
            if (s(t, "adname").toLowerCase().contains(k) || s(t, "intro").toLowerCase().contains(k))
                found.add(m("adid", t.get("adid").getAsLong(), "adname", s(t, "adname"), "apptemplate", t.get("apptemplate").getAsLong(),
                        "dismoney", s(t, "dismoney"), "edition", s(t, "edition"), "imgurl", s(t, "imgurl"), "intro", s(t, "intro")));
        return ok("", m("list", found));
    }

    // ---- task detail and awards ----

    private interface TaskCall { Map<String, Object> run(JsonObject task, Progress p); }

    private Map<String, Object> withTask(Req r, TaskCall c) {
        JsonObject t = tasks.get(id(r.f("adid")));
        return t == null ? fail(1, "任务不存在", "") : c.run(t, progress(r.user, t));
    }

    /** Test hook: the user has joined the task, as a download or start click does. */
    void join(long userid, long adid) { progress(users.get(userid), tasks.get(adid)).joined = true; }

    /** Test hook: the task is listed under these classify tabs only. */
    void setTabs(long adid, String... tabs) {
        JsonArray a = new JsonArray();
        for (String t : tabs) a.add(t);
        tasks.get(adid).add("tabs", a);
    }

    private Progress progress(User u, JsonObject t) {
        long adid = t.get("adid").getAsLong();
        return u.tasks.computeIfAbsent(adid, k -> {
            Progress p = new Progress();
            p.gametip = t.has("gametip") && t.get("gametip").getAsInt() == 1;
            p.steps = steps.get(adid).stream().mapToInt(Step::state).toArray();
            return p;
        });
    }

    private Map<String, Object> adClick(Req r) {
        return withTask(r, (t, p) -> {
            if (!r.f("appurlid").equals(s(t, "appurlid"))) return fail(1, "下载地址不存在", "");
            String dotype = r.f("dotype");
            if (!dotype.matches("[0124]")) return fail(1, "参数错误", "");
            if (t.get("remainday").getAsInt() <= 0) return fail(1, "任务已结束", "");
            // 1 (download, or taking a CPA task) and 2 (start) take the task; a CPA step action (0, 4) needs it taken
            if (dotype.equals("0") || dotype.equals("4")) return p.joined ? ok("", m()) : fail(1, "请先领取任务", "");
            p.joined = true;
            return ok("", m());
        });
    }

    private Map<String, Object> detail(User u, JsonObject t, Progress p) {
        long adid = t.get("adid").getAsLong(), uid = u.id;
        boolean ended = t.get("remainday").getAsInt() <= 0, claimable = Arrays.stream(p.steps).anyMatch(x -> x == 2);
        Set<String> kinds = new HashSet<>();
        for (Step st : steps.get(adid)) kinds.add(st.gtype);
        JsonObject err = t.has("errorfloat") ? t.getAsJsonObject("errorfloat") : new JsonObject();
        Map<String, Object> ad = m("adid", (int) adid, "adname", s(t, "adname"), "deviceid", "", "displayMoney", s(t, "dismoney"),
                "displayunit", "元", "edition", s(t, "edition"), "imgUrl", s(t, "imgurl"), "iosPagename", "", "iosUrlSchemes", "",
                "isandroid10", 0, "isextra", t.has("extra") ? 1 : 0, "ispay", kinds.contains("2") ? 1 : 0, "istask", kinds.contains("1") ? 1 : 0,
                "merid", p.joined ? "G" + uid : "", "pagename", s(t, "pagename"), "pclick", s(t, "pclick"), "pimgurl", s(t, "banner"),
                "playData", s(t, "playData"), "playremain", s(t, "playremain"), "remainday", t.get("remainday").getAsInt(), "showBut", 1,
                "showMsg", p.joined ? List.of("账号ID：G" + uid, "区服：一区") : List.of(), "status", ended ? 0 : 1, "uStatus", p.joined ? 1 : 0,
                "xwuserid", 0, "iserrorfloat", t.has("errorfloat") ? 1 : 0, "errorfloattitle", s(err, "title"), "errorfloatdetail", s(err, "detail"),
                "errorfloatcontent", "", "errorfloatsubtitle", s(err, "subtitle"), "isgametip", p.gametip ? 1 : 0);
        Map<String, Object> but = m("appurlid", t.get("appurlid").getAsInt(), "buttonname", ended ? "任务已结束" : p.joined ? "开始试玩" : "立即下载",
                "buttontype", ended ? 3 : 1, "downurl", "{server}/Pages/download/task_" + adid + ".apk", "isbind", p.joined ? 1 : 0,
                "isshow", 1, "isaward", claimable ? 1 : 0);
        return ok("", m("ADInfo", ad, "ButInfo", but));
    }

    private Map<String, Object> detailItems(JsonObject t, Progress p, String gtype) {
        long adid = t.get("adid").getAsLong();
        List<Map<String, Object>> awards = new ArrayList<>();
        List<Object> extras = new ArrayList<>();
        Map<String, Object> extraNum = m("adid", adid, "awardgroup", 0, "extratype", 0);
        if (gtype.equals("1") || gtype.equals("2")) {
            List<Step> all = steps.get(adid);
            for (int i = 0; i < all.size(); i++) {
                Step st = all.get(i);
                if (!st.gtype.equals(gtype)) continue;
                if (awards.size() <= st.group)
                    awards.add(m("awardgroup", String.valueOf(st.group + 1), "groupname", st.groupname, "playmemo", "", "elist", new ArrayList<>()));
                @SuppressWarnings("unchecked") List<Object> elist = (List<Object>) awards.get(st.group).get("elist");
                elist.add(m("awardgroup", st.group + 1, "eventList", List.of(URLEncoder.encode(st.memo, StandardCharsets.UTF_8)), "tipimg", "",
                        "grouporderid", elist.size() + 1, "moneycolor", 0, "numcolor", 0, "playmemo", "", "rn", elist.size() + 1,
                        "showeggs", fmt(st.money), "status", p.steps[i], "taskcolor", 0, "tasktitle", st.memo, "tasktype", p.steps[i], "isBuzu", false));
            }
        } else if (gtype.equals("3")) {
            if (!t.has("extra")) return fail(1, "暂无奖励数据", "");
            JsonObject x = t.getAsJsonObject("extra");
            for (JsonElement e : x.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                extras.add(m("describe", s(o, "describe"), "remark", s(o, "remark"), "title", s(o, "title"),
                        "ranklist", list(o.getAsJsonArray("ranklist"), "dlevelstr", "goldmoney", "require", "showmoney")));
            }
            extraNum = m("adid", adid, "awardgroup", x.get("awardgroup").getAsLong(), "extratype", x.get("extratype").getAsLong());
        } else return fail(1, "参数错误", "");
        return ok("", m("awardList", awards, "ExtraList", extras, "ExtraNum", extraNum));
    }

    private Map<String, Object> rankList(Req r) {
        return withTask(r, (t, p) -> {
            JsonObject x = t.getAsJsonObject("extra");
            if (x == null || !r.f("awardgroup").equals(s(x, "awardgroup")) || !r.f("extratype").equals(s(x, "extratype")))
                return fail(1, "排行榜不存在", "");
            List<JsonObject> rank = new ArrayList<>();
            for (JsonElement e : x.getAsJsonArray("rank")) rank.add(e.getAsJsonObject());
            rank.sort((a, b) -> new BigDecimal(s(b, "goldmoney")).compareTo(new BigDecimal(s(a, "goldmoney"))));
            List<Object> out = new ArrayList<>();
            for (JsonObject o : rank) out.add(m("adid", t.get("adid").getAsInt(), "dlevel", o.get("dlevel").getAsInt(), "gameid", s(o, "gameid"),
                    "goldmoney", s(o, "goldmoney"), "itime", s(o, "itime"), "rn", out.size() + 1, "userid", s(o, "userid")));
            return ok("", m("RankList", out));
        });
    }

    private Map<String, Object> award(User u, JsonObject t, Progress p) {
        BigDecimal sum = BigDecimal.ZERO;
        List<Step> all = steps.get(t.get("adid").getAsLong());
        for (int i = 0; i < p.steps.length; i++) if (p.steps[i] == 2) { sum = sum.add(all.get(i).money); p.steps[i] = 3; }
        if (sum.signum() == 0) return fail(1, "暂无奖励可领取", "");
        u.balance = u.balance.add(sum);
        u.money.add(0, new String[]{LocalDateTime.now().format(TIME), "任务奖励：" + s(t, "adname"), "+" + fmt(sum)});
        awardlog.addFirst(m("adname", s(t, "adname"), "dismoney", s(t, "dismoney"), "headimg", s(seed, "headimg"), "imgurl", s(t, "imgurl"),
                "money", fmt(sum), "nickname", u.nick().substring(0, 2) + "***" + u.nick().substring(Math.max(2, u.nick().length() - 2))));
        if (awardlog.size() > 10) awardlog.removeLast();
        return ok("领取成功", m("info", m("money", fmt(sum))));
    }

    /** CPA detail: NewCpaData keeps its lists at the top level, beside status and msg. */
    private Map<String, Object> cpaDetail(JsonObject t, Progress p) {
        if (!t.has("cpa")) return fail(1, "任务不存在", "");
        JsonObject c = t.getAsJsonObject("cpa");
        boolean ended = t.get("remainday").getAsInt() <= 0;
        Map<String, Object> ad = m("adid", t.get("adid").getAsInt(), "atype", 0, "periods", "", "awardlevel", "", "times", "", "issubmit", 0,
                "apptemplate", t.get("apptemplate").getAsInt(), "btnstatus", ended ? 0 : 1, "dlevel", 0, "mtimes", 0, "tonitortimes", 0,
                "cpastatus", p.joined ? 1 : 0, "dialog", 0, "hasdialog", c.has("dialog") ? 1 : 0, "isreaward", 0, "adstatus", p.joined ? "1" : "0",
                "btnmsg", ended ? "任务已结束" : p.joined ? "提交审核" : "领取任务", "isreceived", p.joined ? "1" : "0", "isopened", "0",
                "imgurl", s(t, "imgurl"), "displayeggs", s(t, "dismoney"), "displaymoney", s(t, "dismoney"),
                "downurl", "{server}/Pages/download/task_" + t.get("adid").getAsLong() + ".apk", "adname", s(t, "adname"),
                "introlist", c.getAsJsonArray("introlist"), "dialogMsg", "", "failMsg", "", "playremind", s(t, "playremain"), "ispopwarn", 0,
                "btmoney", s(t, "dismoney"), "appurlid", t.get("appurlid").getAsInt(), "pagename", s(t, "pagename"), "retimes", 0, "isfastaward", 0);
        List<Object> award = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            award.add(m("event", s(st, "event"), "note", s(st, "note"), "atype", st.get("atype").getAsInt(), "rn", award.size() + 1,
                    "times", "", "days", "", "goldmoney", s(st, "goldmoney"), "iscompleted", "0", "fileName", "", "checkpicture", s(st, "checkpicture"),
                    "checkinfo", "", "checkremark", ""));
        }
        Map<String, Object> out = ok("", m());
        out.put("ADInfo", List.of(ad));
        out.put("awardList", award);
        out.put("Dialoglist", c.has("dialog") ? c.getAsJsonArray("dialog") : new JsonArray());
        return out;
    }

    // ---- pages ----

    /** The H5 pages: the user comes from the userid/token headers the web screens send. */
    synchronized String[] page(String path, String userid, String token) {
        User u = user(Map.of("userid", userid == null ? "" : userid, "token", token == null ? "" : token));
        StringBuilder b = new StringBuilder();
        String title;
        if (path.equals("/Pages/mymessage/index.aspx") || path.equals("/Pages/amountdetails/index.aspx")) {
            boolean msgs = path.contains("mymessage");
            title = msgs ? "我的消息" : "余额明细";
            if (u == null) b.append("<p>请先登录</p>");
            else if (msgs) {
                for (Map<String, Object> w : u.withdrawals)
                    b.append("<p>").append(w.get("itime")).append(" 您的").append(w.get("money")).append("元提现申请").append(w.get("statusmsg")).append("</p>");
                if (u.withdrawals.isEmpty()) b.append("<p>暂无消息</p>");
            } else {
                b.append("<p>当前余额：").append(fmt(u.balance)).append("元</p><table>");
                for (String[] row : u.money) b.append("<tr><td>").append(row[0]).append("</td><td>").append(row[1]).append("</td><td>").append(row[2]).append("</td></tr>");
                b.append("</table>");
                if (u.money.isEmpty()) b.append("<p>暂无明细</p>");
            }
        } else {
            JsonObject p = seed.getAsJsonObject("pages").getAsJsonObject(path);
            if (p == null) return null;
            title = s(p, "title");
            b.append(s(p, "body"));
        }
        return new String[]{title, b.toString()};
    }

    boolean apkExists(String name) {
        if (name.equals("app_" + s(seed.getAsJsonObject("update"), "version") + ".apk")) return true;
        return name.startsWith("task_") && name.endsWith(".apk") && tasks.containsKey(id(name.substring(5, name.length() - 4)));
    }

    // ---- helpers ----

    private void sendCode(String sendtype, String phone) {
        // Unlike the server this imitates, which texts the code to the phone, nothing is sent
        // here: the random six-digit code only waits in codes until useCode takes it or lastCode
        // reads it.
        String key = sendtype + " " + phone;
        codes.remove(key); // a new code goes last, as the newest
        codes.put(key, String.format("%06d", random.nextInt(1_000_000)));
    }

    /** Whether code is the one sent to phone for this purpose; a right code is used up. */
    private boolean useCode(String sendtype, String phone, String code) {
        return codes.remove(sendtype + " " + phone, code);
    }

    /** The newest unused code sent to this phone, for any purpose, or null. */
    String lastCode(String phone) {
        String last = null;
        for (Map.Entry<String, String> e : codes.entrySet()) if (e.getKey().endsWith(" " + phone)) last = e.getValue();
        return last;
    }

    private User newUser(String phone, long id) {
        User u = new User();
        u.id = id; u.phone = phone; u.balance = new BigDecimal(s(seed, "newUserBalance"));
        users.put(id, u);
        return u;
    }

    /** The user whose userid and token the form carries, or null. */
    private User user(Map<String, String> form) {
        User u = users.get(id(form.get("userid")));
        return u != null && !u.token.isEmpty() && u.token.equals(form.get("token")) ? u : null;
    }

    private List<JsonObject> hot() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("hot")) out.add(tasks.get(e.getAsLong()));
        return out;
    }

    /** One page (1-based) of a list, task lists capped at the seed's pageSize; null if the numbers are bad. */
    private <T> List<T> page(List<T> all, String pageno, String pagesize, int defSize, boolean capped) {
        try {
            int no = Integer.parseInt(pageno), size = pagesize.isEmpty() ? defSize : Integer.parseInt(pagesize);
            if (no < 1 || size < 1) return null;
            if (capped) size = Math.min(size, seed.get("pageSize").getAsInt());
            int from = (no - 1) * size;
            return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String subStringUrl(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        return dot < 0 ? last : last.substring(0, dot);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static long id(String s) {
        try { return Long.parseLong(s == null ? "" : s.trim()); } catch (NumberFormatException e) { return -1; }
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String fmt(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> m(JsonObject o) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String k : o.keySet()) map.put(k, o.get(k));
        return map;
    }

    /** Seed objects with exactly these keys; a key the seed leaves out is sent as "" (or 0 for the numeric ones the seed uses). */
    private static List<Object> list(JsonArray arr, String... keys) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> map = new LinkedHashMap<>();
            for (String k : keys) map.put(k, o.has(k) ? o.get(k) : k.matches("fid|bid|ranking|imgwidth|imgheight|goldmoney") ? (Object) 0 : "");
            out.add(map);
        }
        return out;
    }

    static Map<String, Object> ok(String msg, Map<String, Object> data) { return m("status", 0, "msg", msg, "data", data); }

    private static Map<String, Object> fail(int status, String msg, String path) {
        return m("status", status, "msg", msg, "data", path.equals(SPLASH) ? splashData(10) : m());
    }
}
