package app.ui.adapters;

import b.b.b.p;
import b.b.b.t;

public final class IgnoreErrorListener implements p.a {
  /**
   * Request errors are dropped; no UI change or retry follows.
   */
  @Override
  public void a(t error) { }
}
