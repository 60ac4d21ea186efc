package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Adds the bill endpoints (bill/*) of the stand-in backend: bill types and bills kept in memory,
 * and the icons it offers for new types (tiny one-colour PNGs served from standIn.files).
 */
class BillRoutes {
  private static final int[] ICON_COLOURS = {0xE44D35, 0x2E9C6A, 0x3F7FD8, 0xF2B705, 0x8E44AD, 0x16A2B8, 0xF27405, 0x7F8C8D};

  private final BackendStandIn standIn;
  private final List<Map<String, Object>> types = new ArrayList<>();
  private final List<Map<String, Object>> bills = new ArrayList<>();
  private int nextId = 1;

  private BillRoutes(BackendStandIn standIn) {
    this.standIn = standIn;
  }

  static void install(BackendStandIn standIn) {
    BillRoutes b = new BillRoutes(standIn);
    for (int i = 0; i < ICON_COLOURS.length; i++) {
      standIn.files.put("/file/bill_icon_" + (i + 1) + ".png", png(ICON_COLOURS[i]));
    }
    standIn.route("/bill/getBillIcon", b::icons);
    standIn.route("/bill/createBillType", b::createType);
    standIn.route("/bill/getUserBillType", b::userTypes);
    standIn.route("/bill/createUserBill", b::createBill);
    standIn.route("/bill/getUserBillByMonth", b::byMonth);
    standIn.route("/bill/getUserBillByYear", b::byYear);
    standIn.route("/bill/getUserAllBill", b::all);
    standIn.route("/bill/getUserAllBillByType", b::allByType);
    standIn.route("/bill/delUserBillById", b::delete);
  }

  private Object icons(BackendStandIn.Request r) {
    List<String> urls = new ArrayList<>();
    for (int i = 1; i <= ICON_COLOURS.length; i++) {
      urls.add(standIn.address() + "/file/bill_icon_" + i + ".png");
    }
    return urls;
  }

  private int user(BackendStandIn.Request r) {
    int id = r.getInt("userId");
    if (!standIn.users.containsKey(id)) {
      throw new BackendStandIn.ApiError("用户不存在");
    }
    return id;
  }

  /** 1 expense, 2 income: billType of a type, isOut of a bill. */
  private static int direction(BackendStandIn.Request r, String key) {
    int value = r.getInt(key);
    if (value != 1 && value != 2) {
      throw new BackendStandIn.ApiError("未知的收支类型");
    }
    return value;
  }

  private static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  private Object createType(BackendStandIn.Request r) {
    int userId = user(r);
    int billType = direction(r, "billType");
    String name = r.get("typeName");
    for (Map<String, Object> t : types) {
      if (t.get("userId").equals(userId) && t.get("billType").equals(billType) && t.get("typeName").equals(name)) {
        throw new BackendStandIn.ApiError("该分类已存在");
      }
    }
    Map<String, Object> type = new LinkedHashMap<>();
    type.put("billType", billType);
    type.put("createTime", now());
    type.put("id", nextId++);
    type.put("logoName", r.get("logoName"));
    type.put("typeName", name);
    type.put("userId", userId);
    types.add(type);
    return "创建成功";
  }

  private Object userTypes(BackendStandIn.Request r) {
    int userId = r.getInt("userId");
    int billType = r.getInt("billType");
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> t : types) {
      if (t.get("userId").equals(userId) && t.get("billType").equals(billType)) {
        out.add(t);
      }
    }
    return out;
  }

  private Object createBill(BackendStandIn.Request r) {
    int userId = user(r);
    int typeId = r.getInt("billTypeId");
    Map<String, Object> type = null;
    for (Map<String, Object> t : types) {
      if (t.get("id").equals(typeId) && t.get("userId").equals(userId)) {
        type = t;
      }
    }
    if (type == null) {
      throw new BackendStandIn.ApiError("账单类型不存在");
    }
    double price;
    try {
      price = Double.parseDouble(r.get("billPrice"));
    } catch (NumberFormatException e) {
      throw new BackendStandIn.ApiError("金额格式错误");
    }
    Map<String, Object> bill = new LinkedHashMap<>();
    bill.put("billPrice", price);
    bill.put("billTypeId", typeId);
    bill.put("createTime", now());
    bill.put("day", r.getInt("day"));
    bill.put("id", nextId++);
    bill.put("isOut", direction(r, "isOut"));
    bill.put("month", r.getInt("month"));
    bill.put("userId", userId);
    bill.put("voucher", r.params.get("voucher"));
    bill.put("year", r.getInt("year"));
    bill.put("billType", type);
    bill.put("isShow", false);
    bills.add(0, bill);
    return "记账成功";
  }

  /** The user's bills, newest date first, that match year and month when given (0: any). */
  private List<Map<String, Object>> find(int userId, int year, int month, int isOut) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> b : bills) {
      if (b.get("userId").equals(userId) && (year == 0 || b.get("year").equals(year))
          && (month == 0 || b.get("month").equals(month)) && (isOut == 0 || b.get("isOut").equals(isOut))) {
        out.add(b);
      }
    }
    out.sort(Comparator.comparingInt((Map<String, Object> b) -> -((int) b.get("year") * 10000 + (int) b.get("month") * 100 + (int) b.get("day"))));
    return out;
  }

  private Object byMonth(BackendStandIn.Request r) {
    return find(r.getInt("userId"), r.getInt("year"), r.getInt("month"), 0);
  }

  /** A BillBean: the sums of the bills in and out, rounded to cents. */
  private static Map<String, Object> sums(List<Map<String, Object>> list, int month) {
    double in = 0;
    double out = 0;
    for (Map<String, Object> b : list) {
      if (b.get("isOut").equals(1)) {
        out += (double) b.get("billPrice");
      } else {
        in += (double) b.get("billPrice");
      }
    }
    Map<String, Object> bean = new LinkedHashMap<>();
    bean.put("inPrice", Math.round(in * 100) / 100.0);
    bean.put("month", month);
    bean.put("outPrice", Math.round(out * 100) / 100.0);
    return bean;
  }

  private Object byYear(BackendStandIn.Request r) {
    int userId = r.getInt("userId");
    int year = r.getInt("year");
    List<Map<String, Object>> months = new ArrayList<>();
    for (int m = 1; m <= 12; m++) {
      months.add(sums(find(userId, year, m, 0), m));
    }
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("statistics", sums(find(userId, year, 0, 0), 0));
    data.put("monthInfo", months);
    return data;
  }

  private Object all(BackendStandIn.Request r) {
    Map<String, Object> data = sums(find(r.getInt("userId"), 0, 0, 0), 0);
    data.remove("month");
    return data;
  }

  private Object allByType(BackendStandIn.Request r) {
    List<Map<String, Object>> list = find(r.getInt("userId"), 0, 0, direction(r, "type"));
    int from = (Math.max(1, r.getInt("pageIndex")) - 1) * 10;
    return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + 10));
  }

  private Object delete(BackendStandIn.Request r) {
    int id = r.getInt("billId");
    if (!bills.removeIf(b -> b.get("id").equals(id))) {
      throw new BackendStandIn.ApiError("账单不存在");
    }
    return "删除成功";
  }

  /** An 8x8 PNG of one colour (0xRRGGBB). */
  private static byte[] png(int rgb) {
    byte[] rows = new byte[8 * 25];
    for (int i = 0; i < rows.length; i++) {
      int x = i % 25;
      rows[i] = x == 0 ? 0 : (byte) (rgb >> (8 * (2 - (x - 1) % 3)));
    }
    Deflater deflater = new Deflater();
    deflater.setInput(rows);
    deflater.finish();
    byte[] zipped = new byte[512];
    int n = deflater.deflate(zipped);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
    chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put(new byte[] {8, 2, 0, 0, 0}).array());
    chunk(out, "IDAT", java.util.Arrays.copyOf(zipped, n));
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    byte[] typed = ByteBuffer.allocate(4 + data.length).put(type.getBytes()).put(data).array();
    CRC32 crc = new CRC32();
    crc.update(typed);
    out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
    out.writeBytes(typed);
    out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }
}
