package standin;

/** Adds the bill endpoints (bill/*) of the stand-in backend. */
class BillRoutes {
  static void install(BackendStandIn standIn) {}
}
