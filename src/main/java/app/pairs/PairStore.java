package app.pairs;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

//holds the current pairs, in the order they were added
//  the set is its own lock: hold it while reading or changing the pairs
public class PairStore {

  public final Set<NamePair> pairs = Collections.synchronizedSet(new LinkedHashSet<NamePair>());
}
