package app.pairs;

//something that gives a label of itself
public interface Describable {
  String describe();
}
