// Stand-in for the Play services task: the result of a call, set once by its ResultSource.
package tasks;

public final class ResultTask<T> {
    private boolean complete;
    private T result;

    void complete(T result) {
        this.result = result;
        this.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public T getResult() {
        return result;
    }
}
