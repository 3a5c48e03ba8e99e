package app.pairs;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
    pairs.add(new NamePair("late", "pair"));
    assertEquals("x/y", label.describe());

    store.pairs.add(new NamePair("p", "q"));
    store.pairs.add(new NamePair("p", "q"));
    store.pairs.add(new NamePair("r", "s"));
    assertEquals("x/y p/q r/s", label.describe());
    store.pairs.clear();
    assertEquals("x/y", label.describe());
    assertEquals("", CompositeLabel.joinPairs(Set.of()));
  }
}
