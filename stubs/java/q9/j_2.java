// Stand-in for the shrunk name q9.j_2: the RxJava source type that LambdaAdapter's function results
// are cast to (ObservableSource).
package q9;

public interface j_2 {
}
