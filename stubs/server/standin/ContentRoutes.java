package standin;

/** Adds the video, news, collection and inventory endpoints of the stand-in backend. */
class ContentRoutes {
  static void install(BackendStandIn standIn) {}
}
