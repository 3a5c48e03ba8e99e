/*
 * Checks CompositeLabel's describe. The pairs given at construction are fixed at that moment, and
 * the store's current pairs follow in insertion order. Each pair shows as first/second, the pairs
 * are joined by spaces, and reading holds up while another thread changes the store.
 */
package app.pairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class CompositeLabelTest {

  @Test
  public void readmeExample() {
    Set<NamePair> pairs = new LinkedHashSet<>(List.of(new NamePair("a", "b"), new NamePair("c", "d")));
    PairStore store = new PairStore();
    CompositeLabel label = new CompositeLabel(pairs, store);
    assertEquals("a/b c/d", label.describe());
    store.pairs.add(new NamePair("e", "f"));
    assertEquals("a/b c/d e/f", label.describe());
  }

  @Test
  public void theLabelIsCachedAndDescribeFollowsTheStore() {
    Set<NamePair> pairs = new LinkedHashSet<>(List.of(new NamePair("x", "y")));
    PairStore store = new PairStore();
    CompositeLabel label = new CompositeLabel(pairs, store);
    // Added after construction, so it must not appear: the label was taken from this set when it
    // was built.
    pairs.add(new NamePair("late", "pair"));
    assertEquals("x/y", label.describe());

    store.pairs.add(new NamePair("p", "q"));
    // A duplicate add leaves the set unchanged, so p/q shows only once.
    store.pairs.add(new NamePair("p", "q"));
    store.pairs.add(new NamePair("r", "s"));
    assertEquals("x/y p/q r/s", label.describe());
    store.pairs.clear();
    assertEquals("x/y", label.describe());
    assertEquals("", CompositeLabel.joinPairs(Set.of()));
  }

  @Test
  public void describeHoldsWhileAnotherThreadChangesTheStore() throws Exception {
    PairStore store = new PairStore();
    for (int i = 0; i < 50; i++) store.pairs.add(new NamePair("k" + i, "v"));
    // The writer only adds and removes its own pair, so the prefix x/y k0/v k1/v must hold on
    // every read.
    CompositeLabel label = new CompositeLabel(Set.of(new NamePair("x", "y")), store);
    AtomicBoolean done = new AtomicBoolean();
    Thread writer = new Thread(() -> {
      for (int i = 0; !done.get(); i++) {
        NamePair pair = new NamePair("w", "" + i);
        store.pairs.add(pair);
        store.pairs.remove(pair);
      }
    });
    writer.start();
    try {
      for (int i = 0; i < 20000; i++) {
        assertTrue(label.describe().startsWith("x/y k0/v k1/v"));
      }
    } finally {
      done.set(true);
      writer.join();
    }
  }
}
