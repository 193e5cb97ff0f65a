/*
 * A unit of work that runs through its one method, execute2.
 */
package app.util.taskqueue;

public interface Task {
    void execute2();
}
