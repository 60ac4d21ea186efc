package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the video, news, collection and inventory endpoints of the stand-in backend. Videos and
 * news come from content.json next to this file (read from the project dir); lists are paged by
 * pageIndex, PAGE rows a page. A collection's type is 1 for an article (a news item served as
 * JiangNangBean) and 2 for a video (served as VideoInfo).
 */
class ContentRoutes {
  static final int PAGE = 10;

  static void install(BackendStandIn s) throws IOException {
    JsonObject c = JsonParser.parseString(Files.readString(Path.of("stubs/server/standin/content.json"))).getAsJsonObject();
    String video = c.get("video").getAsString();
    s.files.put(video, new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
    List<String> videos = new ArrayList<>();
    c.getAsJsonArray("videos").forEach(e -> videos.add(e.getAsString()));
    List<Map<String, Object>> news = new ArrayList<>();
    for (Map.Entry<String, JsonElement> type : c.getAsJsonObject("news").entrySet()) {
      for (JsonElement title : type.getValue().getAsJsonArray()) {
        int id = news.size() + 1;
        news.add(bean("id", id, "type", Integer.parseInt(type.getKey()), "title", title.getAsString(),
            "contentInfo", String.format(c.get("article").getAsString(), title.getAsString(), id), "createTime", "2024-05-" + (10 + id)));
      }
    }
    List<Map<String, Object>> colls = new ArrayList<>();
    List<Map<String, Object>> inventory = new ArrayList<>();
    int[] nextId = {1};

    s.route("/beautyMakeup/getVideoList", r -> {
      List<Object> out = new ArrayList<>();
      for (int i = 0; i < videos.size(); i++) out.add(bean("id", i + 1, "title", videos.get(i), "videoUrl", s.address() + video));
      return page(out, r);
    });
    s.route("/beautyMakeup/getSkillInfo", r -> {
      int type = r.getInt("type");
      return page(news.stream().filter(n -> n.get("type").equals(type)).toList(), r);
    });
    s.route("/jiangnang/collInfo", r -> {
      Object user = user(s, r), type = r.getInt("type"), id = r.getInt("collId");
      if (!type.equals(1) && !type.equals(2) || (int) id < 1 || (int) id > (type.equals(1) ? news.size() : videos.size())) {
        throw new BackendStandIn.ApiError("内容不存在");
      }
      if (colls.removeIf(e -> e.get("userId").equals(user) && e.get("type").equals(type) && e.get("collId").equals(id))) {
        return "已取消收藏";
      }
      colls.add(bean("id", nextId[0]++, "userId", user, "type", type, "collId", id));
      return "收藏成功";
    });
    s.route("/jiangnang/getMyCollInfo", r -> {
      Object user = user(s, r);
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> e : colls) {
        if (!e.get("userId").equals(user)) continue;
        int id = (int) e.get("collId");
        if (e.get("type").equals(1)) {
          Map<String, Object> n = news.get(id - 1);
          out.add(bean("id", e.get("id"), "jiangNanBean", bean("id", id, "title", n.get("title"), "content", n.get("contentInfo"), "createTime", n.get("createTime"))));
        } else {
          out.add(bean("id", e.get("id"), "videoInfo", bean("id", id, "title", videos.get(id - 1), "videoUrl", s.address() + video, "playTime", 0)));
        }
      }
      return page(out, r);
    });
    s.route("/beautyMakeup/saveInventory", r -> {
      Map<String, Object> inv = bean("id", nextId[0]++, "userId", user(s, r), "mzTypeId", r.getInt("mzTypeId"), "mzPosition", r.get("mzPosition"),
          "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
      for (String key : new String[] {"images", "mzCreateTime", "mzEndTime", "buyTime", "buyReason", "buyPrice"}) {
        inv.put(key, r.params.getOrDefault(key, ""));
      }
      inventory.add(inv);
      return "保存成功";
    });
    s.route("/beautyMakeup/getMyInventory", r -> {
      Object user = user(s, r), type = r.getInt("typeId");
      return page(inventory.stream().filter(i -> i.get("userId").equals(user) && (type.equals(0) || i.get("mzTypeId").equals(type))).toList(), r);
    });
  }

  private static Object user(BackendStandIn s, BackendStandIn.Request r) {
    int id = r.getInt("userId");
    if (!s.users.containsKey(id)) {
      throw new BackendStandIn.ApiError("用户不存在");
    }
    return id;
  }

  private static List<?> page(List<?> all, BackendStandIn.Request r) {
    int from = (r.getInt("pageIndex") - 1) * PAGE;
    if (from < 0) {
      throw new BackendStandIn.ApiError("pageIndex 从 1 开始");
    }
    return all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()));
  }

  private static Map<String, Object> bean(Object... keyValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
    return map;
  }
}
