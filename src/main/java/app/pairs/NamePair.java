package app.pairs;

//a pair of names, shown as first/second
public record NamePair(String first, String second) {
}
