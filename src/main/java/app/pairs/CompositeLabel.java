package app.pairs;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

//a string label built from first/second pairs
//  caches the joined pair labels in its constructor from the set
//  describe() appends the pairs currently held by the store
public class CompositeLabel implements Describable{

  public final String label;
  public final PairStore store;

  @Override
  public String describe() {
    Set<NamePair> pairs;
    synchronized (store.pairs) {
      pairs = Collections.unmodifiableSet(store.pairs);
    }
    // With no pairs in the store, only the cached label is returned, with no trailing space.
    if(pairs.isEmpty()) return label;
    Set<NamePair> current;
    synchronized (store.pairs) {
      current = new LinkedHashSet<NamePair>(store.pairs);
    }
    return label + ' ' + joinPairs(current);
  }

  public CompositeLabel(Set<NamePair> set, PairStore store) {
    // The label is built once here, so later changes to set do not alter it.
    label = joinPairs(set);
    this.store = store;
  }

  /**
   * Joins each pair as first/second, separated by one space, in the set's iteration order; e.g.
   * pairs (a,b) and (c,d) give "a/b c/d".
   */
  public static String joinPairs(Set<NamePair> set) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<NamePair> iterator = set.iterator(); iterator.hasNext();) {
      NamePair pair = iterator.next();
      builder.append(pair.first()).append('/').append(pair.second());
      if(iterator.hasNext()) builder.append(' ');
    }
    return builder.toString();
  }
}
