// Stand-in for results.Result: kotlin.Result as the decompiled location listeners box it
// (app.settings.ResumeOnSuccessLambda, ResumeOnFailureListener); it holds the value or the failure
// (kotlin's Result.Failure), and the receiving code unboxes it.
package results;

public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
