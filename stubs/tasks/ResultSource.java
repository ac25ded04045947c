// Stand-in for the Play services task source: completes the task that it hands out.
package tasks;

public final class ResultSource<T> {
    private final ResultTask<T> task = new ResultTask<>();

    public void setResult(T result) {
        task.complete(result);
    }

    public ResultTask<T> getTask() {
        return task;
    }
}
